/*
 * Gives typed access to the item_home_notification layout. Every static inflate and bind overload
 * ends in ViewDataBinding with that layout id and casts the result to this type, so callers never
 * name the concrete subclass. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the ones that take it. This type declares no bindable
 * variables or setters, so a caller only inflates or binds it and then uses the root view.
 */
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
 * Holds the views with ids in item_home_notification and its variables ().
 */
public abstract class ItemHomeNotificationBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observable fields they watch, and the base class sizes its listener
   * slots from that count.
   */
  protected ItemHomeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching it only when attachToRoot is true; the
    // cast holds because this layout's binding class derives from this type.
    return (ItemHomeNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return (ItemHomeNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_notification, null, false, component);
  }

  public static ItemHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_home_notification instead of inflating a
    // new one.
    return (ItemHomeNotificationBinding)bind(component, view, R.layout.item_home_notification);
  }
}
