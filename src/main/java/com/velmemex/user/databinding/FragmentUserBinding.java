/*
 * Declares the typed binding for the fragment_user layout. Final fields give direct access to its
 * views, including commonLogin, which is itself a binding for an included layout, and
 * mUserViewModel holds the bound UserViewModel. Every inflate and bind factory routes to
 * ViewDataBinding with R.layout.fragment_user. setUserViewModel is left to a concrete subclass
 * that performs the view updates.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.CommonToLoginBinding;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * Typed as CommonToLoginBinding rather than a View, so the included layout's own views and
   * variables are reached through this nested binding.
   */
  @NonNull
  public final CommonToLoginBinding commonLogin;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView realname;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView tvPhone;

  /**
   * Set only through setUserViewModel in a subclass. It is null until then, and getUserViewModel
   * returns it as it is.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  /**
   * The subclass locates the views and passes them in, and they stay fixed for the binding's life.
   * _localFieldCount is the number of observable fields the subclass can register.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToLoginBinding commonLogin, RoundImageView head, ImageView message, TextView realname,
      ImageView sexIcon, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLogin = commonLogin;
    this.head = head;
    this.message = message;
    this.realname = realname;
    this.sexIcon = sexIcon;
    this.tvPhone = tvPhone;
  }

  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default data binding component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller has to attach the returned root.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that is expected to come from fragment_user, and narrows the result
    // to this type.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
