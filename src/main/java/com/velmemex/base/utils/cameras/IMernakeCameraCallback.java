package com.velmemex.base.utils.cameras;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface IMernakeCameraCallback {
    /** The picture taken by takePhoto. */
    void onPhotoTaken(@NonNull Bitmap bitmap);

    /** No front camera: the first camera is used instead. */
    void onCameraIdWasNull();
}
