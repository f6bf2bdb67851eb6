/*
 * Abstract binding for the item_study_menu layout with two variables: a HomeMenuIcons entry and a
 * HomeMenuIcons.MenuIconListener. The static inflate and bind helpers create or attach an
 * instance, and the subclass implements both setters to push the entry into the views and route
 * clicks to the listener.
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
import com.velmemex.study.entity.HomeMenuIcons;

public abstract class ItemStudyMenuBinding extends ViewDataBinding {
  /**
   * The menu entry, reported under BR.menuIcon; it may be null.
   */
  @Bindable
  protected HomeMenuIcons mMenuIcon;

  /**
   * The click receiver, reported under BR.listener; it may be null.
   */
  @Bindable
  protected HomeMenuIcons.MenuIconListener mListener;

  protected ItemStudyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenuIcon(@Nullable HomeMenuIcons menuIcon);

  @Nullable
  public HomeMenuIcons getMenuIcon() {
    return mMenuIcon;
  }

  public abstract void setListener(@Nullable HomeMenuIcons.MenuIconListener listener);

  @Nullable
  public HomeMenuIcons.MenuIconListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemStudyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // These overloads use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemStudyMenuBinding>inflateInternal(inflater, R.layout.item_study_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemStudyMenuBinding>inflateInternal(inflater, R.layout.item_study_menu, null, false, component);
  }

  public static ItemStudyMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast expects the view to come from item_study_menu.
    return (ItemStudyMenuBinding)bind(component, view, R.layout.item_study_menu);
  }
}
