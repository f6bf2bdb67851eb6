/*
 * Shows a SameAskItemViewModel's content and count text in two text views inside a LinearLayout.
 * setSameAskModel stores the model, sets bit 0x1, notifies observers and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes the bits under the object's lock and, when
 * either bit is present, copies both strings into the text views.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class ItemLiveAskListBindingImpl extends ItemLiveAskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    public ItemLiveAskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, one for the root and one for each text view, indexed by
        // tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveAskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag frees it after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
                // Overwriting rather than OR-ing loses no work, since both bits fall under the 0x3
                // mask in executeBindings.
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
        // Only the sameAskModel id is taken; any other id yields false with no change.
        if (BR.sameAskModel == variableId) {
            setSameAskModel((com.velmemex.live.viewmodel.SameAskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSameAskModel(@Nullable com.velmemex.live.viewmodel.SameAskItemViewModel SameAskModel) {
        this.mSameAskModel = SameAskModel;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rereads
            // content and countText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sameAskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so later edits to the model's fields show only after the model
        // is set again or invalidateAll runs.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setter mark a fresh
            // pass instead of having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.SameAskItemViewModel sameAskModel = mSameAskModel;
        java.lang.String sameAskModelContent = null;
        java.lang.String sameAskModelCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, which empties both text views.
                if (sameAskModel != null) {
                    // read sameAskModel.content
                    sameAskModelContent = sameAskModel.content;
                }
                if (sameAskModel != null) {
                    // read sameAskModel.countText
                    sameAskModelCountText = sameAskModel.countText;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Content goes to the first text view and the count text to the second; the adapter
            // skips unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sameAskModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sameAskModelCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sameAskModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
