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
 * Holds the views with ids in item_fz_hot_class and its variables (recommend).
 */
public abstract class ItemFzHotClassBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.home.bean.RecommendClass mRecommend;

  protected ItemFzHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecommend(@Nullable com.velmemex.home.bean.RecommendClass recommend);

  @Nullable
  public com.velmemex.home.bean.RecommendClass getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFzHotClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fz_hot_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFzHotClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fz_hot_class, null, false, component);
  }

  public static ItemFzHotClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFzHotClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFzHotClassBinding)bind(component, view, R.layout.item_fz_hot_class);
  }
}
