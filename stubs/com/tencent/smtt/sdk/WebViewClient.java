// Stand-in for the Tencent X5 web view client (com.tencent.smtt.sdk.WebViewClient): url loading and page start/finish.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
