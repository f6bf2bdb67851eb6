/*
 * Typed handle on the about_us_fragment layout: it exposes the layout's five id'd views as final
 * fields and holds an AboutUsViewModel variable. The abstract setter is supplied by
 * AboutUsFragmentBindingImpl, which stores the model and schedules a rebind. Static inflate and
 * bind factories create or attach the binding, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
import com.velmemex.user.viewmodel.AboutUsViewModel;

/**
 * The view fields are final and set once in the constructor, so a binding never points at other
 * views later.
 */
public abstract class AboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView activityAboutUsImg;

  @NonNull
  public final android.widget.TextView activityAboutUsTv;

  @NonNull
  public final android.widget.TextView activityAboutUsVersionNameTv;

  @NonNull
  public final android.widget.TextView privacyProtocol;

  @NonNull
  public final android.widget.TextView userAgreement;

  @Bindable
  protected AboutUsViewModel mAboutUsViewModel;

  /**
   * The views arrive already found; AboutUsFragmentBindingImpl passes them in this argument order,
   * taken from its bindings array by slot.
   */
  protected AboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView activityAboutUsImg, android.widget.TextView activityAboutUsTv, android.widget.TextView activityAboutUsVersionNameTv, android.widget.TextView privacyProtocol, android.widget.TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAboutUsImg = activityAboutUsImg;
    this.activityAboutUsTv = activityAboutUsTv;
    this.activityAboutUsVersionNameTv = activityAboutUsVersionNameTv;
    this.privacyProtocol = privacyProtocol;
    this.userAgreement = userAgreement;
  }

  /**
   * Implemented by AboutUsFragmentBindingImpl, which stores the model, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

  @Nullable
  public AboutUsViewModel getAboutUsViewModel() {
    // Null until a model has been set.
    return mAboutUsViewModel;
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates about_us_fragment and returns its binding; attachToRoot has LayoutInflater's
    // meaning, adding the root view to root only when true.
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and never attached: the caller adds the root view to a container itself.
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, null, false, component);
  }

  public static AboutUsFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build; the cast relies on the view coming
    // from about_us_fragment.
    return (AboutUsFragmentBinding)bind(component, view, R.layout.about_us_fragment);
  }
}
