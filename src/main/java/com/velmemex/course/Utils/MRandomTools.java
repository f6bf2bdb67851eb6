package com.velmemex.course.Utils;

import java.util.Random;

/**
 * Random trigger points (seconds into a section) for the identity checks.
 */
public class MRandomTools {
    private static final Random RANDOM = new Random();

    /**
     * A second in [min, max]; min when max is not above min. The last two arguments are not used.
     */
    public static int getRandomNumber(int min, int max, int a, int b) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * Trigger seconds of the TianJin anti-idle checks as ClassConfigResponse describes them:
     * TriggerType 0 every 2, 5 or 10 minutes (TriggerValue 3, 1, 2) of study; 1 once near the
     * end; 2 TriggerValue random points; 3 once at the end of the section. With a check at the
     * start, no point falls in the first second. Null when nothing is to be checked.
     */
    public static int[] getTianJinFakeRandomNumber(int triggerType, int triggerValue, int totalTimeSec, boolean hasFirstCheck) {
        if (totalTimeSec <= 1) {
            return null;
        }
        int from = hasFirstCheck ? 1 : 0;
        switch (triggerType) {
            case 0: {
                int step = triggerValue == 3 ? 120 : triggerValue == 1 ? 300 : triggerValue == 2 ? 600 : 0;
                if (step == 0 || step >= totalTimeSec) {
                    return null;
                }
                int[] values = new int[(totalTimeSec - 1) / step];
                for (int i = 0; i < values.length; i++) {
                    values[i] = step * (i + 1);
                }
                return values.length == 0 ? null : values;
            }
            case 1:
            case 3:
                return new int[]{Math.max(from, totalTimeSec - 1)};
            case 2: {
                if (triggerValue <= 0) {
                    return null;
                }
                int part = Math.max(1, (totalTimeSec - from) / triggerValue);
                int[] values = new int[triggerValue];
                for (int i = 0; i < triggerValue; i++) {
                    values[i] = Math.min(totalTimeSec - 1, getRandomNumber(from + part * i, from + part * (i + 1) - 1, 1, 1));
                }
                return values;
            }
            default:
                return null;
        }
    }

    /**
     * Second of the section at which the video record is asked for: the middle of the section.
     */
    public static int getTianJinVideoRecordTriggerTime(int recordVideoState, int totalTimeSec) {
        return Math.max(0, totalTimeSec / 2);
    }
}
