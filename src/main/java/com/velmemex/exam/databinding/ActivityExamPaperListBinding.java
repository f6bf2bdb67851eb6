/*
 * Declares the typed binding for activity_exam_paper_list, holding the ExamPaperListViewModel that
 * the activity sets and the binding pass reads. Callers get it by inflating the layout or by
 * binding an existing view. Either way the layout id is fixed, and the default component is
 * supplied when none is given. Setting the view model goes through the abstract setter, so the
 * implementation can flag the change and rebind.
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
 * Holds the views with ids in activity_exam_paper_list and its variables (paperListViewModel).
 */
public abstract class ActivityExamPaperListBinding extends ViewDataBinding {
  /**
   * Protected so the implementation reads it in its binding pass; it is null until
   * setPaperListViewModel is called.
   */
  @Bindable
  protected com.velmemex.exam.viewModel.ExamPaperListViewModel mPaperListViewModel;

  protected ActivityExamPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPaperListViewModel(@Nullable com.velmemex.exam.viewModel.ExamPaperListViewModel paperListViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.ExamPaperListViewModel getPaperListViewModel() {
    return mPaperListViewModel;
  }

  @NonNull
  public static ActivityExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamPaperListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the views detached, leaving the caller to place the root.
    return (ActivityExamPaperListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_paper_list, null, false, component);
  }

  public static ActivityExamPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating new views.
    return (ActivityExamPaperListBinding)bind(component, view, R.layout.activity_exam_paper_list);
  }
}
