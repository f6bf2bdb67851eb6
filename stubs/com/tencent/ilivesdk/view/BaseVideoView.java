// Stand-in for the iLive SDK's com.tencent.ilivesdk.view.BaseVideoView (SDK not served by any registry): a video region
// with render modes.
package com.tencent.ilivesdk.view;

import com.tencent.av.opengl.ui.GLView;

public class BaseVideoView extends GLView {
    public enum BaseRenderMode {
        SCALE_TO_FIT,
        BLACK_TO_FILL
    }

    protected BaseRenderMode sameDirectionRenderMode = BaseRenderMode.SCALE_TO_FIT;
    protected BaseRenderMode diffDirectionRenderMode = BaseRenderMode.SCALE_TO_FIT;

    public void setSameDirectionRenderMode(BaseRenderMode mode) {
        sameDirectionRenderMode = mode;
    }

    public void setDiffDirectionRenderMode(BaseRenderMode mode) {
        diffDirectionRenderMode = mode;
    }
}
