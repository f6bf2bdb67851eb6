/*
 * Shows one share target from a ShareItemViewModel: an icon, a name and a click command on the
 * row. No fields are observed, so only setting the model (0x1) or a full invalidate (0x2) makes
 * the binding dirty. executeBindings reads and clears the flags under a lock, re-reads icon, name
 * and itemClick, and applies all three. Because values are read once per pass, a later change to
 * these plain model fields appears only after the model is set again or everything is invalidated.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.ShareItemViewModel;

/**
 * Binds item_share_open to a ShareItemViewModel. Flags: 0x1 the model, 0x2 full invalidate.
 */
public class ItemShareOpenBindingImpl extends ItemShareOpenBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShareOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views, at indices 0 to 2, are collected; there are no includes and no separately
        // id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero slots: nothing inside the model is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the constructor's call binds every view once.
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
        // Ids other than shareItemViewModel are refused and reported as false.
        if (BR.shareItemViewModel == variableId) {
            // The cast throws ClassCastException if the value has another type.
            setShareItemViewModel((ShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareItemViewModel(@Nullable ShareItemViewModel ShareItemViewModel) {
        this.mShareItemViewModel = ShareItemViewModel;
        synchronized(this) {
            // OR keeps a pending full invalidate: for example, 0x2 plus a new model gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its own shareItemViewModel property changed.
        notifyPropertyChanged(BR.shareItemViewModel);
        // Schedules one pass instead of binding right away, so repeated sets fold together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No slots are ever registered, so no change is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass.
        ShareItemViewModel shareItemViewModel = mShareItemViewModel;
        java.lang.Integer shareItemViewModelIcon = null;
        java.lang.String shareItemViewModelName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareItemViewModelItemClick = null;

        // Mask 0x3 is both flags, so either one causes all three values to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the icon, name and command stay null.
                if (shareItemViewModel != null) {
                    // read shareItemViewModel.icon
                    shareItemViewModelIcon = shareItemViewModel.icon;
                    // read shareItemViewModel.name
                    shareItemViewModelName = shareItemViewModel.name;
                    // read shareItemViewModel.itemClick
                    shareItemViewModelItemClick = shareItemViewModel.itemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(shareItemViewModelIcon));
            // The icon call above goes through safeUnbox, so a null icon becomes 0 instead of
            // throwing on unboxing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shareItemViewModelName);
            // A null command from a null model is passed through as it is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, shareItemViewModelItemClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): shareItemViewModel
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
