/*
 * Base binding type for item_fz_hot_class, with static factories that inflate the layout or attach
 * to an existing view of it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). They then reach inflateInternal or bind with this layout
 * id and cast to this type.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;

public abstract class ItemFzHotClassBinding extends ViewDataBinding {
  protected ItemFzHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemFzHotClassBinding>inflateInternal(inflater, R.layout.item_fz_hot_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFzHotClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so the caller adds the returned root to a parent.
    return ViewDataBinding.<ItemFzHotClassBinding>inflateInternal(inflater, R.layout.item_fz_hot_class, null, false, component);
  }

  public static ItemFzHotClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFzHotClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on views inflated from item_fz_hot_class, since the layout id selects the binding
    // that is created.
    return (ItemFzHotClassBinding)bind(component, view, R.layout.item_fz_hot_class);
  }
}
