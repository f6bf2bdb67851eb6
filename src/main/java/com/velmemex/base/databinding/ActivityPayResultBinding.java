/*
 * Declares the abstract binding for the pay-result layout, which holds one bindable
 * PayResultEntryViewModel whose setter the concrete subclass supplies. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_result
 * and casts the result. The shorter overloads fill in DataBindingUtil's default component.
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
import com.velmemex.base.viewModel.PayResultEntryViewModel;

/**
 * Base binding for activity_pay_result. The layout has no views with ids.
 */
public abstract class ActivityPayResultBinding extends ViewDataBinding {
  /**
   * Backing field for the getter. Only the subclass's setter writes it, so reading it before any
   * setter call returns null.
   */
  @Bindable
  protected PayResultEntryViewModel mPayResultViewModel;

  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPayResultViewModel(@Nullable PayResultEntryViewModel payResultViewModel);

  @Nullable
  public PayResultEntryViewModel getPayResultViewModel() {
    return mPayResultViewModel;
  }

  /**
   * Inflates into root, and attaches only when attachToRoot is true. Root still supplies the
   * layout params when it is not null, even if the view is not attached.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPayResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied and the
   * view comes back detached.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityPayResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The cast holds only when the view came from
   * activity_pay_result.
   */
  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
