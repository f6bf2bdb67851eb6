/*
 * Base binding type for item_hdsx_hot_class, carrying the recommendViewModel variable and static
 * factories that inflate the layout or bind an existing view. The setter is abstract and
 * implemented by ItemHdsxHotClassBindingImpl, which writes mRecommendViewModel and schedules a
 * rebind. The getter just returns the field.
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
 * Holds the views with ids in item_hdsx_hot_class and its variables (recommendViewModel).
 */
public abstract class ItemHdsxHotClassBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.home.viewModel.HomeRecommendViewModel mRecommendViewModel;

  protected ItemHdsxHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecommendViewModel(@Nullable com.velmemex.home.viewModel.HomeRecommendViewModel recommendViewModel);

  @Nullable
  public com.velmemex.home.viewModel.HomeRecommendViewModel getRecommendViewModel() {
    // Null until a model is set, or after setRecommendViewModel(null).
    return mRecommendViewModel;
  }

  @NonNull
  public static ItemHdsxHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdsxHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and receives the view only when attachToRoot is true. The cast
    // trusts the layout id to map to this binding type.
    return (ItemHdsxHotClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hdsx_hot_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHdsxHotClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHdsxHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller attaches the returned root.
    return (ItemHdsxHotClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hdsx_hot_class, null, false, component);
  }

  public static ItemHdsxHotClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHdsxHotClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_hdsx_hot_class for the layout id to pick this
    // binding.
    return (ItemHdsxHotClassBinding)bind(component, view, R.layout.item_hdsx_hot_class);
  }
}
