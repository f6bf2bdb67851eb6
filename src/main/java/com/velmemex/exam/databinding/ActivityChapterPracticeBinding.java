/*
 * Declares the typed binding for activity_chapter_practice. It stores the bound
 * ChapterPracticeViewModel and offers factories that either inflate the layout or attach to a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The forms without a component argument supply DataBindingUtil's default
 * component. The setter is abstract, so the implementing class decides how a new view model is
 * flagged and pushed into the views.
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
 * Holds the views with ids in activity_chapter_practice and its variables (chapterPracticeViewModel).
 */
public abstract class ActivityChapterPracticeBinding extends ViewDataBinding {
  @Bindable
  protected com.velmemex.exam.viewModel.ChapterPracticeViewModel mChapterPracticeViewModel;

  protected ActivityChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChapterPracticeViewModel(@Nullable com.velmemex.exam.viewModel.ChapterPracticeViewModel chapterPracticeViewModel);

  @Nullable
  public com.velmemex.exam.viewModel.ChapterPracticeViewModel getChapterPracticeViewModel() {
    return mChapterPracticeViewModel;
  }

  @NonNull
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one. Whether the new root is added
    // to root depends on attachToRoot, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityChapterPracticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return (ActivityChapterPracticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_practice, null, false, component);
  }

  public static ActivityChapterPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_chapter_practice instead of creating
    // new views.
    return (ActivityChapterPracticeBinding)bind(component, view, R.layout.activity_chapter_practice);
  }
}
