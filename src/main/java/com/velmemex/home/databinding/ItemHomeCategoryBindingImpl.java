/*
 * Shows one Category's name in the item's root TextView. setCategory stores the value and sets bit
 * 0x1, and invalidateAll sets 0x2; each asks for a rebind. The scheduled executeBindings swaps out
 * the flags under the lock and, if either bit was set, writes getCategoryName() to the view.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * A category's name in the horizontal category strip.
 * Flags: 0x1 category, 0x2 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding {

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

    public ItemHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is collected, and with no includes or id-only views it sits at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: changes inside a Category object are not observed, only calls to
        // setCategory.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass shows the name of
        // whatever category is set by then, or null text if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Lets code that only knows BR ids set the category. Other ids change nothing and return
        // false.
        if (BR.category == variableId) {
            setCategory((com.velmemex.home.response.IndexClassificationResponse.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that category changed, then schedules the pass that
        // applies bit 0x1.
        notifyPropertyChanged(BR.category);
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
        // Swapping under the lock means a setCategory on another thread is either seen now or
        // leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.response.IndexClassificationResponse.Category category = mCategory;
        java.lang.String text = null;

        // Example: flags 0x1 after setCategory gives 0x1 & 0x3 = 1, so the name is read again. A
        // null category yields null text.
        if ((dirtyFlags & 0x3L) != 0) {

                text = category != null ? category.getCategoryName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
