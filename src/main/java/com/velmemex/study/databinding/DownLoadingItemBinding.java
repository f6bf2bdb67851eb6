/*
 * Abstract binding for the down_loading_item layout. It holds the DownloadingItemViewModel that
 * the layout reads, and it offers static factories that either inflate R.layout.down_loading_item
 * or attach to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. DownLoadingItemBindingImpl supplies the
 * setter, which stores the model and schedules a rebind.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.R;
import com.velmemex.study.viewmodel.DownloadingItemViewModel;

public abstract class DownLoadingItemBinding extends ViewDataBinding {
  @Bindable
  protected DownloadingItemViewModel mDownLoadingItemViewModel;

  protected DownLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDownLoadingItemViewModel(@Nullable DownloadingItemViewModel downLoadingItemViewModel);

  @Nullable
  public DownloadingItemViewModel getDownLoadingItemViewModel() {
    return mDownLoadingItemViewModel;
  }

  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<DownLoadingItemBinding>inflateInternal(inflater, R.layout.down_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<DownLoadingItemBinding>inflateInternal(inflater, R.layout.down_loading_item, null, false, component);
  }

  public static DownLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id for a view that was already inflated from
    // down_loading_item.
    return (DownLoadingItemBinding)bind(component, view, R.layout.down_loading_item);
  }
}
