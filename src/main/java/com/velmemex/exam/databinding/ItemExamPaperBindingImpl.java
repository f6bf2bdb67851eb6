/*
 * Binds one paper row to an ExamPaperItemViewModel: name, detail and action texts, plus a click
 * command on the whole row. No observable is registered, so only setItemVm or invalidateAll mark
 * the binding dirty. A later change inside the model reaches the views only after one of those
 * calls. The action view is hidden whenever action is null.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * One paper, practice or exam: name, detail and the action word; rows without an action (calendar) have no button.
 * Flags: 0x1 itemVm, 0x2 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemExamPaperBindingImpl extends ItemExamPaperBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemExamPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views are mapped: the row container and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExamPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots because nothing in the model is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings makes it
                // force a full pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than itemVm returns false and leaves the binding unchanged.
        if (BR.itemVm == variableId) {
            setItemVm((com.velmemex.exam.viewModel.ExamPaperItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVm(@Nullable com.velmemex.exam.viewModel.ExamPaperItemViewModel ItemVm) {
        this.mItemVm = ItemVm;
        synchronized(this) {
            // The model bit is ORed in so that a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so a field change can never
        // request a rebind.
        switch (localFieldId) {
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
        com.velmemex.exam.viewModel.ExamPaperItemViewModel itemVm = mItemVm;
        java.lang.String name = null;
        java.lang.String detail = null;
        java.lang.String action = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClick = null;

        // Either bit re-reads all four inputs, and a null model leaves all of them null.
        if ((dirtyFlags & 0x3L) != 0) {

                name = itemVm != null ? itemVm.name : null;
                detail = itemVm != null ? itemVm.detail : null;
                action = itemVm != null ? itemVm.action : null;
                itemClick = itemVm != null ? itemVm.itemClick : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command sits on the row container, so a tap anywhere on the row reaches
            // itemClick, which may be null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, action);
            // Only a null action hides the action view, so a null model also hides it; any
            // non-null action keeps it VISIBLE.
            this.mboundView3.setVisibility(action == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    /**
     * All bits start set, so a rebind counts as pending until the first executeBindings. The
     * constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVm
        flag 1 (0x2L): null
    flag mapping end*/
}
