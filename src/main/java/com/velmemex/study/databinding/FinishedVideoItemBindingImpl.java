/*
 * Keeps a downloaded-video row in step with its view model: a title text, a size text and two
 * click commands. Setting the view model, a change from its title or size observable, or a full
 * invalidation each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The two observables are
 * registered inside executeBindings under local ids 0 (title) and 1 (size), and onFieldChange then
 * receives their change notifications.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FinishedVideoItemBindingImpl extends FinishedVideoItemBinding  {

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

    public FinishedVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array indexed 0 to 3; no included
        // layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FinishedVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching registration id 0 for the title and id 1 for the size.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that the layout used to locate this view once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root with this binding so that bind() on the root can find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 is the full-refresh bit and is included
                // in every mask in executeBindings (0xd, 0xe and 0xc), so every view is rewritten
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that has not been consumed means executeBindings has not yet run for some
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller can tell that the variable does not belong to
        // this layout; a value of the wrong type fails the cast.
        if (BR.finishedVideoItemViewModel == variableId) {
            setFinishedVideoItemViewModel((com.velmemex.study.viewmodel.DownloadedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinishedVideoItemViewModel(@Nullable com.velmemex.study.viewmodel.DownloadedItemViewModel FinishedVideoItemViewModel) {
        this.mFinishedVideoItemViewModel = FinishedVideoItemViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model, or null, rebinds both texts and both
            // click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.finishedVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishedVideoItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFinishedVideoItemViewModelSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishedVideoItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> FinishedVideoItemViewModelTitle, int fieldId) {
        // Only a whole-object notification (BR._all) marks the title dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishedVideoItemViewModelSize(androidx.databinding.ObservableField<java.lang.String> FinishedVideoItemViewModelSize, int fieldId) {
        // The size observable follows the same rule, using bit 0x2.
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives while the views are updated sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.DownloadedItemViewModel finishedVideoItemViewModel = mFinishedVideoItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> finishedVideoItemViewModelTitle = null;
        java.lang.String finishedVideoItemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> finishedVideoItemViewModelSize = null;
        java.lang.String finishedVideoItemViewModelSizeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoItemViewModelPlayCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoItemViewModelDeleteCommandBindingCommand = null;

        // 0xd is the title bit 0x1, the view model bit 0x4 and the full-refresh bit 0x8. Example:
        // if only the title changed, the flags are 0x1, so this block and the title text run while
        // the size block (0xe) and the click blocks (0xc) are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (finishedVideoItemViewModel != null) {
                    // read finishedVideoItemViewModel.title
                    finishedVideoItemViewModelTitle = finishedVideoItemViewModel.title;
                }
                // Runs even when the observable is null, so the listener on a previous view
                // model's title is replaced or dropped and its changes stop reaching this binding.
                updateRegistration(0, finishedVideoItemViewModelTitle);

                if (finishedVideoItemViewModelTitle != null) {
                    // read finishedVideoItemViewModel.title.get()
                    finishedVideoItemViewModelTitleGet = finishedVideoItemViewModelTitle.get();
                }
        }
        // 0xe is the size bit 0x2 plus 0x4 and 0x8, following the same pattern as the title block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (finishedVideoItemViewModel != null) {
                    // read finishedVideoItemViewModel.size
                    finishedVideoItemViewModelSize = finishedVideoItemViewModel.size;
                }
                updateRegistration(1, finishedVideoItemViewModelSize);

                if (finishedVideoItemViewModelSize != null) {
                    // read finishedVideoItemViewModel.size.get()
                    finishedVideoItemViewModelSizeGet = finishedVideoItemViewModelSize.get();
                }
        }
        // The commands are plain fields, not observables, so they are reread only when the view
        // model is replaced or on a full refresh; with a null view model both stay null.
        if (((dirtyFlags & 0xcL) != 0) && (finishedVideoItemViewModel != null)) {
                // read finishedVideoItemViewModel.playCommand
                finishedVideoItemViewModelPlayCommandBindingCommand = finishedVideoItemViewModel.playCommand;
                // read finishedVideoItemViewModel.deleteCommand
                finishedVideoItemViewModelDeleteCommandBindingCommand = finishedVideoItemViewModel.deleteCommand;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole row, the root layout, receives the play command; the third text view
            // receives the delete command below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, finishedVideoItemViewModelPlayCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title text is null when the view model or its title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, finishedVideoItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, finishedVideoItemViewModelSizeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, finishedVideoItemViewModelDeleteCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishedVideoItemViewModel.title
        flag 1 (0x2L): finishedVideoItemViewModel.size
        flag 2 (0x4L): finishedVideoItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
