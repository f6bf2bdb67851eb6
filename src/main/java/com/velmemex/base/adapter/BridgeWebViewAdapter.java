/*
 * Binding adapters that feed layout values into a BridgeWebView. A non-empty url loads it. Any
 * bound webViewClient value installs a BridgeWebViewClient. getUserData registers a handler the
 * page can call. A non-empty submitTestResult calls into the page.
 */
package com.velmemex.base.adapter;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.CallBackFunction;

/**
 * Binding adapters of {@link BridgeWebView}.
 */
public class BridgeWebViewAdapter {

    @BindingAdapter(value = {"url"}, requireAll = false)
    public static void setUrl(BridgeWebView webView, String url) {
        // A null or empty url does nothing, so the current page stays.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @BindingAdapter(value = {"webViewClient"}, requireAll = false)
    public static void setWebViewClient(BridgeWebView webView, String client) {
        // The bound string is never read; binding any value installs a bridge client built on this
        // view.
        webView.setWebViewClient(new BridgeWebViewClient(webView));
    }

    /** Answers the page's getUserData call with the bound user JSON. */
    @BindingAdapter(value = {"getUserData"}, requireAll = false)
    public static void setGetUserData(BridgeWebView webView, final String userData) {
        // A null value registers no handler.
        if (userData == null) {
            return;
        }
        // The handler answers with the userData captured at bind time and ignores the data the
        // page sends.
        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(userData);
            }
        });
    }

    /** Asks the page to submit its test when the bound value is set. */
    @BindingAdapter(value = {"submitTestResult"}, requireAll = false)
    public static void submitTestResult(BridgeWebView webView, String submit) {
        if (!TextUtils.isEmpty(submit)) {
            // The null callback means any reply from the page is not handled.
            webView.callHandler("submitTestResult", submit, null);
        }
    }
}
