/*
 * Typed entry point for the item_live_course layout, which binds one HomeLiveCourseViewModel held
 * in mLiveCourseModel. The inflate and bind overloads all end in ViewDataBinding with that layout
 * id and cast the result. The overloads without a component argument supply DataBindingUtil's
 * default component. A caller inflates or binds, then hands over the model with
 * setLiveCourseModel, and getLiveCourseModel reads it back.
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
 * Holds the views with ids in item_live_course and its variables (liveCourseModel).
 */
public abstract class ItemLiveCourseBinding extends ViewDataBinding {
  /**
   * Written by the concrete setter, which also marks the binding dirty; a direct write would not
   * refresh the views.
   */
  @Bindable
  protected com.velmemex.home.viewModel.HomeLiveCourseViewModel mLiveCourseModel;

  protected ItemLiveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, set its dirty bit and queue a rebind; null clears every text
   * and the click command.
   */
  public abstract void setLiveCourseModel(@Nullable com.velmemex.home.viewModel.HomeLiveCourseViewModel liveCourseModel);

  @Nullable
  public com.velmemex.home.viewModel.HomeLiveCourseViewModel getLiveCourseModel() {
    // The last model given to the setter, or null before the first call.
    return mLiveCourseModel;
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemLiveCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_course, null, false, component);
  }

  public static ItemLiveCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_live_course.
    return (ItemLiveCourseBinding)bind(component, view, R.layout.item_live_course);
  }
}
