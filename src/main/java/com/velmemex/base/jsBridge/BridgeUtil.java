package com.velmemex.base.jsBridge;

import com.tencent.smtt.sdk.WebView;

/**
 * URL scheme of the bridge and the page script that speaks it.
 */
public class BridgeUtil {
    public static final String YY_OVERRIDE_SCHEMA = "yy://";
    public static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";
    public static final String YY_FETCH_QUEUE = YY_RETURN_DATA + "_fetchQueue/";
    public static final String EMPTY_STR = "";
    public static final String SPLIT_MARK = "/";
    public static final String CALLBACK_ID_FORMAT = "JAVA_CB_%s";
    public static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
    public static final String JS_FETCH_QUEUE_FROM_JAVA = "javascript:WebViewJavascriptBridge._fetchQueue();";
    public static final String JAVASCRIPT_STR = "javascript:";

    /**
     * The page side: queues the page's calls, tells native through an iframe load of yy://__QUEUE_MESSAGE__/,
     * hands the queue over as yy://return/_fetchQueue/&lt;json&gt; and runs native messages and answers.
     */
    public static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var f,q=[],h={},c={},u=1;"
            + "function n(m,cb){if(cb){var id='cb_'+(u++)+'_'+new Date().getTime();c[id]=cb;m.callbackId=id;}"
            + "q.push(m);f.src='yy://__QUEUE_MESSAGE__/';}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){h[name]=fn;},"
            + "callHandler:function(name,data,cb){n({handlerName:name,data:data},cb);},"
            + "_fetchQueue:function(){var s=JSON.stringify(q);q=[];f.src='yy://return/_fetchQueue/'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s),r;"
            + "if(m.responseId){r=c[m.responseId];if(r){r(m.responseData);delete c[m.responseId];}return;}"
            + "var cb=m.callbackId?function(d){n({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var fn=h[m.handlerName];if(fn){fn(m.data,cb);}}};"
            + "f=document.createElement('iframe');f.style.display='none';document.documentElement.appendChild(f);"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    public static String parseFunctionName(String jsUrl) {
        return jsUrl.replace("javascript:WebViewJavascriptBridge.", "").replaceAll("\\(.*\\);", "");
    }

    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, EMPTY_STR);
        String[] functionAndData = temp.split(SPLIT_MARK);
        if (functionAndData.length >= 1) {
            return functionAndData[0];
        }
        return null;
    }

    public static String getDataFromReturnUrl(String url) {
        if (url.startsWith(YY_FETCH_QUEUE)) {
            return url.replace(YY_FETCH_QUEUE, EMPTY_STR);
        }
        String temp = url.replace(YY_RETURN_DATA, EMPTY_STR);
        String[] functionAndData = temp.split(SPLIT_MARK, 2);
        if (functionAndData.length >= 2) {
            return functionAndData[1];
        }
        return null;
    }

    public static void webViewLoadJs(WebView view) {
        view.loadUrl(JAVASCRIPT_STR + BRIDGE_JS);
    }
}
