/*
 * Reads the auto-play preference from SPUtils; it is true when nothing is stored.
 */
package com.velmemex.base.utils;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 用户设置
 */
public class SettingUtils {
    private static final String IS_AUTO_PLAY = "IsAutoPlay";

    public static boolean getIsAutoPlay() {
        return SPUtils.getInstance().getBoolean(IS_AUTO_PLAY, true);
    }
}
