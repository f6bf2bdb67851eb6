/*
 * Remembers the class the user last selected, storing its id and name from a ClassInfoBean in
 * SPUtils and reading them back separately.
 */
package com.velmemex.base.utils;

import com.velmemex.base.bean.ClassInfoBean;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 用户当前选择的班级
 */
public class UserClassInfoUtils {
    private static final String USER_SELECT_CLASS_ID = "UserSelectClassId";
    private static final String USER_SELECT_CLASS_NAME = "UserSelectClassName";

    /**
     * Both keys are written from one bean, so id and name stay in step; a null bean throws before
     * anything is written.
     */
    public static void saveUserSelectClassInfo(ClassInfoBean bean) {
        SPUtils.getInstance().put(USER_SELECT_CLASS_ID, bean.getClassId());
        SPUtils.getInstance().put(USER_SELECT_CLASS_NAME, bean.getClassName());
    }

    public static int getUserSelectClassId() {
        // 0 means no class has been saved yet.
        return SPUtils.getInstance().getInt(USER_SELECT_CLASS_ID, 0);
    }

    public static String getUserSelectClassName() {
        return SPUtils.getInstance().getString(USER_SELECT_CLASS_NAME);
    }
}
