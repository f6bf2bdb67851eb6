/*
 * Gives typed access to open_share_window, which carries one ShareViewModel variable. Each inflate
 * overload without a component uses DataBindingUtil's default component and forwards to a variant
 * that inflates through ViewDataBinding. bind wraps a view that is already inflated. The model is
 * stored in a protected field that the subclass setter writes and the getter returns.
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
import com.velmemex.base.viewModel.ShareViewModel;

/**
 * Base binding for open_share_window: the share targets and cancel.
 */
public abstract class OpenShareWindowBinding extends ViewDataBinding {
  @Bindable
  protected ShareViewModel mShareViewModel;

  protected OpenShareWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown subclass stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    // Returns null until a model is set, or after null is set.
    return mShareViewModel;
  }

  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.open_share_window and casts the result to this binding type.
    return (OpenShareWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.open_share_window, root, attachToRoot, component);
  }

  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view later.
    return (OpenShareWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.open_share_window, null, false, component);
  }

  public static OpenShareWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenShareWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class data binding builds for the given view.
    return (OpenShareWindowBinding)bind(component, view, R.layout.open_share_window);
  }
}
