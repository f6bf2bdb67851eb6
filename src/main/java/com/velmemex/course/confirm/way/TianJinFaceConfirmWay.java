package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.os.Bundle;

/**
 * Face check through the TianJin platform: FaceConfirmWay with "is_tian_jin_platform" set.
 */
public class TianJinFaceConfirmWay extends FaceConfirmWay {

    @Override
    public void confirm(Bundle bundle, int currentVideoType, Activity activity) {
        bundle.putBoolean("is_tian_jin_platform", true);
        super.confirm(bundle, currentVideoType, activity);
    }
}
