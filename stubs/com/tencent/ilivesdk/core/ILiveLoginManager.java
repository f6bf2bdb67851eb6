// Stand-in for the iLive SDK's com.tencent.ilivesdk.core.ILiveLoginManager (SDK not served by any registry): signing in
// with an identifier and its sig signs in to the IM stand-in under that identifier.
package com.tencent.ilivesdk.core;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveLoginManager {
    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    public void iLiveLogin(String id, String sig, final ILiveCallBack callBack) {
        TIMManager.getInstance().login(id, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("IMSDK", code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(0);
                }
            }
        });
    }
}
