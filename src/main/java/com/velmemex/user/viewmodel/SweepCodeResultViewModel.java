/*
 * Turns a code type, failure message and check-in info into a title and message. A code type of 0
 * means success; any other value means failure and shows the message as given.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.user.response.CheckInInfoResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 扫码签到结果
 */
public class SweepCodeResultViewModel extends BaseViewModel {

    public ObservableField<String> resultTitle = new ObservableField<>("");
    public ObservableField<String> resultMessage = new ObservableField<>("");

    public SweepCodeResultViewModel(@NonNull Application application) {
        super(application);
    }

    public void setResult(int codeType, String failMsg, CheckInInfoResponse info) {
        if (codeType == 0) {
            resultTitle.set("签到成功");
            // A null info still gives the success title, with an empty message. Otherwise the
            // message is the activity name and check-in time, separated by a space.
            resultMessage.set(info == null ? "" : info.getActivityName() + " " + info.getCheckInTime());
        } else {
            resultTitle.set("签到失败");
            resultMessage.set(failMsg);
        }
    }

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
