// Stand-in for the Tencent IM SDK's com.tencent.TIMGroupTipsType (SDK not served by any registry).
package com.tencent;

public enum TIMGroupTipsType {
    Join,
    Quit
}
