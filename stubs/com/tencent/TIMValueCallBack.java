// Stand-in for the Tencent IM SDK's com.tencent.TIMValueCallBack (SDK not served by any registry).
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T data);
}
