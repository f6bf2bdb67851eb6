/*
 * Declares the binding for the item_exam_paper row. It holds a single ExamPaperItemViewModel named
 * itemVm, and its setter is left to a subclass. Each static factory without a component uses
 * DataBindingUtil's default one. The calls end in ViewDataBinding.inflateInternal or the inherited
 * three-argument bind, with R.layout.item_exam_paper.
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
 * Holds the views with ids in item_exam_paper and its variables (itemVm).
 */
public abstract class ItemExamPaperBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.exam.viewModel.ExamPaperItemViewModel mItemVm;

  protected ItemExamPaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and requests a rebind; null is accepted and empties the
   * row.
   */
  public abstract void setItemVm(@Nullable com.velmemex.exam.viewModel.ExamPaperItemViewModel itemVm);

  @Nullable
  public com.velmemex.exam.viewModel.ExamPaperItemViewModel getItemVm() {
    return mItemVm;
  }

  @NonNull
  public static ItemExamPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemExamPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated without a parent and left unattached.
    return (ItemExamPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_paper, null, false, component);
  }

  public static ItemExamPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides the binding the base creates, so the view must come from
    // item_exam_paper.
    return (ItemExamPaperBinding)bind(component, view, R.layout.item_exam_paper);
  }
}
