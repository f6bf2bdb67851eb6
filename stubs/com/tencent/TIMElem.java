// Stand-in for the Tencent IM SDK's com.tencent.TIMElem (SDK not served by any registry): one element of a message.
package com.tencent;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
