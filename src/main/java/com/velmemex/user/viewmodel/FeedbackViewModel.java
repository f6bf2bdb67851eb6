/*
 * Collects feedback text and a contact field, which is prefilled with the stored phone. It posts
 * both, together with the user token, to Setting/InsertFeedBack. Success shows a toast and closes
 * the page. Only onSuccess is overridden here, so any other outcome is left to BaseObserver.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.service.UserApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 意见反馈
 */
public class FeedbackViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> contact = new ObservableField<>("");

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        // The prefill can be edited; the value is sent as is, so clearing it sends an empty
        // contact.
        contact.set(UserInfoUtils.getPhone());
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the content is required; the contact may be left empty.
            if (StringUtils.isEmpty(content.get())) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            RetrofitClient.getInstance().create(UserApiService.class)
                    .insertFeedBack(new FeedbackRequest(UserInfoUtils.getToken(), content.get(), contact.get()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<Object>(null) {
                        @Override
                        public void onSuccess(Object info) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        }
                    });
        }
    });
}
