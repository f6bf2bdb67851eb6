/*
 * onStartCommand drives the service. It first puts the service in the foreground, then stops it
 * when the intent is null or carries KEY_STOP_WEB_SOCKET, or opens a new socket when none is open
 * or key_phone differs from the phone in use. connect builds the socket URL and installs a
 * listener that turns each text message into a broadcast limited to this package. The same
 * listener clears the socket reference on failure, so the next start command reconnects. close,
 * which also runs from onDestroy, ends the socket with the normal closure code 1000.
 */
package com.velmemex.course.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.velmemex.educationapp.BuildConfig;

import org.json.JSONObject;

import me.goldze.mvvmhabit.utils.KLog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps a WebSocket to the server while the course player is open. A pushed online check
 * {"checkId":n,"Type":1|2} is passed on as the broadcast WEB_SOCKET_BROADCAST_POP_WINDOW (checkId,
 * Type: 1 window, 2 face). The socket lives at the port after BuildConfig.BaseUrl's, path
 * "vodOnlineCheck", with the user's phone and training id as query.
 */
public class CourseWebSocketService extends Service {
    private static final String CHANNEL_ID = "course_web_socket";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * volatile because OkHttp calls the listener on its own threads, which may clear this field
     * while onStartCommand reads it.
     */
    private volatile WebSocket webSocket;
    /**
     * Phone the open socket was made for; a start command with another phone, or with none,
     * reconnects.
     */
    private String phone;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before the stop check, so a stop request also enters the foreground before
        // stopForeground removes the notification.
        startInForeground();
        // A null intent is treated like an explicit stop request.
        if (intent == null || intent.getBooleanExtra("KEY_STOP_WEB_SOCKET", false)) {
            close();
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        String newPhone = intent.getStringExtra("key_phone");
        // With the same phone and an open socket, the socket is kept and the training id of the
        // repeated start is ignored.
        if (webSocket == null || newPhone == null || !newPhone.equals(phone)) {
            close();
            phone = newPhone;
            connect(intent.getIntExtra("KEY_CURRENT_TRAINING_ID", 0));
        }
        return START_NOT_STICKY;
    }

    private void startInForeground() {
        Notification.Builder builder;
        // Notification channels exist from API 26, and creating an existing channel again does not
        // add a second one, so this runs on every start.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "在线学习", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setContentTitle("在线学习中").setSmallIcon(android.R.drawable.stat_notify_sync).build();
        startForeground(NOTIFICATION_ID, notification);
    }

    private void connect(int trainingId) {
        Uri base = Uri.parse(BuildConfig.BaseUrl);
        // The port is the base URL's port plus one; for example, port 8080 gives 8081. The phone
        // is URI-encoded, and a null phone becomes empty.
        String url = "ws://" + base.getHost() + ":" + (base.getPort() + 1) + "/vodOnlineCheck?phone="
                + Uri.encode(phone == null ? "" : phone) + "&trainingId=" + trainingId;
        Request request = new Request.Builder().url(url).build();
        // A new client is made for each connection, and its listener runs on OkHttp threads, not
        // the main thread.
        webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                try {
                    JSONObject message = new JSONObject(text);
                    Intent broadcast = new Intent("WEB_SOCKET_BROADCAST_POP_WINDOW");
                    // getInt throws when checkId is missing or not a number, so the message is
                    // only logged below; a missing Type defaults to 1.
                    broadcast.putExtra("checkId", message.getInt("checkId"));
                    broadcast.putExtra("Type", message.optInt("Type", 1));
                    // Limits delivery to receivers in this app's package.
                    broadcast.setPackage(getPackageName());
                    sendBroadcast(broadcast);
                } catch (Exception e) {
                    KLog.e("在线验证消息无法解析: " + text);
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, @Nullable Response response) {
                KLog.e("WebSocket连接失败: " + t);
                // Clears the field only if it still points at this socket, so a late failure of a
                // replaced socket does not drop the newer one.
                if (webSocket == socket) {
                    webSocket = null;
                }
            }
        });
    }

    private void close() {
        if (webSocket != null) {
            // Normal-closure code 1000; the reference is cleared at once instead of waiting for
            // onClosed.
            webSocket.close(1000, "stop");
            webSocket = null;
        }
    }

    @Override
    public void onDestroy() {
        close();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not offered.
        return null;
    }
}
