/*
 * One page of recommended classes plus the total class count, from which the number of pages is
 * worked out; HomeViewModel shows ClassList as the current page.
 */
package com.velmemex.home.response;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐课程（分页）
 */
public class RecommendListByHomeTypeResponse implements Serializable {
    private List<RecClass> ClassList;
    /**
     * A count of classes, not pages: 12 classes with a page size of 5 make 3 pages.
     */
    private int TotalCount;

    public List<RecClass> getClassList() {
        return ClassList;
    }

    public void setClassList(List<RecClass> classList) {
        ClassList = classList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    /**
     * 一个推荐班级
     */
    public static class RecClass implements Serializable {
        /**
         * Each class is bound to item_home_recommend_class as the recommend variable.
         */
        private int ClassId;
        private String ClassName;
        private String ClassImg;
        private int StudentCount;

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public int getStudentCount() {
            return StudentCount;
        }
    }
}
