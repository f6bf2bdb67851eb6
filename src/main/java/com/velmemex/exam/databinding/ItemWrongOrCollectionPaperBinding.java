/*
 * Connects the item_wrong_or_collection_paper layout to one TestOrMockQuestionViewModel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in bind,
 * all with this layout's id and a cast to this type. The concrete subclass implements the setter
 * and does the view updates. The usual order is inflate or bind, then setTestOrMockItemViewModel,
 * then let the subclass rebind.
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
 * Holds the views with ids in item_wrong_or_collection_paper and its variables (testOrMockItemViewModel).
 */
public abstract class ItemWrongOrCollectionPaperBinding extends ViewDataBinding {
  /**
   * Written only by setTestOrMockItemViewModel. It stays null until that is called.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.TestOrMockQuestionViewModel mTestOrMockItemViewModel;

  protected ItemWrongOrCollectionPaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks bit 0x2, notifies listeners of the property and
   * requests a rebind. Passing null clears the text and click listener on the next bind.
   */
  public abstract void setTestOrMockItemViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockQuestionViewModel testOrMockItemViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.TestOrMockQuestionViewModel getTestOrMockItemViewModel() {
    return mTestOrMockItemViewModel;
  }

  @NonNull
  public static ItemWrongOrCollectionPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root. Otherwise root, when given, only
    // supplies layout params.
    return (ItemWrongOrCollectionPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_or_collection_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongOrCollectionPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both root and attachment are fixed to null and false, so the result is a detached view tree.
    return (ItemWrongOrCollectionPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_or_collection_paper, null, false, component);
  }

  public static ItemWrongOrCollectionPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongOrCollectionPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of an inflated item_wrong_or_collection_paper layout.
    return (ItemWrongOrCollectionPaperBinding)bind(component, view, R.layout.item_wrong_or_collection_paper);
  }
}
