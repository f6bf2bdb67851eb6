/*
 * Abstract binding for the item_recent_study_new layout that holds a RecentStudyItemViewModel. The
 * static inflate and bind helpers create an instance or attach one to an existing view, and the
 * subclass's setRecent pushes the model into the views.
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
import com.velmemex.study.viewmodel.RecentStudyItemViewModel;

public abstract class ItemRecentStudyNewBinding extends ViewDataBinding {
  /**
   * Changes are reported under BR.recent. getRecent returns whatever setRecent last stored, which
   * may be null.
   */
  @Bindable
  protected RecentStudyItemViewModel mRecent;

  protected ItemRecentStudyNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecent(@Nullable RecentStudyItemViewModel recent);

  @Nullable
  public RecentStudyItemViewModel getRecent() {
    return mRecent;
  }

  @NonNull
  public static ItemRecentStudyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component all fall through to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentStudyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the view to it only when attachToRoot is true.
    return ViewDataBinding.<ItemRecentStudyNewBinding>inflateInternal(inflater, R.layout.item_recent_study_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentStudyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentStudyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemRecentStudyNewBinding>inflateInternal(inflater, R.layout.item_recent_study_new, null, false, component);
  }

  public static ItemRecentStudyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentStudyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects the view to come from
    // item_recent_study_new.
    return (ItemRecentStudyNewBinding)bind(component, view, R.layout.item_recent_study_new);
  }
}
