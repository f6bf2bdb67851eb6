/*
 * Persists an institution logo string, a watermark string and a question count in the shared
 * SPUtils store, each under its own fixed key constant. Every getter reads back the key its
 * matching save method writes, so renaming a constant loses values stored earlier.
 */
package com.velmemex.base.utils;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 机构 logo、水印、试题数量
 */
public class SharedLocalUtils {
    private static final String TRAINING_LOGO = "TrainingLogo";
    private static final String WATER_MARKING = "WaterMarking";
    private static final String TRAINING_QUESTION_COUNT = "TrainingQuestionCount";

    public static void saveTrainingLogo(String logo) {
        SPUtils.getInstance().put(TRAINING_LOGO, logo);
    }

    public static String getTrainingLogo() {
        return SPUtils.getInstance().getString(TRAINING_LOGO);
    }

    public static void saveWaterMarking(String waterMarking) {
        SPUtils.getInstance().put(WATER_MARKING, waterMarking);
    }

    public static String getWaterMarking() {
        return SPUtils.getInstance().getString(WATER_MARKING);
    }

    public static void saveTrainingQuestionCount(int count) {
        SPUtils.getInstance().put(TRAINING_QUESTION_COUNT, count);
    }
}
