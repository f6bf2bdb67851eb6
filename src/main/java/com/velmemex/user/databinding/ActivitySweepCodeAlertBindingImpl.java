/*
 * Keeps an alert layout's five child views in step with a SweepCodeAlertViewModel. Three TextViews
 * show its activityName, address and userName observable strings, and two more views send clicks
 * to its submitCommand and cancelCommand. Changes arrive as bits in mDirtyFlags, set by
 * setAlertModel, by invalidateAll or by the field callbacks routed through onFieldChange, and each
 * of these then asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * re-registers on the fields the current model holds, and rewrites only the views whose mask
 * overlaps those bits.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivitySweepCodeAlertBindingImpl extends ActivitySweepCodeAlertBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * collect.
     */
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySweepCodeAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: index 0 is the root LinearLayout and 1 to 5 are the
        // bound children, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three listener slots, local field ids 0, 1 and 2, which onFieldChange and
        // updateRegistration use for activityName, address and userName.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x10 is in every mask used in executeBindings
                // (0x19, 0x1a, 0x1c, 0x18), so the next pass refreshes every view. The field
                // starts as all ones, and the constructor's call narrows it to this single bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one that an already scheduled pass has not yet
        // consumed.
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
        // Only the alertModel id is accepted; any other id leaves the binding untouched and
        // returns false, so the caller knows the variable is not part of this layout.
        if (BR.alertModel == variableId) {
            setAlertModel((com.velmemex.user.viewmodel.SweepCodeAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertModel(@Nullable com.velmemex.user.viewmodel.SweepCodeAlertViewModel AlertModel) {
        this.mAlertModel = AlertModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so swapping the model, even to null, rereads every
            // text and both commands.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that alertModel changed, and requestRebind then schedules
        // the view update.
        notifyPropertyChanged(BR.alertModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any slot outside 0 to 2
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertModelActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlertModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAlertModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertModelActivityName(androidx.databinding.ObservableField<java.lang.String> AlertModelActivityName, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks the text stale;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertModelAddress(androidx.databinding.ObservableField<java.lang.String> AlertModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertModelUserName(androidx.databinding.ObservableField<java.lang.String> AlertModelUserName, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.SweepCodeAlertViewModel alertModel = mAlertModel;
        androidx.databinding.ObservableField<java.lang.String> alertModelActivityName = null;
        java.lang.String alertModelActivityNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> alertModelAddress = null;
        java.lang.String alertModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> alertModelUserName = null;
        java.lang.String alertModelUserNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand alertModelSubmitCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand alertModelCancelCommandBindingCommand = null;

        // Example: if only address changed, the flags are 0x2. Since 0x2 & 0x19 and 0x2 & 0x1c are
        // both 0, only the 0x1a block runs and only mboundView2 is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

                if (alertModel != null) {
                    // read alertModel.activityName
                    alertModelActivityName = alertModel.activityName;
                }
                // This runs even when the field is null, so the slot follows whatever the current
                // model holds and stops listening to a previous model's field.
                updateRegistration(0, alertModelActivityName);

                if (alertModelActivityName != null) {
                    // read alertModel.activityName.get()
                    alertModelActivityNameGet = alertModelActivityName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (alertModel != null) {
                    // read alertModel.address
                    alertModelAddress = alertModel.address;
                }
                updateRegistration(1, alertModelAddress);

                if (alertModelAddress != null) {
                    // read alertModel.address.get()
                    alertModelAddressGet = alertModelAddress.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (alertModel != null) {
                    // read alertModel.userName
                    alertModelUserName = alertModel.userName;
                }
                updateRegistration(2, alertModelUserName);

                if (alertModelUserName != null) {
                    // read alertModel.userName.get()
                    alertModelUserNameGet = alertModelUserName.get();
                }
        }
        // The commands are plain fields, not observables, so they are reread only on a model
        // change or a full invalidation; with a null model both stay null.
        if (((dirtyFlags & 0x18L) != 0) && (alertModel != null)) {
                // read alertModel.submitCommand
                alertModelSubmitCommandBindingCommand = alertModel.submitCommand;
                // read alertModel.cancelCommand
                alertModelCancelCommandBindingCommand = alertModel.cancelCommand;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, alertModelActivityNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alertModelAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, alertModelUserNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both click views are rebound under the same 0x18 mask, each to the command read
            // above, which may be null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, alertModelSubmitCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, alertModelCancelCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertModel.activityName
        flag 1 (0x2L): alertModel.address
        flag 2 (0x4L): alertModel.userName
        flag 3 (0x8L): alertModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
