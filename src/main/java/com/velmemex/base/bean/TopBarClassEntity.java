package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

public class TopBarClassEntity implements Serializable {
    private List<ClassInfoBean> UserClassList;
    private int UserSelectClassId;

    public List<ClassInfoBean> getUserClassList() {
        return UserClassList;
    }

    public void setUserClassList(List<ClassInfoBean> userClassList) {
        this.UserClassList = userClassList;
    }

    public int getUserSelectClassId() {
        return UserSelectClassId;
    }

    public void setUserSelectClassId(int userSelectClassId) {
        this.UserSelectClassId = userSelectClassId;
    }
}
