/*
 * Mirrors a SweepCodeResultViewModel into the result layout. Its resultTitle and resultMessage
 * observable strings fill two TextViews, and a third view forwards clicks to finishCommand.
 * setSweepCodeResultVm, invalidateAll and the field-change callbacks each set bits in mDirtyFlags
 * and request a rebind. executeBindings then swaps the flags out under the lock, re-registers on
 * the current model's fields and rewrites only the views whose masks match.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivitySweepCodeResultBindingImpl extends ActivitySweepCodeResultBinding  {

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

    public ActivitySweepCodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root LinearLayout, 1 and 2 are the text
        // views, and 3 is the clickable view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for resultTitle and 1 for resultMessage, as used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xd, 0xe, 0xc), so the next pass
                // redraws all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the sweepCodeResultVm id; false tells the caller any other variable is not
        // part of this layout.
        if (BR.sweepCodeResultVm == variableId) {
            setSweepCodeResultVm((com.velmemex.user.viewmodel.SweepCodeResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSweepCodeResultVm(@Nullable com.velmemex.user.viewmodel.SweepCodeResultViewModel SweepCodeResultVm) {
        this.mSweepCodeResultVm = SweepCodeResultVm;
        synchronized(this) {
            // 0x4 also sits in every mask, so a new model, or null, refreshes both texts and the
            // finish command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sweepCodeResultVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those handed to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSweepCodeResultVmResultTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSweepCodeResultVmResultMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmResultTitle(androidx.databinding.ObservableField<java.lang.String> SweepCodeResultVmResultTitle, int fieldId) {
        // Only a whole-value change, which ObservableField.set reports as BR._all, marks the title
        // stale and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmResultMessage(androidx.databinding.ObservableField<java.lang.String> SweepCodeResultVmResultMessage, int fieldId) {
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
        // The flags are read and zeroed together under the lock, so updates that arrive during the
        // pass schedule a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.SweepCodeResultViewModel sweepCodeResultVm = mSweepCodeResultVm;
        androidx.databinding.ObservableField<java.lang.String> sweepCodeResultVmResultTitle = null;
        java.lang.String sweepCodeResultVmResultTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> sweepCodeResultVmResultMessage = null;
        java.lang.String sweepCodeResultVmResultMessageGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand sweepCodeResultVmFinishCommandBindingCommand = null;

        // Example: a title change sets 0x1. Since 0x1 & 0xd is 1 while 0x1 & 0xe and 0x1 & 0xc are
        // 0, only mboundView1 is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

                if (sweepCodeResultVm != null) {
                    // read sweepCodeResultVm.resultTitle
                    sweepCodeResultVmResultTitle = sweepCodeResultVm.resultTitle;
                }
                // Registering a null field releases the slot, so an old model's field stops
                // triggering rebinds.
                updateRegistration(0, sweepCodeResultVmResultTitle);

                if (sweepCodeResultVmResultTitle != null) {
                    // read sweepCodeResultVm.resultTitle.get()
                    sweepCodeResultVmResultTitleGet = sweepCodeResultVmResultTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (sweepCodeResultVm != null) {
                    // read sweepCodeResultVm.resultMessage
                    sweepCodeResultVmResultMessage = sweepCodeResultVm.resultMessage;
                }
                updateRegistration(1, sweepCodeResultVmResultMessage);

                if (sweepCodeResultVmResultMessage != null) {
                    // read sweepCodeResultVm.resultMessage.get()
                    sweepCodeResultVmResultMessageGet = sweepCodeResultVmResultMessage.get();
                }
        }
        // finishCommand is not observable, so it is reread only on a model change or a full
        // invalidation; without a model it stays null.
        if (((dirtyFlags & 0xcL) != 0) && (sweepCodeResultVm != null)) {
                // read sweepCodeResultVm.finishCommand
                sweepCodeResultVmFinishCommandBindingCommand = sweepCodeResultVm.finishCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sweepCodeResultVmResultTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sweepCodeResultVmResultMessageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, sweepCodeResultVmFinishCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sweepCodeResultVm.resultTitle
        flag 1 (0x2L): sweepCodeResultVm.resultMessage
        flag 2 (0x4L): sweepCodeResultVm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
