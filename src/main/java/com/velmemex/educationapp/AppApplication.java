package com.velmemex.educationapp;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.UserInfoUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's Application: sets up what every screen uses before consent, and the third-party SDKs after it.
 */
public class AppApplication extends Application {

    /** The route indexes of ARouter and of each module, as the ARouter Gradle plugin registers them. */
    private static final String[] ROUTE_INDEXES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$base",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$main",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$home",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$course",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$live",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$exam",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$study",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$user",
    };

    private boolean thirdPartyReady;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        UserInfoUtils.getVerName(this);
        initRouter();
        if (SPUtils.getInstance().getBoolean("agree_agreement", false)) {
            initThirdParty();
        }
    }

    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String index : ROUTE_INDEXES) {
                // One try per index: before ARouter.init, register's own catch logs through a logger that is still
                // null, so a missing index throws here and must not stop the ones after it.
                try {
                    register.invoke(null, index);
                } catch (ReflectiveOperationException e) {
                    KLog.e(index + " not registered: " + e.getCause());
                }
            }
        } catch (ReflectiveOperationException e) {
            KLog.e(e);
        }
        ARouter.init(this);
        // ARouter keeps the first Application of the process; a host that makes a new one in the same process
        // (Robolectric, once a test) points it at the current one.
        try {
            for (Class<?> holder : new Class<?>[]{Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                    LogisticsCenter.class}) {
                Field context = holder.getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, this);
            }
        } catch (ReflectiveOperationException e) {
            KLog.e(e);
        }
    }

    /**
     * The SDK set-up that waits for the user's consent: SplashActivity.agree() calls it, and onCreate once consent
     * is stored. It runs once.
     */
    public void initThirdParty() {
        if (thirdPartyReady) {
            return;
        }
        thirdPartyReady = true;
        JPushInterface.init(this);
    }
}
