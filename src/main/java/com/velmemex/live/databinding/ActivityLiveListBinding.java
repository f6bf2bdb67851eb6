/*
 * Defines what callers can use for the activity_live_list layout: its three id-bearing views as
 * final fields, an AuditionLiveListViewModel variable, and static factories that inflate or bind
 * that layout. Each inflate or bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the layout id activity_live_list. The overloads without a component argument pass
 * DataBindingUtil's default component. ActivityLiveListBindingImpl provides the setter and the
 * code that pushes model values to the views.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

public abstract class ActivityLiveListBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshView;

  @NonNull
  public final com.velmemex.base.view.CustomTitleView titleView;

  /**
   * Returned by getLiveListModel and written by the subclass setter, so it stays null until
   * setLiveListModel runs.
   */
  @Bindable
  protected AuditionLiveListViewModel mLiveListModel;

  /**
   * The subclass pulls these views out of the array that mapBindings builds. _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshView, com.velmemex.base.view.CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.smartRefreshView = smartRefreshView;
    this.titleView = titleView;
  }

  /**
   * The subclass stores the model, raises its dirty bit and schedules a rebind.
   */
  public abstract void setLiveListModel(@Nullable AuditionLiveListViewModel liveListModel);

  @Nullable
  public AuditionLiveListViewModel getLiveListModel() {
    return mLiveListModel;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, R.layout.activity_live_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, R.layout.activity_live_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_live_list instead of inflating a new one.
   */
  public static ActivityLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveListBinding)bind(component, view, R.layout.activity_live_list);
  }
}
