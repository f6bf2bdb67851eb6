/*
 * Screen that shows one message: it supplies its layout and the binding variable id for its view
 * model to the base activity, then asks the view model to load the message named by the intent.
 */
package com.velmemex.study.activity;

import android.os.Bundle;

import com.velmemex.base.global.BundleKey;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.MessageDetailActivityBinding;
import com.velmemex.study.viewmodel.MessageDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 消息详情, opened from a message row or a push notification (extras MessageId, MessageType).
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailActivityBinding, MessageDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.message_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.messageDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // super.initData runs first. A missing message id extra yields 0, which is passed to
        // loadMessage unchanged, and the message type extra is not read here.
        viewModel.loadMessage(getIntent().getIntExtra(BundleKey.BUNDLE_KEY_MESSAGE_ID, 0));
    }
}
