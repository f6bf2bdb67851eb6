/*
 * Keeps the pay-result screen's views in step with a PayResultEntryViewModel: a root layout
 * holding an icon, a message and an action label that are shown or hidden together, with content
 * chosen by whether payment succeeded. Setting the view model, invalidating, or a change in either
 * of its two ObservableBoolean fields sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks hasResult, 0x2 paySuccess, 0x4 a new view model and 0x8 a full
 * invalidation.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.PayResultEntryViewModel;
import com.velmemex.res.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that have an id
     * but no binding, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout resultLayout;
    @NonNull
    private final ImageView resultIcon;
    @NonNull
    private final TextView resultMessage;
    @NonNull
    private final TextView resultAction;

    /**
     * The 4 is the number of tagged views; mapBindings returns them in tag order, root layout at
     * index 0 through the action label at index 3.
     */
    public ActivityPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for hasResult and slot 1 for paySuccess,
        // matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.resultLayout = ((LinearLayout) bindings[0]);
        // Clearing each tag after lookup lets the views' tags be used for other purposes once they
        // are bound.
        this.resultLayout.setTag(null);
        this.resultIcon = ((ImageView) bindings[1]);
        this.resultIcon.setTag(null);
        this.resultMessage = ((TextView) bindings[2]);
        this.resultMessage.setTag(null);
        this.resultAction = ((TextView) bindings[3]);
        this.resultAction.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already falls inside every mask used in
                // executeBindings, so other pending bits add nothing.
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

    /**
     * Accepts only the payResultViewModel variable id; any other id returns false and leaves the
     * binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.payResultViewModel == variableId) {
            setPayResultViewModel((PayResultEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayResultViewModel(@Nullable PayResultEntryViewModel PayResultViewModel) {
        this.mPayResultViewModel = PayResultViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks (0xd, 0xe, 0xc), so a new view model refreshes
            // visibility, texts, icon and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payResultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots other than 0 and 1 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePayResultViewModelHasResult((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePayResultViewModelPaySuccess((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayResultViewModelHasResult(ObservableBoolean PayResultViewModelHasResult, int fieldId) {
        // Only a whole-object notification, as an ObservableBoolean's set sends, marks the binding
        // dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultViewModelPaySuccess(ObservableBoolean PayResultViewModelPaySuccess, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand payResultViewModelToProcess = null;
        ObservableBoolean payResultViewModelHasResult = null;
        ObservableBoolean payResultViewModelPaySuccess = null;
        boolean payResultViewModelHasResultGet = false;
        boolean payResultViewModelPaySuccessGet = false;
        java.lang.String payResultViewModelPayText = null;
        java.lang.String payResultViewModelActionText = null;
        int payResultViewModelResultIcon = 0;
        int payResultSuccessIcon = 0;
        int payResultFailIcon = 0;
        PayResultEntryViewModel payResultViewModel = mPayResultViewModel;
        int payResultViewModelHasResultVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is hasResult, view model or invalidation. For example, a hasResult change
            // alone (0x1) runs only this block and the visibility updates, leaving texts, icon and
            // click handler as they were.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (payResultViewModel != null) {
                        // read payResultViewModel.hasResult
                        payResultViewModelHasResult = payResultViewModel.hasResult;
                    }
                    // Re-registering slot 0 moves the listener to the current hasResult object, or
                    // drops it when the view model is null.
                    updateRegistration(0, payResultViewModelHasResult);

                    if (payResultViewModelHasResult != null) {
                        // read payResultViewModel.hasResult.get()
                        payResultViewModelHasResultGet = payResultViewModelHasResult.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(payResultViewModelHasResultGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read payResultViewModel.hasResult ? View.VISIBLE : View.GONE
                    payResultViewModelHasResultVisibility = ((payResultViewModelHasResultGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Mask 0xc is view model or invalidation only; toProcess is a plain field, so nothing
        // re-reads it when the booleans change.
        if ((dirtyFlags & 0xcL) != 0) {




                if (payResultViewModel != null) {
                    // read payResultViewModel.toProcess
                    payResultViewModelToProcess = payResultViewModel.toProcess;
                }
        }
        // Mask 0xe is paySuccess, view model or invalidation. A null view model leaves paySuccess
        // false, so the failure texts and icon are shown.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    if (payResultViewModel != null) {
                        // read payResultViewModel.paySuccess
                        payResultViewModelPaySuccess = payResultViewModel.paySuccess;
                    }
                    updateRegistration(1, payResultViewModelPaySuccess);

                    if (payResultViewModelPaySuccess != null) {
                        // read payResultViewModel.paySuccess.get()
                        payResultViewModelPaySuccessGet = payResultViewModelPaySuccess.get();
                    }
                // These branch bits exist only in the local copy; 0x80 is set only on success and
                // 0x40 only on failure, so just the needed icon resource is read below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(payResultViewModelPaySuccessGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read payResultViewModel.paySuccess ? "恭喜,支付成功！" : "支付失败,请重试！"
                    payResultViewModelPayText = ((payResultViewModelPaySuccessGet) ? ("恭喜,支付成功！") : ("支付失败,请重试！"));
                    // read payResultViewModel.paySuccess ? "去学习" : "重新支付"
                    payResultViewModelActionText = ((payResultViewModelPaySuccessGet) ? ("去学习") : ("重新支付"));
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            payResultSuccessIcon = R.mipmap.pay_result_success;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            payResultFailIcon = R.mipmap.pay_result_fail;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read paySuccess ? pay_result_success : pay_result_fail
            payResultViewModelResultIcon = ((payResultViewModelPaySuccessGet) ? (payResultSuccessIcon) : (payResultFailIcon));
        }

        if ((dirtyFlags & 0xeL) != 0) {

            ViewAdapter.setImageSrc(this.resultIcon, payResultViewModelResultIcon);
            TextViewBindingAdapter.setText(this.resultMessage, payResultViewModelPayText);
            TextViewBindingAdapter.setText(this.resultAction, payResultViewModelActionText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.resultIcon.setVisibility(payResultViewModelHasResultVisibility);
            this.resultMessage.setVisibility(payResultViewModelHasResultVisibility);
            this.resultAction.setVisibility(payResultViewModelHasResultVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the action label's click to the view model's toProcess command, which is null
            // when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.resultAction, payResultViewModelToProcess, false);
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x8
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
