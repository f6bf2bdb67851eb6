/*
 * Declares the typed binding for the activity_class_intro_with_player layout: one final field per
 * view the layout exposes, plus a bindable slot for the ClassIntroWithPlayerViewModel. Callers get
 * an instance from one of the static inflate overloads, which inflate the layout and return the
 * concrete subclass, or from bind for a view tree already inflated from that layout. The subclass
 * fills every field through the protected constructor. It also implements setClassIntroViewModel,
 * which stores the model in mClassIntroViewModel and schedules a rebind.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.view.MyScrollView;
import com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel;

/**
 * Abstract because executeBindings, setVariable and the view-model setter are implemented in
 * ActivityClassIntroWithPlayerBindingImpl; code that only reads views or sets the model needs
 * nothing beyond this type.
 */
public abstract class ActivityClassIntroWithPlayerBinding extends ViewDataBinding {
  /**
   * The fields fall into two groups. Some views have their state written by the subclass on each
   * rebind, such as signUpButton, videoBack, webView and activityDemandLogo. Others are only
   * located by id and left for the activity to drive, such as this one, activityDemandSeekbar and
   * the gesture layouts.
   */
  @NonNull
  public final TextView activityDemandAllTimeTv;

  @NonNull
  public final LinearLayout activityDemandFullAllLl;

  @NonNull
  public final ImageView activityDemandFullImg;

  @NonNull
  public final LinearLayout activityDemandFullLl;

  @NonNull
  public final TextView activityDemandHasplayTimeTv;

  @NonNull
  public final ImageView activityDemandLogo;

  @NonNull
  public final LinearLayout activityDemandPlaySmallAllLl;

  @NonNull
  public final ImageView activityDemandPlaySmallImg;

  @NonNull
  public final LinearLayout activityDemandPlaySmallLl;

  @NonNull
  public final SeekBar activityDemandSeekbar;

  @NonNull
  public final TextView activityDemandSpeedTv;

  /**
   * Comes from slot 0 of the bindings array, which holds the layout's root view; the subclass
   * clears its tag like the other bound views.
   */
  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout classIntroCallView;

  @NonNull
  public final LinearLayout classIntroCollection;

  @NonNull
  public final View detailStatusBar;

  @NonNull
  public final FrameLayout floatPlayLayout;

  @NonNull
  public final FrameLayout fullScreenView;

  @NonNull
  public final RelativeLayout gestureBrightLayout;

  @NonNull
  public final ImageView gestureIvPlayerBright;

  @NonNull
  public final ImageView gestureIvPlayerVolume;

  @NonNull
  public final RelativeLayout gestureVolumeLayout;

  @NonNull
  public final TextView getureTvBrightPercentage;

  @NonNull
  public final TextView getureTvVolumePercentage;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final CustomTitleView titleView;

  /**
   * Shown only while the view model's isFull is true; its clicks run the same fullHalfCommand as
   * activityDemandFullLl.
   */
  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final FrameLayout videoParent;

  /**
   * Clicks on the video surface run the view model's ShowBarCommand; the binding sets no other
   * state on this view.
   */
  @NonNull
  public final TXCloudVideoView videoPlayer;

  /**
   * Visibility follows controllerBarVisibility: VISIBLE when true, GONE when false or when no view
   * model is set.
   */
  @NonNull
  public final RelativeLayout videoPlayerBottomBar;

  @NonNull
  public final RelativeLayout videoPlayerView;

  /**
   * Receives the view model's url string through BridgeWebViewAdapter.setUrl whenever url, the
   * model reference or the whole binding is invalidated.
   */
  @NonNull
  public final BridgeWebView webView;

  /**
   * Null until setClassIntroViewModel is called. executeBindings reads it once per pass, so
   * replacing it takes effect on the next rebind rather than immediately.
   */
  @Bindable
  protected ClassIntroWithPlayerViewModel mClassIntroViewModel;

