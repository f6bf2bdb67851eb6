/*
 * Opens a front-facing camera, falling back to camera 0, and shows its preview on a
 * RecordAutoFitTextureView. It records MP4 clips with MediaRecorder into the folder set by
 * setFolderPath. Callers get the instance for their Activity, call setFolderPath and InitCamera,
 * then startRecordingVideo and stopRecordingVideo; getFilePath gives the last clip whose recording
 * started. The Camera and MediaRecorder are shared fields: recording borrows the camera by
 * unlocking it and stopping locks it back. releaseRecordingVideo frees both, and it also runs when
 * the preview surface is destroyed.
 */
package com.velmemex.base.utils.cameras;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.TextureView;

import com.velmemex.base.view.RecordAutoFitTextureView;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Front-camera preview and video recording into a folder; one instance per screen.
 */
@SuppressWarnings("deprecation")
public class CameraController {
    /**
     * One cached instance, replaced whenever a different Activity asks, so a screen never reuses
     * another screen's instance.
     */
    private static CameraController mInstance;
    private final Activity activity;
    private String folderPath;
    private String filePath;
    private RecordAutoFitTextureView textureView;
    private Camera mCamera;
    private MediaRecorder mediaRecorder;

    private CameraController(Activity activity) {
        this.activity = activity;
    }

    public static CameraController getmInstance(Activity activity) {
        if (mInstance == null || mInstance.activity != activity) {
            mInstance = new CameraController(activity);
        }
        return mInstance;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
        File folder = new File(folderPath);
        // An existing folder is kept. A failed mkdirs is only logged, and startRecordingVideo then
        // returns false because creating the file throws.
        if (!folder.exists() && !folder.mkdirs()) {
            KLog.e("创建视频目录失败:" + folderPath);
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public void InitCamera(RecordAutoFitTextureView textureView) {
        this.textureView = textureView;
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            // Without a surface yet, the camera is opened now and the texture is attached once the
            // surface arrives. openCamera's preview skips setPreviewTexture while
            // getSurfaceTexture is null. onSurfaceTextureAvailable then finds mCamera set and
            // calls startPreview again.
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    if (mCamera != null) {
                        startPreview();
                    } else {
                        openCamera();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    releaseRecordingVideo();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            openCamera();
        }
    }

    private void openCamera() {
        // An existing Camera is kept, since Camera.open fails while the same camera is already
        // held.
        if (mCamera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            KLog.e("未找到相机");
            return;
        }
        // Stays 0 when no camera faces front.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
                break;
            }
        }
        try {
            mCamera = Camera.open(id);
        } catch (RuntimeException e) {
            KLog.e("相机打开失败:" + e);
            return;
        }
        startPreview();
    }

    public void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            if (textureView.getSurfaceTexture() != null) {
                mCamera.setPreviewTexture(textureView.getSurfaceTexture());
            }
        } catch (IOException e) {
            KLog.e("相机预览失败:" + e);
        }
        mCamera.startPreview();
    }

    public boolean startRecordingVideo() {
        if (mCamera == null || folderPath == null) {
            return false;
        }
        File file = new File(folderPath, "face_record_" + System.currentTimeMillis() + ".mp4");
        try {
            if (!file.exists() && !file.createNewFile()) {
                return false;
            }
            // The camera must be unlocked before MediaRecorder.setCamera so the recorder can use
            // it; stopRecordingVideo locks it again.
            mCamera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(mCamera);
            // MediaRecorder needs this order: sources, then output format, then encoders and size,
            // then output file, prepare and start. Reordering throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoSize(640, 480);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            KLog.e("开始录制失败:" + e);
            // A failed setup or start releases the recorder and leaves filePath at its previous
            // value.
            releaseMediaRecorder();
            return false;
        }
        filePath = file.getAbsolutePath();
        return true;
    }

    public void stopRecordingVideo() {
        if (mediaRecorder != null) {
            try {
                // stop throws if no valid data was recorded, e.g. when it is called right after
                // start; the recorder is released either way.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                KLog.e("停止录制失败:" + e);
            }
            releaseMediaRecorder();
        }
        if (mCamera != null) {
            // lock takes the camera back from the recorder; the camera itself stays open until
            // releaseRecordingVideo.
            mCamera.lock();
            mCamera.stopPreview();
        }
    }

    private void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            // reset before release returns the recorder to idle. Nulling the field lets stop and
            // release run again without touching a freed recorder.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void releaseRecordingVideo() {
        releaseMediaRecorder();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
