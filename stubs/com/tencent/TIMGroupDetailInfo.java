// Stand-in for the Tencent IM SDK's com.tencent.TIMGroupDetailInfo (SDK not served by any registry): a group's details
// as the IM server reports them.
package com.tencent;

public class TIMGroupDetailInfo {
    String groupId = "";
    String groupName = "";
    String groupOwner = "";
    long createTime;
    long lastInfoTime;
    long lastMsgTime;
    long memberNum;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLastInfoTime() {
        return lastInfoTime;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
