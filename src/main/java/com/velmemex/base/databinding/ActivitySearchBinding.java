/*
 * Declares the abstract search-screen binding. It exposes the keyword EditText, the cancel
 * TextView and the SmartRefreshLayout as final fields, and holds a bindable SearchViewModel whose
 * setter the subclass implements. The subclass constructor passes those three views in after it
 * maps the layout. The static inflate and bind overloads resolve R.layout.activity_search through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.SearchViewModel;

/**
 * Base binding for activity_search: the keyword box, cancel, and the refreshable result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final SmartRefreshLayout searchSmartRefreshView;

  @NonNull
  public final EditText searchTextView;

  /**
   * Written only by the subclass setter, so the getter returns null until a model is set.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * Stores the views the subclass pulled from its bindings array. They are final, so they stay
   * fixed for the life of the binding.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView searchCancel, SmartRefreshLayout searchSmartRefreshView, EditText searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCancel = searchCancel;
    this.searchSmartRefreshView = searchSmartRefreshView;
    this.searchTextView = searchTextView;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Passing null makes the
   * next pass hand null items and a null itemBinding to the list adapter binding.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * Convenience overload with the default component. The deprecated four-argument form does the
   * actual inflation.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the inflated search layout is returned detached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds an existing view tree. The cast assumes the view was inflated from activity_search.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
