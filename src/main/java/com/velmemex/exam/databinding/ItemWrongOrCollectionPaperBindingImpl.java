/*
 * Shows one wrong or collected paper from a TestOrMockQuestionViewModel: its paper name, a
 * formatted question count and a click listener on the whole row. The model's entity is an
 * ObservableField watched in slot 0. Its changes and model swaps both set dirty bits and request a
 * rebind. executeBindings reads the flags under the lock, re-reads the entity and listener, and
 * writes all three views together.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * A wrong/collected paper: its name and question count; a click opens it.
 * Flags: 0x1 testOrMockItemViewModelEntity, 0x2 testOrMockItemViewModel, 0x4 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemWrongOrCollectionPaperBindingImpl extends ItemWrongOrCollectionPaperBinding {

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

    public ItemWrongOrCollectionPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the row and two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWrongOrCollectionPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, for the model's entity field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules an initial bind so the row shows empty text and no listener until a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit alone is enough, because every view depends on the same
                // inputs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.testOrMockItemViewModel == variableId) {
            setTestOrMockItemViewModel((com.velmemex.exam.viewModel.TestOrMockQuestionViewModel) variable);
        }
        else {
            // Returns false for any other id, so this binding ignores variables it does not
            // declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestOrMockItemViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockQuestionViewModel TestOrMockItemViewModel) {
        this.mTestOrMockItemViewModel = TestOrMockItemViewModel;
        synchronized(this) {
            // Any set, even of the same model, marks bit 0x2 and rebinds everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testOrMockItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the entity field registered in executeBindings. No other slot exists.
                return onChangeTestOrMockItemViewModelEntity((androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelEntity(androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity> TestOrMockItemViewModelEntity, int fieldId) {
        // Setting an ObservableField notifies with BR._all, so each entity replacement marks bit
        // 0x1.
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
            // Copied and cleared together under the lock, so a change that arrives during binding
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.TestOrMockQuestionViewModel testOrMockItemViewModel = mTestOrMockItemViewModel;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity> testOrMockItemViewModelEntity = null;
        com.velmemex.exam.entity.WrongOrCollectionPaperEntity entity = null;
        android.view.View.OnClickListener onItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                testOrMockItemViewModelEntity = testOrMockItemViewModel != null ? testOrMockItemViewModel.entity : null;
                // Re-registers slot 0 on the current entity field, or unregisters it when the
                // model is null. After a model swap, the old field no longer triggers rebinds.
                updateRegistration(0, testOrMockItemViewModelEntity);
                entity = testOrMockItemViewModelEntity != null ? testOrMockItemViewModelEntity.get() : null;
                // onItemClick is read directly from the model without observation, so replacing it
                // alone does not rebind.
                onItemClick = testOrMockItemViewModel != null ? testOrMockItemViewModel.onItemClick : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, null is passed here, which removes any earlier click listener from
            // the row.
            this.mboundView0.setOnClickListener(onItemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entity != null ? entity.getPaperName() : null);
            // exam_question_count is formatted with the entity's question count. When the entity
            // is null, both TextViews receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entity != null ? this.mboundView2.getResources().getString(com.velmemex.exam.R.string.exam_question_count, entity.getQuestionCount()) : null);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then leaves only 0x4. It is accessed
     * only while synchronized on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testOrMockItemViewModelEntity
        flag 1 (0x2L): testOrMockItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
