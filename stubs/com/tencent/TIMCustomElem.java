// Stand-in for the Tencent IM SDK's com.tencent.TIMCustomElem (SDK not served by any registry).
package com.tencent;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
