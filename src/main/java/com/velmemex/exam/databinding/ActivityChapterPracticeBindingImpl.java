/*
 * Binds the chapter practice screen by pushing the view model's list, item binding and empty
 * visibility into a RecyclerView and an empty-note TextView. A new view model, or a change in its
 * observable list or emptyVisible, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags, re-registers listeners on the observables the current
 * view model holds, and reapplies the adapter and the visibility. The flags are read and written
 * only inside synchronized(this) blocks.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * Chapter practice: chapters and their sections in one list, and an empty note.
 * Flags: 0x1 chapterPracticeViewModelObservableArrayList, 0x2 chapterPracticeViewModelEmptyVisible, 0x4 chapterPracticeViewModel, 0x8 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ActivityChapterPracticeBindingImpl extends ActivityChapterPracticeBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityChapterPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots in the bindings array: the root, the list and the empty note.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChapterPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields. Slot 0 is the item list and slot 1 is emptyVisible,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full binding, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because a full invalidate needs only
                // this one bit; the binding pass tests the whole 0xf mask.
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
        // Any other variable id returns false, so the caller knows it does not belong to this
        // layout.
        if (BR.chapterPracticeViewModel == variableId) {
            setChapterPracticeViewModel((com.velmemex.exam.viewModel.ChapterPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterPracticeViewModel(@Nullable com.velmemex.exam.viewModel.ChapterPracticeViewModel ChapterPracticeViewModel) {
        this.mChapterPracticeViewModel = ChapterPracticeViewModel;
        synchronized(this) {
            // The bit is set before requestRebind, so the pending pass sees the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chapterPracticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChapterPracticeViewModelObservableArrayList((androidx.databinding.ObservableList<com.velmemex.exam.viewModel.PracticeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeChapterPracticeViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChapterPracticeViewModelObservableArrayList(androidx.databinding.ObservableList<com.velmemex.exam.viewModel.PracticeItemViewModel> ChapterPracticeViewModelObservableArrayList, int fieldId) {
        // A BR._all notification marks the list dirty, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterPracticeViewModelEmptyVisible(androidx.databinding.ObservableInt ChapterPracticeViewModelEmptyVisible, int fieldId) {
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
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ChapterPracticeViewModel chapterPracticeViewModel = mChapterPracticeViewModel;
        androidx.databinding.ObservableList<com.velmemex.exam.viewModel.PracticeItemViewModel> chapterPracticeViewModelObservableArrayList = null;
        androidx.databinding.ObservableInt chapterPracticeViewModelEmptyVisible = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        int emptyVisible = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                chapterPracticeViewModelObservableArrayList = chapterPracticeViewModel != null ? chapterPracticeViewModel.observableArrayList : null;
                // Registering again on every pass moves the listener to the new list when the view
                // model is swapped. It detaches the listener when the view model is null.
                updateRegistration(0, chapterPracticeViewModelObservableArrayList);
                chapterPracticeViewModelEmptyVisible = chapterPracticeViewModel != null ? chapterPracticeViewModel.emptyVisible : null;
                updateRegistration(1, chapterPracticeViewModelEmptyVisible);
                itemBinding = chapterPracticeViewModel != null ? chapterPracticeViewModel.itemBinding : null;
                // A null view model or field yields 0, which is View.VISIBLE, so the empty note
                // shows.
                emptyVisible = chapterPracticeViewModelEmptyVisible != null ? chapterPracticeViewModelEmptyVisible.get() : 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, chapterPracticeViewModelObservableArrayList,
                null, null,
                null);
            // emptyVisible is passed straight to setVisibility, so the view model must store
            // VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(emptyVisible);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapterPracticeViewModelObservableArrayList
        flag 1 (0x2L): chapterPracticeViewModelEmptyVisible
        flag 2 (0x4L): chapterPracticeViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
