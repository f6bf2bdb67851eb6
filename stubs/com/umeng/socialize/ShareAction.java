// Stand-in for Umeng share SDK (com.umeng.socialize): sending a share. No share client exists here,
// so share() reports start and then success to the callback on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        final SHARE_MEDIA p = platform;
        final UMShareListener l = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onStart(p);
                if (p == null || media == null) {
                    l.onError(p, new IllegalStateException("no platform or media"));
                } else {
                    l.onResult(p);
                }
            }
        });
    }
}
