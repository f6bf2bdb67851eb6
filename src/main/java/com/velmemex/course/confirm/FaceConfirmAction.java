/*
 * Starts FaceRecognitionActivity for a result with request code 1000, passing the section id, the
 * whole bundle and this action's tag. When the result comes back, success is reported only if the
 * request code is 1000, the result code is RESULT_OK, the data is non-null and its "success" extra
 * is true. Every other path, including an exception while reading the data, calls onConfirmFailed
 * with this action's tag and returns false.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecognitionActivity;

import me.goldze.mvvmhabit.utils.KLog;

public class FaceConfirmAction extends BaseConfirmAction {
    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;

    public FaceConfirmAction(int tag, Activity activity, IConfirmAction action) {
        super(tag, activity, action);
    }


    @Override
    public void confirm(Bundle bundle) {
        super.confirm(bundle);
        KLog.e("准备进行人脸识别");

        /*
         * 用于处理人脸识别记录
         */

        Intent faceIntent = new Intent(activity, FaceRecognitionActivity.class);
        // The bundle must be non-null; a missing "sectionId" key gives 0.
        faceIntent.putExtra("keyId", bundle.getInt("sectionId"));
        faceIntent.putExtra("bundle_key_bundle", bundle);
        faceIntent.putExtra("tag", tag);
        activity.startActivityForResult(faceIntent, FACE_RECOGNITION_REQUEST_CODE);

    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FACE_RECOGNITION_REQUEST_CODE || data == null || resultCode != Activity.RESULT_OK) {
            action.onConfirmFailed(tag);
            return false;
        }
        try {
            // The value read here is discarded.
            data.getIntExtra("keyId", -1);
            // Success is reported with the tag read from the result intent (-1 when it is absent),
            // while failures use this.tag.
            int tag = data.getIntExtra("tag", -1);
            boolean success = data.getBooleanExtra("success", false);
            if (success) {
                // 验证成功
                action.onConfirmSuccess(tag);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            action.onConfirmFailed(this.tag);
            return false;
        }
        action.onConfirmFailed(this.tag);
        return false;
    }
}
