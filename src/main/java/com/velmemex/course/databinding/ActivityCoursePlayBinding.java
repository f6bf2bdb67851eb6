/*
 * Typed handle onto the inflated activity_course_play layout for data binding: the constructor
 * stores one final reference for each view the layout exposes, and a bindable
 * CoursePlayActivityViewModel field carries the screen's state. The inflate overloads build the
 * views from the layout resource, and the bind overloads wrap a root view that already exists.
 * Every factory ends in ViewDataBinding, using DataBindingUtil's default binding component unless
 * the caller passes one explicitly. A subclass has to supply the view-model setter, since it is
 * abstract here.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class ActivityCoursePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioModeBackgroundIv;

  @NonNull
  public final ConstraintLayout audioModeView;

  @NonNull
  public final TextView auditionTips;

  @NonNull
  public final TextView changeAudio;

  @NonNull
  public final Button changeVideoPlayModel;

  @NonNull
  public final TextView gestureBrightPercentageTv;

  @NonNull
  public final ImageView gesturePlayerBrightIv;

  @NonNull
  public final RelativeLayout gesturePlayerBrightRl;

  @NonNull
  public final ImageView gesturePlayerVolumeIv;

  @NonNull
  public final RelativeLayout gesturePlayerVolumeRl;

  @NonNull
  public final TextView gestureVolumePercentageTv;

  @NonNull
  public final ImageView halfFullScreenImageView;

  @NonNull
  public final RelativeLayout playBar;

  @NonNull
  public final TextView playTip;

  @NonNull
  public final ViewPager test;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTempMessage;

  @NonNull
  public final TextView tvTempMessage2;

  @NonNull
  public final RoundImageView videoAudioModeCourseImage;

  @NonNull
  public final TextView videoAudioModelTip;

  @NonNull
  public final ImageView videoBackImage;

  @NonNull
  public final ImageView videoCourseLogo;

  @NonNull
  public final TextView videoCourseYear;

  @NonNull
  public final MagicIndicator videoPlayMagicIndicator;

  @NonNull
  public final ConstraintLayout videoPlayParentView;

  @NonNull
  public final ImageView videoPlayPauseImage;

  /**
   * View type from the Tencent cloud player SDK (com.tencent.rtmp) that video frames are rendered
   * into.
   */
  @NonNull
  public final TXCloudVideoView videoPlayView;

  @NonNull
  public final SeekBar videoProgressSeekBar;

  @NonNull
  public final TextView videoProgressTime;

  @NonNull
  public final ImageView videoReplayImage;

  @NonNull
  public final ImageView videoShareImage;

  @NonNull
  public final TextView videoSpeedTv;

  @NonNull
  public final TextView videoTotalTime;

  @Bindable
  protected CoursePlayActivityViewModel mPlayActivityViewModel;

  /**
   * Each view argument is assigned once to a final field, so the references stay fixed for the
   * binding's lifetime; the binding component, root view and _localFieldCount go unchanged to
   * ViewDataBinding before any field is set.
   */
  protected ActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioModeBackgroundIv, ConstraintLayout audioModeView, TextView auditionTips,
      TextView changeAudio, Button changeVideoPlayModel, TextView gestureBrightPercentageTv,
      ImageView gesturePlayerBrightIv, RelativeLayout gesturePlayerBrightRl,
      ImageView gesturePlayerVolumeIv, RelativeLayout gesturePlayerVolumeRl,
      TextView gestureVolumePercentageTv, ImageView halfFullScreenImageView, RelativeLayout playBar,
      TextView playTip, ViewPager test, RelativeLayout topBar, TextView tvTempMessage,
      TextView tvTempMessage2, RoundImageView videoAudioModeCourseImage,
      TextView videoAudioModelTip, ImageView videoBackImage, ImageView videoCourseLogo,
      TextView videoCourseYear, MagicIndicator videoPlayMagicIndicator,
      ConstraintLayout videoPlayParentView, ImageView videoPlayPauseImage,
      TXCloudVideoView videoPlayView, SeekBar videoProgressSeekBar, TextView videoProgressTime,
      ImageView videoReplayImage, ImageView videoShareImage, TextView videoSpeedTv,
      TextView videoTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioModeBackgroundIv = audioModeBackgroundIv;
    this.audioModeView = audioModeView;
    this.auditionTips = auditionTips;
    this.changeAudio = changeAudio;
    this.changeVideoPlayModel = changeVideoPlayModel;
    this.gestureBrightPercentageTv = gestureBrightPercentageTv;
    this.gesturePlayerBrightIv = gesturePlayerBrightIv;
    this.gesturePlayerBrightRl = gesturePlayerBrightRl;
    this.gesturePlayerVolumeIv = gesturePlayerVolumeIv;
    this.gesturePlayerVolumeRl = gesturePlayerVolumeRl;
    this.gestureVolumePercentageTv = gestureVolumePercentageTv;
    this.halfFullScreenImageView = halfFullScreenImageView;
    this.playBar = playBar;
    this.playTip = playTip;
    this.test = test;
    this.topBar = topBar;
    this.tvTempMessage = tvTempMessage;
    this.tvTempMessage2 = tvTempMessage2;
    this.videoAudioModeCourseImage = videoAudioModeCourseImage;
    this.videoAudioModelTip = videoAudioModelTip;
    this.videoBackImage = videoBackImage;
    this.videoCourseLogo = videoCourseLogo;
    this.videoCourseYear = videoCourseYear;
    this.videoPlayMagicIndicator = videoPlayMagicIndicator;
    this.videoPlayParentView = videoPlayParentView;
    this.videoPlayPauseImage = videoPlayPauseImage;
    this.videoPlayView = videoPlayView;
    this.videoProgressSeekBar = videoProgressSeekBar;
    this.videoProgressTime = videoProgressTime;
    this.videoReplayImage = videoReplayImage;
    this.videoShareImage = videoShareImage;
    this.videoSpeedTv = videoSpeedTv;
    this.videoTotalTime = videoTotalTime;
  }

  public abstract void setPlayActivityViewModel(@Nullable CoursePlayActivityViewModel playActivityViewModel);

  @Nullable
  public CoursePlayActivityViewModel getPlayActivityViewModel() {
    // Returns null until a view model has been set on this binding.
    return mPlayActivityViewModel;
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app registered
    // one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_course_play under root; with attachToRoot false the views take
    // root's layout params but are not added to it, so the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all (null root, attachToRoot false), so the layout gets no parent
    // layout params and the caller must attach getRoot() where it wants the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, null, false, component);
  }

  public static ActivityCoursePlayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component; the view is expected to
    // be the root of an activity_course_play layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class
    // for the layout id given.
    return (ActivityCoursePlayBinding)bind(component, view, R.layout.activity_course_play);
  }
}
