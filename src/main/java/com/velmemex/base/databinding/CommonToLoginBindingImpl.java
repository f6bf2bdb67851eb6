/*
 * Concrete binding for the sign-in prompt. Its one job in executeBindings is to attach a click
 * listener to the root LinearLayout. Dirty bits live in mDirtyFlags under the instance lock:
 * setRegisterViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings clears both at once.
 * Only a pass carrying 0x2 installs the listener, so setting the view model alone leaves the
 * listener as it was.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.BR;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binds common_to_login. The prompt's text is fixed, so no view reads the variable. Flags: 0x1 the model, 0x2 full invalidate.
 */
public class CommonToLoginBindingImpl extends CommonToLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views with ids, so mapBindings fills only the root slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonToLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonToLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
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
                // The constructor ends with this call, so the first pass always carries 0x2 and
                // installs the listener.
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
        // An unknown id returns false. Any object passed for registerViewModel must be a
        // BaseViewModel, or the cast throws ClassCastException.
        if (BR.registerViewModel == variableId) {
            setRegisterViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterViewModel(@Nullable BaseViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own registerViewModel property, then schedules a
        // rebind even though the pass changes no view for flag 0x1.
        notifyPropertyChanged(BR.registerViewModel);
        super.requestRebind();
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
            // Takes and clears the flags together, so a setter call during the pass schedules a
            // fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel registerViewModel = mRegisterViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // Only a pass that carries 0x2 from invalidateAll reaches this. A pass with only 0x1 from
        // the setter skips it, and the listener from the first pass stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // Tapping the prompt opens the login screen.
            this.mboundView0.setOnClickListener(v -> ARouter.getInstance().build("/main/Login").navigation());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): registerViewModel
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
