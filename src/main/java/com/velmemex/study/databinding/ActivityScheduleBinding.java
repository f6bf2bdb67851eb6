/*
 * Declares the binding type for the activity_schedule layout. It holds the bindable
 * ScheduleViewModel field with a getter and offers static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_schedule, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * implements setScheduleVM and all view updates.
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
import com.velmemex.study.viewmodel.ScheduleViewModel;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when it binds views. Change it through setScheduleVM so the
   * views get refreshed; assigning it directly does not refresh them.
   */
  @Bindable
  protected ScheduleViewModel mScheduleVM;

  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setScheduleVM(@Nullable ScheduleViewModel scheduleVM);

  @Nullable
  public ScheduleViewModel getScheduleVM() {
    return mScheduleVM;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root, and a
    // null root means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_schedule layout; the result is cast to
    // this type.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
