/*
 * Typed handle on the activity_sweep_code_alert layout that SweepCodeActivity shows. It declares
 * no view fields, only the SweepCodeAlertViewModel variable, whose setter a concrete subclass
 * supplies. Static inflate factories create the layout with or without a parent, and bind attaches
 * to a view already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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
import com.velmemex.user.viewmodel.SweepCodeAlertViewModel;

/**
 * Declares no view fields, so the constructor passes only the component, root and field count on.
 */
public abstract class ActivitySweepCodeAlertBinding extends ViewDataBinding {
  /**
   * SweepCodeActivity names this variable through initVariableId as BR.alertModel.
   */
  @Bindable
  protected SweepCodeAlertViewModel mAlertModel;

  /**
   * _localFieldCount is the number of observables the concrete binding watches.
   */
  protected ActivitySweepCodeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mAlertModel.
   */
  public abstract void setAlertModel(@Nullable SweepCodeAlertViewModel alertModel);

  @Nullable
  public SweepCodeAlertViewModel getAlertModel() {
    // Null until setAlertModel has run.
    return mAlertModel;
  }

  @NonNull
  public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySweepCodeAlertBinding>inflateInternal(inflater, R.layout.activity_sweep_code_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view is returned unattached, and the caller places it.
    return ViewDataBinding.<ActivitySweepCodeAlertBinding>inflateInternal(inflater, R.layout.activity_sweep_code_alert, null, false, component);
  }

  public static ActivitySweepCodeAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySweepCodeAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build; the view must come from
    // activity_sweep_code_alert for the cast to hold.
    return (ActivitySweepCodeAlertBinding)bind(component, view, R.layout.activity_sweep_code_alert);
  }
}
