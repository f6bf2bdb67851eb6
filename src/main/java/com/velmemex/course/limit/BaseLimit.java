/*
 * Runs the countdown through one Runnable posted to a Handler. Subclasses decide in onTick how
 * leftSeconds moves, and the base checks it after each tick and fires canNotContinue once when it
 * reaches zero or below. The running flag keeps at most one tick chain alive and stops ticks after
 * a pause.
 */
package com.velmemex.course.limit;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown in seconds that tells its callback once it reaches zero. It ticks once a second on
 * the main thread between startClock/resumeClock and pauseClock/destroy.
 */
public abstract class BaseLimit {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected IVodLimitCallback callback;
    protected int leftSeconds;
    protected int type;
    protected boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stops a tick that runs after running was cleared.
            if (!running) {
                return;
            }
            onTick();
            if (leftSeconds <= 0) {
                running = false;
                if (callback != null) {
                    callback.canNotContinue(type);
                }
                return;
            }
            // Re-posts itself, so one tick stays pending while the clock runs.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The countdown does not start here; call startClock or resumeClock.
     */
    public BaseLimit(IVodLimitCallback callback, int seconds, int type) {
        setClock(callback, seconds, type);
    }

    public void setClock(IVodLimitCallback callback, int seconds, int type) {
        this.callback = callback;
        this.leftSeconds = seconds;
        this.type = type;
    }

    /**
     * Counts one second off the time left.
     */
    protected abstract void onTick();

    public void startClock() {
        resumeClock();
    }

    public void pauseClock() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resumeClock() {
        // Returns early, so a second call does not push back the tick that is already pending.
        if (running) {
            return;
        }
        running = true;
        // Clears any stray pending tick before posting, so at most one is queued.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    /**
     * Dropping the callback means no canNotContinue arrives afterwards, even if resumeClock is
     * called again.
     */
    public void destroy() {
        pauseClock();
        callback = null;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public int getType() {
        return type;
    }
}
