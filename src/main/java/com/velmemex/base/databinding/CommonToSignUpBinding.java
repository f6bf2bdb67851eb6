/*
 * Gives typed access to the common_to_sign_up layout, which has no variables. Each inflate or bind
 * overload without a component argument looks up DataBindingUtil's default component and forwards
 * to its twin that takes one. That twin does the work through ViewDataBinding using this layout's
 * resource id.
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

public abstract class CommonToSignUpBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and observable-slot count straight to ViewDataBinding; the
   * concrete subclass picks the count.
   */
  protected CommonToSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonToSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component here, so callers do not need to hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.common_to_sign_up under root; when attachToRoot is false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<CommonToSignUpBinding>inflateInternal(inflater, R.layout.common_to_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<CommonToSignUpBinding>inflateInternal(inflater, R.layout.common_to_sign_up, null, false, component);
  }

  public static CommonToSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells data binding which binding class
    // to build for that view.
    return (CommonToSignUpBinding)bind(component, view, R.layout.common_to_sign_up);
  }
}
