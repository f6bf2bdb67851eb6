/*
 * Keeps the schedule screen's views in step with a ScheduleViewModel. It binds a month title,
 * back, previous and next click commands, a day grid and a course list (each fed by an ItemBinding
 * and an observable list), and a text view shown only when courseEmpty is true. Four observables
 * are watched: monthTitle, days, courseEmpty and courses, in slots 0 to 3. Their callbacks and
 * setScheduleVM only set bits in mDirtyFlags and request a rebind. executeBindings then applies
 * just the parts whose bits are set: 0x1 to 0x8 for each observable, 0x10 for a new view model and
 * 0x20 for a full refresh.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityScheduleBindingImpl extends ActivityScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is reached through its binding tag, so there is no id-only table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per bound view: the root LinearLayout, five TextViews and two
        // RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables watched, matching the four onChange handlers below.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x20 rather than ORing. Every mask in executeBindings includes
                // 0x20, so all parts rebind. 0x20 alone is also what triggers the layout manager
                // setup.
                mDirtyFlags = 0x20L;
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
        // Only scheduleVM belongs to this layout; any other id returns false.
        if (BR.scheduleVM == variableId) {
            setScheduleVM((com.velmemex.study.viewmodel.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleVM(@Nullable com.velmemex.study.viewmodel.ScheduleViewModel ScheduleVM) {
        // Marks 0x10, which rebinds everything except the layout managers. A null view model means
        // null lists, null item bindings and null commands are passed to the views on the next
        // pass.
        this.mScheduleVM = ScheduleVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.scheduleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. The casts are unchecked, so each slot's type must match
        // what executeBindings registers in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleVMMonthTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScheduleVMDays((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeScheduleVMCourseEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeScheduleVMCourses((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleVMMonthTitle(androidx.databinding.ObservableField<java.lang.String> ScheduleVMMonthTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleVMDays(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ScheduleVMDays, int fieldId) {
        // A change notification from the days list arrives here with BR._all. It marks 0x2, which
        // re-runs setAdapter for the day grid with the current list and item binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleVMCourseEmpty(androidx.databinding.ObservableBoolean ScheduleVMCourseEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleVMCourses(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ScheduleVMCourses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.ScheduleViewModel scheduleVM = mScheduleVM;
        androidx.databinding.ObservableField<java.lang.String> scheduleVMMonthTitle = null;
        java.lang.String scheduleVMMonthTitleGet = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> scheduleVMDays = null;
        androidx.databinding.ObservableBoolean scheduleVMCourseEmpty = null;
        boolean scheduleVMCourseEmptyGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> scheduleVMCourses = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand scheduleVMBackCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand scheduleVMPrevCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand scheduleVMNextCommandBindingCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding scheduleVMDayBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding scheduleVMCourseBinding = null;

        // Mask 0x31 combines monthTitle, view model and full refresh. For example,
        // monthTitle.set() sets 0x1, and 0x1 & 0x31 = 0x1. The title is re-read, while the lists,
        // commands and layout managers stay untouched.
        if ((dirtyFlags & 0x31L) != 0) {

                if (scheduleVM != null) {
                    // read scheduleVM.monthTitle
                    scheduleVMMonthTitle = scheduleVM.monthTitle;
                }
                updateRegistration(0, scheduleVMMonthTitle);

                if (scheduleVMMonthTitle != null) {
                    // read scheduleVM.monthTitle.get()
                    scheduleVMMonthTitleGet = scheduleVMMonthTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (scheduleVM != null) {
                    // read scheduleVM.days
                    scheduleVMDays = scheduleVM.days;
                }
                // Only registers the list; its contents are read by the adapter, not here.
                updateRegistration(1, scheduleVMDays);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (scheduleVM != null) {
                    // read scheduleVM.courseEmpty
                    scheduleVMCourseEmpty = scheduleVM.courseEmpty;
                }
                updateRegistration(2, scheduleVMCourseEmpty);

                if (scheduleVMCourseEmpty != null) {
                    // read scheduleVM.courseEmpty.get()
                    scheduleVMCourseEmptyGet = scheduleVMCourseEmpty.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (scheduleVM != null) {
                    // read scheduleVM.courses
                    scheduleVMCourses = scheduleVM.courses;
                }
                updateRegistration(3, scheduleVMCourses);
        }
        // The commands are plain fields, so mask 0x30 reads them only for a new view model or a
        // full refresh.
        if (((dirtyFlags & 0x30L) != 0) && (scheduleVM != null)) {
                // read scheduleVM.backCommand
                scheduleVMBackCommandBindingCommand = scheduleVM.backCommand;
                // read scheduleVM.prevCommand
                scheduleVMPrevCommandBindingCommand = scheduleVM.prevCommand;
                // read scheduleVM.nextCommand
                scheduleVMNextCommandBindingCommand = scheduleVM.nextCommand;
        }
        // dayBinding is read under the same mask as days, so the grid adapter always receives a
        // list together with its item binding.
        if (((dirtyFlags & 0x32L) != 0) && (scheduleVM != null)) {
                // read scheduleVM.dayBinding
                scheduleVMDayBinding = scheduleVM.dayBinding;
        }
        if (((dirtyFlags & 0x38L) != 0) && (scheduleVM != null)) {
                // read scheduleVM.courseBinding
                scheduleVMCourseBinding = scheduleVM.courseBinding;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, scheduleVMBackCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, scheduleVMPrevCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scheduleVMMonthTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, scheduleVMNextCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs when the days list changes, the view model is replaced or everything is
            // refreshed. The item binding and list read above are passed together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, scheduleVMDayBinding, scheduleVMDays,
                null, null,
                null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only under 0x20, that is on construction or invalidateAll, and not when a new
            // view model is set. The day grid gets seven columns.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(7));
        }
        // courseEmpty true shows this text view; false, or a null view model, gives GONE.
        if ((dirtyFlags & 0x34L) != 0) {
            // read scheduleVM.courseEmpty.get() ? View.VISIBLE : View.GONE
            this.mboundView6.setVisibility(((scheduleVMCourseEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, scheduleVMCourseBinding, scheduleVMCourses,
                null, null,
                null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The course list gets a linear layout manager, also only on a full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleVM.monthTitle
        flag 1 (0x2L): scheduleVM.days
        flag 2 (0x4L): scheduleVM.courseEmpty
        flag 3 (0x8L): scheduleVM.courses
        flag 4 (0x10L): scheduleVM
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
