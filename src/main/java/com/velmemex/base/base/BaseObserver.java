package com.velmemex.base.base;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 统一处理返回结果：成功回调 onSuccess(info)，失败提示后台信息并通知 ErrorMessageListener
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private final Object viewModel;

    /**
     * @param viewModel the calling view model (may be null); told of failures when it is an ErrorMessageListener
     */
    public BaseObserver(Object viewModel) {
        this.viewModel = viewModel;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isMsg()) {
            onSuccess(response.getInfo());
        } else {
            if (!StringUtils.isEmpty(response.getMessage())) {
                Toast.makeText(Utils.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (viewModel instanceof ErrorMessageListener) {
                ((ErrorMessageListener) viewModel).SendErrorMessage(response.getResultCode(), response.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
    }

    @Override
    public void onComplete() {
    }

    public interface ErrorMessageListener {
        void SendErrorMessage(int code, String message);
    }
}
