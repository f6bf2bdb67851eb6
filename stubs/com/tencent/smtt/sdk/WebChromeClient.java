// Stand-in for the Tencent X5 chrome client (com.tencent.smtt.sdk.WebChromeClient): the page title callback.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }
}
