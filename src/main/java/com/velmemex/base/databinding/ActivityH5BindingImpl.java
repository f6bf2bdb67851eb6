/*
 * Connects activity_h5 to a BaseViewModel variable. Setting the variable marks a bit and schedules
 * a rebind, and executeBindings only clears the bits. Nothing is registered through
 * updateRegistration, so onFieldChange never reports a change.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binds activity_h5. The activity loads the page itself, so no view reads the variable. Flags: 0x1 the model, 0x2 full invalidate.
 */
public class ActivityH5BindingImpl extends ActivityH5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is found by its id and stored at bindings[1], after the tagged root at
        // bindings[0]. That is why mapBindings is given a length of 2.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here registers an observable; bindings[1] becomes the
        // public webView field.
        super(bindingComponent, root, 0
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit, including the all-ones start value, with 0x2, so
                // hasPendingBindings stays true until the next pass.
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
        // Returns false for any other id. A value that is not a BaseViewModel fails at the cast
        // with ClassCastException.
        if (BR.h5ActivityViewModel == variableId) {
            setH5ActivityViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setH5ActivityViewModel(@Nullable BaseViewModel H5ActivityViewModel) {
        this.mH5ActivityViewModel = H5ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the @Bindable property are still informed, even though no view in this
        // layout reads it.
        notifyPropertyChanged(BR.h5ActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock is the only effect of a pass, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
        BaseViewModel h5ActivityViewModel = mH5ActivityViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): h5ActivityViewModel
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
