package com.velmemex.base.probe;

import android.content.Context;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Diagnostic probes of the player screens: each insert(code, userId[, data]) is written to the log
 * when the matching kind of probe is enabled (codes 1xxx player, 2xxx activity, 3xxx business).
 */
public class ProbeManager {
    private static ProbeManager instance;
    private boolean enabled;
    private boolean activityProbe;
    private boolean businessProbe;
    private boolean playerProbe;

    public static synchronized ProbeManager getInstance() {
        if (instance == null) {
            instance = new ProbeManager();
        }
        return instance;
    }

    public ProbeManager init(Context context, boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ProbeManager enableActivityProbe(boolean enable) {
        activityProbe = enable;
        return this;
    }

    public ProbeManager enableBusinessProbe(boolean enable) {
        businessProbe = enable;
        return this;
    }

    public ProbeManager enablePlayerProbe(boolean enable) {
        playerProbe = enable;
        return this;
    }

    public void insert(int code, int userId) {
        insert(code, userId, "");
    }

    public void insert(int code, int userId, String data) {
        int kind = code / 1000;
        boolean on = kind == 1 ? playerProbe : kind == 2 ? activityProbe : businessProbe;
        if (enabled && on) {
            KLog.d("probe", code + " user " + userId + " " + data);
        }
    }
}
