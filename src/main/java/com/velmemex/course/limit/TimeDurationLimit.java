package com.velmemex.course.limit;

/**
 * Viewing-time budget: counts down only while the clock runs (while playing).
 */
public class TimeDurationLimit extends BaseLimit {

    public TimeDurationLimit(IVodLimitCallback callback, int seconds, int type) {
        super(callback, seconds, type);
    }

    @Override
    protected void onTick() {
        leftSeconds--;
    }
}
