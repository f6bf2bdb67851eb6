/*
 * Connects the item_wrong_or_collection_practice layout to one PracticeViewModel. The inflate
 * overloads call ViewDataBinding.inflateInternal with this layout id, and the bind overloads call
 * bind. In both cases the result is cast to this type. The subclass holds the views and decides
 * when to rebind. A caller inflates or binds, then sets the practice model to fill the row.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;

/**
 * Holds the views with ids in item_wrong_or_collection_practice and its variables (practiceViewModel).
 */
public abstract class ItemWrongOrCollectionPracticeBinding extends ViewDataBinding {
  /**
   * Written only by setPracticeViewModel and null until then. The getter returns it unchanged.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.PracticeViewModel mPracticeViewModel;

  protected ItemWrongOrCollectionPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks bit 0x4, notifies property listeners and requests a
   * rebind. Null is allowed and hides the course row's content.
   */
  public abstract void setPracticeViewModel(@Nullable com.velmemex.exam.viewModel.PracticeViewModel practiceViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.PracticeViewModel getPracticeViewModel() {
    return mPracticeViewModel;
  }

  @NonNull
  public static ItemWrongOrCollectionPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is used, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. With false, root only lends layout params.
    return (ItemWrongOrCollectionPracticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_or_collection_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongOrCollectionPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and not attached, so layout params from a container are not applied.
    return (ItemWrongOrCollectionPracticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_or_collection_practice, null, false, component);
  }

  public static ItemWrongOrCollectionPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongOrCollectionPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of an inflated item_wrong_or_collection_practice layout.
    return (ItemWrongOrCollectionPracticeBinding)bind(component, view, R.layout.item_wrong_or_collection_practice);
  }
}
