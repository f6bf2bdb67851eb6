// Stand-in for the Tencent IM SDK's com.tencent.TIMGroupTipsElem (SDK not served by any registry): a group event
// (a member joined or quit).
package com.tencent;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final String groupId;

    TIMGroupTipsElem(TIMGroupTipsType tipsType, String groupId) {
        this.tipsType = tipsType;
        this.groupId = groupId;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
