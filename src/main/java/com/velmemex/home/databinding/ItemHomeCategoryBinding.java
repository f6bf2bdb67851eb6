/*
 * Base binding type for item_home_category, carrying a Category variable and static factories that
 * inflate the layout or bind an existing view. ItemHomeCategoryBindingImpl supplies setCategory,
 * which stores mCategory and requests a rebind, and getCategory reads that field back. The
 * factories route through DataBindingUtil's default component to inflateInternal or bind.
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
 * Holds the views with ids in item_home_category and its variables (category).
 */
public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.home.response.IndexClassificationResponse.Category mCategory;

  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category category);

  @Nullable
  public com.velmemex.home.response.IndexClassificationResponse.Category getCategory() {
    // Null until setCategory runs with a non-null value.
    return mCategory;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only if attachToRoot is true.
    return (ItemHomeCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return (ItemHomeCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_category, null, false, component);
  }

  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_home_category fit, since the layout id decides which binding
    // is made.
    return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
  }
}
