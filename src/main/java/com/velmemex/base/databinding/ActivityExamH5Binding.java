/*
 * Abstract data-binding class for the activity_exam_h5 layout. It holds the layout's BridgeWebView
 * and the bindable BaseViewModel variable. Storing a new model and scheduling the rebind is left
 * to the subclass's setExamH5ViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_exam_h5. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.velmemex.base.jsBridge.BridgeWebView;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base binding for activity_exam_h5: the web view that shows the page.
 */
public abstract class ActivityExamH5Binding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView webView;

  @Bindable
  protected BaseViewModel mExamH5ViewModel;

  /**
   * Only subclasses construct it, passing the web view they located in the inflated tree.
   */
  protected ActivityExamH5Binding(Object _bindingComponent, View _root, int _localFieldCount, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setExamH5ViewModel(@Nullable BaseViewModel examH5ViewModel);

  @Nullable
  public BaseViewModel getExamH5ViewModel() {
    return mExamH5ViewModel;
  }

  @NonNull
  public static ActivityExamH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return (ActivityExamH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_h5, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityExamH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamH5Binding)bind(component, view, R.layout.activity_exam_h5);
  }
}
