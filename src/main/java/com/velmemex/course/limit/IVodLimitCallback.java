package com.velmemex.course.limit;

/**
 * Told when playback may not go on: type 1 the viewing-time budget is used up, type 2 the time
 * window has ended.
 */
public interface IVodLimitCallback {
    void canNotContinue(int type);
}
