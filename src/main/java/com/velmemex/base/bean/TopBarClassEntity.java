/*
 * Holds the user's ClassInfoBean list and the selected class id. Both have getters only, and the
 * list is returned as stored, not copied.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户班级列表及当前选择的班级
 */
public class TopBarClassEntity implements Serializable {
    private List<ClassInfoBean> UserClassList;
    private int UserSelectClassId;

    public List<ClassInfoBean> getUserClassList() {
        return UserClassList;
    }

    public int getUserSelectClassId() {
        return UserSelectClassId;
    }
}
