/*
 * Request for a class's wrong or favourite questions, chosen by Type and narrowed to one kind of
 * paper by PaperType.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 错题/收藏列表请求。Type：1 收藏，2 错题（同 ShowType）；PaperType：3 章节练习，1 模拟，2 自测
 */
public class WrongOrCollectionRequest extends BaseRequest {
    private int ClassId;
    private int Type;
    /**
     * Has a setter only, so callers can set it but cannot read it back.
     */
    private int PaperType;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setPaperType(int paperType) {
        PaperType = paperType;
    }
}
