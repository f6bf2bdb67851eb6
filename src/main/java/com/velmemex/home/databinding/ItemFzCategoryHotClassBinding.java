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
 * Holds the views with ids in item_fz_category_hot_class and its variables (categoryItem).
 */
public abstract class ItemFzCategoryHotClassBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem mCategoryItem;

  protected ItemFzCategoryHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategoryItem(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem categoryItem);

  @Nullable
  public com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static ItemFzCategoryHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzCategoryHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFzCategoryHotClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fz_category_hot_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFzCategoryHotClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzCategoryHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFzCategoryHotClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fz_category_hot_class, null, false, component);
  }

  public static ItemFzCategoryHotClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFzCategoryHotClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFzCategoryHotClassBinding)bind(component, view, R.layout.item_fz_category_hot_class);
  }
}
