/*
 * Declares the typed binding for the item_live_ask_list layout, holding the SameAskItemViewModel
 * slot that the layout reads. The subclass supplies the setter that stores the model and schedules
 * a rebind. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_live_ask_list, and those without a component take DataBindingUtil's default
 * component.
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
import com.velmemex.live.viewmodel.SameAskItemViewModel;

public abstract class ItemLiveAskListBinding extends ViewDataBinding {
  @Bindable
  protected SameAskItemViewModel mSameAskModel;

  protected ItemLiveAskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSameAskModel(@Nullable SameAskItemViewModel sameAskModel);

  @Nullable
  public SameAskItemViewModel getSameAskModel() {
    return mSameAskModel;
  }

  @NonNull
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the view to root only when attachToRoot is true; otherwise root just
    // resolves layout params.
    return ViewDataBinding.<ItemLiveAskListBinding>inflateInternal(inflater, R.layout.item_live_ask_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached, and its layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemLiveAskListBinding>inflateInternal(inflater, R.layout.item_live_ask_list, null, false, component);
  }

  public static ItemLiveAskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_live_ask_list layout for the layout-id lookup
    // to produce this binding.
    return (ItemLiveAskListBinding)bind(component, view, R.layout.item_live_ask_list);
  }
}
