/*
 * Concrete binding for the live_play_eav layout that keeps a RecyclerView, an EditText and a
 * TextView in step with a LivePlayEavViewModel. Setting the model, or a change in its items list
 * or content field, sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * snapshots and clears the bits and uses masks to redo only the work those bits affect. The
 * EditText is two-way: model content flows in through setText, and edits flow back into the
 * content field through an inverse listener. The list and the content field are watched through
 * registration slots 0 and 1, and the one-time bit 0x8 installs the layout manager and the text
 * watcher.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlayEavBindingImpl extends LivePlayEavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is kept by id, in slot 4, after the four views that are reached
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eva_title_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes: it reads the current text as a string and writes
        // it into the model's content field, doing nothing when the model or its content field is
        // null.
        @Override
        public void onChange() {
            // Inverse of livePlayEavViewModel.content.get()
            //         is livePlayEavViewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.velmemex.live.viewmodel.LivePlayEavViewModel livePlayEavViewModel = mLivePlayEavViewModel;
            androidx.databinding.ObservableField<java.lang.String> livePlayEavViewModelContent = null;

            if (livePlayEavViewModel != null) {
                livePlayEavViewModelContent = livePlayEavViewModel.content;
                if (livePlayEavViewModelContent != null) {
                    // When set accepts a new value it notifies its callbacks, which reach
                    // onFieldChange through slot 1 and set bit 0x2.
                    livePlayEavViewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LivePlayEavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five slots: 0 to 3 are the tagged views and 4 is the title view found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LivePlayEavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the items list and slot 1 the content field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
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
                // 0x8 is the setup bit; on its own it still satisfies every mask in
                // executeBindings (0xd, 0xe, 0xc and 0x8), so a full invalidate redoes all the
                // bindings.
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
        // Accepts only the view-model variable id; any other id leaves state untouched and reports
        // false.
        if (BR.livePlayEavViewModel == variableId) {
            setLivePlayEavViewModel((com.velmemex.live.viewmodel.LivePlayEavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLivePlayEavViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayEavViewModel LivePlayEavViewModel) {
        this.mLivePlayEavViewModel = LivePlayEavViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd, 0xe and 0xc masks, so a new model rereads items, content
            // and the submit command, but does not reinstall the layout manager or the watcher.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.livePlayEavViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for items, 1 for content.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayEavViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeLivePlayEavViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlayEavViewModelItems(androidx.databinding.ObservableList LivePlayEavViewModelItems, int fieldId) {
        // Reacts only to a whole-object notification, setting bit 0x1 so the adapter is reset; any
        // other field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlayEavViewModelContent(androidx.databinding.ObservableField<java.lang.String> LivePlayEavViewModelContent, int fieldId) {
        // Same rule for the content field: bit 0x2 is seen only by the 0xe mask, so only the text
        // is refreshed.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change raised during this pass schedules
            // a fresh pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.LivePlayEavViewModel livePlayEavViewModel = mLivePlayEavViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding livePlayEavViewModelItemBinding = null;
        androidx.databinding.ObservableList livePlayEavViewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> livePlayEavViewModelContent = null;
        java.lang.String livePlayEavViewModelContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayEavViewModelSubmitCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is items, model and setup (0x1 | 0x4 | 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (livePlayEavViewModel != null) {
                    // read livePlayEavViewModel.itemBinding
                    livePlayEavViewModelItemBinding = livePlayEavViewModel.itemBinding;
                    // read livePlayEavViewModel.items
                    livePlayEavViewModelItems = livePlayEavViewModel.items;
                }
                // Points slot 0 at the current list, or at nothing when the model is null, so
                // later list changes keep reaching onFieldChange.
                updateRegistration(0, livePlayEavViewModelItems);
            }
            // Mask 0xe is content, model and setup. Example: a content change alone leaves the
            // flags at 0x2; 0x2 & 0xd is 0, so the adapter is left alone, while 0x2 & 0xe is 2, so
            // the text is read again.
            if ((dirtyFlags & 0xeL) != 0) {

                if (livePlayEavViewModel != null) {
                    // read livePlayEavViewModel.content
                    livePlayEavViewModelContent = livePlayEavViewModel.content;
                }
                // Re-targets slot 1 at the current content field so that edits to it keep marking
                // bit 0x2.
                updateRegistration(1, livePlayEavViewModelContent);

                if (livePlayEavViewModelContent != null) {
                    // read livePlayEavViewModel.content.get()
                    livePlayEavViewModelContentGet = livePlayEavViewModelContent.get();
                }
            }
            // Mask 0xc is model and setup only, because the submit command is read as a plain
            // field with no change tracking.
            if ((dirtyFlags & 0xcL) != 0) {

                if (livePlayEavViewModel != null) {
                    // read livePlayEavViewModel.submitCommand
                    livePlayEavViewModelSubmitCommand = livePlayEavViewModel.submitCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the item binding and the list to the RecyclerView; both are null when there is
            // no model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, livePlayEavViewModelItemBinding, livePlayEavViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs only on a full invalidate: it installs a linear layout manager and the text watcher
        // that drives the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the model text into the EditText; the value is null when the model or its
            // content field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, livePlayEavViewModelContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets the submit command, or null when there is no model, as the click handler of the
            // TextView.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, livePlayEavViewModelSubmitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlayEavViewModel.items
        flag 1 (0x2L): livePlayEavViewModel.content
        flag 2 (0x4L): livePlayEavViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
