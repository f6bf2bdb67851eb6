/*
 * Backs a class introduction screen with an embedded video player. Layout bindings read the
 * observable flags and fire the commands. Player and window commands are passed on to the listener
 * the host view sets with setClickListener, while collecting and signing up are handled here. Both
 * of those first read the stored IS_LOGIN flag and open the login page when it is false. Otherwise
 * collecting posts a request built from the stored token, the configured training id and classId,
 * and signing up opens the purchase page. setClassId must be called before either command runs, or
 * the default of zero is used.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.request.CollectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClassIntroWithPlayerViewModel extends BaseViewModel {
    /**
     * Read by toSignUp: when true, a logged-in sign-up tap does nothing.
     */
    public ObservableBoolean isBuy = new ObservableBoolean();
    public ObservableBoolean smallWindow = new ObservableBoolean(false);
    /**
     * Read once from SharedLocalUtils when the view model is built, so later changes to the stored
     * watermark only show up if this field is set again.
     */
    public ObservableField<String> waterUrl = new ObservableField<>(SharedLocalUtils.getWaterMarking());
    //图标播放
    public ObservableBoolean controllerBarVisibility = new ObservableBoolean(true);
    public ObservableBoolean isFull = new ObservableBoolean(false);
    public ObservableField<String> url = new ObservableField<>();
    /**
     * Decides which request collectClass sends. It changes only after the server confirms the
     * request, so the icon shows the last confirmed state.
     */
    public ObservableBoolean hasCollect = new ObservableBoolean();
    /**
     * This class only ever sets it to true, when sign-up sends the user to the purchase page; the
     * host can read it to tell that a payment was started.
     */
    public boolean isPay = false;
    private int classId;

    public ClassIntroWithPlayerViewModel(Application application) {
        super(application);

    }

    //咨询
    public BindingCommand consultation = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Taps that arrive before a listener is attached are dropped silently; every
            // forwarding command below does the same.
            if (null != clickListener)
                clickListener.consultation();
        }
    });


    //关闭小窗口
    public BindingCommand closeSmallVideoWindow = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (null != clickListener)
                clickListener.closeSmallVideoWindow();

        }
    });

    //收藏课程
    public BindingCommand collectClass = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Toggles on the current state, e.g. when hasCollect is true, type 2 (cancel) is sent;
            // when false, type 1 is sent.
            collect(hasCollect.get() ? 2 : 1);
        }
    });

    //课程报名
    public BindingCommand signUp = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toSignUp();
        }
    });

    public BindingCommand PlayPauseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (null != clickListener)
                clickListener.playPause();
        }
    });

    public BindingCommand ShowBarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (null != clickListener)
                clickListener.showBar();
        }
    });

    public BindingCommand SpeedCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (null != clickListener)
                clickListener.changeSpeed();
        }
    });

    public BindingCommand fullHalfCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (null != clickListener)
                clickListener.fullHalf();
        }
    });

    //收藏
    private void collect(int type){
        // type: 1为收藏，2为取消收藏
        // Without the stored login flag, the user is sent to login with toLastPage and no request
        // is made, so the tap has to be repeated after returning.
        boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
        if (!isLogin) {
            ARouter.getInstance().build("/main/Login")
                    .withBoolean("toLastPage", true)
                    .navigation();
        } else {
            CollectClassRequest collectClassRequest = new CollectClassRequest();
            collectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
            collectClassRequest.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            collectClassRequest.setClassId(classId);
            collectClassRequest.setType(type);
            // The handlers run after RxUtils.schedulersTransformer, and hasCollect changes only
            // when isMsg is true, so a rejected or failed call leaves the collect state as it was.
            RetrofitClient.getInstance().create(MineBaseService.class).CollectClass(collectClassRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<Boolean>>() {
                        @Override
                        public void accept(BaseResponse<Boolean> response) throws Exception {
                            if (response.isMsg()) {
                                if (type == 1) {
                                    hasCollect.set(true);
                                    ToastUtils.showShort("收藏成功");
                                } else {
                                    hasCollect.set(false);
                                    ToastUtils.showShort("取消收藏成功");
                                }
                            } else {
                                // The server explains a rejection through its message, which is
                                // shown as is.
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network or parsing errors end here: a generic failure toast and no
                            // change to hasCollect.
                            ToastUtils.showShort("操作失败");
                        }
                    });
        }

    }

    //报名
    private void toSignUp() {
        // Same login gate as collect: logged-out users go to the login page with toLastPage set
        // and nothing else happens.
        boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
        if (!isLogin) {
            ARouter.getInstance().build("/main/Login")
                    .withBoolean("toLastPage", true)
                    .navigation();
        } else {
            // The class id goes to the purchase page as a string in goodIds, e.g. classId 42
            // becomes "42".
            if (!isBuy.get()) {
                isPay = true;
                //要支付
                ARouter.getInstance().build("/base/BuyClass")
                        .withString("goodIds",String.valueOf(classId))
                        .navigation();
            }
        }
    }

    /**
     * Implemented by the host view to carry out the player and window actions. Each method matches
     * one forwarding command above.
     */
    public interface onClickListener{
        public void consultation();
        public void closeSmallVideoWindow();

        public void fullHalf();

        public void playPause();

        public void showBar();

        public void changeSpeed();

    }

    /**
     * Null until setClickListener is called; it can be replaced at any time, and the commands read
     * it on each tap.
     */
    private onClickListener clickListener;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public onClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
