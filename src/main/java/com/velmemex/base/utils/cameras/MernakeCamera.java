/*
 * Opens the front camera, or camera 0 when none faces front, and previews it on a TextureView. On
 * takePhoto it converts the next preview frame from NV21 into an upright Bitmap for the callback.
 * initParams must be called before startCamera. startCamera picks the camera, works out the
 * display rotation from the Activity and attaches the preview once the surface exists.
 * releaseCamera frees the camera and runs by itself when the surface is destroyed.
 */
package com.velmemex.base.utils.cameras;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.TextureView;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Front-camera preview on a TextureView; takePhoto hands the next preview frame back as a Bitmap.
 */
@SuppressWarnings("deprecation")
public class MernakeCamera {
    private TextureView textureView;
    private Activity activity;
    private IMernakeCameraCallback callback;
    private Camera mCamera;
    /**
     * -1 until startCamera finds a camera.
     */
    private int cameraId = -1;
    private int orientation;
    /**
     * Degrees takePhoto rotates each frame by. Preview frame bytes keep the sensor orientation,
     * because setDisplayOrientation turns only the on-screen preview.
     */
    private int frameRotation;

    public void initParams(TextureView textureView, Activity activity, IMernakeCameraCallback callback) {
        this.textureView = textureView;
        this.activity = activity;
        this.callback = callback;
    }

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            // The callback hears about the missing front camera before the fallback; with no
            // cameras at all nothing is opened.
            callback.onCameraIdWasNull();
            if (count == 0) {
                return;
            }
            cameraId = 0;
        }
        try {
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            KLog.e("相机打开失败:" + e);
            return;
        }
        Camera.getCameraInfo(cameraId, info);
        orientation = displayOrientation(info);
        mCamera.setDisplayOrientation(orientation);
        // For a front camera this is the display orientation taken the other way round, e.g. 90
        // gives 270 and 0 stays 0 through the % 360; a back camera uses it unchanged.
        frameRotation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - orientation) % 360 : orientation;
        if (textureView.isAvailable()) {
            startPreview(textureView.getSurfaceTexture());
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startPreview(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    releaseCamera();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            // The preview starts now without a texture; onSurfaceTextureAvailable attaches the
            // surface and starts it again.
            mCamera.startPreview();
        }
    }

    private void startPreview(SurfaceTexture surface) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewTexture(surface);
        } catch (Exception e) {
            KLog.e("相机预览失败:" + e);
        }
        mCamera.startPreview();
    }

    private int displayOrientation(Camera.CameraInfo info) {
        // The display rotation, turned into degrees, is combined with the sensor mounting angle in
        // info.orientation.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera example: sensor 270 on an unrotated display gives (270 + 0) % 360 =
            // 270, then (360 - 270) % 360 = 90; the outer % 360 turns 360 into 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera example: sensor 90 with the display at 90 gives (90 - 90 + 360) % 360 = 0;
        // adding 360 keeps the value non-negative before the modulo.
        return (info.orientation - degrees + 360) % 360;
    }

    public void takePhoto() {
        if (mCamera == null) {
            return;
        }
        // One shot: only the next frame is delivered, so each takePhoto call yields one bitmap.
        mCamera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                // The frame size comes from the current preview parameters, and the bytes are
                // decoded as NV21.
                Camera.Size size = camera.getParameters().getPreviewSize();
                Bitmap bitmap = nv21ToBitmap(data, size.width, size.height);
                if (frameRotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(frameRotation);
                    // The rotated copy replaces the bitmap; with rotation 0 the decoded frame is
                    // passed on unchanged.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                callback.onPhotoTaken(bitmap);
            }
        });
    }

    public void releaseCamera() {
        if (mCamera != null) {
            // Preview callbacks are cleared before stopping and releasing. Nulling mCamera lets
            // startCamera open a camera again.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** A preview frame (NV21: the Y plane, then interleaved V/U at half resolution) as an ARGB bitmap. */
    static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            // Start of the V/U row for this pixel row; each chroma row serves two luma rows, so
            // rows 2k and 2k+1 share it.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++) {
                // Luma minus its offset of 16, never below 0.
                int y = Math.max(0, (0xff & nv21[j * width + i]) - 16);
                // Each V/U pair covers two neighbouring pixels, so it is read only on even columns
                // and reused on odd ones.
                if ((i & 1) == 0) {
                    v = (0xff & nv21[uvp++]) - 128;
                    u = (0xff & nv21[uvp++]) - 128;
                }
                // Channels are computed with coefficients scaled by 1024, and clamp keeps each one
                // in 0..262143, which is 18 bits.
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                // Each shift and mask keeps bits 10 to 17 of a channel, which is the value divided
                // by 1024, in its ARGB byte. E.g. Y 235 with U and V at 128 gives 219 × 1192 =
                // 261048, and 261048 >> 10 = 254 in all three channels.
                argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 262143);
    }
}
