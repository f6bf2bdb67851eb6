/*
 * Concrete binding for down_loading_item that copies a DownloadingItemViewModel into four views.
 * The title and progress strings go into the first two text views, and toggleCommand and
 * deleteCommand become click handlers on the root layout and the third text view. A change arrives
 * through the setter (model replaced), onFieldChange (title or progress observable fired) or
 * invalidateAll, and each one only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose masks intersect them. Local slot 0 is the title observable and slot 1 is progress.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class DownLoadingItemBindingImpl extends DownLoadingItemBinding  {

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

    public DownLoadingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a four-slot array indexed by binding tag, from
        // the root at 0 to the third text view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DownLoadingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, matching ids 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been captured, and setRootTag then
        // associates this binding with the root view.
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
                // Assigns rather than ORs, because bit 0x8 alone stands for a full refresh. Every
                // mask in executeBindings (0xd, 0xe, 0xc) includes 0x8, so both texts and both
                // click handlers are set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived during the
            // last binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the downLoadingItemViewModel variable belongs to this layout; any other id leaves
        // the binding untouched and reports false.
        if (BR.downLoadingItemViewModel == variableId) {
            setDownLoadingItemViewModel((com.velmemex.study.viewmodel.DownloadingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownLoadingItemViewModel(@Nullable com.velmemex.study.viewmodel.DownloadingItemViewModel DownLoadingItemViewModel) {
        this.mDownLoadingItemViewModel = DownLoadingItemViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so replacing the model rereads title,
            // progress and both commands. notifyPropertyChanged then informs outside observers of
            // this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downLoadingItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches what that slot was registered with in executeBindings; an
                // unknown slot id falls through to false.
                return onChangeDownLoadingItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDownLoadingItemViewModelProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownLoadingItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> DownLoadingItemViewModelTitle, int fieldId) {
        // Only the whole-object notification BR._all marks the title dirty (bit 0x1), and the true
        // return tells the base class to request a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownLoadingItemViewModelProgress(androidx.databinding.ObservableField<java.lang.String> DownLoadingItemViewModelProgress, int fieldId) {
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
            // Snapshot and clear under the lock: a change that arrives while views are being
            // updated sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.DownloadingItemViewModel downLoadingItemViewModel = mDownLoadingItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> downLoadingItemViewModelTitle = null;
        java.lang.String downLoadingItemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> downLoadingItemViewModelProgress = null;
        java.lang.String downLoadingItemViewModelProgressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadingItemViewModelToggleCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadingItemViewModelDeleteCommandBindingCommand = null;

        // 0xd means title (0x1), model (0x4) or full refresh (0x8). Example: only progress fires,
        // so flags are 0x2. 0x2 & 0xd is 0, so the title text is left alone, while 0x2 & 0xe is
        // 0x2, so the progress text is set.
        if ((dirtyFlags & 0xdL) != 0) {

                if (downLoadingItemViewModel != null) {
                    // read downLoadingItemViewModel.title
                    downLoadingItemViewModelTitle = downLoadingItemViewModel.title;
                }
                // Registration runs even when the observable is null, so slot 0 follows the
                // current title field and drops the listener on a previous model's field.
                updateRegistration(0, downLoadingItemViewModelTitle);

                if (downLoadingItemViewModelTitle != null) {
                    // read downLoadingItemViewModel.title.get()
                    downLoadingItemViewModelTitleGet = downLoadingItemViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (downLoadingItemViewModel != null) {
                    // read downLoadingItemViewModel.progress
                    downLoadingItemViewModelProgress = downLoadingItemViewModel.progress;
                }
                updateRegistration(1, downLoadingItemViewModelProgress);

                if (downLoadingItemViewModelProgress != null) {
                    // read downLoadingItemViewModel.progress.get()
                    downLoadingItemViewModelProgressGet = downLoadingItemViewModelProgress.get();
                }
        }
        // Commands are plain fields, not observables, so they are reread only on a model swap or a
        // full refresh (0xc = 0x4 | 0x8). With a null model both stay null and are handed on as
        // null.
        if (((dirtyFlags & 0xcL) != 0) && (downLoadingItemViewModel != null)) {
                // read downLoadingItemViewModel.toggleCommand
                downLoadingItemViewModelToggleCommandBindingCommand = downLoadingItemViewModel.toggleCommand;
                // read downLoadingItemViewModel.deleteCommand
                downLoadingItemViewModelDeleteCommandBindingCommand = downLoadingItemViewModel.deleteCommand;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, downLoadingItemViewModelToggleCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model or a null title field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, downLoadingItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, downLoadingItemViewModelProgressGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, downLoadingItemViewModelDeleteCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downLoadingItemViewModel.title
        flag 1 (0x2L): downLoadingItemViewModel.progress
        flag 2 (0x4L): downLoadingItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
