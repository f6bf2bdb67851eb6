/*
 * Gives typed access to item_search_class_list, which carries one ItemSearchClassViewModel
 * variable. Each inflate overload without a component uses DataBindingUtil's default component and
 * forwards to a variant that inflates through ViewDataBinding. bind wraps a view that is already
 * inflated. The model lives in a protected field that the subclass setter writes and the getter
 * reads back.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.ItemSearchClassViewModel;

/**
 * Base binding for item_search_class_list: one found class.
 */
public abstract class ItemSearchClassListBinding extends ViewDataBinding {
  @Bindable
  protected ItemSearchClassViewModel mSearchClassModel;

  protected ItemSearchClassListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown subclass stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setSearchClassModel(@Nullable ItemSearchClassViewModel searchClassModel);

  @Nullable
  public ItemSearchClassViewModel getSearchClassModel() {
    // Returns null until a model is set, or after null is set.
    return mSearchClassModel;
  }

  @NonNull
  public static ItemSearchClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_class_list and casts the result to this binding type.
    return (ItemSearchClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view later.
    return (ItemSearchClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_class_list, null, false, component);
  }

  public static ItemSearchClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class data binding builds for the given view.
    return (ItemSearchClassListBinding)bind(component, view, R.layout.item_search_class_list);
  }
}
