/*
 * Connects the item_wrong_or_collection_page layout to one ViewPagerItemViewModel. Each static
 * factory ends in ViewDataBinding.inflateInternal or bind, using this layout's id, and casts the
 * result to this type. The concrete subclass implements setPagerItemModel and wires the views. A
 * caller inflates or binds first and then sets the model, and each set leads the subclass to
 * rebind.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Holds the views with ids in item_wrong_or_collection_page and its variables (pagerItemModel).
 */
public abstract class ItemWrongOrCollectionPageBinding extends ViewDataBinding {
  /**
   * Written only through setPagerItemModel in the subclass. It is null until then, and
   * getPagerItemModel returns it unchanged.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ViewPagerItemViewModel mPagerItemModel;

  protected ItemWrongOrCollectionPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty, notifies property listeners and requests
   * a rebind. Null is accepted.
   */
  public abstract void setPagerItemModel(@Nullable com.velmemex.exam.viewModel.ViewPagerItemViewModel pagerItemModel);

  @Nullable
  public com.velmemex.exam.viewModel.ViewPagerItemViewModel getPagerItemModel() {
    return mPagerItemModel;
  }

  @NonNull
  public static ItemWrongOrCollectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root can
    // still supply layout params for the top view.
    return (ItemWrongOrCollectionPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_or_collection_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongOrCollectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other overload but without a parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the top view's layout params are not resolved
    // against any container.
    return (ItemWrongOrCollectionPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_or_collection_page, null, false, component);
  }

  public static ItemWrongOrCollectionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongOrCollectionPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of an inflated item_wrong_or_collection_page layout.
    return (ItemWrongOrCollectionPageBinding)bind(component, view, R.layout.item_wrong_or_collection_page);
  }
}
