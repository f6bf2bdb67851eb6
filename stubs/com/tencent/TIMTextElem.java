// Stand-in for the Tencent IM SDK's com.tencent.TIMTextElem (SDK not served by any registry).
package com.tencent;

public class TIMTextElem extends TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
