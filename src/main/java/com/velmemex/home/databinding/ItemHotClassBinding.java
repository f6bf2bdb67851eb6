/*
 * Typed entry point for the item_hot_class layout, which binds one HomeRecommendViewModel held in
 * mRecommendItemViewModel. The inflate and bind overloads all end in ViewDataBinding with that
 * layout id and cast the result. The overloads without a component argument supply
 * DataBindingUtil's default component. Callers then pass the view model through
 * setRecommendItemViewModel, and getRecommendItemViewModel reads the field back.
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
 * Holds the views with ids in item_hot_class and its variables (recommendItemViewModel).
 */
public abstract class ItemHotClassBinding extends ViewDataBinding {
  /**
   * Set through the concrete setter, which also flags the views dirty; a direct write here would
   * leave them stale.
   */
  @Bindable
  protected com.velmemex.home.viewModel.HomeRecommendViewModel mRecommendItemViewModel;

  protected ItemHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * On the next pass, implementations re-read the view model's observable field, so a null model
   * clears the row and both click commands.
   */
  public abstract void setRecommendItemViewModel(@Nullable com.velmemex.home.viewModel.HomeRecommendViewModel recommendItemViewModel);

  @Nullable
  public com.velmemex.home.viewModel.HomeRecommendViewModel getRecommendItemViewModel() {
    // The last model set, or null before the first setter call.
    return mRecommendItemViewModel;
  }

  @NonNull
  public static ItemHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemHotClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return (ItemHotClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_class, null, false, component);
  }

  public static ItemHotClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_hot_class.
    return (ItemHotClassBinding)bind(component, view, R.layout.item_hot_class);
  }
}
