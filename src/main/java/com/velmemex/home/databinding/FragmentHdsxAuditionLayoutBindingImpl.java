/*
 * Feeds HomeViewModel's hdsxSxzg list and hdsxSxzgBinding into the page's RecyclerView through
 * BindingRecyclerViewAdapters.setAdapter. setViewModel and list notifications set dirty bits, and
 * requestRebind schedules executeBindings. executeBindings takes and clears those bits under the
 * lock, reads both fields, and resets the adapter. Registration slot 0 follows whichever hdsxSxzg
 * list the current view model exposes.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * The HDSX audition page: every audition class, rows as on the home page.
 * Flags: 0x1 viewModelHdsxSxzg, 0x2 viewModel, 0x4 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class FragmentHdsxAuditionLayoutBindingImpl extends FragmentHdsxAuditionLayoutBinding {

    /**
     * No included layouts and no id-mapped views, so only the tagged views are collected.
     */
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

    public FragmentHdsxAuditionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: the root LinearLayout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHdsxAuditionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, used for the hdsxSxzg list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Clears the tags after each view is captured.
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; earlier bits need not survive because 0x4 already
                // reruns every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; other ids change nothing and return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velmemex.home.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmemex.home.viewModel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending list-change bit alive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered; other slots report false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHdsxSxzg((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHdsxSxzg(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelHdsxSxzg, int fieldId) {
        // Marks dirty only on a BR._all notification; other field ids return false.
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
            // Taking the bits and zeroing them under the lock lets a change made during the pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelHdsxSxzg = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;

        // Example: a list notification sets 0x1, and 0x1 & 0x7 is non-zero, so the list and item
        // binding are read again and passed to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, the list and item binding are both null, and registering
                // null ends the subscription to the previous list.
                viewModelHdsxSxzg = viewModel != null ? viewModel.hdsxSxzg : null;
                updateRegistration(0, viewModelHdsxSxzg);
                itemBinding = viewModel != null ? viewModel.hdsxSxzgBinding : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three trailing nulls leave the optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, viewModelHdsxSxzg,
                null, null,
                null);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelHdsxSxzg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
