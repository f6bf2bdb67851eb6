/*
 * Binds a schedule course row to a ScheduleCourseItemViewModel, showing its courseName and time
 * strings in two TextViews under a LinearLayout root. Setters, field callbacks and invalidateAll
 * only OR bits into mDirtyFlags and request a rebind. executeBindings reads and clears those bits
 * in one locked step and rewrites only the texts whose masks match. Each of the two observable
 * strings holds one listener slot, re-registered whenever it is read.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemScheduleCourseListBindingImpl extends ItemScheduleCourseListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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

    public ItemScheduleCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemScheduleCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for courseName and 1 for time.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used by mapBindings are cleared; setRootTag attaches the binding to the root.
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
                // Sets only 0x8, which both masks include, dropping any other pending bits so both
                // texts are rewritten.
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
        // Only BR.courseListViewModel is accepted; any other id returns false.
        if (BR.courseListViewModel == variableId) {
            setCourseListViewModel((com.velmemex.study.viewmodel.ScheduleCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseListViewModel(@Nullable com.velmemex.study.viewmodel.ScheduleCourseItemViewModel CourseListViewModel) {
        this.mCourseListViewModel = CourseListViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, or null, refreshes both texts and moves
            // both listener slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from a handler makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseListViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCourseListViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseListViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> CourseListViewModelCourseName, int fieldId) {
        // Only BR._all marks courseName dirty; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseListViewModelTime(androidx.databinding.ObservableField<java.lang.String> CourseListViewModelTime, int fieldId) {
        // Bit 0x2 selects the time text alone.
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
        // Copying and clearing together under the lock means a change made during this pass is
        // kept for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.ScheduleCourseItemViewModel courseListViewModel = mCourseListViewModel;
        androidx.databinding.ObservableField<java.lang.String> courseListViewModelCourseName = null;
        java.lang.String courseListViewModelCourseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> courseListViewModelTime = null;
        java.lang.String courseListViewModelTimeGet = null;

        // Mask 0xd is courseName, the model or full invalidation. A time-only change (0x2) gives
        // 0x2 & 0xd = 0, so the course name is neither re-read nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

                if (courseListViewModel != null) {
                    // read courseListViewModel.courseName
                    courseListViewModelCourseName = courseListViewModel.courseName;
                }
                // This runs even when the field is null, which drops the listener from a replaced
                // model's field.
                updateRegistration(0, courseListViewModelCourseName);

                if (courseListViewModelCourseName != null) {
                    // read courseListViewModel.courseName.get()
                    courseListViewModelCourseNameGet = courseListViewModelCourseName.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (courseListViewModel != null) {
                    // read courseListViewModel.time
                    courseListViewModelTime = courseListViewModel.time;
                }
                // Registered under slot 1 so that time changes reach
                // onChangeCourseListViewModelTime.
                updateRegistration(1, courseListViewModelTime);

                if (courseListViewModelTime != null) {
                    // read courseListViewModel.time.get()
                    courseListViewModelTimeGet = courseListViewModelTime.get();
                }
        }
        // With no model, both texts are set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseListViewModelCourseNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseListViewModelTimeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseListViewModel.courseName
        flag 1 (0x2L): courseListViewModel.time
        flag 2 (0x4L): courseListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
