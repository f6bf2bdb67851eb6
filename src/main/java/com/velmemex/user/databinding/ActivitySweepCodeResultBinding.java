/*
 * Declares the typed handle for the sweep-code result layout. It holds a SweepCodeResultViewModel
 * as a bindable property whose setter a subclass supplies. Every inflate and bind overload funnels
 * into the ViewDataBinding helpers with R.layout.activity_sweep_code_result, and uses the default
 * component when none is given.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.SweepCodeResultViewModel;

public abstract class ActivitySweepCodeResultBinding extends ViewDataBinding {
  @Bindable
  protected SweepCodeResultViewModel mSweepCodeResultVm;

  /**
   * _localFieldCount is passed straight up and sets how many observable slots the subclass may
   * register.
   */
  protected ActivitySweepCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSweepCodeResultVm(@Nullable SweepCodeResultViewModel sweepCodeResultVm);

  @Nullable
  public SweepCodeResultViewModel getSweepCodeResultVm() {
    return mSweepCodeResultVm;
  }

  @NonNull
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySweepCodeResultBinding>inflateInternal(inflater, R.layout.activity_sweep_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload never attaches: the parent is null and attachToRoot is false, so the caller
    // adds the returned root view itself.
    return ViewDataBinding.<ActivitySweepCodeResultBinding>inflateInternal(inflater, R.layout.activity_sweep_code_result, null, false, component);
  }

  public static ActivitySweepCodeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySweepCodeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_sweep_code_result.
    return (ActivitySweepCodeResultBinding)bind(component, view, R.layout.activity_sweep_code_result);
  }
}
