/*
 * Defines the binding type for the system_setting_fragment layout, holding the
 * SystemSettingViewModel that the layout's expressions read. Callers obtain an instance through
 * the static inflate or bind factories, which route through ViewDataBinding using the default
 * binding component unless one is supplied. The concrete subclass implements the setter that
 * stores the view model and schedules a rebind; the getter only returns what that setter last
 * stored, null before the first call.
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
import com.velmemex.user.viewmodel.SystemSettingViewModel;

public abstract class SystemSettingFragmentBinding extends ViewDataBinding {
  @Bindable
  protected SystemSettingViewModel mSystemSettingViewModel;

  protected SystemSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSystemSettingViewModel(@Nullable SystemSettingViewModel systemSettingViewModel);

  @Nullable
  public SystemSettingViewModel getSystemSettingViewModel() {
    return mSystemSettingViewModel;
  }

  @NonNull
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.system_setting_fragment and returns the binding mapped to
    // that layout; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SystemSettingFragmentBinding>inflateInternal(inflater, R.layout.system_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<SystemSettingFragmentBinding>inflateInternal(inflater, R.layout.system_setting_fragment, null, false, component);
  }

  public static SystemSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from system_setting_fragment; the cast relies on that layout
    // id mapping to this binding type.
    return (SystemSettingFragmentBinding)bind(component, view, R.layout.system_setting_fragment);
  }
}
