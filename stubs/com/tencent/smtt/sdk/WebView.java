// Stand-in for the Tencent X5 web view (com.tencent.smtt.sdk.WebView), over the platform android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only URL loading and page start and finish reach the client (and only the title reaches the
     * chrome client below), whereas the X5 clients, like the platform ones, also get callbacks
     * such as load errors and progress.
     */
    public void setWebViewClient(final WebViewClient client) {
        super.setWebViewClient(client == null ? null : new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        super.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }
        });
    }
}
