// Stand-in for Umeng share SDK (com.umeng.socialize): WeChat sign-in and the platform checks.
// There is no WeChat client here: sign-in hands back the openid of the WeChat user of this device,
// taken from the system property "wechat.openid" (default "wx_openid_device"), and keeps the
// authorised state per platform until deleteOauth. Callbacks arrive on the main thread, as the SDK's do.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final EnumSet<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public boolean isSupport(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        authorized.remove(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, 1, null);
            }
        });
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                String openId = System.getProperty("wechat.openid", "wx_openid_device");
                authorized.add(platform);
                Map<String, String> data = new HashMap<>();
                data.put("openid", openId);
                data.put("uid", openId);
                listener.onComplete(platform, 2, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
