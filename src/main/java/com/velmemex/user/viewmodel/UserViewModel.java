/*
 * Backs the "Me" tab: its observable fields mirror the signed-in account, and its commands open
 * the tab's pages. getUserData reads the IS_LOGIN preference, then either clears the account data
 * or fetches it and copies the answer into the fields. The constructor hooks getUserData to two
 * Messenger tokens, a successful sign-in calls it again, and logout clears the same fields by
 * hand. Native pages open through startContainerActivity with a fragment name and optional
 * arguments, while the scanner, the order pages and the login screen go through ARouter routes.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.global.BundleKey;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.fragment.AboutUsFragment;
import com.velmemex.user.fragment.ChangePasswordFragment;
import com.velmemex.user.fragment.FeedbackFragment;
import com.velmemex.user.fragment.StudyStatisticsFragment;
import com.velmemex.user.fragment.SystemSettingFragment;
import com.velmemex.user.fragment.UserClassFragment;
import com.velmemex.user.fragment.UserInfoFragment;
import com.velmemex.user.response.GetUserDataResponse;
import com.velmemex.user.response.SignInResponse;
import com.velmemex.user.service.UserApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 个人中心 ("Me" tab)
 */
public class UserViewModel extends BaseViewModel {

    /**
     * The study module's message centre, opened by name: user does not depend on study.
     */
    private static final String MESSAGE_FRAGMENT = "com.velmemex.study.fragment.MessageFragment";

    private final FragmentActivity activity;

    /**
     * Holds the sex as text, set by String.valueOf of the response's value, so a sex of 1 becomes
     * "1"; it starts at "0".
     */
    public ObservableField<String> userSex = new ObservableField<>("0");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> picUrl = new ObservableField<>("");
    /**
     * Mirrors the IS_LOGIN preference: it is read at construction, read again on every
     * getUserData, and set false by logout.
     */
    public ObservableBoolean login = new ObservableBoolean(false);
    /**
     * Holds the whole last answer; it is null while logged out, so bindings on it see no account.
     */
    public ObservableField<GetUserDataResponse> userData = new ObservableField<>();
    /**
     * Set from the server's sign-in flag on each load; signIn refuses a second sign-in while it is
     * true.
     */
    public ObservableField<Boolean> signed = new ObservableField<>(false);

