package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.TopBarViewModel;

/**
 * Base binding for top_bar_view: the main screen's top bar.
 */
public abstract class TopBarViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseClass;

  @NonNull
  public final LinearLayout llChooseClass;

  @NonNull
  public final TextView myClass;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView topBarCalendar;

  @NonNull
  public final ImageView topBarLogoImageView;

  @NonNull
  public final ImageView topBarRightIco;

  @NonNull
  public final RelativeLayout topBarRightLayout;

  @NonNull
  public final TextView topBarTextView;

  @Bindable
  protected TopBarViewModel mTopBarViewModel;

  protected TopBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooseClass, LinearLayout llChooseClass, TextView myClass, RelativeLayout topBar, ImageView topBarCalendar, ImageView topBarLogoImageView, ImageView topBarRightIco, RelativeLayout topBarRightLayout, TextView topBarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseClass = chooseClass;
    this.llChooseClass = llChooseClass;
    this.myClass = myClass;
    this.topBar = topBar;
    this.topBarCalendar = topBarCalendar;
    this.topBarLogoImageView = topBarLogoImageView;
    this.topBarRightIco = topBarRightIco;
    this.topBarRightLayout = topBarRightLayout;
    this.topBarTextView = topBarTextView;
  }

  public abstract void setTopBarViewModel(@Nullable TopBarViewModel topBarViewModel);

  @Nullable
  public TopBarViewModel getTopBarViewModel() {
    return mTopBarViewModel;
  }

  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopBarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TopBarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_view, null, false, component);
  }

  public static TopBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopBarViewBinding)bind(component, view, R.layout.top_bar_view);
  }
}
