package com.velmemex.base.jsBridge;

/**
 * Answers a page message whose handler name is not registered.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
