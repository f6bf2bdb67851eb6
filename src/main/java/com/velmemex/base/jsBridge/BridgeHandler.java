package com.velmemex.base.jsBridge;

/**
 * A native handler the page calls by name; {@code function} answers the page's callback.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
