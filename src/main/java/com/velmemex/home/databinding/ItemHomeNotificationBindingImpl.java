/*
 * Concrete binding for the notification row, whose only mapped view is the root TextView. A single
 * dirty bit is shared between invalidateAll, which sets it, executeBindings, which snapshots and
 * clears it under the object's lock, and hasPendingBindings, which reports whether it is still
 * set. No observable fields are registered, so onFieldChange returns false for every slot and
 * never asks for a rebind.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * One rolling notice; produceList sets its text.
 * Flags: , 0x1 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemHomeNotificationBindingImpl extends ItemHomeNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHomeNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a one-slot array with the tagged views; slot 0 is
        // the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so nothing in this binding is watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Drops the tag the layout used to locate this view during mapping, leaving the view's tag
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from the view finds it.
        setRootTag(root);
        // Schedules the first bind pass; without it the view would wait for some other call to
        // request a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the full-invalidate bit already stands for
                // every reason to rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets a fresh bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

        }
        if ((dirtyFlags & 0x1L) != 0) {

        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-invalidate bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
