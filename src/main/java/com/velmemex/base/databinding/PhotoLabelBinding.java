/*
 * Gives typed access to the photo_label layout, which has no variables. Each inflate or bind
 * overload without a component argument looks up DataBindingUtil's default component and forwards
 * to its twin that takes one. That twin inflates or binds through ViewDataBinding using this
 * layout's resource id.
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

public abstract class PhotoLabelBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and observable-slot count straight to ViewDataBinding; the
   * concrete subclass picks the count.
   */
  protected PhotoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component here, so callers do not need to hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.photo_label under root; when attachToRoot is false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<PhotoLabelBinding>inflateInternal(inflater, R.layout.photo_label, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<PhotoLabelBinding>inflateInternal(inflater, R.layout.photo_label, null, false, component);
  }

  public static PhotoLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class data binding builds for the given view.
    return (PhotoLabelBinding)bind(component, view, R.layout.photo_label);
  }
}
