/*
 * Concrete binding for one live lesson row: name, teacher, time range, state label and a click
 * command on the whole row. The model arrives through setLiveCourseModel (bit 0x2), and the
 * LiveCourse inside the model's ObservableField is watched as local field 0 once executeBindings
 * registers it, with changes arriving as bit 0x1. Each pass reads the field's current LiveCourse
 * and the model's itemClick, derives the state label from the live status, and writes all five
 * views together.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * A today's live lesson that has started or ended: a click opens it (itemClick); the state reads 直播中/已结束/未开始.
 * Flags: 0x1 liveCourseModelField, 0x2 liveCourseModel, 0x4 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ItemLiveCourseBindingImpl extends ItemLiveCourseBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemLiveCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: the root row and four TextViews for name, teacher, time range and
        // state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the model's LiveCourse field.
        super(bindingComponent, root, 1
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned; 0x4 alone passes the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Only BR.liveCourseModel is accepted; other ids return false.
        if (BR.liveCourseModel == variableId) {
            setLiveCourseModel((com.velmemex.home.viewModel.HomeLiveCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveCourseModel(@Nullable com.velmemex.home.viewModel.HomeLiveCourseViewModel LiveCourseModel) {
        this.mLiveCourseModel = LiveCourseModel;
        synchronized(this) {
            // OR-ed so that a pending field change or full invalidate is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveCourseModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds whatever field the last pass registered.
            case 0 :
                return onChangeLiveCourseModelField((androidx.databinding.ObservableField<com.velmemex.home.response.LiveCourseResp.LiveCourse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCourseModelField(androidx.databinding.ObservableField<com.velmemex.home.response.LiveCourseResp.LiveCourse> LiveCourseModelField, int fieldId) {
        // A new value set in the field reports BR._all and sets bit 0x1; any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once so the pass uses one consistent model.
        com.velmemex.home.viewModel.HomeLiveCourseViewModel liveCourseModel = mLiveCourseModel;
        androidx.databinding.ObservableField<com.velmemex.home.response.LiveCourseResp.LiveCourse> liveCourseModelField = null;
        com.velmemex.home.response.LiveCourseResp.LiveCourse live = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClick = null;
        java.lang.String stateText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                liveCourseModelField = liveCourseModel != null ? liveCourseModel.field : null;
                // Re-registered on every pass so that swapping the model moves the listener to the
                // new field, and a null field unregisters the slot.
                updateRegistration(0, liveCourseModelField);
                live = liveCourseModelField != null ? liveCourseModelField.get() : null;
                // The click command comes from the model, not from the LiveCourse, so it is bound
                // even while the field is empty.
                itemClick = liveCourseModel != null ? liveCourseModel.itemClick : null;
                // Status 1 picks the first label, 2 the second, and any other value, such as 0 or
                // 3, the third; with no course the text is null.
                stateText = live == null ? null : live.getLiveStatus() == 1 ? "\u76f4\u64ad\u4e2d" : live.getLiveStatus() == 2 ? "\u5df2\u7ed3\u675f" : "\u672a\u5f00\u59cb";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
            // Name and teacher are set to null when no course is held.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, live != null ? live.getLiveName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, live != null ? live.getTeacherName() : null);
            // Start and end are joined with a hyphen: values that print as 19:00 and 20:30 give
            // 19:00-20:30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, live != null ? live.getStartTime() + "-" + live.getEndTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateText);
        }
    }
    /**
     * Starts with all bits set; the constructor overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCourseModelField
        flag 1 (0x2L): liveCourseModel
        flag 2 (0x4L): null
    flag mapping end*/
}
