/*
 * Concrete binding for download_fragment that drives seven views from a DownloadViewModel. The
 * first three text views carry the back command and the two tab commands. A fourth text view is
 * shown only while empty is true. Two RecyclerViews are fed by downloadedList and downloadingList,
 * and isDownloaded shows exactly one of them. The setter, the observable callbacks in
 * onFieldChange and invalidateAll each only set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes the bits and updates the affected views. Local slots 0 to 3 are empty,
 * downloadedList, isDownloaded and downloadingList, in that order.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class DownloadFragmentBindingImpl extends DownloadFragmentBinding  {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DownloadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots filled by binding tag: the root layout at 0, four text views at 1 to 4, and
        // the two RecyclerViews at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, the ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared as each view is captured, and setRootTag associates the binding with
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone means full refresh, and every mask in executeBindings includes
                // it. The two layout-manager steps run on this bit only, so each RecyclerView gets
                // its linear layout manager at construction or on invalidateAll, but not when the
                // model is swapped.
                mDirtyFlags = 0x20L;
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
        // Any id other than downLoadViewModel returns false and changes nothing.
        if (BR.downLoadViewModel == variableId) {
            setDownLoadViewModel((com.velmemex.study.viewmodel.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownLoadViewModel(@Nullable com.velmemex.study.viewmodel.DownloadViewModel DownLoadViewModel) {
        this.mDownLoadViewModel = DownLoadViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new model rereads all
            // four observables, the commands and the item bindings. It is not in 0x20, so the
            // layout managers are left in place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.downLoadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the type registered for that slot in executeBindings; any
                // slot id above 3 returns false.
                return onChangeDownLoadViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDownLoadViewModelDownloadedList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeDownLoadViewModelIsDownloaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDownLoadViewModelDownloadingList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownLoadViewModelEmpty(androidx.databinding.ObservableBoolean DownLoadViewModelEmpty, int fieldId) {
        // Only the whole-object notification BR._all is acted on. The true return makes the base
        // class request a rebind, and other field ids return false with no effect.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownLoadViewModelDownloadedList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> DownLoadViewModelDownloadedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // When accepted, bit 0x2 makes executeBindings rerun setAdapter for the first
                    // RecyclerView with the downloaded list and its item binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownLoadViewModelIsDownloaded(androidx.databinding.ObservableBoolean DownLoadViewModelIsDownloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds both RecyclerView visibility steps, so the two lists switch
                    // together and never show at the same time.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownLoadViewModelDownloadingList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> DownLoadViewModelDownloadingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving mid-update sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.DownloadViewModel downLoadViewModel = mDownLoadViewModel;
        androidx.databinding.ObservableBoolean downLoadViewModelEmpty = null;
        // These defaults apply when the model or a field is null: empty and isDownloaded then read
        // as false.
        boolean downLoadViewModelEmptyGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> downLoadViewModelDownloadedList = null;
        androidx.databinding.ObservableBoolean downLoadViewModelIsDownloaded = null;
        boolean downLoadViewModelIsDownloadedGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> downLoadViewModelDownloadingList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadViewModelBackCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadViewModelDownloadedTabBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadViewModelDownloadingTabBindingCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding downLoadViewModelDownloadedBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding downLoadViewModelDownloadingBinding = null;

        // 0x31 covers empty (0x1), the model (0x10) and full refresh (0x20). Example: only
        // isDownloaded fires, so flags are 0x4. 0x4 & 0x31, 0x4 & 0x32, 0x4 & 0x38 and 0x4 & 0x30
        // are all 0, while 0x4 & 0x34 is 0x4, so only the two visibility steps run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.empty
                    downLoadViewModelEmpty = downLoadViewModel.empty;
                }
                updateRegistration(0, downLoadViewModelEmpty);

                if (downLoadViewModelEmpty != null) {
                    // read downLoadViewModel.empty.get()
                    downLoadViewModelEmptyGet = downLoadViewModelEmpty.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.downloadedList
                    downLoadViewModelDownloadedList = downLoadViewModel.downloadedList;
                }
                // The list is registered so its change notifications reach onFieldChange, but it
                // is not read here; the list object itself goes to setAdapter.
                updateRegistration(1, downLoadViewModelDownloadedList);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.isDownloaded
                    downLoadViewModelIsDownloaded = downLoadViewModel.isDownloaded;
                }
                updateRegistration(2, downLoadViewModelIsDownloaded);

                if (downLoadViewModelIsDownloaded != null) {
                    // read downLoadViewModel.isDownloaded.get()
                    downLoadViewModelIsDownloadedGet = downLoadViewModelIsDownloaded.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.downloadingList
                    downLoadViewModelDownloadingList = downLoadViewModel.downloadingList;
                }
                updateRegistration(3, downLoadViewModelDownloadingList);
        }
        // Commands are plain fields, reread only on a model swap or a full refresh (0x30 = 0x10 |
        // 0x20); with a null model all three stay null.
        if (((dirtyFlags & 0x30L) != 0) && (downLoadViewModel != null)) {
                // read downLoadViewModel.backCommand
                downLoadViewModelBackCommandBindingCommand = downLoadViewModel.backCommand;
                // read downLoadViewModel.downloadedTab
                downLoadViewModelDownloadedTabBindingCommand = downLoadViewModel.downloadedTab;
                // read downLoadViewModel.downloadingTab
                downLoadViewModelDownloadingTabBindingCommand = downLoadViewModel.downloadingTab;
        }
        // The item binding is read under the same mask, 0x32, as its list, so setAdapter receives
        // both from the same model snapshot.
        if (((dirtyFlags & 0x32L) != 0) && (downLoadViewModel != null)) {
                // read downLoadViewModel.downloadedBinding
                downLoadViewModelDownloadedBinding = downLoadViewModel.downloadedBinding;
        }
        if (((dirtyFlags & 0x38L) != 0) && (downLoadViewModel != null)) {
                // read downLoadViewModel.downloadingBinding
                downLoadViewModelDownloadingBinding = downLoadViewModel.downloadingBinding;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, downLoadViewModelBackCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, downLoadViewModelDownloadedTabBindingCommand, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, downLoadViewModelDownloadingTabBindingCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // read downLoadViewModel.empty.get() ? View.VISIBLE : View.GONE
            this.mboundView4.setVisibility(((downLoadViewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, downLoadViewModelDownloadedBinding, downLoadViewModelDownloadedList,
                null, null,
                null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read downLoadViewModel.isDownloaded.get() ? View.VISIBLE : View.GONE
            this.mboundView5.setVisibility(((downLoadViewModelIsDownloadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, downLoadViewModelDownloadingBinding, downLoadViewModelDownloadingList,
                null, null,
                null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read downLoadViewModel.isDownloaded.get() ? View.GONE : View.VISIBLE
            this.mboundView6.setVisibility(((downLoadViewModelIsDownloadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downLoadViewModel.empty
        flag 1 (0x2L): downLoadViewModel.downloadedList
        flag 2 (0x4L): downLoadViewModel.isDownloaded
        flag 3 (0x8L): downLoadViewModel.downloadingList
        flag 4 (0x10L): downLoadViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
