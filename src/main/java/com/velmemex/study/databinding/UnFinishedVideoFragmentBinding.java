/*
 * Abstract binding for the un_finished_video_fragment layout that carries one bindable
 * UnFinishedVideoViewModel. It holds the variable and a getter and leaves the setter to the
 * concrete subclass, which also marks it dirty and schedules a rebind. Static factories inflate
 * the layout or bind an existing view, all keyed on the same layout id.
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
import com.velmemex.study.viewmodel.UnFinishedVideoViewModel;

public abstract class UnFinishedVideoFragmentBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setter and executeBindings can use it directly. It stays null
   * until a view model is set.
   */
  @Bindable
  protected UnFinishedVideoViewModel mUnFinishedVideoViewModel;

  protected UnFinishedVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUnFinishedVideoViewModel(@Nullable UnFinishedVideoViewModel unFinishedVideoViewModel);

  @Nullable
  public UnFinishedVideoViewModel getUnFinishedVideoViewModel() {
    return mUnFinishedVideoViewModel;
  }

  @NonNull
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnFinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.un_finished_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to its hierarchy.
    return ViewDataBinding.<UnFinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.un_finished_video_fragment, null, false, component);
  }

  public static UnFinishedVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnFinishedVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from un_finished_video_fragment.
    return (UnFinishedVideoFragmentBinding)bind(component, view, R.layout.un_finished_video_fragment);
  }
}
