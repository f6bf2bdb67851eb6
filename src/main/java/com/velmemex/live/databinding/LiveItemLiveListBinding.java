/*
 * Declares the typed binding for the live_item_live_list resource, a layout with no binding
 * variables. It only offers static factories that inflate the layout or bind to a view inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones taking it explicitly.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;

public abstract class LiveItemLiveListBinding extends ViewDataBinding {
  /**
   * Takes the binding component, root view and number of observable slots, and passes all three to
   * ViewDataBinding.
   */
  protected LiveItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LiveItemLiveListBinding>inflateInternal(inflater, R.layout.live_item_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<LiveItemLiveListBinding>inflateInternal(inflater, R.layout.live_item_live_list, null, false, component);
  }

  public static LiveItemLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from live_item_live_list, whose id selects this binding.
    return (LiveItemLiveListBinding)bind(component, view, R.layout.live_item_live_list);
  }
}
