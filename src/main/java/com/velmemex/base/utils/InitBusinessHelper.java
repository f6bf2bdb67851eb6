package com.velmemex.base.utils;

import android.content.Context;

import com.tencent.ilivesdk.ILiveSDK;

/**
 * Starts the live SDK with the app's SDK app id and account type.
 */
public class InitBusinessHelper {
    public static void initApp(Context context) {
        ILiveSDK.getInstance().initSdk(context.getApplicationContext(), BuildConfigHelper.getSdkAppId(),
                BuildConfigHelper.getAccountType());
    }
}
