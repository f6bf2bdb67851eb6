/*
 * Keeps a logged-in session usable from the main screen. The constructor registers for the
 * "continue_login_key" message, so any sender can trigger reLogin. reLogin repeats the password
 * login with the stored phone and password and then either refreshes state or sends the user back
 * to the login page. getClassList loads the user's classes into stored preferences and into the
 * inherited top bar. requestSchoolConfig copies institution display settings into UserInfoUtils.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.bean.TopBarClassEntity;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.TopBarViewModel;
import com.velmemex.main.R;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends TopBarViewModel {
    public MainViewModel(Application application) {
        super(application);
        // The listener is registered with this view model as the receiver.
        Messenger.getDefault().register(this, "continue_login_key", new BindingAction() {
            @Override
            public void call() {
                    reLogin();
            }
        });
    }


    public void getClassList() {
        boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
        // Returns early unless the IS_LOGIN flag is set, so no request is sent for logged-out
        // users.
        if (!isLogin) {
            return;
        }
        BaseRequest request = new BaseRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetClassListByUserId(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<TopBarClassEntity>(null) {

                    @Override
                    public void onSuccess(TopBarClassEntity info) {
                        // For an empty list, the flag and class list are cleared and no refresh
                        // messages are sent.
                        if (info.getUserClassList().size() == 0) {
                            SPUtils.getInstance().put("USER_HAS_CLASS", false);
                            UserInfoUtils.setClassList(new ArrayList<Integer>());
                        } else {
                            SPUtils.getInstance().put("USER_HAS_CLASS", true);
                            List<Integer> classIds = new ArrayList<>();

                            for (ClassInfoBean c : info.getUserClassList()) {
                                classIds.add(c.getClassId());
                                // Example: classes 5 and 7 with selected id 7 store ids [5, 7] and
                                // save class 7; if no class matches the selected id, no class is
                                // saved.
                                if (c.getClassId() == info.getUserSelectClassId()) {
                                    UserClassInfoUtils.saveUserSelectClassInfo(c);
                                }
                            }

                            UserInfoUtils.setClassList(classIds);

                            Messenger.getDefault().sendNoMsg("fresh_recent_study");
                            Messenger.getDefault().sendNoMsg("fresh_study_and_live_view");
                        }
                        // The top bar is rebuilt in both branches, even when the list is empty.
                        initTopBar(info.getUserClassList(), info.getUserSelectClassId());

                    }
                });

    }


    private void reLogin() {

        // Uses the phone and password saved by an earlier login; the password is sent as stored,
        // without being hashed again.
        LoginRequest params = new LoginRequest(UserInfoUtils.getPhone(), UserInfoUtils.getPassword());
        params.setApplicationId(BuildConfigHelper.getApplicationId());
        params.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(ApiService.class)
                .Login(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isMsg()) {
                            SPUtils.getInstance().put("IS_LOGIN", true);
                            UserInfoBean bean = (UserInfoBean) response.getInfo();
                            UserInfoUtils.saveUserInfo(bean);
                            // The alias comes from the "userId" preference read after the user is
                            // saved, and the same id is used as both number and text.
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(getApplication().getApplicationContext(), userId, Integer.toString(userId));
                            ILiveLoginHelper.getInstance(getApplication()).iLiveLogin(bean.getPhone(), bean.getTLiveSig());
                            ToastUtils.showShort(R.string.login_success);
                            Messenger.getDefault().sendNoMsg("RELOGIN_FRESH_VIEW_KEY");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // A rejected login clears the token and flag, closes every activity
                            // and opens the login screen.
                            UserInfoUtils.setToken("-1");
                            SPUtils.getInstance().put("IS_LOGIN", false);
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure clears the token and flag but leaves the current
                        // screens open.
                        ToastUtils.showShortSafe("系统开小差了，请稍后再试");
                        UserInfoUtils.setToken("-1");
                        SPUtils.getInstance().put("IS_LOGIN", false);
                    }
                });
    }


    public void requestSchoolConfig() {
        KLog.e("获取机构配置");
        // Runs without a login check and sends only the training id.
        GetInstitutionSettingRequest request = new GetInstitutionSettingRequest(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(ApiService.class)
                .GetInstitutionSetting(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<InstitutionSettingBean>>() {
                    @Override
                    public void accept(BaseResponse<InstitutionSettingBean> response) throws Exception {
                        // The loading dialog is dismissed on both outcomes; settings change only
                        // when the response reports success.
                        dismissLoadingDialog();
                        if (response.isMsg()) {
                            UserInfoUtils.setRemoveRepeatByIsFinished(response.getInfo().isRemoveRepeatByIsFinished());
                            UserInfoUtils.setShowDownloadVideoMode(response.getInfo().isDownloadVideo());
                            UserInfoUtils.setProgressStyle(response.getInfo().getProgressStyle());
                            UserInfoUtils.setShowAudioMode(response.getInfo().isShowAudio());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        KLog.e(throwable.getMessage());
                    }
                });
    }
}
