/*
 * Fills one wrong or collected practice row from a PracticeViewModel. The row holds a parent block
 * and a child block, and mType picks which one can appear. Each block shows the same name and
 * formatted count, and has its own click listener. isDropDown switches the parent's expand or
 * collapse label, and childIsShow controls the child block's visibility. These two observables sit
 * in slots 0 and 1. Their change notices and model swaps set dirty bits and request a rebind.
 * executeBindings then recomputes every value and writes all views.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * A wrong/collected practice row: a course (mType 0) toggles its sections; a section (mType 1) opens its questions.
 * Flags: 0x1 practiceViewModelIsDropDown, 0x2 practiceViewModelChildIsShow, 0x4 practiceViewModel, 0x8 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemWrongOrCollectionPracticeBindingImpl extends ItemWrongOrCollectionPracticeBinding {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemWrongOrCollectionPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped, matching the eight bound view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWrongOrCollectionPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isDropDown and 1 for childIsShow.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were used only to find the views, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no model set yet, both blocks stay hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit suffices, because every view is recomputed on any bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.practiceViewModel == variableId) {
            setPracticeViewModel((com.velmemex.exam.viewModel.PracticeViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPracticeViewModel(@Nullable com.velmemex.exam.viewModel.PracticeViewModel PracticeViewModel) {
        this.mPracticeViewModel = PracticeViewModel;
        synchronized(this) {
            // Even re-setting the same model marks bit 0x4 and rebinds the whole row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.practiceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateRegistration. Anything else is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePracticeViewModelIsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePracticeViewModelChildIsShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePracticeViewModelIsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> PracticeViewModelIsDropDown, int fieldId) {
        // Setting the ObservableField notifies with BR._all, which marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelChildIsShow(androidx.databinding.ObservableInt PracticeViewModelChildIsShow, int fieldId) {
        // Setting the ObservableInt notifies with BR._all, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under one lock, so bits set during the bind wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.PracticeViewModel practiceViewModel = mPracticeViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> practiceViewModelIsDropDown = null;
        androidx.databinding.ObservableInt practiceViewModelChildIsShow = null;
        com.velmemex.exam.entity.PracticeBaseModel practiceViewModelAllDataGet = null;
        int mType = 0;
        boolean dropDown = false;
        int childIsShow = android.view.View.GONE;
        java.lang.String name = null;
        java.lang.String countStr = null;
        android.view.View.OnClickListener onParentClick = null;
        android.view.View.OnClickListener onChildClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

                practiceViewModelIsDropDown = practiceViewModel != null ? practiceViewModel.isDropDown : null;
                // Moves slot 0 to the current isDropDown field, or drops it when the model is
                // null, so an old model stops triggering rebinds.
                updateRegistration(0, practiceViewModelIsDropDown);
                practiceViewModelChildIsShow = practiceViewModel != null ? practiceViewModel.childIsShow : null;
                updateRegistration(1, practiceViewModelChildIsShow);
                // allData and mType are read directly without a registration. A change to either
                // shows only when some other flag causes the next rebind.
                practiceViewModelAllDataGet = practiceViewModel != null && practiceViewModel.allData != null ? practiceViewModel.allData.get() : null;
                mType = practiceViewModel != null ? practiceViewModel.mType : 0;
                // safeUnbox turns a null Boolean into false, so an unset isDropDown shows the
                // expand label.
                dropDown = practiceViewModelIsDropDown != null && androidx.databinding.ViewDataBinding.safeUnbox(practiceViewModelIsDropDown.get());
                // When childIsShow is missing, it defaults to GONE rather than 0, so a child row
                // with no model stays hidden.
                childIsShow = practiceViewModelChildIsShow != null ? practiceViewModelChildIsShow.get() : android.view.View.GONE;
                name = practiceViewModelAllDataGet != null ? practiceViewModelAllDataGet.getSectionName() : null;
                // exam_question_count is formatted with the item's question count. Both count
                // TextViews share this one string.
                countStr = practiceViewModelAllDataGet != null ? this.mboundView3.getResources().getString(com.velmemex.exam.R.string.exam_question_count, practiceViewModelAllDataGet.getQuestionCount()) : null;
                onParentClick = practiceViewModel != null ? practiceViewModel.onParentClick : null;
                onChildClick = practiceViewModel != null ? practiceViewModel.onChildClick : null;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setOnClickListener(onParentClick);
            // Example: with mType 0 the parent block is VISIBLE and the child block is GONE; with
            // mType 1 the reverse holds. Any other value, such as 2, hides both blocks.
            this.mboundView1.setVisibility(mType == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countStr);
            // dropDown true shows exam_collapse, and false shows exam_expand.
            this.mboundView4.setText(dropDown ? com.velmemex.exam.R.string.exam_collapse : com.velmemex.exam.R.string.exam_expand);
            this.mboundView5.setOnClickListener(onChildClick);
            // Example: with mType 1 and childIsShow set to View.VISIBLE (0), the child shows;
            // setting it to GONE (8) hides it. The value must be a valid visibility constant.
            this.mboundView5.setVisibility(mType == 1 ? childIsShow : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, countStr);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll leaves only 0x8. Accessed only while
     * synchronized on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceViewModelIsDropDown
        flag 1 (0x2L): practiceViewModelChildIsShow
        flag 2 (0x4L): practiceViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
