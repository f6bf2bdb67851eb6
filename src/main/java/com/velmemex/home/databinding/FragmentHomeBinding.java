/*
 * Exposes fragment_home's views as final fields: six RecyclerViews, four menu TextViews, a Banner
 * and a SmartRefreshLayout. It also holds one variable, homeViewModel, of type HomeViewModel. Each
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * fragment_home layout id. The shorter overloads supply DataBindingUtil's default component, and
 * the result is cast to this type.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeViewModel;
import com.youth.banner.Banner;

/**
 * Abstract base that holds the views with ids in fragment_home. The subclass supplies
 * setHomeViewModel and the actual binding logic.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned once in the constructor, so callers reach views
   * directly without looking them up.
   */
  @NonNull
  public final RecyclerView hdsxClassRecycleView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final SmartRefreshLayout homeSmartRefreshView;

  @NonNull
  public final RecyclerView hotClassRecycleView;

  @NonNull
  public final RecyclerView liveCourseRecycleView;

  @NonNull
  public final TextView menuAudition;

  @NonNull
  public final TextView menuExam;

  @NonNull
  public final TextView menuMaterial;

  @NonNull
  public final TextView menuMsg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHi;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Read by getHomeViewModel; it is written by the subclass's setHomeViewModel, which is what
   * raises rebinding.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The views arrive in alphabetical order of their ids. Several parameters share the RecyclerView
   * or TextView type, so a subclass that passes them in a different order would still compile but
   * give fields the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hdsxClassRecycleView, Banner homeBanner, SmartRefreshLayout homeSmartRefreshView,
      RecyclerView hotClassRecycleView, RecyclerView liveCourseRecycleView, TextView menuAudition,
      TextView menuExam, TextView menuMaterial, TextView menuMsg, RecyclerView rv, RecyclerView rvHi,
      RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hdsxClassRecycleView = hdsxClassRecycleView;
    this.homeBanner = homeBanner;
    this.homeSmartRefreshView = homeSmartRefreshView;
    this.hotClassRecycleView = hotClassRecycleView;
    this.liveCourseRecycleView = liveCourseRecycleView;
    this.menuAudition = menuAudition;
    this.menuExam = menuExam;
    this.menuMaterial = menuMaterial;
    this.menuMsg = menuMsg;
    this.rv = rv;
    this.rvHi = rvHi;
    this.rvRecommend = rvRecommend;
  }

  /**
   * Subclasses store the value in mHomeViewModel and schedule a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component means callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is sound only because the layout id is fixed to fragment_home.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_home hierarchy for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
