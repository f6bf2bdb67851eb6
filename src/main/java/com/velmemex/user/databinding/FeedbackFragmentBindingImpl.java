/*
 * Keeps the two feedback text fields and the submit button in step with a FeedbackViewModel in
 * both directions. Changes to the view model's content and contact ObservableFields arrive through
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings then takes and clears those bits
 * and updates only the affected views. Text typed by the user flows back through two
 * InverseBindingListeners, which are installed as text watchers on a full rebind and write into
 * the same ObservableFields. Every read and write of mDirtyFlags happens under the instance lock,
 * so flags raised while a binding runs are kept for the next pass.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates just the tagged bound views.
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
    /**
     * This is the TextView whose clicks run the view model's submitCommand, and it is kept only
     * for that binding.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener feedbackContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the content EditText's text changes and writes the new text into
        // feedbackViewModel.content. If the view model or its content field is null, the edit is
        // dropped without error.
        @Override
        public void onChange() {
            // Inverse of feedbackViewModel.content.get()
            //         is feedbackViewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackContent);
            // localize variables for thread safety
            // feedbackViewModel
            com.velmemex.user.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
            // feedbackViewModel.content
            androidx.databinding.ObservableField<java.lang.String> feedbackViewModelContent = null;
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            // feedbackViewModel.content != null
            boolean feedbackViewModelContentJavaLangObjectNull = false;



            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {


                feedbackViewModelContent = feedbackViewModel.content;

                feedbackViewModelContentJavaLangObjectNull = (feedbackViewModelContent) != (null);
                if (feedbackViewModelContentJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's
                    // registration at local id 0. onFieldChange then marks flag 0x1, and a later
                    // pass writes the same text back into the EditText.
                    feedbackViewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the content listener but for the contact EditText: it writes into
     * feedbackViewModel.contact with the same null handling.
     */
    private androidx.databinding.InverseBindingListener feedbackContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedbackViewModel.contact.get()
            //         is feedbackViewModel.contact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackContact);
            // localize variables for thread safety
            // feedbackViewModel
            com.velmemex.user.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
            // feedbackViewModel.contact
            androidx.databinding.ObservableField<java.lang.String> feedbackViewModelContact = null;
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            // feedbackViewModel.contact != null
            boolean feedbackViewModelContactJavaLangObjectNull = false;



            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {


                feedbackViewModelContact = feedbackViewModel.contact;

                feedbackViewModelContactJavaLangObjectNull = (feedbackViewModelContact) != (null);
                if (feedbackViewModelContactJavaLangObjectNull) {




                    feedbackViewModelContact.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a four-slot array with the bound views. Slot 0 is
     * the root LinearLayout, slot 1 the content EditText, slot 2 the contact EditText and slot 3
     * the submit TextView.
     */
    public FeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields, matching the registration ids used in
        // executeBindings: 0 for content and 1 for contact. Slot 2 becomes feedbackContact and
        // slot 1 becomes feedbackContent.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings. setRootTag then ties this
        // binding to the root view.
        this.feedbackContact.setTag(null);
        this.feedbackContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all pending flags with only 0x8, the full-rebind bit. Every mask tested in
     * executeBindings (0xd, 0xe, 0xc, 0x8) includes 0x8, so the next pass refreshes every view and
     * also installs the text watchers, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means executeBindings still has work. The check uses the same lock as the
     * setter and the field-change handlers.
     */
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
        // Only BR.feedbackViewModel is accepted. Any other id returns false and leaves state
        // untouched, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.feedbackViewModel == variableId) {
            setFeedbackViewModel((com.velmemex.user.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only flag 0x4, which is in masks 0xd, 0xe and 0xc, so content, contact and the submit
     * command are all read again. The text watchers, which need 0x8, are not reinstalled. A null
     * view model unregisters both fields and binds null values on the next pass.
     */
    public void setFeedbackViewModel(@Nullable com.velmemex.user.viewmodel.FeedbackViewModel FeedbackViewModel) {
        this.mFeedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedbackViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 is the content field and 1 is the
     * contact field. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFeedbackViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackViewModelContent(androidx.databinding.ObservableField<java.lang.String> FeedbackViewModelContent, int fieldId) {
        // Only a change notice for the whole field (BR._all) marks flag 0x1. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackViewModelContact(androidx.databinding.ObservableField<java.lang.String> FeedbackViewModelContact, int fieldId) {
        // Follows the same BR._all rule as content, marking flag 0x2 for the contact field.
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
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
        androidx.databinding.ObservableField<java.lang.String> feedbackViewModelContent = null;
        java.lang.String feedbackViewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackViewModelContact = null;
        java.lang.String feedbackViewModelContactGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand feedbackViewModelSubmitCommandBindingCommand = null;

        // Mask 0xd means content (0x1), view model (0x4) or full rebind (0x8). For example, a
        // contact change sets only 0x2: 0x2 & 0xd is 0, so this block and the content setText are
        // skipped, while 0x2 & 0xe is nonzero, so the contact text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.content
                    feedbackViewModelContent = feedbackViewModel.content;
                }
                // Re-registering on each pass moves the listener to the current content field, or
                // removes it when the view model or field is null. Changes on a replaced field
                // then no longer reach this binding.
                updateRegistration(0, feedbackViewModelContent);

                if (feedbackViewModelContent != null) {
                    // read feedbackViewModel.content.get()
                    feedbackViewModelContentGet = feedbackViewModelContent.get();
                }
        }
        // Mask 0xe covers contact (0x2) plus the same view-model and full-rebind bits.
        if ((dirtyFlags & 0xeL) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.contact
                    feedbackViewModelContact = feedbackViewModel.contact;
                }
                updateRegistration(1, feedbackViewModelContact);

                if (feedbackViewModelContact != null) {
                    // read feedbackViewModel.contact.get()
                    feedbackViewModelContactGet = feedbackViewModelContact.get();
                }
        }
        // Mask 0xc leaves out both field bits, so a text change never rebinds the submit click
        // handler; only a new view model or a full rebind does.
        if (((dirtyFlags & 0xcL) != 0) && (feedbackViewModel != null)) {
                // read feedbackViewModel.submitCommand
                feedbackViewModelSubmitCommandBindingCommand = feedbackViewModel.submitCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when the view model or its content field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackContent, feedbackViewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change inverse listener is set, and the before, on and after
            // callbacks are null. This runs only when 0x8 is set, so the watcher is attached once
            // per invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackContact, feedbackViewModelContactGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackContactandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Ties clicks on the submit TextView to submitCommand. With no view model set, the
            // command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, feedbackViewModelSubmitCommandBindingCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackViewModel.content
        flag 1 (0x2L): feedbackViewModel.contact
        flag 2 (0x4L): feedbackViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
