/*
 * Exposes the views of the activity_main layout as final fields: a container frame, two tab labels
 * and an included top bar, which is held as its own nested binding. It also holds a nullable
 * MainViewModel slot for the layout's expressions. The static inflate overloads build the tree
 * from R.layout.activity_main, and bind wraps a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil's default component. Storing the view model
 * and applying it to the views is left to the concrete subclass.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.TopBarViewBinding;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final TextView mainTabHome;
    @NonNull
    public final TextView mainTabMe;
    /**
     * A binding object for the included top bar layout, not a view; its own views and variables
     * are reached through it.
     */
    @NonNull
    public final TopBarViewBinding mainTopBar;

    /**
     * Written only by the subclass setter and read back by getMainViewModel; stays null until a
     * view model is set.
     */
    @Bindable
    protected MainViewModel mMainViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout mainContainer, TextView mainTabHome, TextView mainTabMe, TopBarViewBinding mainTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.mainTabHome = mainTabHome;
        this.mainTabMe = mainTabMe;
        this.mainTopBar = mainTopBar;
    }

    /**
     * Implementations store the value, mark it changed and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not added to any view group
        // and the caller must attach it.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding system which binding class to build for the given view.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
