/*
 * Abstract binding for the item_menu layout that holds the categoryItem variable. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_menu and casts the result to this type.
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
 * Holds the views with ids in item_menu and its variables (categoryItem).
 */
public abstract class ItemMenuBinding extends ViewDataBinding {
  /**
   * Set by setCategoryItem in the implementation, which also requests the rebind; getCategoryItem
   * only returns it.
   */
  @Bindable
  protected com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem mCategoryItem;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategoryItem(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem categoryItem);

  @Nullable
  public com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached and no
    // parent's layout parameters are applied to it.
    return (ItemMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_menu, because the binding is looked up for that
    // layout.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
