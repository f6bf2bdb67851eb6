package com.velmemex.base.jsBridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
