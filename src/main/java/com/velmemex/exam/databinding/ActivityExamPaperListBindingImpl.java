/*
 * Binds a paper list screen: a title TextView, a RecyclerView whose adapter comes from the view
 * model's item binding and items, and an empty note whose visibility comes from emptyVisible. The
 * three observables title, items and emptyVisible are registered in slots 0 to 2. A change to any
 * of them, or a new view model, sets a dirty bit and requests a rebind. executeBindings then swaps
 * the flags out under the lock and reapplies all three views.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * A list of papers, practices or exams under its title, and an empty note.
 * Flags: 0x1 paperListViewModelTitle, 0x2 paperListViewModelItems, 0x4 paperListViewModelEmptyVisible, 0x8 paperListViewModel, 0x10 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ActivityExamPaperListBindingImpl extends ActivityExamPaperListBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityExamPaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout, then the title, the list and the empty note in tag
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExamPaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, whose slot numbers are the ones used by updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with whatever view model is set by then. With none, the title is
        // null, the list gets null data and the empty note is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is enough to trigger the pass, since executeBindings checks the whole 0x1f
                // mask.
                mDirtyFlags = 0x10L;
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
        // Any other variable id is left unhandled and reported as false.
        if (BR.paperListViewModel == variableId) {
            setPaperListViewModel((com.velmemex.exam.viewModel.ExamPaperListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaperListViewModel(@Nullable com.velmemex.exam.viewModel.ExamPaperListViewModel PaperListViewModel) {
        this.mPaperListViewModel = PaperListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding learn of the new view model before the views are rebound.
        notifyPropertyChanged(BR.paperListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are 0 for title, 1 for items and 2 for emptyVisible; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePaperListViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaperListViewModelItems((androidx.databinding.ObservableList<com.velmemex.exam.viewModel.ExamPaperItemViewModel>) object, fieldId);
            case 2 :
                return onChangePaperListViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaperListViewModelTitle(androidx.databinding.ObservableField<java.lang.String> PaperListViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaperListViewModelItems(androidx.databinding.ObservableList<com.velmemex.exam.viewModel.ExamPaperItemViewModel> PaperListViewModelItems, int fieldId) {
        // Only a BR._all notification marks items dirty, and the true result tells the base class
        // to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaperListViewModelEmptyVisible(androidx.databinding.ObservableInt PaperListViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags while holding the lock means a change during this pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ExamPaperListViewModel paperListViewModel = mPaperListViewModel;
        androidx.databinding.ObservableField<java.lang.String> paperListViewModelTitle = null;
        androidx.databinding.ObservableList<com.velmemex.exam.viewModel.ExamPaperItemViewModel> paperListViewModelItems = null;
        androidx.databinding.ObservableInt paperListViewModelEmptyVisible = null;
        java.lang.String title = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        int emptyVisible = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                paperListViewModelTitle = paperListViewModel != null ? paperListViewModel.title : null;
                // Each updateRegistration call moves its slot's listener to the observable of the
                // current view model, or drops it when that is null.
                updateRegistration(0, paperListViewModelTitle);
                paperListViewModelItems = paperListViewModel != null ? paperListViewModel.items : null;
                updateRegistration(1, paperListViewModelItems);
                paperListViewModelEmptyVisible = paperListViewModel != null ? paperListViewModel.emptyVisible : null;
                updateRegistration(2, paperListViewModelEmptyVisible);
                title = paperListViewModelTitle != null ? paperListViewModelTitle.get() : null;
                itemBinding = paperListViewModel != null ? paperListViewModel.itemBinding : null;
                // A missing view model or field falls back to 0, which is View.VISIBLE, so the
                // empty note shows.
                emptyVisible = paperListViewModelEmptyVisible != null ? paperListViewModelEmptyVisible.get() : 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // The helper receives the item binding and the list together; the three nulls leave
            // its optional adapter settings at the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, itemBinding, paperListViewModelItems,
                null, null,
                null);
            // emptyVisible must hold a View visibility constant, because it is passed to
            // setVisibility unchanged.
            this.mboundView3.setVisibility(emptyVisible);
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll in the constructor
     * overwrites this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paperListViewModelTitle
        flag 1 (0x2L): paperListViewModelItems
        flag 2 (0x4L): paperListViewModelEmptyVisible
        flag 3 (0x8L): paperListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
