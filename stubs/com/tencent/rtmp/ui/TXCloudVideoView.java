// Stand-in for Tencent LiteAV SDK com.tencent.rtmp.ui.TXCloudVideoView (SDK not served by any registry):
// a plain FrameLayout the players render into; nothing is drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
        removeAllViews();
    }

    public void removeVideoView() {
        removeAllViews();
    }
}
