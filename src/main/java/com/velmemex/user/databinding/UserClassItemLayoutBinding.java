/*
 * Defines the binding type for user_class_item_layout, the per-item row, holding the
 * UserClassItemViewModel that the row's expressions read. The static inflate and bind factories
 * build an instance from a LayoutInflater or an inflated view through ViewDataBinding, using the
 * default binding component unless one is passed. The concrete subclass implements the setter that
 * stores the view model and schedules a rebind; the getter returns that stored value, null before
 * the first set.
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
import com.velmemex.user.viewmodel.UserClassItemViewModel;

public abstract class UserClassItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected UserClassItemViewModel mUserClassItemViewModel;

  protected UserClassItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserClassItemViewModel(@Nullable UserClassItemViewModel userClassItemViewModel);

  @Nullable
  public UserClassItemViewModel getUserClassItemViewModel() {
    return mUserClassItemViewModel;
  }

  @NonNull
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_class_item_layout and returns its mapped binding;
    // with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<UserClassItemLayoutBinding>inflateInternal(inflater, R.layout.user_class_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<UserClassItemLayoutBinding>inflateInternal(inflater, R.layout.user_class_item_layout, null, false, component);
  }

  public static UserClassItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserClassItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from user_class_item_layout; the cast relies on that layout id
    // mapping to this binding type.
    return (UserClassItemLayoutBinding)bind(component, view, R.layout.user_class_item_layout);
  }
}
