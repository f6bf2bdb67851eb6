// Stand-in for the JPush Android client (cn.jpush.android): a custom message (parameter type only).
package cn.jpush.android.api;

public class CustomMessage {
}
