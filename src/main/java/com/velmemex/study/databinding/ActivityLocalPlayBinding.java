/*
 * Abstract data binding for the activity_local_play layout, used by a local video player screen.
 * It keeps final references to the player, gesture and control views, plus a bindable view model
 * slot. Static inflate and bind overloads build or attach the binding, each routing to
 * ViewDataBinding with this layout id and, when none is given, the default binding component.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

/**
 * Subclasses implement setPlayLocalVideoViewModel and the binding logic, while this class only
 * holds view references and the factory methods.
 */
public abstract class ActivityLocalPlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView activityDemandLocalLogo;

  @NonNull
  public final android.widget.LinearLayout gestureBrightLayout;

  @NonNull
  public final android.widget.ImageView gestureIvPlayerBright;

  @NonNull
  public final android.widget.ImageView gestureIvPlayerVolume;

  @NonNull
  public final android.widget.LinearLayout gestureVolumeLayout;

  @NonNull
  public final android.widget.TextView getureTvBrightPercentage;

  @NonNull
  public final android.widget.TextView getureTvVolumePercentage;

  /**
   * Playback control row views: a button, elapsed and total time texts, a speed text and a seek
   * bar.
   */
  @NonNull
  public final android.widget.LinearLayout playControlLayout;

  @NonNull
  public final android.widget.ImageView playControlLeftButton;

  @NonNull
  public final android.widget.TextView playControlLeftPlayTime;

  @NonNull
  public final android.widget.TextView playControlRightAllTime;

  @NonNull
  public final android.widget.TextView playControlRightSpeed;

  @NonNull
  public final android.widget.SeekBar playControlSeekBar;

  @NonNull
  public final android.widget.LinearLayout playTitleLayout;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * View of the video SDK type that serves as the playback surface, not a platform widget.
   */
  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView videoPlayView;

  @NonNull
  public final android.widget.ImageView videoReplayImage;

  /**
   * Backing field for the view model. It stays null until the subclass setter stores one, so the
   * getter below may return null.
   */
  @Bindable
  protected PlayLocalVideoViewModel mPlayLocalVideoViewModel;

  /**
   * Each view reference is assigned once here and cannot change later, since the fields are final.
   * _localFieldCount goes to the ViewDataBinding constructor unchanged.
   */
  protected ActivityLocalPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView activityDemandLocalLogo, android.widget.LinearLayout gestureBrightLayout, android.widget.ImageView gestureIvPlayerBright, android.widget.ImageView gestureIvPlayerVolume, android.widget.LinearLayout gestureVolumeLayout, android.widget.TextView getureTvBrightPercentage, android.widget.TextView getureTvVolumePercentage, android.widget.LinearLayout playControlLayout, android.widget.ImageView playControlLeftButton, android.widget.TextView playControlLeftPlayTime, android.widget.TextView playControlRightAllTime, android.widget.TextView playControlRightSpeed, android.widget.SeekBar playControlSeekBar, android.widget.LinearLayout playTitleLayout, android.widget.TextView tvMessage, com.tencent.rtmp.ui.TXCloudVideoView videoPlayView, android.widget.ImageView videoReplayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandLocalLogo = activityDemandLocalLogo;
    this.gestureBrightLayout = gestureBrightLayout;
    this.gestureIvPlayerBright = gestureIvPlayerBright;
    this.gestureIvPlayerVolume = gestureIvPlayerVolume;
    this.gestureVolumeLayout = gestureVolumeLayout;
    this.getureTvBrightPercentage = getureTvBrightPercentage;
    this.getureTvVolumePercentage = getureTvVolumePercentage;
    this.playControlLayout = playControlLayout;
    this.playControlLeftButton = playControlLeftButton;
    this.playControlLeftPlayTime = playControlLeftPlayTime;
    this.playControlRightAllTime = playControlRightAllTime;
    this.playControlRightSpeed = playControlRightSpeed;
    this.playControlSeekBar = playControlSeekBar;
    this.playTitleLayout = playTitleLayout;
    this.tvMessage = tvMessage;
    this.videoPlayView = videoPlayView;
    this.videoReplayImage = videoReplayImage;
  }

  public abstract void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel playLocalVideoViewModel);

  @Nullable
  public PlayLocalVideoViewModel getPlayLocalVideoViewModel() {
    return mPlayLocalVideoViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_local_play and returns its binding, and
    // attachToRoot follows the usual LayoutInflater rule for adding the view to root.
    return ViewDataBinding.<ActivityLocalPlayBinding>inflateInternal(inflater, R.layout.activity_local_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the returned root view is
   * detached and must be added by the caller.
   */
  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalPlayBinding>inflateInternal(inflater, R.layout.activity_local_play, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLocalPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the generic binding type, so the result is cast to
    // this binding.
    return (ActivityLocalPlayBinding)bind(component, view, R.layout.activity_local_play);
  }
}
