/*
 * Gives typed access to item_share_open, which carries one ShareItemViewModel variable. Each
 * inflate overload without a component uses DataBindingUtil's default component and forwards to a
 * variant that inflates through ViewDataBinding. bind wraps a view that is already inflated. The
 * model is stored in a protected field that the subclass setter writes and the getter returns.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.ShareItemViewModel;

/**
 * Base binding for item_share_open: one share target.
 */
public abstract class ItemShareOpenBinding extends ViewDataBinding {
  @Bindable
  protected ShareItemViewModel mShareItemViewModel;

  protected ItemShareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown subclass stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setShareItemViewModel(@Nullable ShareItemViewModel shareItemViewModel);

  @Nullable
  public ShareItemViewModel getShareItemViewModel() {
    // Returns null until a model is set, or after null is set.
    return mShareItemViewModel;
  }

  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_share_open and casts the result to this binding type.
    return (ItemShareOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view later.
    return (ItemShareOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_open, null, false, component);
  }

  public static ItemShareOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class data binding builds for the given view.
    return (ItemShareOpenBinding)bind(component, view, R.layout.item_share_open);
  }
}
