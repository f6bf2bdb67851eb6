// Stand-in for xUtils com.lidroid.xutils.http.HttpHandler (library not served by any registry):
// only the download states the app compares with.
package com.lidroid.xutils.http;

public class HttpHandler<T> {
    public enum State {
        WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
    }
}
