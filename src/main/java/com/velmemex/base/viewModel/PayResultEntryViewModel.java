package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The payment result page: waiting until hasResult, then success ("去学习": the bought class becomes the selected one
 * and the main screen opens) or failure ("重新支付": the purchase page opens again for the same class).
 */
public class PayResultEntryViewModel extends BaseViewModel {
    public ObservableBoolean hasResult = new ObservableBoolean(false);
    public ObservableBoolean paySuccess = new ObservableBoolean(false);
    public int goodId;
    public String goodName;

    public BindingCommand toProcess = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (paySuccess.get()) {
                ClassInfoBean classInfoBean = new ClassInfoBean();
                classInfoBean.setClassId(goodId);
                classInfoBean.setClassName(goodName);
                UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
                ARouter.getInstance().build("/main/Index").navigation();
            } else {
                ARouter.getInstance().build("/base/BuyClass")
                        .withString("goodIds", String.valueOf(goodId))
                        .navigation();
            }
            finish();
        }
    });

    public PayResultEntryViewModel(@NonNull Application application) {
        super(application);
    }
}
