/*
 * Declares the typed binding for the choose_pic_fragment layout. It exposes no views, only a
 * bindable ChoosePicViewModel slot whose setter subclasses implement. The static inflate and bind
 * helpers end in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.choose_pic_fragment. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.velmemex.user.viewmodel.ChoosePicViewModel;

public abstract class ChoosePicFragmentBinding extends ViewDataBinding {
  /**
   * Null until the setter runs; read back by getChoosePicViewModel().
   */
  @Bindable
  protected ChoosePicViewModel mChoosePicViewModel;

  /**
   * No view arguments because the layout's views stay private to the implementation.
   */
  protected ChoosePicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChoosePicViewModel(@Nullable ChoosePicViewModel choosePicViewModel);

  @Nullable
  public ChoosePicViewModel getChoosePicViewModel() {
    return mChoosePicViewModel;
  }

  @NonNull
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null so the tree can be added to it.
    return ViewDataBinding.<ChoosePicFragmentBinding>inflateInternal(inflater, R.layout.choose_pic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ChoosePicFragmentBinding>inflateInternal(inflater, R.layout.choose_pic_fragment, null, false, component);
  }

  public static ChoosePicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a choose_pic_fragment layout.
    return (ChoosePicFragmentBinding)bind(component, view, R.layout.choose_pic_fragment);
  }
}
