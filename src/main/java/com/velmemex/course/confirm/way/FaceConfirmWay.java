/*
 * Face-recognition confirmation step: confirm launches FaceRecognitionActivity for a result with
 * the caller's bundle, and the host activity must forward its onActivityResult here, where the
 * returned intent becomes a success or failure callback carrying the video type.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.course.Utils.MPrinter;

public class FaceConfirmWay extends BaseConfirmWay {
    //请求码，用于区分不同的认证方式
    private static final int FACE_CONFIRM_REQUEST_CODE = 1000;

    public FaceConfirmWay() {
        MPrinter.printI("构造了人脸识别的验证方式.");
    }

    @Override
    public void confirm(Bundle bundle, int currentVideoType , Activity activity) {
        MPrinter.printI("准备进行人脸识别验证");
        Intent faceConfirmIntent = new Intent(activity, FaceRecognitionActivity.class);
        faceConfirmIntent.putExtra("bundle_key_bundle", bundle);
        // The outcome comes back to the host activity under code 1000, so no callback fires until
        // that activity passes it on to onActivityResult below.
        activity.startActivityForResult(faceConfirmIntent, FACE_CONFIRM_REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理面部识别的结果
        if (requestCode == FACE_CONFIRM_REQUEST_CODE && data != null && resultCode == Activity.RESULT_OK) {
            int currentVideoType = 0;
            try {
                // A missing extra gives -1; if reading the extras throws, the failure callback
                // reports the initial 0 instead.
                currentVideoType = data.getIntExtra("bundle_key_video_type", -1);
                if (data.getBooleanExtra("success", false)) {
                    callback.onConfirmSuccess(currentVideoType);
                    // This is the only path that returns true: matching request code, non-null
                    // data, RESULT_OK and a true success flag.
                    return true;
                } else {
                    //验证方式回调失败
                    callback.onConfirmFailed(currentVideoType);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //验证方式异常或者失败回调失败
                callback.onConfirmFailed(currentVideoType);
            }
            return false;
        }
        //验证方式回调失败
        callback.onConfirmFailed(0);
        return false;
    }
}
