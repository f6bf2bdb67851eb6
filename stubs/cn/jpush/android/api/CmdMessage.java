// Stand-in for the JPush Android client (cn.jpush.android): a command result (parameter type only).
package cn.jpush.android.api;

public class CmdMessage {
}
