/*
 * Adapts an RxJava observer to the BaseResponse envelope. Each answer, good or bad, first closes
 * the view model's loading dialog. onNext then splits on isMsg. Server and transport failures both
 * end at the optional ErrorMessageListener. onSubscribe and onComplete do nothing, so the
 * subscription is not kept for disposal.
 */
package com.velmemex.base.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 统一处理返回结果：成功回调 onSuccess(info)，失败提示后台信息并通知 ErrorMessageListener
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    /**
     * May be null. Every use goes through instanceof or a null check.
     */
    private final BaseViewModel viewModel;

    /**
     * @param viewModel the calling view model (may be null): its loading dialog is closed when the answer comes, and
     *                  it is told of failures when it is an ErrorMessageListener
     */
    public BaseObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        dismissLoading();
        // Only when isMsg is true is onSuccess called, with getInfo.
        if (response.isMsg()) {
            onSuccess(response.getInfo());
        } else {
            if (!StringUtils.isEmpty(response.getMessage())) {
                // An empty server message skips the toast, but the listener is still told.
                ToastUtils.showShort(response.getMessage());
            }
            if (viewModel instanceof ErrorMessageListener) {
                ((ErrorMessageListener) viewModel).SendErrorMessage(response.getResultCode(), response.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        KLog.e(e);
        ToastUtils.showShort("请检查您的网络！");
        // Transport failures reach the listener with code -1 and the exception's message, which
        // can be null. The toast is always the same network prompt.
        if (viewModel instanceof ErrorMessageListener) {
            ((ErrorMessageListener) viewModel).SendErrorMessage(-1, e.getMessage());
        }
    }

    /**
     * Both onNext and onError call this first, so the dialog closes whatever the outcome.
     */
    private void dismissLoading() {
        if (viewModel != null) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The observer detects this with instanceof, so a view model that does not implement it gets
     * no failure callback.
     */
    public interface ErrorMessageListener {
        void SendErrorMessage(int code, String message);
    }
}
