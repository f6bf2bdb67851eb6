/*
 * Handles JPush callbacks: tag, alias and mobile-number results go to TagAliasOperatorHelper, most
 * lifecycle events are only logged, and notification events drive the app. When a notification
 * arrives, its JSON extras are parsed into a JPushResponse, and a refresh token is broadcast
 * through Messenger if the institution id matches. When a notification is tapped,
 * startDetailsActivity parses the same extras and picks a target activity by message type. It then
 * launches that activity directly if the app's process is listed as running, or through a
 * TaskStackBuilder PendingIntent otherwise.
 */
package com.velmemex.educationapp.jpush;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.study.activity.MessageDetailActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * JPush消息接收器
 */
public class MyJPushMsgReceiver extends JPushMessageReceiver {
    /**
     * The four type codes below are compared against JPushResponse.getMessageType() in the switch
     * of startDetailsActivity.
     */
    private final static String TAG = "MyJPushMsgReceiver";
    private final static int REMIND_MESSAGE_TYPE = 1;//提醒
    private final static int LIVE_MESSAGE_TYPE = 2;//直播
    private final static int SYSTEM_MESSAGE_TYPE = 3;//系统消息
    private final static int LIVE_APPOINTMENT_MESSAGE_TYPE = 4;//直播预约消息推送


    /**
     * Each of the four operator-result callbacks forwards to the TagAliasOperatorHelper singleton
     * first, then calls the superclass.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 自带广播注册成功回调
     */
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        KLog.e(TAG, "自带广播注册成功回调");
    }

    /**
     * 自带广播长连接状态回调
     *
     * @param connected 状态
     */
    @Override
    public void onConnected(Context context, boolean connected) {
        super.onConnected(context, connected);
        KLog.e(TAG, "自带广播长连接状态回调" + "[连接状态]:" + connected);
    }

    /**
     * 自带广播注册失败回调
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        KLog.e(TAG, "自带广播注册失败回调");
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }

    /**
     * 自带广播通知推送回调
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Gson's fromJson returns null for null input, so a notification without extras fails the
        // null check below and sends no refresh.
        super.onNotifyMessageArrived(context, notificationMessage);
        KLog.e(TAG, "自带广播收到通知回调" + "\n" + notificationMessage.toString());
        String extras = notificationMessage.notificationExtras;
        Gson gson = new GsonBuilder().create();
        JPushResponse jPushResponse = gson.fromJson(extras, JPushResponse.class);
        //属于当前机构的推送到达后发送刷新通知
        if (jPushResponse != null && jPushResponse.getTrainingInstitutionId() == BuildConfigHelper.getTrainingId()) {
            // Any receiver registered on the "jpush_message_change_refresh" token gets the value
            // 3; pushes for other institutions are ignored.
            Messenger.getDefault().send(3, "jpush_message_change_refresh");
        }

    }

    /**
     * 自带广播通知打开回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        startDetailsActivity(context, notificationMessage);
        KLog.e(TAG, "自带广播点击通知回调");
    }

    /**
     * 自带广播清除通知回调
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        KLog.e(TAG, "自带广播清除通知回调");
    }

    /**
     * 自带广播自定义消息回调
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        KLog.e(TAG, "自带广播收到自定义消息回调");
    }

    /**
     * 跳转到对应activity
     */
    private void startDetailsActivity(Context context, NotificationMessage notificationMessage) {
        // Turns the tapped notification's extras into an Intent, then starts it by one of two
        // routes depending on whether the app process is alive.
        String extra = notificationMessage.notificationExtras;
        // Null extras, and extras that parse to a null response, are dropped, because the
        // switch below dereferences the response.
        if (extra == null) {
            KLog.e(TAG, "额外信息为空,返回");
            return;
        }
        Gson gson = new GsonBuilder().create();
        KLog.e(TAG, "extras:" + notificationMessage.notificationExtras);
        JPushResponse jPushResponse = gson.fromJson(extra, JPushResponse.class);
        if (jPushResponse == null) {
            KLog.e(TAG, "额外信息为空,返回");
            return;
        }
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        // NEW_TASK is required because a receiver's Context is not an Activity; CLEAR_TOP brings
        // an existing instance of the target to the top instead of stacking a duplicate.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        KLog.e(TAG, "messageType等于:" + jPushResponse.getMessageType());
        // Example: type 1 or 3 opens MessageDetailActivity with MessageId and MessageType, type 2
        // opens LivePlayActivity2, type 4 opens SplashActivity, and type 5 returns without
        // starting anything.
        switch (jPushResponse.getMessageType()) {
            case REMIND_MESSAGE_TYPE://提醒消息推送
            case SYSTEM_MESSAGE_TYPE://系统消息推送
                KLog.e(TAG, "提醒或者系统消息推送");
                mBundle.putInt("MessageId", jPushResponse.getMessageId());
                mBundle.putInt("MessageType", jPushResponse.getMessageType());
                mIntent.setClass(context, MessageDetailActivity.class);
                mIntent.putExtras(mBundle);
                break;
            case LIVE_MESSAGE_TYPE://直播消息推送
                KLog.e(TAG, "直播消息推送");
                mBundle.putInt("MessageId", jPushResponse.getMessageId());
                // LiveId is filled from the message id, so both keys carry the same number.
                mBundle.putInt("LiveId", jPushResponse.getMessageId());
                mBundle.putBoolean("isFromJPush", true);
                // Tells LivePlayActivity2 whether an instance already exists in AppManager's
                // activity list.
                mBundle.putBoolean("hasCreate", checkActivityHasCreate());
                mBundle.putString("pushContent", jPushResponse.getObjectName());
                mIntent.setClass(context, LivePlayActivity2.class);
                mIntent.putExtras(mBundle);
                break;
            case LIVE_APPOINTMENT_MESSAGE_TYPE://直播预约消息推送
                KLog.e(TAG, "预约消息推送");
                // No bundle is attached here, so SplashActivity receives only the flags.
                mIntent.setClass(context, SplashActivity.class);
                break;
            default:
                KLog.e(TAG, "未知messageType,返回");
                return;
        }
        // The package name is used as the process name, which matches the app's default main
        // process.
        if (isProcessRunning(context, context.getPackageName())) {//如果app还存活
            KLog.e(TAG, "app存在,启动activity");
            context.startActivity(mIntent);
        } else {//如果app被杀死
            KLog.e(TAG, "app不存在,重新启动");
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // The back stack always comes from MessageDetailActivity's declared parents, whichever
            // activity the intent targets, and the target intent is placed on top of it.
            stackBuilder.addParentStack(MessageDetailActivity.class);
            stackBuilder.addNextIntent(mIntent);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, and each tap
            // overwrites that slot's extras.
            PendingIntent  pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                // A failed send is only logged; the user gets no other feedback.
                pendingIntent.send();
            } catch (Exception e) {
                KLog.e("调起应用失败" + e.getMessage());
            }
        }

    }

    //判断app是否存活
    private static boolean isProcessRunning(Context context, String processName) {
        // Linear scan that stops at the first process whose name equals processName exactly.
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : lists) {
            if (info.processName.equals(processName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    //判断页面存活
    private boolean checkActivityHasCreate() {
        // Asks the AppManager registry for a live LivePlayActivity2 instance; a non-null result
        // means one has been created and not yet removed.
        return AppManager.getAppManager().getActivity(LivePlayActivity2.class) != null;
    }

}
