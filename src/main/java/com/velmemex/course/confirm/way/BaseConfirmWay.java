package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * One way of checking the viewer (face, window, video record). The owner (a ConfirmObject) sets
 * itself as the callback.
 */
public abstract class BaseConfirmWay {
    protected IConfirmCallback callback;

    public void setCallback(IConfirmCallback callback) {
        this.callback = callback;
    }

    public abstract void confirm(Bundle bundle, int currentVideoType, Activity activity);

    /**
     * Ways that start a screen for a result handle it here; the others return false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
