// Stand-in for the iLive SDK's com.tencent.ilivesdk.ILiveSDK (SDK not served by any registry): holds the AV context
// created by initSdk (an opaque object here); null until the app initialises the SDK.
package com.tencent.ilivesdk;

import android.content.Context;

public class ILiveSDK {
    private static final ILiveSDK INSTANCE = new ILiveSDK();
    private Object avContext;
    private Context appContext;
    private int appId;
    private int accountType;

    public static ILiveSDK getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, int appId, int accountType) {
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        this.accountType = accountType;
        avContext = new Object();
    }

    public Object getAVContext() {
        return avContext;
    }
}
