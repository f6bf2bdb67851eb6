/*
 * Binds one chapter-practice row to a PracticeItemViewModel that is either a parent row (mType 0)
 * or a child row (mType 1). The parent container shows the name, the count and an expand or
 * collapse label taken from isDropDown, and carries onParentClick. The child container shows the
 * name, a STATUS text and the count, carries onChildClick and takes its visibility from
 * childIsShow. Setting the model, or a change in isDropDown or childIsShow, sets bits in
 * mDirtyFlags, and executeBindings clears them under the lock and rewrites every view.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * A chapter-practice row: a chapter (mType 0) toggles its sections; a section (mType 1) shows its count and 开始做题/继续做题/重做 and opens the practice.
 * Flags: 0x1 practiceItemModelIsDropDown, 0x2 practiceItemModelChildIsShow, 0x4 practiceItemModel, 0x8 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemChapterPracticeBindingImpl extends ItemChapterPracticeBinding {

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
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemChapterPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 tagged views are mapped, and indices 0 to 8 match the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChapterPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are reserved: 0 for isDropDown and 1 for childIsShow.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and the 0xf mask in executeBindings makes it
                // force a complete pass.
                mDirtyFlags = 0x8L;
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
        // Any id other than practiceItemModel returns false without touching the binding.
        if (BR.practiceItemModel == variableId) {
            setPracticeItemModel((com.velmemex.exam.viewModel.PracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPracticeItemModel(@Nullable com.velmemex.exam.viewModel.PracticeItemViewModel PracticeItemModel) {
        this.mPracticeItemModel = PracticeItemModel;
        synchronized(this) {
            // ORing in 0x4 keeps any observable bits that are still pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.practiceItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only isDropDown and childIsShow are watched. The plain fields, such as name, mType,
        // countStr and status, are read again only when some flag is set.
        switch (localFieldId) {
            case 0 :
                return onChangePracticeItemModelIsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePracticeItemModelChildIsShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePracticeItemModelIsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> PracticeItemModelIsDropDown, int fieldId) {
        // Only a BR._all change marks isDropDown dirty, and returning true asks the base for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeItemModelChildIsShow(androidx.databinding.ObservableInt PracticeItemModelChildIsShow, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.PracticeItemViewModel practiceItemModel = mPracticeItemModel;
        androidx.databinding.ObservableField<java.lang.Boolean> practiceItemModelIsDropDown = null;
        androidx.databinding.ObservableInt practiceItemModelChildIsShow = null;
        int mType = 0;
        boolean dropDown = false;
        int childIsShow = android.view.View.GONE;
        java.lang.String name = null;
        java.lang.String countStr = null;
        android.view.View.OnClickListener onParentClick = null;
        android.view.View.OnClickListener onChildClick = null;

        // Any of the four bits re-reads every input, so a change to childIsShow alone also
        // rewrites the texts and listeners.
        if ((dirtyFlags & 0xfL) != 0) {

                practiceItemModelIsDropDown = practiceItemModel != null ? practiceItemModel.isDropDown : null;
                // Registering again moves the listener to the current model's observable, or
                // removes it when the model is null.
                updateRegistration(0, practiceItemModelIsDropDown);
                practiceItemModelChildIsShow = practiceItemModel != null ? practiceItemModel.childIsShow : null;
                updateRegistration(1, practiceItemModelChildIsShow);
                // A null model gives mType 0, so the row shows as a parent with null texts.
                mType = practiceItemModel != null ? practiceItemModel.mType : 0;
                // A missing field or a null Boolean counts as false, because safeUnbox turns null
                // into false.
                dropDown = practiceItemModelIsDropDown != null && androidx.databinding.ViewDataBinding.safeUnbox(practiceItemModelIsDropDown.get());
                // When childIsShow is missing, GONE is used, so a child row stays hidden.
                childIsShow = practiceItemModelChildIsShow != null ? practiceItemModelChildIsShow.get() : android.view.View.GONE;
                name = practiceItemModel != null ? practiceItemModel.name : null;
                countStr = practiceItemModel != null ? practiceItemModel.countStr : null;
                onParentClick = practiceItemModel != null ? practiceItemModel.onParentClick : null;
                onChildClick = practiceItemModel != null ? practiceItemModel.onChildClick : null;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setOnClickListener(onParentClick);
            // At most one container is visible. With mType 0 the parent is visible and the child
            // is GONE. With mType 1 the parent is GONE and the child takes childIsShow as it is.
            // Any other mType hides both.
            this.mboundView1.setVisibility(mType == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countStr);
            // This setText overload takes a string resource id: a true isDropDown shows
            // exam_collapse, and false or null shows exam_expand.
            this.mboundView4.setText(dropDown ? com.velmemex.exam.R.string.exam_collapse : com.velmemex.exam.R.string.exam_expand);
            this.mboundView5.setOnClickListener(onChildClick);
            this.mboundView5.setVisibility(mType == 1 ? childIsShow : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, name);
            // status is used directly as an index into STATUS, so it must lie within that array's
            // bounds; a null model gives null text instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, practiceItemModel != null ? com.velmemex.exam.viewModel.PracticeItemViewModel.STATUS[practiceItemModel.status] : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, countStr);
        }
    }
    /**
     * All bits start set, so a rebind counts as pending until the first executeBindings. The
     * constructor's invalidateAll replaces this value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceItemModelIsDropDown
        flag 1 (0x2L): practiceItemModelChildIsShow
        flag 2 (0x4L): practiceItemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
