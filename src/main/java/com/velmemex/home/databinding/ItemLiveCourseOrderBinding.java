/*
 * Typed entry point for the item_live_course_order layout, bound to the same
 * HomeLiveCourseViewModel type as the live lesson row and held in mLiveCourseModel. The inflate
 * and bind overloads each end in ViewDataBinding with this layout id and cast the result. The
 * overloads without a component argument supply DataBindingUtil's default component. After
 * creation, a caller passes the model through setLiveCourseModel and can read it back with
 * getLiveCourseModel.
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
 * Holds the views with ids in item_live_course_order and its variables (liveCourseModel).
 */
public abstract class ItemLiveCourseOrderBinding extends ViewDataBinding {
  /**
   * Changed through the concrete setter so the dirty bit and the rebind request go with the new
   * value.
   */
  @Bindable
  protected com.velmemex.home.viewModel.HomeLiveCourseViewModel mLiveCourseModel;

  protected ItemLiveCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setLiveCourseModel(@Nullable com.velmemex.home.viewModel.HomeLiveCourseViewModel liveCourseModel);

  @Nullable
  public com.velmemex.home.viewModel.HomeLiveCourseViewModel getLiveCourseModel() {
    // Returns the model last passed to the setter, or null if none was set.
    return mLiveCourseModel;
  }

  @NonNull
  public static ItemLiveCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveCourseOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_course_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return (ItemLiveCourseOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_course_order, null, false, component);
  }

  public static ItemLiveCourseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCourseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_live_course_order.
    return (ItemLiveCourseOrderBinding)bind(component, view, R.layout.item_live_course_order);
  }
}
