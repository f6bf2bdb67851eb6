/*
 * Binding for activity_registration_layout with a single variable, viewModel, of type
 * HomeViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. The shorter overloads fill in DataBindingUtil's default component, and
 * the result is cast to this type. ActivityRegistrationLayoutBindingImpl supplies setViewModel and
 * the view updates.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;

/**
 * Holds the views with ids in activity_registration_layout and its variables (viewModel).
 */
public abstract class ActivityRegistrationLayoutBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and by the subclass's executeBindings; it should change only through
   * setViewModel so the dirty flags stay in step.
   */
  @Bindable
  protected com.velmemex.home.viewModel.HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 1, for
   * the activities list.
   */
  protected ActivityRegistrationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.velmemex.home.viewModel.HomeViewModel viewModel);

  @Nullable
  public com.velmemex.home.viewModel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout is activity_registration_layout, which the
    // fixed id guarantees.
    return (ActivityRegistrationLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // itself.
    return (ActivityRegistrationLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration_layout, null, false, component);
  }

  public static ActivityRegistrationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from activity_registration_layout.
    return (ActivityRegistrationLayoutBinding)bind(component, view, R.layout.activity_registration_layout);
  }
}
