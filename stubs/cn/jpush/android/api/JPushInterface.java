// Stand-in for the JPush Android client (cn.jpush.android). There is no push server here: init
// only marks the client started, and setAlias reports the result to the
// app's JPushMessageReceiver through the package's RECEIVER_MESSAGE broadcast, as the SDK does.
// A notification reaches the app as the ACTION_NOTIFICATION_RECEIVED / _OPENED broadcasts with
// EXTRA_EXTRA holding the extras JSON; notify delivers one as the push service would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";

    private static boolean started;

    public static void init(Context context) {
        started = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        context.sendBroadcast(toApp(context, ACTION_RECEIVER_MESSAGE).putExtra(EXTRA_ALIAS, alias).putExtra(EXTRA_SEQUENCE, sequence));
    }

    /** The push service's part: a notification with these extras arrives, then the user taps it. */
    public static void notify(Context context, String extras) {
        context.sendBroadcast(toApp(context, ACTION_NOTIFICATION_RECEIVED).putExtra(EXTRA_EXTRA, extras));
        context.sendBroadcast(toApp(context, ACTION_NOTIFICATION_OPENED).putExtra(EXTRA_EXTRA, extras));
    }

    private static Intent toApp(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        return intent;
    }
}
