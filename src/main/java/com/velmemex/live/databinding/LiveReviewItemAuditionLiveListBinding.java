/*
 * Declares the binding for one row of the live review list: it holds the row's
 * LiveReviewItemViewModel and offers factories that inflate or attach the row layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout resource. The
 * caller therefore gets a concrete subclass that fills the views, and setLiveReview is left to
 * that subclass.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveReviewItemViewModel;

public abstract class LiveReviewItemAuditionLiveListBinding extends ViewDataBinding {
  @Bindable
  protected LiveReviewItemViewModel mLiveReview;

  protected LiveReviewItemAuditionLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiveReview(@Nullable LiveReviewItemViewModel liveReview);

  @Nullable
  public LiveReviewItemViewModel getLiveReview() {
    return mLiveReview;
  }

  @NonNull
  public static LiveReviewItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
    // layout params and the caller adds the row itself, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveReviewItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveReviewItemAuditionLiveListBinding>inflateInternal(inflater, R.layout.live_review_item_audition_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveReviewItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveReviewItemAuditionLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row root's layout params are not resolved against any container.
    return ViewDataBinding.<LiveReviewItemAuditionLiveListBinding>inflateInternal(inflater, R.layout.live_review_item_audition_live_list, null, false, component);
  }

  public static LiveReviewItemAuditionLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveReviewItemAuditionLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (LiveReviewItemAuditionLiveListBinding)bind(component, view, R.layout.live_review_item_audition_live_list);
  }
}
