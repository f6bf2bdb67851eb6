package com.velmemex.course.limit;

/**
 * Viewing window: the seconds left run against the wall clock, paused or not; the check is made
 * while the clock runs.
 */
public class TimeClockLimit extends BaseLimit {
    private long endMillis;

    public TimeClockLimit(IVodLimitCallback callback, int seconds, int type) {
        super(callback, seconds, type);
    }

    @Override
    public void setClock(IVodLimitCallback callback, int seconds, int type) {
        super.setClock(callback, seconds, type);
        endMillis = System.currentTimeMillis() + seconds * 1000L;
    }

    @Override
    protected void onTick() {
        leftSeconds = (int) Math.max(0, (endMillis - System.currentTimeMillis() + 999) / 1000);
    }
}
