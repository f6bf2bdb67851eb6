/*
 * Typed binding for the finished_video_item layout. Static inflate and bind methods create an
 * instance or attach one to an existing view through ViewDataBinding. Its one bindable variable
 * holds the DownloadedItemViewModel whose values the concrete subclass writes into the views.
 * Callers inflate or bind first, then call setFinishedVideoItemViewModel so that the next binding
 * pass fills the row.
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

public abstract class FinishedVideoItemBinding extends ViewDataBinding {
  /**
   * Current view model, written by the subclass setter and returned as stored by the getter; it
   * stays null until the setter runs.
   */
  @Bindable
  protected DownloadedItemViewModel mFinishedVideoItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  protected FinishedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFinishedVideoItemViewModel(@Nullable DownloadedItemViewModel finishedVideoItemViewModel);

  @Nullable
  public DownloadedItemViewModel getFinishedVideoItemViewModel() {
    return mFinishedVideoItemViewModel;
  }

  @NonNull
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinishedVideoItemBinding>inflateInternal(inflater, R.layout.finished_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and the caller must add
    // it to a parent.
    return ViewDataBinding.<FinishedVideoItemBinding>inflateInternal(inflater, R.layout.finished_video_item, null, false, component);
  }

  public static FinishedVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FinishedVideoItemBinding)bind(component, view, R.layout.finished_video_item);
  }
}
