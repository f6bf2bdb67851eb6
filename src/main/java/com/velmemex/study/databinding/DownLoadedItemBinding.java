/*
 * Declares the binding type for the down_loaded_item layout. It holds a bindable
 * DownloadedItemViewModel field with a getter and an abstract setter that the subclass implements,
 * plus static inflate and bind factories. Each factory routes to ViewDataBinding.inflateInternal
 * or bind with R.layout.down_loaded_item, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.velmemex.study.viewmodel.DownloadedItemViewModel;

public abstract class DownLoadedItemBinding extends ViewDataBinding {
  /**
   * Assign this through setDownLoadedItemViewModel so the row's views refresh. The getter returns
   * whatever was last set, possibly null.
   */
  @Bindable
  protected DownloadedItemViewModel mDownLoadedItemViewModel;

  protected DownLoadedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDownLoadedItemViewModel(@Nullable DownloadedItemViewModel downLoadedItemViewModel);

  @Nullable
  public DownloadedItemViewModel getDownLoadedItemViewModel() {
    return mDownLoadedItemViewModel;
  }

  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownLoadedItemBinding>inflateInternal(inflater, R.layout.down_loaded_item, root, attachToRoot, component);
  }

  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against a parent
    // and the row is not attached.
    return ViewDataBinding.<DownLoadedItemBinding>inflateInternal(inflater, R.layout.down_loaded_item, null, false, component);
  }

  public static DownLoadedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownLoadedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a down_loaded_item layout.
    return (DownLoadedItemBinding)bind(component, view, R.layout.down_loaded_item);
  }
}
