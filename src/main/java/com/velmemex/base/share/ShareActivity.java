/*
 * Shows the open_share_window layout bound to ShareViewModel and passes it the title, content and
 * link taken from the launching Intent. The screen closes itself once the view model sets isGoBack
 * to true. Activity results go to the UMShareAPI share SDK, which is released in onDestroy
 * together with the Messenger registrations.
 */
package com.velmemex.base.share;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.umeng.socialize.UMShareAPI;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.OpenShareWindowBinding;
import com.velmemex.base.viewModel.ShareViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * The share sheet: WeChat, Moments, QQ and Qzone for the link in the extras ShareLink, ShareTitle and ShareContent.
 */
public class ShareActivity extends BaseActivity<OpenShareWindowBinding, ShareViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.open_share_window;
    }

    @Override
    public int initVariableId() {
        return BR.shareViewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        // Besides the application, the view model receives this activity itself, so a fresh view
        // model is built for each screen instance.
        return new ShareViewModel(getApplication(), this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or a missing key falls back to "", so initData never receives
        // null.
        String title = extras == null ? "" : extras.getString("ShareTitle", "");
        String content = extras == null ? "" : extras.getString("ShareContent", "");
        String link = extras == null ? "" : extras.getString("ShareLink", "");
        viewModel.initData(title, content, link);
        viewModel.isGoBack.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback runs on every change of isGoBack, including a change to false, so
                // the screen finishes only when the value reads true.
                if (viewModel.isGoBack.get()) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so that the share SDK learns the outcome of the app it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        Messenger.getDefault().unregister(this); // the view model took the taps of its targets under this screen
    }
}
