/*
 * A lazily created, process-wide singleton that keeps the Application. iLiveLogin hands the id and
 * sig to the live SDK's login manager and only logs the outcome through KLog, so callers get no
 * success or failure signal.
 */
package com.velmemex.base.utils;

import android.app.Application;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Signs the user in to the live SDK with the phone as identifier and the sig from the user info.
 */
public class ILiveLoginHelper {
    private static ILiveLoginHelper instance;
    private final Application application;

    private ILiveLoginHelper(Application application) {
        this.application = application;
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; the application passed
     * on later calls is ignored.
     */
    public static synchronized ILiveLoginHelper getInstance(Application application) {
        if (instance == null) {
            instance = new ILiveLoginHelper(application);
        }
        return instance;
    }

    /**
     * Returns without waiting for the result, which arrives only in the callback below.
     */
    public void iLiveLogin(String id, String sig) {
        ILiveLoginManager.getInstance().iLiveLogin(id, sig, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                KLog.e("直播登录成功:" + id);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                KLog.e("直播登录失败:" + module + " " + errCode + " " + errMsg);
            }
        });
    }
}
