/*
 * Binds a recent-study item to a RecentStudyItemViewModel: the LinearLayout root runs the model's
 * click command, and three TextViews show the course name, section name and progress. Setters,
 * field callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes the bits under the same lock and rewrites just the views whose masks
 * they touch. The three observable strings each hold one listener slot, renewed whenever they are
 * read, so that later set() calls re-enter through onFieldChange.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemRecentStudyNewBindingImpl extends ItemRecentStudyNewBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecentStudyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root at index 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecentStudyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots, one per observable string: 0 courseName, 1 sectionName, 2
        // progress.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags have already served mapBindings and are cleared; setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, which every mask below includes, so every
                // view is rewritten on the next pass.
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
        // Only BR.recent is handled; any other id returns false without touching state.
        if (BR.recent == variableId) {
            setRecent((com.velmemex.study.viewmodel.RecentStudyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecent(@Nullable com.velmemex.study.viewmodel.RecentStudyItemViewModel Recent) {
        this.mRecent = Recent;
        synchronized(this) {
            // Bit 0x8 appears in all four masks, so swapping the model, even to null, re-reads
            // each value and re-targets each listener slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler. A true result asks the base class for a rebind, and
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecentSectionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecentProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentCourseName(androidx.databinding.ObservableField<java.lang.String> RecentCourseName, int fieldId) {
        // Only BR._all, the id a plain set() on the field reports, marks the course name dirty;
        // other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentSectionName(androidx.databinding.ObservableField<java.lang.String> RecentSectionName, int fieldId) {
        // Bit 0x2 restricts the refresh to the section-name text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentProgress(androidx.databinding.ObservableField<java.lang.String> RecentProgress, int fieldId) {
        // Bit 0x4 restricts the refresh to the progress text.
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
        // Reading and zeroing together under the lock ensures that a change made during this pass
        // sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.RecentStudyItemViewModel recent = mRecent;
        androidx.databinding.ObservableField<java.lang.String> recentCourseName = null;
        java.lang.String recentCourseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recentSectionName = null;
        java.lang.String recentSectionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recentProgress = null;
        java.lang.String recentProgressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recentItemClickBindingCommand = null;

        // For example, a progress-only change gives dirtyFlags 0x4. That fails 0x19, 0x1a and 0x18
        // and passes only 0x1c, so just the progress text is read and set.
        if ((dirtyFlags & 0x19L) != 0) {

                if (recent != null) {
                    // read recent.courseName
                    recentCourseName = recent.courseName;
                }
                // This is called even with a null field, so dropping the model also removes the
                // listener from the old courseName.
                updateRegistration(0, recentCourseName);

                if (recentCourseName != null) {
                    // read recent.courseName.get()
                    recentCourseNameGet = recentCourseName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (recent != null) {
                    // read recent.sectionName
                    recentSectionName = recent.sectionName;
                }
                updateRegistration(1, recentSectionName);

                if (recentSectionName != null) {
                    // read recent.sectionName.get()
                    recentSectionNameGet = recentSectionName.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (recent != null) {
                    // read recent.progress
                    recentProgress = recent.progress;
                }
                updateRegistration(2, recentProgress);

                if (recentProgress != null) {
                    // read recent.progress.get()
                    recentProgressGet = recentProgress.get();
                }
        }
        // itemClick has no listener slot, so it is re-read only for a new model or a full
        // invalidation (0x18).
        if (((dirtyFlags & 0x18L) != 0) && (recent != null)) {
                // read recent.itemClick
                recentItemClickBindingCommand = recent.itemClick;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When no model is bound, the click command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, recentItemClickBindingCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no model or field bound, each of these three texts receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recentCourseNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recentSectionNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recentProgressGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recent.courseName
        flag 1 (0x2L): recent.sectionName
        flag 2 (0x4L): recent.progress
        flag 3 (0x8L): recent
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
