/*
 * Declares the binding for the item_chapter_practice row layout, which holds a single
 * PracticeItemViewModel variable whose setter a subclass supplies. The static factories differ
 * only in how they are called: calls that omit a component use DataBindingUtil's default one. All
 * of them end in ViewDataBinding.inflateInternal or the inherited three-argument bind, passing
 * R.layout.item_chapter_practice.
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
 * Holds the views with ids in item_chapter_practice and its variables (practiceItemModel).
 */
public abstract class ItemChapterPracticeBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.exam.viewModel.PracticeItemViewModel mPracticeItemModel;

  protected ItemChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and marks it dirty; a null model is accepted and makes the
   * row a parent row with empty texts.
   */
  public abstract void setPracticeItemModel(@Nullable com.velmemex.exam.viewModel.PracticeItemViewModel practiceItemModel);

  @Nullable
  public com.velmemex.exam.viewModel.PracticeItemViewModel getPracticeItemModel() {
    return mPracticeItemModel;
  }

  @NonNull
  public static ItemChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemChapterPracticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false, as list adapters often need, leaves the row
    // detached.
    return (ItemChapterPracticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_practice, null, false, component);
  }

  public static ItemChapterPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_chapter_practice, because the layout id tells the base
    // which binding to build.
    return (ItemChapterPracticeBinding)bind(component, view, R.layout.item_chapter_practice);
  }
}
