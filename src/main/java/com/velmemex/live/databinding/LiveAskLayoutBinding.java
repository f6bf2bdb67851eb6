/*
 * Declares the typed binding for the live_ask_layout resource. It holds the LiveAskViewModel
 * variable and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The actual view wiring is left to a concrete subclass. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one explicitly.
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
import com.velmemex.live.viewmodel.LiveAskViewModel;

public abstract class LiveAskLayoutBinding extends ViewDataBinding {
  /**
   * Marked Bindable so a change to it can be announced under its BR id. Subclasses write it in
   * setLiveAskModel, and getLiveAskModel reads it back unchanged.
   */
  @Bindable
  protected LiveAskViewModel mLiveAskModel;

  protected LiveAskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind. A null model is
   * accepted.
   */
  public abstract void setLiveAskModel(@Nullable LiveAskViewModel liveAskModel);

  @Nullable
  public LiveAskViewModel getLiveAskModel() {
    return mLiveAskModel;
  }

  @NonNull
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<LiveAskLayoutBinding>inflateInternal(inflater, R.layout.live_ask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view stays detached.
    return ViewDataBinding.<LiveAskLayoutBinding>inflateInternal(inflater, R.layout.live_ask_layout, null, false, component);
  }

  public static LiveAskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_ask_layout, whose id is passed so the
    // matching binding is chosen.
    return (LiveAskLayoutBinding)bind(component, view, R.layout.live_ask_layout);
  }
}
