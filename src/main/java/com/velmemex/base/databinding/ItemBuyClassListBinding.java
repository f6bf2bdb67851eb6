/*
 * Declares the binding type for the item_buy_class_list layout, exposing its course image, intro,
 * name, buyer count, price and fire views as public fields and holding the BuyClassListViewModel
 * they display. The static inflate and bind methods build or attach a binding for that layout and
 * cast the result to this type.
 */
package com.velmemex.base.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.BuyClassListViewModel;

public abstract class ItemBuyClassListBinding extends ViewDataBinding {

    @Bindable
    protected BuyClassListViewModel mBuyClassModel;
    public final RoundedImageView classImage;
    public final TextView classIntro;
    public final TextView className;
    public final TextView classPeopleCount;
    public final TextView classPrice;
    public final ImageView fire;


    /**
     * _localFieldCount is how many observable fields the concrete binding tracks; the view
     * arguments arrive already resolved from the inflated layout.
     */
    protected ItemBuyClassListBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView classImage,
              TextView classIntro, TextView className, TextView classPeopleCount, TextView classPrice,
              ImageView fire) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classImage = classImage;
        this.classIntro = classIntro;
        this.className = className;
        this.classPeopleCount = classPeopleCount;
        this.classPrice = classPrice;
        this.fire = fire;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind; a null model
     * is allowed.
     */
    public abstract void setBuyClassModel(@Nullable BuyClassListViewModel BuyClassModel);
    @Nullable
    public BuyClassListViewModel getBuyClassModel() {
        return mBuyClassModel;
    }

    @NonNull
    public static ItemBuyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the component-taking overloads are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBuyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBuyClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_class_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBuyClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBuyClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemBuyClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_class_list, null, false, component);
    }
    @NonNull
    public static ItemBuyClassListBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_buy_class_list instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBuyClassListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBuyClassListBinding)bind(component, view, R.layout.item_buy_class_list);
    }
}
