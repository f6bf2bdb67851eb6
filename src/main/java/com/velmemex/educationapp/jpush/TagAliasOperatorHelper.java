/*
 * Logs, at error level under one tag, the result message of each JPush tag, tag-check, alias and
 * mobile-number operation; the context argument is not read.
 */
package com.velmemex.educationapp.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Receives the results of the push tag and alias operations (the alias is set after each login)
 * and logs them.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    private static TagAliasOperatorHelper mInstance;

    /**
     * Creates the shared instance lazily on first call; the second null check inside the lock
     * stops two threads that both saw null from each creating one.
     */
    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Each handler only prints the message's string form; none reads its fields or acts on
     * failure.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        KLog.e(TAG, "tag operation result: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        KLog.e(TAG, "check tag result: " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        KLog.e(TAG, "alias operation result: " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        KLog.e(TAG, "mobile number result: " + jPushMessage);
    }
}
