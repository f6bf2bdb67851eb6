// Stand-in for the Tencent IM SDK's com.tencent.TIMCallBack (SDK not served by any registry).
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
