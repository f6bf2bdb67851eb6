package com.velmemex.study.response;

import com.velmemex.course.bean.AppIndexChapterListBean;

/**
 * 获取首页章节列表 (Course/GetAppIndexChapterList): the selected class's course and its chapters, whose
 * section rows open that course in the player.
 */
public class ChapterListResponse extends AppIndexChapterListBean {

    private int CourseId;
    private String CourseName;

    public int getCourseId() {
        return CourseId;
    }

    public String getCourseName() {
        return CourseName;
    }
}
