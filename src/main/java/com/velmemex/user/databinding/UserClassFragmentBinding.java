/*
 * Defines the binding type for the user_class_fragment layout, holding the UserClassViewModel that
 * the layout's expressions read and exposing the MagicIndicator tab view directly to callers. The
 * static inflate and bind factories build an instance from a LayoutInflater or from an already
 * inflated view, going through ViewDataBinding with the default binding component unless one is
 * passed. The concrete subclass supplies the view-model setter and the tab view, which it hands to
 * the constructor.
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
import com.velmemex.user.viewmodel.UserClassViewModel;

public abstract class UserClassFragmentBinding extends ViewDataBinding {
  /**
   * Public and final, set once by the subclass from the mapped views; no layout expression writes
   * to it, so any tab setup is left to the calling code.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator fragmentUserClassTabLayout;

  @Bindable
  protected UserClassViewModel mUserClassViewModel;

  protected UserClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator fragmentUserClassTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentUserClassTabLayout = fragmentUserClassTabLayout;
  }

  public abstract void setUserClassViewModel(@Nullable UserClassViewModel userClassViewModel);

  @Nullable
  public UserClassViewModel getUserClassViewModel() {
    return mUserClassViewModel;
  }

  @NonNull
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_class_fragment and returns the binding mapped to that
    // layout; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<UserClassFragmentBinding>inflateInternal(inflater, R.layout.user_class_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<UserClassFragmentBinding>inflateInternal(inflater, R.layout.user_class_fragment, null, false, component);
  }

  public static UserClassFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserClassFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from user_class_fragment; the cast relies on that layout id
    // mapping to this binding type.
    return (UserClassFragmentBinding)bind(component, view, R.layout.user_class_fragment);
  }
}
