/*
 * Binds a practice screen's BridgeWebView to a CoursePracticeViewModel through four string
 * observables: submit, practiceUrl, client and userData. Setting the view model or a change in any
 * of these ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, re-registers and reads only the observables whose mask is touched, and
 * passes each value to the matching BridgeWebViewAdapter call. The web view is shown only when
 * practiceUrl passes RegexUtils.isURL.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.velmemex.base.adapter.BridgeWebViewAdapter;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.course.BR;
import com.velmemex.course.viewModel.course.CoursePracticeViewModel;

/**
 * Dirty bits: 0x1 submit, 0x2 practiceUrl, 0x4 client, 0x8 userData (local fields 0 to 3), 0x10
 * view model replaced, 0x20 full invalidate; every group mask includes 0x10 and 0x20.
 */
public class FragmentCoursePracticeBindingImpl extends FragmentCoursePracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public FragmentCoursePracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root FrameLayout at index 0 and the web view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCoursePracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding registers, matching the local ids
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            , (BridgeWebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.practiceWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x20 bit, which every group mask includes, so the next pass
                // re-applies all four values.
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
        // Only practiceViewModel belongs to this layout; any other id returns false.
        if (BR.practiceViewModel == variableId) {
            setPracticeViewModel((CoursePracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPracticeViewModel(@Nullable CoursePracticeViewModel PracticeViewModel) {
        // A null view model leaves all four values null and the URL check false, so the web view
        // is set GONE on the next pass.
        this.mPracticeViewModel = PracticeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.practiceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the first argument of each updateRegistration call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePracticeViewModelSubmit((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePracticeViewModelPracticeUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePracticeViewModelClient((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePracticeViewModelUserData((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePracticeViewModelSubmit(ObservableField<String> PracticeViewModelSubmit, int fieldId) {
        // Only BR._all, sent when the whole field value changes, marks the bit; other ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelPracticeUrl(ObservableField<String> PracticeViewModelPracticeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelClient(ObservableField<String> PracticeViewModelClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelUserData(ObservableField<String> PracticeViewModelUserData, int fieldId) {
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
        // Taking and zeroing the bits under the lock lets changes that arrive mid-pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoursePracticeViewModel practiceViewModel = mPracticeViewModel;
        ObservableField<String> practiceViewModelUserData = null;
        String practiceViewModelSubmitGet = null;
        ObservableField<String> practiceViewModelSubmit = null;
        String practiceViewModelUserDataGet = null;
        ObservableField<String> practiceViewModelClient = null;
        String practiceViewModelPracticeUrlGet = null;
        boolean practiceViewModelPracticeUrlIsURL = false;
        int practiceViewModelPracticeUrlVisibility = 0;
        String practiceViewModelClientGet = null;
        ObservableField<String> practiceViewModelPracticeUrl = null;

        // 0x3f covers every tracked bit; each sub-mask pairs one observable bit with the
        // view-model and invalidate bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (practiceViewModel != null) {
                        // read practiceViewModel.submit
                        practiceViewModelSubmit = practiceViewModel.submit;
                    }
                    // Moves the listener for local field 0 onto the current submit object before
                    // reading it, so its later changes reach onFieldChange.
                    updateRegistration(0, practiceViewModelSubmit);


                    if (practiceViewModelSubmit != null) {
                        // read practiceViewModel.submit.get()
                        practiceViewModelSubmitGet = practiceViewModelSubmit.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (practiceViewModel != null) {
                        // read practiceViewModel.practiceUrl
                        practiceViewModelPracticeUrl = practiceViewModel.practiceUrl;
                    }
                    updateRegistration(1, practiceViewModelPracticeUrl);


                    if (practiceViewModelPracticeUrl != null) {
                        // read practiceViewModel.practiceUrl.get()
                        practiceViewModelPracticeUrlGet = practiceViewModelPracticeUrl.get();
                    }


                    // read RegexUtils.isURL(practiceViewModel.practiceUrl.get())
                    practiceViewModelPracticeUrlIsURL = RegexUtils.isURL(practiceViewModelPracticeUrlGet);
                // The branch bit goes only into the local copy; the visibility below depends
                // solely on the isURL result.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (practiceViewModelPracticeUrlIsURL) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read RegexUtils.isURL(practiceViewModel.practiceUrl.get()) ? View.VISIBLE : View.GONE
                    practiceViewModelPracticeUrlVisibility = ((practiceViewModelPracticeUrlIsURL) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (practiceViewModel != null) {
                        // read practiceViewModel.client
                        practiceViewModelClient = practiceViewModel.client;
                    }
                    updateRegistration(2, practiceViewModelClient);


                    if (practiceViewModelClient != null) {
                        // read practiceViewModel.client.get()
                        practiceViewModelClientGet = practiceViewModelClient.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (practiceViewModel != null) {
                        // read practiceViewModel.userData
                        practiceViewModelUserData = practiceViewModel.userData;
                    }
                    updateRegistration(3, practiceViewModelUserData);


                    if (practiceViewModelUserData != null) {
                        // read practiceViewModel.userData.get()
                        practiceViewModelUserDataGet = practiceViewModelUserData.get();
                    }
            }
        }
        // Within one pass, client and userData are handed to the web view first and setUrl is the
        // last call, after its visibility is set.
        if ((dirtyFlags & 0x34L) != 0) {

            BridgeWebViewAdapter.setWebViewClient(this.practiceWebView, practiceViewModelClientGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BridgeWebViewAdapter.setGetUserData(this.practiceWebView, practiceViewModelUserDataGet);
        }
        // submit is passed to submitTestResult whenever its group is dirty, including after
        // invalidateAll or a view-model change.
        if ((dirtyFlags & 0x31L) != 0) {

            BridgeWebViewAdapter.submitTestResult(this.practiceWebView, practiceViewModelSubmitGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.practiceWebView.setVisibility(practiceViewModelPracticeUrlVisibility);
            BridgeWebViewAdapter.setUrl(this.practiceWebView, practiceViewModelPracticeUrlGet);
        }
    }
}
