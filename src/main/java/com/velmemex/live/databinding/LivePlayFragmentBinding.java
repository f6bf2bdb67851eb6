/*
 * Binding base for the live_play_fragment layout with no views or variables of its own, offering
 * only factory methods. The inflate and bind overloads without a component substitute
 * DataBindingUtil's default component and forward to the overloads that name
 * R.layout.live_play_fragment.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;

public abstract class LivePlayFragmentBinding extends ViewDataBinding {
  protected LivePlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes its arguments straight to ViewDataBinding, since there are no view fields to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayFragmentBinding>inflateInternal(inflater, R.layout.live_play_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LivePlayFragmentBinding>inflateInternal(inflater, R.layout.live_play_fragment, null, false, component);
  }

  public static LivePlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view against R.layout.live_play_fragment and
    // casts it.
    return (LivePlayFragmentBinding)bind(component, view, R.layout.live_play_fragment);
  }
}
