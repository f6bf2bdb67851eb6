/*
 * Declares the abstract binding for the common_live_register layout. The layout has no variables
 * and no named views, so the class holds only a constructor and factories. Each inflate or bind
 * overload forwards to ViewDataBinding with R.layout.common_live_register, using DataBindingUtil's
 * default component unless one is given.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;

public abstract class CommonLiveRegisterBinding extends ViewDataBinding {
  protected CommonLiveRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates to the deprecated component overload, where the generic inflateInternal call
   * supplies the type instead of a cast.
   */
  @NonNull
  public static CommonLiveRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLiveRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLiveRegisterBinding>inflateInternal(inflater, R.layout.common_live_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static CommonLiveRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLiveRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLiveRegisterBinding>inflateInternal(inflater, R.layout.common_live_register, null, false, component);
  }

  /**
   * The view must come from common_live_register, or the cast in the component overload fails.
   */
  public static CommonLiveRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLiveRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonLiveRegisterBinding)bind(component, view, R.layout.common_live_register);
  }
}
