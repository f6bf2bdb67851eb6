// Stand-in for the Tencent IM SDK's com.tencent.TIMConversationType (SDK not served by any registry).
package com.tencent;

public enum TIMConversationType {
    C2C,
    Group
}
