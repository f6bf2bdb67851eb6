// Stand-in for the JPush Android client (cn.jpush.android): the app's callback receiver. onReceive
// turns the stand-in's broadcasts (see JPushInterface) into the callbacks; the callbacks do nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (JPushInterface.ACTION_RECEIVER_MESSAGE.equals(action)) {
            // The error code is fixed at 0 here, so every alias result reads as a success, and the
            // sequence falls back to 0 when the extra is absent; the real SDK reports the push
            // server's result code.
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                    intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0), 0));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)
                || JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
