package com.velmemex.course.Utils;

import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The course the user opened. The id is kept where UserInfoUtils keeps it, so the local study
 * records (LocalStatisticsManager) read the same course.
 */
public class CourseUtils {
    private static final String KEY_COURSE_NAME = "user_selected_course_name";

    public static void saveUserSelecCourseID(int courseId) {
        UserInfoUtils.saveUserSelecCourseID(courseId);
    }

    public static int getUserSelecCourseID() {
        return UserInfoUtils.getUserSelecCourseID();
    }

    public static void saveUserSelecCourseName(String courseName) {
        SPUtils.getInstance().put(KEY_COURSE_NAME, courseName);
    }
}
