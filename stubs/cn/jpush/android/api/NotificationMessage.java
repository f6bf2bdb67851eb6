// Stand-in for the JPush Android client (cn.jpush.android): a delivered notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
