/*
 * Base for confirmation actions: it stores a tag, the host Activity and a callback. confirm does
 * nothing and onActivityResult returns false, so subclasses override both to start a check and
 * read its result. Subclasses report the outcome through IConfirmAction using the tag.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 人脸识别 ： 基础识别活动
 */
public class BaseConfirmAction {

    protected Activity activity;
    protected IConfirmAction action;
    protected int tag = -1;

    public BaseConfirmAction(int tag, Activity activity, IConfirmAction action) {
        this.tag = tag;
        this.activity = activity;
        this.action = action;
    }

    public void confirm(Bundle bundle) {

    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }


    public interface IConfirmAction {
        void onConfirmSuccess(int tag);
        void onConfirmFailed(int tag);
    }
}
