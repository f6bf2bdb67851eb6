/*
 * Abstract binding for the finished_video_fragment layout that keeps the FinishedVideoViewModel
 * the layout reads. It offers factories that inflate R.layout.finished_video_fragment or bind a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. FinishedVideoFragmentBindingImpl
 * provides the setter that stores the model and schedules a rebind.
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
import com.velmemex.study.viewmodel.FinishedVideoViewModel;

public abstract class FinishedVideoFragmentBinding extends ViewDataBinding {
  @Bindable
  protected FinishedVideoViewModel mFinishedVideoViewModel;

  protected FinishedVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFinishedVideoViewModel(@Nullable FinishedVideoViewModel finishedVideoViewModel);

  @Nullable
  public FinishedVideoViewModel getFinishedVideoViewModel() {
    return mFinishedVideoViewModel;
  }

  @NonNull
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<FinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.finished_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller decides where the root view goes, for example
    // returning it from a fragment's onCreateView.
    return ViewDataBinding.<FinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.finished_video_fragment, null, false, component);
  }

  public static FinishedVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the finished_video_fragment layout id for a view already
    // inflated from that layout.
    return (FinishedVideoFragmentBinding)bind(component, view, R.layout.finished_video_fragment);
  }
}
