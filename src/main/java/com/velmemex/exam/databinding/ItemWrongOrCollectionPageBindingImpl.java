/*
 * Keeps one pager page in step with its ViewPagerItemViewModel: a RecyclerView fed by the model's
 * observable list and item binding, and a TextView whose visibility comes from the model's
 * emptyVisible. Setting the model, or a change notice from either observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads the model, re-registers both observables and pushes the values to the views. The
 * constructor ends with invalidateAll, so the page is bound once even before any model is set.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * One page of the wrong/collection pager: its rows and an empty note.
 * Flags: 0x1 pagerItemModelObservableArrayList, 0x2 pagerItemModelEmptyVisible, 0x4 pagerItemModel, 0x8 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemWrongOrCollectionPageBindingImpl extends ItemWrongOrCollectionPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWrongOrCollectionPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, matching the three bound view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWrongOrCollectionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the list and 1 for emptyVisible, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags served only to locate the views, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it, the views keep their layout defaults until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every expression here rebinds on any bit,
                // so the full-invalidate bit alone is enough.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; sIncludes is null, so there are no
            // included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pagerItemModel == variableId) {
            setPagerItemModel((com.velmemex.exam.viewModel.ViewPagerItemViewModel) variable);
        }
        else {
            // Any other variable id returns false, so the caller can tell that this binding did
            // not take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerItemModel(@Nullable com.velmemex.exam.viewModel.ViewPagerItemViewModel PagerItemModel) {
        this.mPagerItemModel = PagerItemModel;
        synchronized(this) {
            // Setting the same model again still marks bit 0x4 and causes a full rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagerItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots with no case are
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePagerItemModelObservableArrayList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangePagerItemModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerItemModelObservableArrayList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PagerItemModelObservableArrayList, int fieldId) {
        // Only a BR._all notice marks bit 0x1. Any narrower field id returns false and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerItemModelEmptyVisible(androidx.databinding.ObservableInt PagerItemModelEmptyVisible, int fieldId) {
        // Setting an ObservableInt notifies with BR._all, so each set of emptyVisible marks bit
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a bit set by another thread
            // during the bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ViewPagerItemViewModel pagerItemModel = mPagerItemModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> pagerItemModelObservableArrayList = null;
        androidx.databinding.ObservableInt pagerItemModelEmptyVisible = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        int emptyVisible = 0;

        // The mask 0xf covers all four bits, so any single change recomputes every value.
        if ((dirtyFlags & 0xfL) != 0) {

                pagerItemModelObservableArrayList = pagerItemModel != null ? pagerItemModel.observableArrayList : null;
                // Moves slot 0's listener to the current list, or drops it when the model or list
                // is null, so a replaced model no longer drives this page.
                updateRegistration(0, pagerItemModelObservableArrayList);
                pagerItemModelEmptyVisible = pagerItemModel != null ? pagerItemModel.emptyVisible : null;
                updateRegistration(1, pagerItemModelEmptyVisible);
                itemBinding = pagerItemModel != null ? pagerItemModel.itemBinding : null;
                // With no model, emptyVisible stays 0, which is View.VISIBLE, so the empty note
                // shows. If the model's ObservableInt holds View.GONE (8), the note is hidden.
                emptyVisible = pagerItemModelEmptyVisible != null ? pagerItemModelEmptyVisible.get() : 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Gives the RecyclerView the item binding and the list, leaving the remaining optional
            // arguments null. Both values are null when no model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, pagerItemModelObservableArrayList,
                null, null,
                null);
            // The int goes straight to setVisibility, so emptyVisible must hold VISIBLE, INVISIBLE
            // or GONE.
            this.mboundView2.setVisibility(emptyVisible);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll then narrows them to 0x8. Every read
     * and write happens while synchronized on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerItemModelObservableArrayList
        flag 1 (0x2L): pagerItemModelEmptyVisible
        flag 2 (0x4L): pagerItemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
