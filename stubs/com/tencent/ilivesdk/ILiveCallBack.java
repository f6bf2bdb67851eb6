// Stand-in for the iLive SDK's com.tencent.ilivesdk.ILiveCallBack (SDK not served by any registry).
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
