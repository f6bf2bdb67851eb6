/*
 * Keeps an item_menu row in step with a CategoryItem. setCategoryItem records dirty bit 0x1 and
 * asks for a rebind. executeBindings then loads the icon URL into the ImageView with a placeholder
 * and writes the industry name into the TextView. No observable fields are watched, so a change
 * inside an item reaches the views only when the item is set again.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * An industry icon and name in the horizontal industry list.
 * Flags: 0x1 categoryItem, 0x2 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemMenuBindingImpl extends ItemMenuBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 3 tagged views, at indices 0 to 2, for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings tests the mask 0x3.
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
        // Only the categoryItem id is handled, and that is the id HomeViewModel's menuBinding
        // pairs with item_menu.
        if (BR.categoryItem == variableId) {
            setCategoryItem((com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryItem(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryItem);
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
            // Flags are read and reset together under the lock, so a set that happens during
            // binding triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem categoryItem = mCategoryItem;
        java.lang.String imageUrl = null;
        java.lang.String text = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item yields null for both values, which clears the name and passes a null
                // URL to the image adapter.
                imageUrl = categoryItem != null ? categoryItem.getIconUrl() : null;
                text = categoryItem != null ? categoryItem.getIndustryName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, imageUrl, com.velmemex.home.R.drawable.home_class_placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
