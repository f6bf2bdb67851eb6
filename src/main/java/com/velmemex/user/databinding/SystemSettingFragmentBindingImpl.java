/*
 * Keeps the system settings views in step with a SystemSettingViewModel. Setting the view model,
 * or a set on its versionName field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and rewrites only the views whose
 * bits are set: versionName's text goes into the TextView, and playSettingCommand becomes the
 * RelativeLayout's click command. The constructor calls invalidateAll, so the first pass always
 * rewrites every view.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class SystemSettingFragmentBindingImpl extends SystemSettingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects only the
        // three views that carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SystemSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, one slot per tagged view, indexed as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SystemSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch: only versionName,
        // registered under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each binding tag after mapping keeps the views' tags free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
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
                // 0x4 is the catch-all bit; both masks used in executeBindings (0x7 and 0x6)
                // include it, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the systemSettingViewModel id is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (BR.systemSettingViewModel == variableId) {
            setSystemSettingViewModel((com.velmemex.user.viewmodel.SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSystemSettingViewModel(@Nullable com.velmemex.user.viewmodel.SystemSettingViewModel SystemSettingViewModel) {
        this.mSystemSettingViewModel = SystemSettingViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as replaced; it appears in both masks, so both the
            // text and the click command are re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.systemSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches updateRegistration(0, ...) in executeBindings; callbacks for
                // any other id return false and trigger no rebind.
                return onChangeSystemSettingViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemSettingViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> SystemSettingViewModelVersionName, int fieldId) {
        // Only BR._all marks flag 0x1; any other field id returns false, so nothing is redrawn.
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
            // Taking and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.SystemSettingViewModel systemSettingViewModel = mSystemSettingViewModel;
        androidx.databinding.ObservableField<java.lang.String> systemSettingViewModelVersionName = null;
        java.lang.String systemSettingViewModelVersionNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand systemSettingViewModelPlaySettingCommandBindingCommand = null;

        // 0x7 = versionName (0x1) | view model (0x2) | all (0x4). Example: after only
        // versionName.set, the flags are 0x1, so this block runs but the 0x6 blocks are skipped
        // and the click command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (systemSettingViewModel != null) {
                    // read systemSettingViewModel.versionName
                    systemSettingViewModelVersionName = systemSettingViewModel.versionName;
                }
                // Runs even when the field is null, so a replaced or missing view model moves or
                // drops the watch on local id 0; the text is then set to null.
                updateRegistration(0, systemSettingViewModelVersionName);

                if (systemSettingViewModelVersionName != null) {
                    // read systemSettingViewModel.versionName.get()
                    systemSettingViewModelVersionNameGet = systemSettingViewModelVersionName.get();
                }
        }
        // The command is a plain field, not observable, so it is re-read only on the view model
        // (0x2) or catch-all (0x4) bits.
        if (((dirtyFlags & 0x6L) != 0) && (systemSettingViewModel != null)) {
                // read systemSettingViewModel.playSettingCommand
                systemSettingViewModelPlaySettingCommandBindingCommand = systemSettingViewModel.playSettingCommand;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, a null command is still passed, so the adapter receives
            // null in place of the previous command; the false argument is passed unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, systemSettingViewModelPlaySettingCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, systemSettingViewModelVersionNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemSettingViewModel.versionName
        flag 1 (0x2L): systemSettingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
