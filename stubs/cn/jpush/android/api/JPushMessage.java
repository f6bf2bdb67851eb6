// Stand-in for the JPush Android client (cn.jpush.android): the result of a tag/alias operation.
package cn.jpush.android.api;

public class JPushMessage {
    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
