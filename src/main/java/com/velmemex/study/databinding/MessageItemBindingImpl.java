/*
 * Keeps the views of one message row in step with a MessageItemViewModel. A flag word records what
 * changed, and executeBindings rereads only the affected values and writes them to the seven
 * views. Setting the view model raises 0x20, a change in one of its five observable fields raises
 * 0x1 to 0x10 through onFieldChange, and invalidateAll raises 0x40, which rewrites every view.
 * Each pass also points the field listeners at the fields the current view model holds, so what is
 * observed matches what is displayed.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class MessageItemBindingImpl extends MessageItemBinding  {

    /**
     * Null because the row layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is reached through its binding tag, not through a plain id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unread indicator: VISIBLE only when unread.get() is true, and GONE when it is false or when
     * the view model or its unread field is null.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives two bindings, visibility from menuVisible and deleteCommand as its click handler,
     * and each is guarded by its own mask in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into a seven-element array, indices 0 to 6,
        // which the private constructor casts to the matching view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, matching the updateRegistration calls
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, which frees the view's tag. Each
        // bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them. 0x40 is contained in every mask
     * executeBindings tests, so the next pass rereads every value and rewrites all seven views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views still lag the data, including the 0x40 left by the
        // constructor before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.messageItemViewModel. Any other id returns false and leaves the binding
     * unchanged, so a generic caller can offer variables that do not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageItemViewModel == variableId) {
            setMessageItemViewModel((com.velmemex.study.viewmodel.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising 0x20 so the next pass reads it. 0x20 is in every mask,
     * so replacing the view model, null included, rereads all five fields, re-registers their
     * listeners and reassigns all three click commands.
     */
    public void setMessageItemViewModel(@Nullable com.velmemex.study.viewmodel.MessageItemViewModel MessageItemViewModel) {
        this.mMessageItemViewModel = MessageItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messageItemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 unread, 1 title, 2 content, 3 time,
     * 4 menuVisible. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageItemViewModelUnread((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessageItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageItemViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMessageItemViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMessageItemViewModelMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageItemViewModelUnread(androidx.databinding.ObservableBoolean MessageItemViewModelUnread, int fieldId) {
        // Only a whole-object change reported as BR._all marks the flag. A specific property id
        // returns false and schedules nothing, and the four handlers below follow the same pattern
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MessageItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemViewModelContent(androidx.databinding.ObservableField<java.lang.String> MessageItemViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemViewModelTime(androidx.databinding.ObservableField<java.lang.String> MessageItemViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemViewModelMenuVisible(androidx.databinding.ObservableBoolean MessageItemViewModelMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the current view model once and computes only the values whose masks intersect the
     * captured flags. It then writes just those views, so an unchanged field costs nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits and schedules another pass, instead of being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.MessageItemViewModel messageItemViewModel = mMessageItemViewModel;
        androidx.databinding.ObservableBoolean messageItemViewModelUnread = null;
        boolean messageItemViewModelUnreadGet = false;
        androidx.databinding.ObservableField<java.lang.String> messageItemViewModelTitle = null;
        java.lang.String messageItemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageItemViewModelContent = null;
        java.lang.String messageItemViewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageItemViewModelTime = null;
        java.lang.String messageItemViewModelTimeGet = null;
        androidx.databinding.ObservableBoolean messageItemViewModelMenuVisible = null;
        boolean messageItemViewModelMenuVisibleGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageItemViewModelItemClickBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageItemViewModelMenuCommandBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageItemViewModelDeleteCommandBindingCommand = null;

        // 0x61 is 0x40 | 0x20 | 0x01, so unread is reread after invalidateAll, a new view model or
        // an unread change. Example: unread.set(true) raises 0x1; only this block and the
        // visibility write run, while the title, content, time and menu blocks are skipped. The
        // blocks below use 0x62, 0x64, 0x68 and 0x70 the same way.
        if ((dirtyFlags & 0x61L) != 0) {

                if (messageItemViewModel != null) {
                    // read messageItemViewModel.unread
                    messageItemViewModelUnread = messageItemViewModel.unread;
                }
                // Points slot 0's listener at the field the view model now holds, which may be
                // null. This keeps onFieldChange tracking the current field rather than one from a
                // replaced view model.
                updateRegistration(0, messageItemViewModelUnread);

                // A null view model or field leaves the default false, which hides the indicator.
                if (messageItemViewModelUnread != null) {
                    // read messageItemViewModel.unread.get()
                    messageItemViewModelUnreadGet = messageItemViewModelUnread.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (messageItemViewModel != null) {
                    // read messageItemViewModel.title
                    messageItemViewModelTitle = messageItemViewModel.title;
                }
                updateRegistration(1, messageItemViewModelTitle);

                if (messageItemViewModelTitle != null) {
                    // read messageItemViewModel.title.get()
                    messageItemViewModelTitleGet = messageItemViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (messageItemViewModel != null) {
                    // read messageItemViewModel.content
                    messageItemViewModelContent = messageItemViewModel.content;
                }
                updateRegistration(2, messageItemViewModelContent);

                if (messageItemViewModelContent != null) {
                    // read messageItemViewModel.content.get()
                    messageItemViewModelContentGet = messageItemViewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (messageItemViewModel != null) {
                    // read messageItemViewModel.time
                    messageItemViewModelTime = messageItemViewModel.time;
                }
                updateRegistration(3, messageItemViewModelTime);

                if (messageItemViewModelTime != null) {
                    // read messageItemViewModel.time.get()
                    messageItemViewModelTimeGet = messageItemViewModelTime.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (messageItemViewModel != null) {
                    // read messageItemViewModel.menuVisible
                    messageItemViewModelMenuVisible = messageItemViewModel.menuVisible;
                }
                updateRegistration(4, messageItemViewModelMenuVisible);

                if (messageItemViewModelMenuVisible != null) {
                    // read messageItemViewModel.menuVisible.get()
                    messageItemViewModelMenuVisibleGet = messageItemViewModelMenuVisible.get();
                }
        }
        // The commands are plain fields with no listener slot, so they are reread only on 0x40 or
        // 0x20. Swapping a command inside the same view model takes effect only after the view
        // model is set again or invalidateAll runs.
        if (((dirtyFlags & 0x60L) != 0) && (messageItemViewModel != null)) {
                // read messageItemViewModel.itemClick
                messageItemViewModelItemClickBindingCommand = messageItemViewModel.itemClick;
                // read messageItemViewModel.menuCommand
                messageItemViewModelMenuCommandBindingCommand = messageItemViewModel.menuCommand;
                // read messageItemViewModel.deleteCommand
                messageItemViewModelDeleteCommandBindingCommand = messageItemViewModel.deleteCommand;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A tap anywhere on the row runs itemClick. When the view model is null, null is
            // passed in its place.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, messageItemViewModelItemClickBindingCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // read messageItemViewModel.unread.get() ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(((messageItemViewModelUnreadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null title, whether from the view model, the field or the value, is passed to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageItemViewModelContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageItemViewModelTimeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, messageItemViewModelMenuCommandBindingCommand, false);
        }
        // A menuVisible change (0x10) matches 0x70 but not 0x60, so it updates visibility without
        // rebinding the delete click below.
        if ((dirtyFlags & 0x70L) != 0) {
            // read messageItemViewModel.menuVisible.get() ? View.VISIBLE : View.GONE
            this.mboundView6.setVisibility(((messageItemViewModelMenuVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both bindings on mboundView6 are written in this order on a full pass.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, messageItemViewModelDeleteCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItemViewModel.unread
        flag 1 (0x2L): messageItemViewModel.title
        flag 2 (0x4L): messageItemViewModel.content
        flag 3 (0x8L): messageItemViewModel.time
        flag 4 (0x10L): messageItemViewModel.menuVisible
        flag 5 (0x20L): messageItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
