// Stand-in for Tencent LiteAV SDK com.tencent.rtmp.TXVodPlayer (SDK not served by any registry).
// Nothing is decoded: the player walks a clock over the media's length and reports to its listener on the
// main looper as the SDK does: 2013 prepared, 2004 begin (again after every seek and resume; the first one followed
// by 2003 first frame), 2005 progress
// (EVT_PLAY_PROGRESS / EVT_PLAY_DURATION in seconds) every half second of real time, 2006 at the end.
// The media length comes from the URL's W3C media fragment "#t=start,end" (seconds); without one, an http(s)
// URL is asked with HEAD for its Content-Duration header (seconds) and a local file counts as
// BYTES_PER_SECOND bytes a second. Unreachable media reports -2301, a missing file -2303.
package com.tencent.rtmp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class TXVodPlayer {
    static final long TICK_MS = 500;
    static final long BYTES_PER_SECOND = 16000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;
    private int renderMode;
    private float rate = 1f;
    private int session;
    private long durationMs = -1;
    private long positionMs;
    private boolean prepared;
    private boolean playing;
    private boolean ended;
    private boolean firstFrame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            positionMs = Math.min(durationMs, positionMs + (long) (TICK_MS * rate));
            progress();
            if (positionMs >= durationMs) {
                playing = false;
                ended = true;
                event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    /**
     * The view is only stored and nothing is drawn into it, while the SDK player renders decoded
     * frames into this view; listeners see events and progress, never a picture.
     */
    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The mode is kept but never read, so full-fill and adjust-resolution look the same here,
     * unlike the SDK, which scales the rendered picture according to this value.
     */
    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int startPlay(String url) {
        stopPlay(false);
        final int s = session;
        if (url == null || url.isEmpty()) {
            handler.post(() -> { if (s == session) event(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, new Bundle()); });
            return -1;
        }
        long fragment = fragmentLengthMs(url);
        if (fragment >= 0) {
            handler.post(() -> { if (s == session) onLength(fragment); });
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            new Thread(() -> {
                long length = headLengthMs(url);
                handler.post(() -> {
                    if (s != session) return;
                    if (length < 0) event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle());
                    else onLength(length);
                });
            }, "TXVodPlayer-head").start();
        } else {
            File file = new File(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
            handler.post(() -> {
                if (s != session) return;
                if (!file.isFile()) event(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, new Bundle());
                else onLength(Math.max(1, file.length() / BYTES_PER_SECOND) * 1000);
            });
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        handler.removeCallbacks(tick);
        playing = false;
        prepared = false;
        ended = false;
        firstFrame = false;
        durationMs = -1;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!prepared || playing || ended) return;
        begin();
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        if (!prepared) return;
        positionMs = Math.max(0, Math.min(durationMs, (long) (seconds * 1000)));
        ended = false;
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        progress();
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return durationMs < 0 ? 0 : durationMs / 1000f;
    }

    private void onLength(long lengthMs) {
        durationMs = lengthMs;
        prepared = true;
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        if (autoPlay && prepared && !playing) begin();
    }

    private void begin() {
        playing = true;
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        if (!firstFrame) {
            firstFrame = true;
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void progress() {
        Bundle b = new Bundle();
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (positionMs / 1000));
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
    }

    private void event(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(this, event, param);
    }

    static long fragmentLengthMs(String url) {
        int hash = url.lastIndexOf('#');
        if (hash < 0) return -1;
        for (String part : url.substring(hash + 1).split("&")) {
            if (!part.startsWith("t=")) continue;
            String[] range = part.substring(2).split(",");
            try {
                double start = range[0].isEmpty() ? 0 : Double.parseDouble(range[0]);
                double end = range.length > 1 ? Double.parseDouble(range[1]) : start;
                return Math.max(0, (long) ((end - start) * 1000));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    private static long headLengthMs(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("HEAD");
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            int code = c.getResponseCode();
            String d = c.getHeaderField("Content-Duration");
            c.disconnect();
            if (code / 100 != 2 || d == null) return -1;
            return (long) (Double.parseDouble(d.trim()) * 1000);
        } catch (Exception e) {
            return -1;
        }
    }
}
