/*
 * Base binding type for item_home_industry_name, carrying an IndexHeadLabel variable and static
 * factories that inflate the layout or bind an existing view. setLabel is implemented by
 * ItemHomeIndustryNameBindingImpl, which keeps the value in mLabel and requests a rebind, and
 * getLabel returns that field. Factory overloads without a component fill in DataBindingUtil's
 * default one.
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
 * Holds the views with ids in item_home_industry_name and its variables (label).
 */
public abstract class ItemHomeIndustryNameBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel mLabel;

  protected ItemHomeIndustryNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel label);

  @Nullable
  public com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel getLabel() {
    // Null until setLabel has been given a non-null label.
    return mLabel;
  }

  @NonNull
  public static ItemHomeIndustryNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndustryNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and adopts the view only when attachToRoot is true.
    return (ItemHomeIndustryNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_industry_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIndustryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndustryNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned unattached, and the caller adds it to a parent.
    return (ItemHomeIndustryNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_industry_name, null, false, component);
  }

  public static ItemHomeIndustryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeIndustryNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_industry_name, because the layout id chooses the binding
    // built for it.
    return (ItemHomeIndustryNameBinding)bind(component, view, R.layout.item_home_industry_name);
  }
}
