/*
 * Binding base for the live_play_eav layout: it keeps the one view reachable by id, the title
 * TextView, plus a bindable LivePlayEavViewModel, and supplies static inflate and bind factories.
 * Overloads without a component argument substitute DataBindingUtil's default component and
 * forward to the overloads that name R.layout.live_play_eav. The concrete subclass implements the
 * model setter.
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
import com.velmemex.live.viewmodel.LivePlayEavViewModel;

public abstract class LivePlayEavBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView evaTitleTv;

  /**
   * Null until a model is set; the getter simply returns it.
   */
  @Bindable
  protected LivePlayEavViewModel mLivePlayEavViewModel;

  /**
   * Sets up ViewDataBinding with the component, root and observable slot count, then stores the
   * title view passed by the subclass.
   */
  protected LivePlayEavBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView evaTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaTitleTv = evaTitleTv;
  }

  public abstract void setLivePlayEavViewModel(@Nullable LivePlayEavViewModel livePlayEavViewModel);

  @Nullable
  public LivePlayEavViewModel getLivePlayEavViewModel() {
    return mLivePlayEavViewModel;
  }

  @NonNull
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.live_play_eav against root under the caller's attach choice.
    return ViewDataBinding.<LivePlayEavBinding>inflateInternal(inflater, R.layout.live_play_eav, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view.
    return ViewDataBinding.<LivePlayEavBinding>inflateInternal(inflater, R.layout.live_play_eav, null, false, component);
  }

  public static LivePlayEavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayEavBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (LivePlayEavBinding)bind(component, view, R.layout.live_play_eav);
  }
}
