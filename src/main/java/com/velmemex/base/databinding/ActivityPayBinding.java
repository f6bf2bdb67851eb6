/*
 * Holds the model variable for activity_pay and the static factories that inflate that layout or
 * bind an existing view of it. No view is exposed as a field. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Each path ends in a library call keyed by
 * R.layout.activity_pay.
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
import com.velmemex.base.viewModel.PayActivityViewModel;

/**
 * Base binding for activity_pay: the order's items, the pay type, the total and the pay button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  /**
   * Written only by the implementation's setter; getPayViewModel returns it as is, which is null
   * before a model is set.
   */
  @Bindable
  protected PayActivityViewModel mPayViewModel;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setPayViewModel(@Nullable PayActivityViewModel payViewModel);

  @Nullable
  public PayActivityViewModel getPayViewModel() {
    return mPayViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller attaches
   * the returned root.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pay instead of inflating a new one.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
