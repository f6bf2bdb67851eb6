/*
 * Binding for fragment_hdsx_audition_layout with one variable, viewModel, of type HomeViewModel.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. The shorter overloads pass DataBindingUtil's default component, and the result is
 * cast to this type. FragmentHdsxAuditionLayoutBindingImpl supplies setViewModel and applies the
 * values to views.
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
 * Holds the views with ids in fragment_hdsx_audition_layout and its variables (viewModel).
 */
public abstract class FragmentHdsxAuditionLayoutBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and by the subclass's executeBindings; it should change only through
   * setViewModel so the dirty flags are raised.
   */
  @Bindable
  protected com.velmemex.home.viewModel.HomeViewModel mViewModel;

  /**
   * The Impl passes 1 here, for its single observed list.
   */
  protected FragmentHdsxAuditionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.velmemex.home.viewModel.HomeViewModel viewModel);

  @Nullable
  public com.velmemex.home.viewModel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHdsxAuditionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component saves callers from passing one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHdsxAuditionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the fixed layout id, which matches this binding class.
    return (FragmentHdsxAuditionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hdsx_audition_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHdsxAuditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHdsxAuditionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller adds the returned root view itself.
    return (FragmentHdsxAuditionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hdsx_audition_layout, null, false, component);
  }

  public static FragmentHdsxAuditionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHdsxAuditionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from fragment_hdsx_audition_layout.
    return (FragmentHdsxAuditionLayoutBinding)bind(component, view, R.layout.fragment_hdsx_audition_layout);
  }
}
