/*
 * Binds one downloaded-item row to a DownloadedItemViewModel. The root view carries playCommand,
 * two text views show the title and size, and a third view carries deleteCommand. The observable
 * title and size (slots 0 and 1) and the setter only set bits in mDirtyFlags and request a rebind.
 * executeBindings then re-reads and applies only the parts whose bits are set: 0x1 title, 0x2
 * size, 0x4 new view model and 0x8 full refresh.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class DownLoadedItemBindingImpl extends DownLoadedItemBinding  {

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

    public DownLoadedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DownLoadedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables watched: title and size.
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
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, which every mask in executeBindings includes, so each view is
                // rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.downLoadedItemViewModel == variableId) {
            setDownLoadedItemViewModel((com.velmemex.study.viewmodel.DownloadedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownLoadedItemViewModel(@Nullable com.velmemex.study.viewmodel.DownloadedItemViewModel DownLoadedItemViewModel) {
        // When a row is given another item, setting the new view model marks 0x4. On the next pass
        // that re-registers title and size on the new observables and rewires both commands.
        this.mDownLoadedItemViewModel = DownLoadedItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downLoadedItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots hold ObservableField<String>, so the slot number, not the type, decides which
        // flag is set.
        switch (localFieldId) {
            case 0 :
                return onChangeDownLoadedItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDownLoadedItemViewModelSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownLoadedItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> DownLoadedItemViewModelTitle, int fieldId) {
        // Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownLoadedItemViewModelSize(androidx.databinding.ObservableField<java.lang.String> DownLoadedItemViewModelSize, int fieldId) {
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
        // Reads and clears the flags in one locked step. Changes made during the pass set new bits
        // and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.DownloadedItemViewModel downLoadedItemViewModel = mDownLoadedItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> downLoadedItemViewModelTitle = null;
        java.lang.String downLoadedItemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> downLoadedItemViewModelSize = null;
        java.lang.String downLoadedItemViewModelSizeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadedItemViewModelPlayCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadedItemViewModelDeleteCommandBindingCommand = null;

        // Mask 0xd covers title (0x1), new view model (0x4) and full refresh (0x8). A size change
        // alone skips this branch, because 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (downLoadedItemViewModel != null) {
                    // read downLoadedItemViewModel.title
                    downLoadedItemViewModelTitle = downLoadedItemViewModel.title;
                }
                // Moves the slot 0 listener onto the current title field, or stops watching when
                // that field is null.
                updateRegistration(0, downLoadedItemViewModelTitle);

                if (downLoadedItemViewModelTitle != null) {
                    // read downLoadedItemViewModel.title.get()
                    downLoadedItemViewModelTitleGet = downLoadedItemViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (downLoadedItemViewModel != null) {
                    // read downLoadedItemViewModel.size
                    downLoadedItemViewModelSize = downLoadedItemViewModel.size;
                }
                updateRegistration(1, downLoadedItemViewModelSize);

                if (downLoadedItemViewModelSize != null) {
                    // read downLoadedItemViewModel.size.get()
                    downLoadedItemViewModelSizeGet = downLoadedItemViewModelSize.get();
                }
        }
        // playCommand and deleteCommand are plain fields, so they are read only for a new view
        // model or a full refresh.
        if (((dirtyFlags & 0xcL) != 0) && (downLoadedItemViewModel != null)) {
                // read downLoadedItemViewModel.playCommand
                downLoadedItemViewModelPlayCommandBindingCommand = downLoadedItemViewModel.playCommand;
                // read downLoadedItemViewModel.deleteCommand
                downLoadedItemViewModelDeleteCommandBindingCommand = downLoadedItemViewModel.deleteCommand;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The root LinearLayout itself carries playCommand, while mboundView3 carries
            // deleteCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, downLoadedItemViewModelPlayCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or a null title value passes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, downLoadedItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, downLoadedItemViewModelSizeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, downLoadedItemViewModelDeleteCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downLoadedItemViewModel.title
        flag 1 (0x2L): downLoadedItemViewModel.size
        flag 2 (0x4L): downLoadedItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
