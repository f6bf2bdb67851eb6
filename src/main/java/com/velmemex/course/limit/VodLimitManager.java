package com.velmemex.course.limit;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the viewing limits of the player: type 1 the time budget (TimeDurationLimit), type 2 the
 * time window (TimeClockLimit). Times are epoch seconds.
 */
public class VodLimitManager {
    private final List<BaseLimit> limits = new ArrayList<>();

    /**
     * Seconds left in the window [limitStart, limitEnd): 0 when now is outside it, -1 when there is
     * no window (both 0, or an end not after the start).
     */
    public static int getLeftTime(int limitStart, int limitEnd) {
        if (limitStart <= 0 || limitEnd <= 0 || limitEnd <= limitStart) {
            return -1;
        }
        long now = System.currentTimeMillis() / 1000;
        if (now < limitStart || now >= limitEnd) {
            return 0;
        }
        return (int) (limitEnd - now);
    }

    /**
     * "start##end": times of day when limitDate is empty (a daily window), else dates with times.
     */
    public static String getLimitLearnTime(int limitStart, int limitEnd, String limitDate, int type) {
        SimpleDateFormat format = new SimpleDateFormat(TextUtils.isEmpty(limitDate) ? "HH:mm" : "yyyy.MM.dd HH:mm");
        return format.format(new Date(limitStart * 1000L)) + "##" + format.format(new Date(limitEnd * 1000L));
    }

    public boolean hasLimit() {
        return !limits.isEmpty();
    }

    public boolean hasLimit(int type) {
        return getLimit(type) != null;
    }

    public void addLimit(BaseLimit limit) {
        BaseLimit old = getLimit(limit.getType());
        if (old != null) {
            old.destroy();
            limits.remove(old);
        }
        limits.add(limit);
    }

    public BaseLimit getLimit(int type) {
        for (BaseLimit limit : limits) {
            if (limit.getType() == type) {
                return limit;
            }
        }
        return null;
    }

    public void startClock() {
        for (BaseLimit limit : limits) {
            limit.startClock();
        }
    }

    public void pauseClock() {
        for (BaseLimit limit : limits) {
            limit.pauseClock();
        }
    }

    public void resumeClock() {
        for (BaseLimit limit : limits) {
            limit.resumeClock();
        }
    }

    public void destroy() {
        for (BaseLimit limit : limits) {
            limit.destroy();
        }
        limits.clear();
    }

    /**
     * Seconds left of the time budget, -1 (no limit) when there is none.
     */
    public int getTimeDurationLeftTime() {
        BaseLimit limit = getLimit(1);
        return limit == null ? -1 : limit.getLeftSeconds();
    }
}
