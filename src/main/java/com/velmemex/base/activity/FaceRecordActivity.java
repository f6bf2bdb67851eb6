/*
 * Connects the recording screen to FaceRecordViewModel. initData gives the view model the camera
 * texture view and the caller's bundle, presets a canceled result, and subscribes to two
 * observables. playAction turns playback of the recorded file on or off through a MediaPlayer
 * drawn on the same texture view. When state reaches SUCCESS, the screen returns RESULT_OK and
 * finishes. onDestroy releases the player and removes both callbacks.
 */
package com.velmemex.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;

import androidx.databinding.Observable;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityFaceRecordBinding;
import com.velmemex.base.viewModel.FaceRecordViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Records a face video and uploads it. The caller's bundle (extra "bundle_key_bundle") names the class, course,
 * section and video, and the length in seconds ("bundle_key_record_duration", else 15); the result is RESULT_OK with
 * success=true once the upload went through, else RESULT_CANCELED; either carries the caller's bundle.
 */
public class FaceRecordActivity extends BaseActivity<ActivityFaceRecordBinding, FaceRecordViewModel> {
    /**
     * Player of the recorded file. It is null whenever nothing is playing, and it is released
     * before it is replaced or dropped.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Both callbacks are kept as fields so onDestroy can remove the same instances it added.
     */
    private Observable.OnPropertyChangedCallback playActionCallback;
    private Observable.OnPropertyChangedCallback stateCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_record;
    }

    @Override
    public int initVariableId() {
        return BR.recordViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getBundleExtra("bundle_key_bundle");
        // A missing bundle becomes an empty one, so the view model never receives null. In that
        // case the record time is not set here.
        viewModel.initCamera(this, binding.recordTextureView, bundle == null ? new Bundle() : bundle);
        if (bundle != null) {
            viewModel.setmOriRecordTime(bundle.getInt("bundle_key_record_duration", 15));
        }
        // The result carries the caller's bundle back (its check's type and second), so that check takes it; leaving
        // without an upload is a failed check.
        Intent result = bundle == null ? new Intent() : new Intent().putExtras(bundle);
        setResult(Activity.RESULT_CANCELED, result);
        playActionCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any value other than PLAY, including null, stops playback.
                if (viewModel.playAction.get() == FaceRecordViewModel.PLAY_ACTION.PLAY) {
                    play();
                } else {
                    stopPlay();
                }
            }
        };
        viewModel.playAction.addOnPropertyChangedCallback(playActionCallback);
        stateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Other states are ignored; only SUCCESS ends the screen.
                if (viewModel.state.get() == FaceRecordViewModel.STATE.SUCCESS) {
                    // Reuses the Intent set as the canceled result, adds success=true, and
                    // replaces that result before finishing.
                    result.putExtra("success", true);
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            }
        };
        viewModel.state.addOnPropertyChangedCallback(stateCallback);
    }

    private void play() {
        // Releases any player left from an earlier play, so two never run at once.
        stopPlay();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(viewModel.getVideoPath());
            // If the texture is not available yet, the player is given no surface.
            if (binding.recordTextureView.getSurfaceTexture() != null) {
                mediaPlayer.setSurface(new Surface(binding.recordTextureView.getSurfaceTexture()));
            }
            // When playback ends, control goes back to the view model.
            mediaPlayer.setOnCompletionListener(mp -> viewModel.resetPlayer());
            // prepare blocks until the file is ready. A bad path or format throws here and lands
            // in the catch.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            KLog.e("播放录制的视频失败:" + e);
            // A failed start is handled the same way as a finished one.
            viewModel.resetPlayer();
        }
    }

    private void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player and removes the callbacks before super, so the view model's
        // observables keep no reference to this activity.
        stopPlay();
        viewModel.playAction.removeOnPropertyChangedCallback(playActionCallback);
        viewModel.state.removeOnPropertyChangedCallback(stateCallback);
        super.onDestroy();
    }
}
