/*
 * Declares the typed binding for the feedback_fragment layout: it exposes the contact and content
 * EditText views as final fields and holds the FeedbackViewModel that the layout binds to. Every
 * static inflate and bind factory ends in ViewDataBinding with R.layout.feedback_fragment. The
 * concrete subclass supplies setFeedbackViewModel and does the actual view updates.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.FeedbackViewModel;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText feedbackContact;

  @NonNull
  public final android.widget.EditText feedbackContent;

  /**
   * The subclass reads this when it writes view-model values into the views and when it copies
   * edited text back. It is null until setFeedbackViewModel is called, and the subclass skips
   * those reads while it is null.
   */
  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  /**
   * The subclass locates the two EditText views and passes them in, so these fields are set once
   * here and never change.
   */
  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText feedbackContact, android.widget.EditText feedbackContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContact = feedbackContact;
    this.feedbackContent = feedbackContent;
  }

  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component argument use the data binding default component. This one
    // forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  public static FeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view was inflated from
    // feedback_fragment.
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