  /**
   * Each view argument has already been found in the inflated tree. _localFieldCount sizes the
   * observable registrations kept by the base class; the subclass passes 6, one for each
   * observable field of the view model it listens to.
   */
  protected ActivityClassIntroWithPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityDemandAllTimeTv, LinearLayout activityDemandFullAllLl,
      ImageView activityDemandFullImg, LinearLayout activityDemandFullLl,
      TextView activityDemandHasplayTimeTv, ImageView activityDemandLogo,
      LinearLayout activityDemandPlaySmallAllLl, ImageView activityDemandPlaySmallImg,
      LinearLayout activityDemandPlaySmallLl, SeekBar activityDemandSeekbar,
      TextView activityDemandSpeedTv, RelativeLayout backgroundView, RelativeLayout bottomBar,
      LinearLayout classIntroCallView, LinearLayout classIntroCollection, View detailStatusBar,
      FrameLayout floatPlayLayout, FrameLayout fullScreenView, RelativeLayout gestureBrightLayout,
      ImageView gestureIvPlayerBright, ImageView gestureIvPlayerVolume,
      RelativeLayout gestureVolumeLayout, TextView getureTvBrightPercentage,
      TextView getureTvVolumePercentage, FrameLayout rootView, MyScrollView scrollView,
      TextView signUpButton, CustomTitleView titleView, ImageView videoBack, FrameLayout videoParent,
      TXCloudVideoView videoPlayer, RelativeLayout videoPlayerBottomBar,
      RelativeLayout videoPlayerView, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandAllTimeTv = activityDemandAllTimeTv;
    this.activityDemandFullAllLl = activityDemandFullAllLl;
    this.activityDemandFullImg = activityDemandFullImg;
    this.activityDemandFullLl = activityDemandFullLl;
    this.activityDemandHasplayTimeTv = activityDemandHasplayTimeTv;
    this.activityDemandLogo = activityDemandLogo;
    this.activityDemandPlaySmallAllLl = activityDemandPlaySmallAllLl;
    this.activityDemandPlaySmallImg = activityDemandPlaySmallImg;
    this.activityDemandPlaySmallLl = activityDemandPlaySmallLl;
    this.activityDemandSeekbar = activityDemandSeekbar;
    this.activityDemandSpeedTv = activityDemandSpeedTv;
    this.backgroundView = backgroundView;
    this.bottomBar = bottomBar;
    this.classIntroCallView = classIntroCallView;
    this.classIntroCollection = classIntroCollection;
    this.detailStatusBar = detailStatusBar;
    this.floatPlayLayout = floatPlayLayout;
    this.fullScreenView = fullScreenView;
    this.gestureBrightLayout = gestureBrightLayout;
    this.gestureIvPlayerBright = gestureIvPlayerBright;
    this.gestureIvPlayerVolume = gestureIvPlayerVolume;
    this.gestureVolumeLayout = gestureVolumeLayout;
    this.getureTvBrightPercentage = getureTvBrightPercentage;
    this.getureTvVolumePercentage = getureTvVolumePercentage;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.signUpButton = signUpButton;
    this.titleView = titleView;
    this.videoBack = videoBack;
    this.videoParent = videoParent;
    this.videoPlayer = videoPlayer;
    this.videoPlayerBottomBar = videoPlayerBottomBar;
    this.videoPlayerView = videoPlayerView;
    this.webView = webView;
  }

  /**
   * Besides storing the model, the implementation marks it dirty and requests a rebind; passing
   * null makes the next pass write empty or default values and drop all listeners.
   */
  public abstract void setClassIntroViewModel(@Nullable ClassIntroWithPlayerViewModel classIntroViewModel);

  @Nullable
  public ClassIntroWithPlayerViewModel getClassIntroViewModel() {
    return mClassIntroViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; root supplies layout parameters
   * and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityClassIntroWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_class_intro_with_player and wraps the resulting tree in the
   * binding class registered for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityClassIntroWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassIntroWithPlayerBinding>inflateInternal(inflater, R.layout.activity_class_intro_with_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into the
   * window or a container itself.
   */
  @NonNull
  public static ActivityClassIntroWithPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassIntroWithPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassIntroWithPlayerBinding>inflateInternal(inflater, R.layout.activity_class_intro_with_player, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_class_intro_with_player, because
   * the lookup below is keyed by that layout id.
   */
  public static ActivityClassIntroWithPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassIntroWithPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClassIntroWithPlayerBinding)bind(component, view, R.layout.activity_class_intro_with_player);
  }
}
