package com.velmemex.base.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络变化监听：网络变化时调用观察者中标注了 @Network 的方法
 */
public class NetworkManager {
    private static volatile NetworkManager instance;
    private Application application;
    private final Map<Object, List<Method>> observers = new HashMap<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            post(currentType());
        }
    };

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public void init(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void registerObserver(Object observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Method method : observer.getClass().getDeclaredMethods()) {
            if (method.getAnnotation(Network.class) != null && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == NetType.class) {
                method.setAccessible(true);
                methods.add(method);
            }
        }
        observers.put(observer, methods);
    }

    public synchronized void unRegisterObserver(Object observer) {
        observers.remove(observer);
    }

    private NetType currentType() {
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }

    private synchronized void post(NetType type) {
        for (Map.Entry<Object, List<Method>> entry : observers.entrySet()) {
            for (Method method : entry.getValue()) {
                NetType wanted = method.getAnnotation(Network.class).netType();
                if (wanted == NetType.AUTO || wanted == type || type == NetType.NONE) {
                    try {
                        method.invoke(entry.getKey(), type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
