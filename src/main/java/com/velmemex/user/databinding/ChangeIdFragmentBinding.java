/*
 * Declares the typed handle for the change-id fragment layout. The changeIdCard and
 * changeIdRealName EditTexts are public fields, and a ChangeIdViewModel is held as a bindable
 * property whose setter a subclass supplies. All inflate and bind overloads route to the
 * ViewDataBinding helpers with R.layout.change_id_fragment, falling back to the default component.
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
import com.velmemex.user.viewmodel.ChangeIdViewModel;

public abstract class ChangeIdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText changeIdCard;

  @NonNull
  public final android.widget.EditText changeIdRealName;

  @Bindable
  protected ChangeIdViewModel mChangeIdViewModel;

  /**
   * The subclass hands in the two EditTexts, taken from its mapped view array, and they stay fixed
   * for the life of the binding.
   */
  protected ChangeIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText changeIdCard, android.widget.EditText changeIdRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeIdCard = changeIdCard;
    this.changeIdRealName = changeIdRealName;
  }

  public abstract void setChangeIdViewModel(@Nullable ChangeIdViewModel changeIdViewModel);

  @Nullable
  public ChangeIdViewModel getChangeIdViewModel() {
    return mChangeIdViewModel;
  }

  @NonNull
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is also added to the given parent.
    return ViewDataBinding.<ChangeIdFragmentBinding>inflateInternal(inflater, R.layout.change_id_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ChangeIdFragmentBinding>inflateInternal(inflater, R.layout.change_id_fragment, null, false, component);
  }

  public static ChangeIdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeIdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from change_id_fragment.
    return (ChangeIdFragmentBinding)bind(component, view, R.layout.change_id_fragment);
  }
}
