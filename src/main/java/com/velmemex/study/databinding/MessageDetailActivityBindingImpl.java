/*
 * Keeps four views of the message detail layout in step with a MessageDetailViewModel through a
 * long used as a bit mask of dirty flags. Setting the model, or a change to its title, time or
 * content ObservableField, sets a bit and requests a rebind. executeBindings then takes and clears
 * the mask under the object lock and updates only the views whose mask bits are set. Bits 0x1, 0x2
 * and 0x4 stand for title, time and content, 0x8 for a new model and 0x10 for invalidateAll. The
 * last two bits refresh every view. The mask starts with every bit set, and the constructor
 * narrows it to 0x10.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class MessageDetailActivityBindingImpl extends MessageDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id, so every bound view is found through its
        // layout tag.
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MessageDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views, at indexes 0 to 4, into the array handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches observable slots 0, 1 and 2, which updateRegistration uses for title, time
        // and content.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapBindings; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so later bind calls on that view find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10. That bit lies inside every mask tested in
                // executeBindings, so the next pass rewrites all four views and re-registers all
                // three observables.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set while a pass is running, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this layout's variable id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.messageDetailViewModel == variableId) {
            setMessageDetailViewModel((com.velmemex.study.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageDetailViewModel(@Nullable com.velmemex.study.viewmodel.MessageDetailViewModel MessageDetailViewModel) {
        // The field is written before the flag, so the pass the flag triggers reads the new model.
        // A null model is allowed: the next pass finds null observables, drops the three
        // registrations and sets all three texts to null.
        this.mMessageDetailViewModel = MessageDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageDetailViewModel);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is title, 1 is time and 2 is
        // content. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDetailViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageDetailViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageDetailViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelTitle, int fieldId) {
        // Only a whole-value notification (BR._all), which ObservableField sends from set, marks
        // the title dirty. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelTime(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelTime, int fieldId) {
        // Same rule as the title handler, but it marks bit 0x2 for time.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelContent(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelContent, int fieldId) {
        // Same rule again, marking bit 0x4 for content.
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
        long dirtyFlags = 0;
        // The mask is copied and then zeroed under the lock. A change that arrives during this
        // pass therefore sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single model even if the setter runs in
        // the meantime.
        com.velmemex.study.viewmodel.MessageDetailViewModel messageDetailViewModel = mMessageDetailViewModel;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelTitle = null;
        java.lang.String messageDetailViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelTime = null;
        java.lang.String messageDetailViewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelContent = null;
        java.lang.String messageDetailViewModelContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageDetailViewModelBackCommandBindingCommand = null;

        // Mask 0x19 covers title, a new model and invalidateAll. Example: title.set leaves the
        // mask at 0x1, so only this block and the title setText run. A new model gives 0x8, which
        // also passes the 0x1a, 0x1c and 0x18 tests.
        if ((dirtyFlags & 0x19L) != 0) {

                if (messageDetailViewModel != null) {
                    // read messageDetailViewModel.title
                    messageDetailViewModelTitle = messageDetailViewModel.title;
                }
                // Re-registers slot 0 on the current title field, which moves the listener off any
                // earlier field, or clears it when the field is null.
                updateRegistration(0, messageDetailViewModelTitle);

                // With no model or no field, the text stays null.
                if (messageDetailViewModelTitle != null) {
                    // read messageDetailViewModel.title.get()
                    messageDetailViewModelTitleGet = messageDetailViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (messageDetailViewModel != null) {
                    // read messageDetailViewModel.time
                    messageDetailViewModelTime = messageDetailViewModel.time;
                }
                updateRegistration(1, messageDetailViewModelTime);

                if (messageDetailViewModelTime != null) {
                    // read messageDetailViewModel.time.get()
                    messageDetailViewModelTimeGet = messageDetailViewModelTime.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (messageDetailViewModel != null) {
                    // read messageDetailViewModel.content
                    messageDetailViewModelContent = messageDetailViewModel.content;
                }
                updateRegistration(2, messageDetailViewModelContent);

                if (messageDetailViewModelContent != null) {
                    // read messageDetailViewModel.content.get()
                    messageDetailViewModelContentGet = messageDetailViewModelContent.get();
                }
        }
        // backCommand is a plain field, not an observable, so it is read again only when the model
        // is replaced or everything is invalidated.
        if (((dirtyFlags & 0x18L) != 0) && (messageDetailViewModel != null)) {
                // read messageDetailViewModel.backCommand
                messageDetailViewModelBackCommandBindingCommand = messageDetailViewModel.backCommand;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Attaches the command as the click handler of the first text view. A null command is
            // passed when there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, messageDetailViewModelBackCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title goes into the second text view, the time into the third and the content
            // into the fourth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageDetailViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageDetailViewModelTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageDetailViewModelContentGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetailViewModel.title
        flag 1 (0x2L): messageDetailViewModel.time
        flag 2 (0x4L): messageDetailViewModel.content
        flag 3 (0x8L): messageDetailViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
