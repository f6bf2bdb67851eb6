/*
 * Binds one month-view item to a MonthItemViewModel: the LinearLayout root runs the model's click
 * command, a TextView shows the day, and two Views are shown or hidden by the hasCourse and
 * selected flags. Setters, observable-field callbacks and invalidateAll only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and refreshes just the views whose masks they hit. Each of the three observable fields
 * owns one listener slot, which is re-registered whenever it is read, so a later set() on the
 * current field comes back through onFieldChange.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemMonthViewBindingImpl extends ItemMonthViewBinding  {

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
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMonthViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views. With no includes and no id-only views, bindings
        // holds the root and the three tagged children at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMonthViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one listener slot per observable field: 0 for day, 1 for hasCourse and 2
        // for selected, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used these tags to find the views, so they are cleared here.
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of ORing replaces any pending bits with 0x10 alone. Every mask in
        // executeBindings contains 0x10, so the next pass refreshes all four views.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or field change until the next executeBindings clears the
        // bits.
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
        // Only the monthViewModel id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.monthViewModel == variableId) {
            setMonthViewModel((com.velmemex.study.viewmodel.MonthItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonthViewModel(@Nullable com.velmemex.study.viewmodel.MonthItemViewModel MonthViewModel) {
        this.mMonthViewModel = MonthViewModel;
        // Bit 0x8 is in all four masks, so a new view model, or null, re-reads every value and
        // moves each listener slot onto the new model's observables.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.monthViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true lets the base class
        // schedule a rebind, while false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthViewModelDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMonthViewModelHasCourse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMonthViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonthViewModelDay(androidx.databinding.ObservableField<java.lang.String> MonthViewModelDay, int fieldId) {
        // Only a whole-object change (BR._all, the id ObservableField.set reports) marks the day
        // text dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelHasCourse(androidx.databinding.ObservableBoolean MonthViewModelHasCourse, int fieldId) {
        // Same pattern as the day handler, but bit 0x2 limits the refresh to the hasCourse marker.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelSelected(androidx.databinding.ObservableBoolean MonthViewModelSelected, int fieldId) {
        // Bit 0x4 limits the refresh to the selected marker.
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
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.MonthItemViewModel monthViewModel = mMonthViewModel;
        androidx.databinding.ObservableField<java.lang.String> monthViewModelDay = null;
        java.lang.String monthViewModelDayGet = null;
        androidx.databinding.ObservableBoolean monthViewModelHasCourse = null;
        boolean monthViewModelHasCourseGet = false;
        androidx.databinding.ObservableBoolean monthViewModelSelected = null;
        boolean monthViewModelSelectedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand monthViewModelItemClickBindingCommand = null;

        // Mask 0x19 covers the day field, the view model and full invalidation. For example, a
        // day-only change leaves dirtyFlags at 0x1. That passes this mask but fails 0x1a, 0x1c and
        // 0x18, so only the text is read and set.
        if ((dirtyFlags & 0x19L) != 0) {

                if (monthViewModel != null) {
                    // read monthViewModel.day
                    monthViewModelDay = monthViewModel.day;
                }
                // This runs even when the field is null, so clearing the view model also drops the
                // listener from the old day field.
                updateRegistration(0, monthViewModelDay);

                if (monthViewModelDay != null) {
                    // read monthViewModel.day.get()
                    monthViewModelDayGet = monthViewModelDay.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (monthViewModel != null) {
                    // read monthViewModel.hasCourse
                    monthViewModelHasCourse = monthViewModel.hasCourse;
                }
                updateRegistration(1, monthViewModelHasCourse);

                // A null model or field leaves the flag false, which hides the marker further
                // down.
                if (monthViewModelHasCourse != null) {
                    // read monthViewModel.hasCourse.get()
                    monthViewModelHasCourseGet = monthViewModelHasCourse.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (monthViewModel != null) {
                    // read monthViewModel.selected
                    monthViewModelSelected = monthViewModel.selected;
                }
                updateRegistration(2, monthViewModelSelected);

                if (monthViewModelSelected != null) {
                    // read monthViewModel.selected.get()
                    monthViewModelSelectedGet = monthViewModelSelected.get();
                }
        }
        // itemClick is a plain field with no listener slot. It is re-read only for a new view
        // model or a full invalidation (mask 0x18), never for an observable change.
        if (((dirtyFlags & 0x18L) != 0) && (monthViewModel != null)) {
                // read monthViewModel.itemClick
                monthViewModelItemClickBindingCommand = monthViewModel.itemClick;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When no view model is bound, null is passed as the command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, monthViewModelItemClickBindingCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, monthViewModelDayGet);
        }
        // False, which is also the default for a null model, uses GONE, so the marker takes no
        // space in the row.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read monthViewModel.hasCourse.get() ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(((monthViewModelHasCourseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Same rule for the second marker: it is visible only while selected.get() returns true.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read monthViewModel.selected.get() ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(((monthViewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthViewModel.day
        flag 1 (0x2L): monthViewModel.hasCourse
        flag 2 (0x4L): monthViewModel.selected
        flag 3 (0x8L): monthViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