    /**
     * Reads the login state but fetches nothing; the account data only loads when getUserData is
     * called or one of the two messages below arrives.
     */
    public UserViewModel(Application application, FragmentActivity activity) {
        super(application);
        this.activity = activity;
        login.set(SPUtils.getInstance().getBoolean("IS_LOGIN", false));
        // Both tokens run the same reload, so either sender refreshes the whole account block, the
        // sign-in flag included.
        Messenger.getDefault().register(this, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                getUserData();
            }
        });
        Messenger.getDefault().register(this, "USER_SIGN_DATA_REFRESH", new BindingAction() {
            @Override
            public void call() {
                getUserData();
            }
        });
    }

    public BindingCommand signIn = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Boolean.TRUE.equals treats a null flag as not signed in instead of failing on
            // unboxing.
            if (Boolean.TRUE.equals(signed.get())) {
                ToastUtils.showShort("今日已签到");
                return;
            }
            RetrofitClient.getInstance().create(UserApiService.class)
                    .signIn(request())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<SignInResponse>(null) {
                        @Override
                        public void onSuccess(SignInResponse info) {
                            ToastUtils.showShort("签到成功");
                            // The reload takes the new signed flag from the server; the flag is
                            // never set locally, so if the reload fails it stays false.
                            getUserData();
                        }
                    });
        }
    });

    public BindingCommand clickScan = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/SweepCode").navigation();
        }
    });

    public BindingCommand clickMessage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MESSAGE_FRAGMENT, null);
        }
    });

    public BindingCommand showUserInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserInfoFragment.class.getCanonicalName(), null);
        }
    });

    public BindingCommand clickOrdered = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both class entries open the same fragment; only the start index differs.
            toUserClass(0);
        }
    });

    public BindingCommand clickSaved = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toUserClass(1);
        }
    });

    public BindingCommand clickWaitForPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The three order commands share toOrder and differ only in the status query value.
            toOrder(1);
        }
    });

    public BindingCommand clickPayed = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toOrder(2);
        }
    });

    public BindingCommand clickClosed = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toOrder(3);
        }
    });

    public BindingCommand myStudyStatisticsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(StudyStatisticsFragment.class.getCanonicalName(), null);
        }
    });

    public BindingCommand aboutUsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutUsFragment.class.getCanonicalName(), null);
        }
    });

    public BindingCommand showFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName(), null);
        }
    });

    public BindingCommand changPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePasswordFragment.class.getCanonicalName(), null);
        }
    });

    public BindingCommand systemSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SystemSettingFragment.class.getCanonicalName(), null);
        }
    });

    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            logout();
        }
    });

    /**
     * 0 已报名, 1 已收藏
     */
    private void toUserClass(int index) {
        // The index travels as a fragment argument: it goes into the inner bundle that
        // startContainerActivity stores under ContainerActivity.BUNDLE.
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.BUNDLE_KEY_ENTER_INDEX, index);
        startContainerActivity(UserClassFragment.class.getCanonicalName(), bundle);
    }

    /**
     * The order pages are H5 pages; status 1 待付款, 2 已付款, 3 已关闭.
     */
    private void toOrder(int status) {
        // The base URL is joined straight onto "order", so it must end in a slash; for status 2
        // the result reads <base>order?status=2&token=<token>&instId=<training id>&noNavbar=1,
        // with token and training id read at click time.
        String url = String.format("%sorder?status=%s&token=%s&instId=%s&noNavbar=1", BuildConfigHelper.getH5BaseUrl(), status,
                UserInfoUtils.getToken(), BuildConfigHelper.getTrainingId());
        // The H5 route receives the finished URL in its H5Url extra.
        ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
    }

    /**
     * Built fresh on each call, so each request carries the token stored under UserToken at that
     * moment, plus the training id.
     */
    private BaseRequest request() {
        BaseRequest request = new BaseRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        return request;
    }

    /**
     * Reloads the account block; a logged-out user gets the login block and no request.
     */
    public void getUserData() {
        // The preference decides, not the login field, so a login or logout saved elsewhere takes
        // effect on the next reload.
        boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
        login.set(isLogin);
        if (!isLogin) {
            // Clearing the answer and returning keeps a logged-out tab from showing the last
            // account and from sending a request without a login.
            userData.set(null);
            return;
        }
        RetrofitClient.getInstance().create(UserApiService.class)
                .getUserData(request())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetUserDataResponse>(null) {
                    @Override
                    public void onSuccess(GetUserDataResponse info) {
                        // Only a successful answer sets these fields; they keep their previous
                        // values otherwise.
                        userData.set(info);
                        signed.set(info.isSignIn());
                        phone.set(info.getPhone());
                        realName.set(info.getRealName());
                        picUrl.set(info.getPicUrl());
                        userSex.set(String.valueOf(info.getSex()));
                    }
                });
    }

    private void logout() {
        UserInfoUtils.setToken("-1");
        // Login state is stored as false before the fields are cleared, so any later getUserData
        // also finds the user logged out and sends no request.
        SPUtils.getInstance().put("IS_LOGIN", false);
        login.set(false);
        userData.set(null);
        realName.set("");
        phone.set("");
        picUrl.set("");
        ToastUtils.showShort("已退出登录");
        // The login screen opens only after the local state has been cleared.
        ARouter.getInstance().build("/main/Login").navigation();
    }

    /**
     * Opens the fragment in MVVMHabit's ContainerActivity, with bundle as its arguments.
     */
    private void startContainerActivity(String canonicalName, Bundle bundle) {
        // The fragment's class name goes under ContainerActivity.FRAGMENT; arguments are added
        // only when given, so a null bundle leaves the fragment without any.
        Bundle extras = new Bundle();
        extras.putString(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            extras.putBundle(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(ContainerActivity.class, extras);
    }
}
