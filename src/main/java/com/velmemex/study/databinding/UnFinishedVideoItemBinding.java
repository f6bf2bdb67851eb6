/*
 * Abstract binding for the un_finished_video_item layout with one bindable variable, named
 * unFinishedVideoItemViewModel and typed DownloadingItemViewModel. It stores the variable, exposes
 * a getter and declares the setter for the concrete subclass to implement. Static factories
 * inflate the layout or bind an existing view, all keyed on that layout id.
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

public abstract class UnFinishedVideoItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings. Until the setter runs it is null, and the row then
   * shows null text and receives null click commands.
   */
  @Bindable
  protected DownloadingItemViewModel mUnFinishedVideoItemViewModel;

  protected UnFinishedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUnFinishedVideoItemViewModel(@Nullable DownloadingItemViewModel unFinishedVideoItemViewModel);

  @Nullable
  public DownloadingItemViewModel getUnFinishedVideoItemViewModel() {
    return mUnFinishedVideoItemViewModel;
  }

  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnFinishedVideoItemBinding>inflateInternal(inflater, R.layout.un_finished_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view.
    return ViewDataBinding.<UnFinishedVideoItemBinding>inflateInternal(inflater, R.layout.un_finished_video_item, null, false, component);
  }

  public static UnFinishedVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnFinishedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from un_finished_video_item.
    return (UnFinishedVideoItemBinding)bind(component, view, R.layout.un_finished_video_item);
  }
}
