/*
 * A lazily created singleton that answers connectivity questions from ConnectivityManager's active
 * network. It keeps no state, each check queries the system again, and every check returns false
 * when the service or the active network is absent.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class Internet {
    private static Internet instance;

    public static synchronized Internet getInstance() {
        if (instance == null) {
            instance = new Internet();
        }
        return instance;
    }

    private NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service becomes null here, and each caller treats that null as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isConnectingToInternet(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public boolean isWIFI(Context context) {
        NetworkInfo info = activeInfo(context);
        // Requires both a connection and the Wi-Fi type, so an active network of another type,
        // such as ethernet, is false for both isWIFI and isMobile.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isMobile(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
