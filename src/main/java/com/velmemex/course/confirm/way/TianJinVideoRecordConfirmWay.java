/*
 * Starts FaceRecordActivity for a result, with the check's bundle plus the record length.
 * onActivityResult then reads that result and reports it to the callback the owner set.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecordActivity;
import com.velmemex.course.Utils.MPrinter;

/**
 * TianJin video record: FaceRecordActivity records the viewer for the configured seconds and
 * uploads it; its result decides the check.
 */
public class TianJinVideoRecordConfirmWay extends BaseConfirmWay {
    private static final int RECORD_REQUEST_CODE = 1001;
    private final int recordDuration;

    public TianJinVideoRecordConfirmWay(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    @Override
    public void confirm(Bundle bundle, int currentVideoType, Activity activity) {
        MPrinter.printI("准备进行视频录制验证,时长: " + recordDuration);
        bundle.putInt("bundle_key_record_duration", recordDuration);
        Intent intent = new Intent(activity, FaceRecordActivity.class);
        intent.putExtra("bundle_key_bundle", bundle);
        activity.startActivityForResult(intent, RECORD_REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of other requests are left alone and return false, so another way can still
        // handle them.
        if (requestCode != RECORD_REQUEST_CODE) {
            return false;
        }
        // The check's type comes back in the result data; no data gives type 0.
        int type = data == null ? 0 : data.getIntExtra("bundle_key_video_type", 0);
        // Success needs RESULT_OK, data and a true "success" extra; a cancelled screen or missing
        // data counts as a failed check.
        if (resultCode == Activity.RESULT_OK && data != null
                && data.getBooleanExtra("success", false)) {
            callback.onConfirmSuccess(type);
            return true;
        }
        callback.onConfirmFailed(type);
        return false;
    }
}
