// Stand-in for Tencent LiteAV SDK com.tencent.rtmp.TXLivePlayer (SDK not served by any registry).
// Nothing is decoded: a started stream reports 2004 (begin) on the main looper, again on resumeLive.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private int renderMode;
    private String url;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    /**
     * The view is only stored and nothing is ever drawn into it, whereas the SDK player renders
     * the decoded live stream into the view set here.
     */
    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        begin();
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resumeLive() {
        if (url != null && !playing) begin();
    }

    public boolean isPlaying() {
        return playing;
    }

    private void begin() {
        playing = true;
        handler.post(() -> {
            if (playing && listener != null) listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
    }
}
