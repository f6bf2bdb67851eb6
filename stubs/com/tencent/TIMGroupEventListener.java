// Stand-in for the Tencent IM SDK's com.tencent.TIMGroupEventListener (SDK not served by any registry).
package com.tencent;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
