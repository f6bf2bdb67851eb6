/*
 * Declares the typed binding for the play_setting_fragment layout, which exposes no views as
 * public fields and only carries the bound PlaySettingViewModel. Every static inflate and bind
 * method delegates to ViewDataBinding with R.layout.play_setting_fragment. setPlaySettingViewModel
 * is implemented by a subclass that refreshes the views.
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
import com.velmemex.user.viewmodel.PlaySettingViewModel;

public abstract class PlaySettingFragmentBinding extends ViewDataBinding {
  /**
   * Null until setPlaySettingViewModel runs. The subclass reads it when binding the checkbox.
   */
  @Bindable
  protected PlaySettingViewModel mPlaySettingViewModel;

  /**
   * Takes no view arguments, because the layout's views stay private to the subclass.
   */
  protected PlaySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlaySettingViewModel(@Nullable PlaySettingViewModel playSettingViewModel);

  @Nullable
  public PlaySettingViewModel getPlaySettingViewModel() {
    return mPlaySettingViewModel;
  }

  @NonNull
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaySettingFragmentBinding>inflateInternal(inflater, R.layout.play_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<PlaySettingFragmentBinding>inflateInternal(inflater, R.layout.play_setting_fragment, null, false, component);
  }

  public static PlaySettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaySettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from play_setting_fragment and narrows the base binding to this type.
    return (PlaySettingFragmentBinding)bind(component, view, R.layout.play_setting_fragment);
  }
}
