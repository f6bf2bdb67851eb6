/*
 * Gives typed access to every view of the live_play2_layout layout and to the LivePlay2ViewModel
 * bound to it. The static inflate and bind factories all pass R.layout.live_play2_layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * LivePlay2LayoutBindingImpl finds the views, hands them to the protected constructor and
 * implements setLivePlay2ViewModel. The getter only returns what that setter stored.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

/**
 * Each final view field is set once in the constructor and never reassigned, so a reference to it
 * stays valid for the life of the binding.
 */
public abstract class LivePlay2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAskTableTv;

  @NonNull
  public final TextView activityCourseTableTv;

  @NonNull
  public final AVRootView activityLiveAvRootView;

  @NonNull
  public final RelativeLayout activityLiveAvrootviewRl;

  @NonNull
  public final ImageView activityLiveBackImg;

  @NonNull
  public final ImageView activityLiveFullImg;

  @NonNull
  public final LinearLayout activityLiveLoadingLl;

  @NonNull
  public final RelativeLayout activityLiveMsgLl;

  @NonNull
  public final LinearLayout activityLiveNoVideoLL;

  @NonNull
  public final ImageView activityLiveShareImg;

  @NonNull
  public final TextView activityLiveTimeTipTv;

  @NonNull
  public final TextView activityLiveTipTv;

  @NonNull
  public final RelativeLayout activityLiveTitleRl;

  @NonNull
  public final ImageView activityLiveTopTipImg;

  @NonNull
  public final ImageView activityMessageCursorImg;

  @NonNull
  public final TextView activityMessageEvaluationTv;

  @NonNull
  public final TextView activityMessageTableTv;

  @NonNull
  public final ViewPager activityMessageViewpager;

  @NonNull
  public final TextView btnFunc;

  @NonNull
  public final TextView closeOrOpenWindow;

  @NonNull
  public final LinearLayout commonSignUp;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout liveSignTips;

  @NonNull
  public final LinearLayout liveTipLl;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final View split;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TXCloudVideoView txcvv;

  @NonNull
  public final RelativeLayout videoBar;

  /**
   * Holds the model most recently given to setLivePlay2ViewModel, and is null until then. With
   * null, the subclass passes null commands to every click adapter and hides the back image, the
   * video bar and the share image, because every visibility it computes falls back to View.GONE.
   */
  @Bindable
  protected LivePlay2ViewModel mLivePlay2ViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers (2 in
   * LivePlay2LayoutBindingImpl, one for each observed ObservableBoolean). The views bind by
   * position, so two same-typed arguments passed in the wrong order would compile and still wire
   * the wrong views.
   */
  protected LivePlay2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityAskTableTv, TextView activityCourseTableTv,
      AVRootView activityLiveAvRootView, RelativeLayout activityLiveAvrootviewRl,
      ImageView activityLiveBackImg, ImageView activityLiveFullImg,
      LinearLayout activityLiveLoadingLl, RelativeLayout activityLiveMsgLl,
      LinearLayout activityLiveNoVideoLL, ImageView activityLiveShareImg,
      TextView activityLiveTimeTipTv, TextView activityLiveTipTv,
      RelativeLayout activityLiveTitleRl, ImageView activityLiveTopTipImg,
      ImageView activityMessageCursorImg, TextView activityMessageEvaluationTv,
      TextView activityMessageTableTv, ViewPager activityMessageViewpager, TextView btnFunc,
      TextView closeOrOpenWindow, LinearLayout commonSignUp, LinearLayout indicator,
      LinearLayout liveSignTips, LinearLayout liveTipLl, TextView placeholder, TextView signUp,
      View split, LinearLayout tabs, TXCloudVideoView txcvv, RelativeLayout videoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAskTableTv = activityAskTableTv;
    this.activityCourseTableTv = activityCourseTableTv;
    this.activityLiveAvRootView = activityLiveAvRootView;
    this.activityLiveAvrootviewRl = activityLiveAvrootviewRl;
    this.activityLiveBackImg = activityLiveBackImg;
    this.activityLiveFullImg = activityLiveFullImg;
    this.activityLiveLoadingLl = activityLiveLoadingLl;
    this.activityLiveMsgLl = activityLiveMsgLl;
    this.activityLiveNoVideoLL = activityLiveNoVideoLL;
    this.activityLiveShareImg = activityLiveShareImg;
    this.activityLiveTimeTipTv = activityLiveTimeTipTv;
    this.activityLiveTipTv = activityLiveTipTv;
    this.activityLiveTitleRl = activityLiveTitleRl;
    this.activityLiveTopTipImg = activityLiveTopTipImg;
    this.activityMessageCursorImg = activityMessageCursorImg;
    this.activityMessageEvaluationTv = activityMessageEvaluationTv;
    this.activityMessageTableTv = activityMessageTableTv;
    this.activityMessageViewpager = activityMessageViewpager;
    this.btnFunc = btnFunc;
    this.closeOrOpenWindow = closeOrOpenWindow;
    this.commonSignUp = commonSignUp;
    this.indicator = indicator;
    this.liveSignTips = liveSignTips;
    this.liveTipLl = liveTipLl;
    this.placeholder = placeholder;
    this.signUp = signUp;
    this.split = split;
    this.tabs = tabs;
    this.txcvv = txcvv;
    this.videoBar = videoBar;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so views change on the
   * next binding pass and not during this call.
   */
  public abstract void setLivePlay2ViewModel(@Nullable LivePlay2ViewModel livePlay2ViewModel);

  @Nullable
  public LivePlay2ViewModel getLivePlay2ViewModel() {
    return mLivePlay2ViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here, either directly or through the default component.
   */
  @NonNull
  @Deprecated
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlay2LayoutBinding>inflateInternal(inflater, R.layout.live_play2_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout_ attributes have no
   * parent to resolve against until the view is added somewhere.
   */
  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument overload, with root fixed to null and attachToRoot to
    // false.
    return ViewDataBinding.<LivePlay2LayoutBinding>inflateInternal(inflater, R.layout.live_play2_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated live_play2_layout, because the result is cast
   * to this type.
   */
  public static LivePlay2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlay2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePlay2LayoutBinding)bind(component, view, R.layout.live_play2_layout);
  }
}
