// Stand-in for the Tencent IM SDK's com.tencent.TIMElemType (SDK not served by any registry).
package com.tencent;

public enum TIMElemType {
    Text,
    Custom,
    GroupTips
}
