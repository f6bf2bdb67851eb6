/*
 * Typed binding for the item_month_view layout. Static inflate and bind methods create an instance
 * or attach one to an existing view, and one bindable variable holds the MonthItemViewModel for
 * the row. The setter is abstract here, so storing the model and scheduling a rebind are left to
 * the concrete subclass.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.MonthItemViewModel;

public abstract class ItemMonthViewBinding extends ViewDataBinding {
  /**
   * Model for this row, returned as stored by the getter; it is null until set.
   */
  @Bindable
  protected MonthItemViewModel mMonthViewModel;

  /**
   * _localFieldCount is passed through so that the base class can size its observable
   * registrations.
   */
  protected ItemMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMonthViewModel(@Nullable MonthItemViewModel monthViewModel);

  @Nullable
  public MonthItemViewModel getMonthViewModel() {
    return mMonthViewModel;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthViewBinding>inflateInternal(inflater, R.layout.item_month_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller adds the root view.
    return ViewDataBinding.<ItemMonthViewBinding>inflateInternal(inflater, R.layout.item_month_view, null, false, component);
  }

  public static ItemMonthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from item_month_view.
    return (ItemMonthViewBinding)bind(component, view, R.layout.item_month_view);
  }
}
