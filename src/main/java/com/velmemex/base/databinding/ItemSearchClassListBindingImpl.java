/*
 * Keeps one search-result row in step with an ItemSearchClassViewModel: a rounded image, name and
 * price texts, and click commands on the row and on a fourth text view. Setting the model, or a
 * change to its observable field, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * reads and clears those bits under a lock and updates only the views the bits touch. Slot 0
 * watches the model's ObservableField of SearchClassBean and is registered again on each pass, so
 * a replaced field is followed.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.ItemSearchClassViewModel;

/**
 * Binds item_search_class_list to an ItemSearchClassViewModel. Flags: 0x1 field, 0x2 the model, 0x4 full invalidate.
 */
public class ItemSearchClassListBindingImpl extends ItemSearchClassListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, at indices 0 to 4, are collected from the layout tree; the static tables are
        // null because there are no includes or separately id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which updateRegistration(0, ...) uses for the model's field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for "everything"; it lies inside both masks, 0x7 and 0x6, so the
                // constructor's call binds every view once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than searchClassModel are refused and reported as false.
        if (BR.searchClassModel == variableId) {
            // The cast throws ClassCastException if the value has another type.
            setSearchClassModel((ItemSearchClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchClassModel(@Nullable ItemSearchClassViewModel SearchClassModel) {
        this.mSearchClassModel = SearchClassModel;
        synchronized(this) {
            // OR keeps bits already pending: for example, a pending field change 0x1 plus a new
            // model gives 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its own searchClassModel property changed.
        notifyPropertyChanged(BR.searchClassModel);
        // Schedules executeBindings instead of running it now, so several changes fold into one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model's field, so the object is cast to that ObservableField
                // type.
                return onChangeSearchClassModelField((androidx.databinding.ObservableField<com.velmemex.base.bean.SearchClassBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchClassModelField(androidx.databinding.ObservableField<com.velmemex.base.bean.SearchClassBean> SearchClassModelField, int fieldId) {
        // ObservableField.set reports its change with BR._all; only that id sets 0x1 and returns
        // true, which makes ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass, even if the setter runs meanwhile.
        ItemSearchClassViewModel searchClassModel = mSearchClassModel;
        androidx.databinding.ObservableField<com.velmemex.base.bean.SearchClassBean> searchClassModelField = null;
        com.velmemex.base.bean.SearchClassBean searchClassModelFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchClassModelToClassIntro = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchClassModelToStudy = null;

        // 0x7 covers a field change, a new model and a full invalidate; any of these means the
        // field or its value may differ.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (searchClassModel != null) {
                        // read searchClassModel.field
                        searchClassModelField = searchClassModel.field;
                    }
                    // Moves slot 0 to the current field; passing null drops the old listener, so a
                    // field that was swapped out stops triggering rebinds.
                    updateRegistration(0, searchClassModelField);


                    if (searchClassModelField != null) {
                        // read searchClassModel.field.get()
                        searchClassModelFieldGet = searchClassModelField.get();
                    }
            }

                // The commands are read here on any 0x7 bit, but they are applied below only under
                // mask 0x6.
                if (searchClassModel != null) {
                    // read searchClassModel.toClassIntro
                    searchClassModelToClassIntro = searchClassModel.toClassIntro;
                    // read searchClassModel.toStudy
                    searchClassModelToStudy = searchClassModel.toStudy;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            java.lang.String img = null;
            java.lang.String name = null;
            java.lang.String price = null;
            // With a null model, field or bean, the image URL, name and price stay null.
            if (searchClassModelFieldGet != null) {
                img = searchClassModelFieldGet.getClassImg();
                name = searchClassModelFieldGet.getClassName();
                price = searchClassModelFieldGet.getPrice();
            }
            // Loads the image from the bean's URL and passes a fixed mipmap resource as the third
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, img, com.velmemex.res.R.mipmap.top_default_live_course);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            // The price text is a yen sign followed by the price: for example, "99" shows as
            // "¥99".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("¥") + (price));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, searchClassModelToClassIntro, false);
            // Like the row click above, the study click binds only under 0x6, meaning a new model
            // or a full invalidate; dirtyFlags of just 0x1 keeps both listeners as they are.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, searchClassModelToStudy, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): searchClassModel.field
        flag 1 (0x2): searchClassModel
        flag 2 (0x4): null
    flag mapping end*/
    //end
}
