/*
 * Shows a user's study statistics by binding a head image and three text views to the picUrl,
 * studyTime, questionCount and correctRate ObservableFields of a StudyStatisticsViewModel. Each
 * field has its own dirty bit, which onFieldChange sets when the field changes, alongside a
 * view-model bit and a full-rebind bit. executeBindings takes and clears the bits under the
 * instance lock and updates only the views whose mask matches. Other views in the layout are found
 * by id through sViewsWithIds and handed to the base class, but nothing here writes to them.
 */
package com.velmemex.user.databinding;

import com.velmemex.user.R;
import com.velmemex.user.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class StudyStatisticsFragmentBindingImpl extends StudyStatisticsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six views that have ids but no bindings to array slots 5 to 10, after the tagged
     * bound views in slots 0 to 4, so mapBindings returns all eleven in one array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statistics_study_time_li, 5);
        sViewsWithIds.put(R.id.statistics_study_time_unit, 6);
        sViewsWithIds.put(R.id.statistics_study_question_li, 7);
        sViewsWithIds.put(R.id.statistics_study_question_unit, 8);
        sViewsWithIds.put(R.id.statistics_study_correct_rate_li, 9);
        sViewsWithIds.put(R.id.statistics_study_correct_rate_unit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public StudyStatisticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: 0 is the root LinearLayout, 1 is head, 2 to 4 are the bound
        // text views, and 5 to 10 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StudyStatisticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observed local fields, one for each ObservableField registered in
        // executeBindings with ids 0 to 3.
        super(bindingComponent, root, 4
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the bound views (head, root and the three text views), because
        // the id-mapped views were found by id rather than by tag.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statisticsStudyCorrectRate.setTag(null);
        this.statisticsStudyQuestion.setTag(null);
        this.statisticsStudyTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x20, which every mask in executeBindings (0x31, 0x32, 0x34,
     * 0x38) contains, so all four views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.statisticsViewModel, and any other id returns false.
        boolean variableSet = true;
        if (BR.statisticsViewModel == variableId) {
            setStatisticsViewModel((com.velmemex.user.viewmodel.StudyStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is in all four masks, so swapping the view model reads every field again and moves
     * each registration to the new object's fields.
     */
    public void setStatisticsViewModel(@Nullable com.velmemex.user.viewmodel.StudyStatisticsViewModel StatisticsViewModel) {
        this.mStatisticsViewModel = StatisticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statisticsViewModel);
        super.requestRebind();
    }

    /**
     * Registration ids map to fields: 0 is picUrl, 1 studyTime, 2 questionCount and 3 correctRate.
     * Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticsViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatisticsViewModelStudyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatisticsViewModelQuestionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatisticsViewModelCorrectRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatisticsViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> StatisticsViewModelPicUrl, int fieldId) {
        // Only a whole-field change (BR._all) counts. It marks bit 0x1, and returning true asks
        // the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsViewModelStudyTime(androidx.databinding.ObservableField<java.lang.String> StatisticsViewModelStudyTime, int fieldId) {
        // Marks bit 0x2 for studyTime under the same BR._all rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsViewModelQuestionCount(androidx.databinding.ObservableField<java.lang.String> StatisticsViewModelQuestionCount, int fieldId) {
        // Marks bit 0x4 for questionCount under the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsViewModelCorrectRate(androidx.databinding.ObservableField<java.lang.String> StatisticsViewModelCorrectRate, int fieldId) {
        // Marks bit 0x8 for correctRate under the same rule.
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
        // Copies and clears the flags in one step under the lock, so changes arriving while the
        // views update schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.StudyStatisticsViewModel statisticsViewModel = mStatisticsViewModel;
        androidx.databinding.ObservableField<java.lang.String> statisticsViewModelPicUrl = null;
        java.lang.String statisticsViewModelPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> statisticsViewModelStudyTime = null;
        java.lang.String statisticsViewModelStudyTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> statisticsViewModelQuestionCount = null;
        java.lang.String statisticsViewModelQuestionCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> statisticsViewModelCorrectRate = null;
        java.lang.String statisticsViewModelCorrectRateGet = null;

        // Mask 0x31 means picUrl (0x1), view model (0x10) or full rebind (0x20). For example, a
        // new correctRate value sets only 0x8: 0x8 & 0x31, 0x8 & 0x32 and 0x8 & 0x34 are all 0,
        // and only 0x8 & 0x38 is nonzero, so just the correct-rate text is read and set.
        if ((dirtyFlags & 0x31L) != 0) {

                if (statisticsViewModel != null) {
                    // read statisticsViewModel.picUrl
                    statisticsViewModelPicUrl = statisticsViewModel.picUrl;
                }
                // Registers on the current picUrl field, or unregisters when it or the view model
                // is null, so a replaced view model's fields stop triggering rebinds.
                updateRegistration(0, statisticsViewModelPicUrl);

                if (statisticsViewModelPicUrl != null) {
                    // read statisticsViewModel.picUrl.get()
                    statisticsViewModelPicUrlGet = statisticsViewModelPicUrl.get();
                }
        }
        // Mask 0x32 is the studyTime bit plus the view-model and full-rebind bits.
        if ((dirtyFlags & 0x32L) != 0) {

                if (statisticsViewModel != null) {
                    // read statisticsViewModel.studyTime
                    statisticsViewModelStudyTime = statisticsViewModel.studyTime;
                }
                updateRegistration(1, statisticsViewModelStudyTime);

                if (statisticsViewModelStudyTime != null) {
                    // read statisticsViewModel.studyTime.get()
                    statisticsViewModelStudyTimeGet = statisticsViewModelStudyTime.get();
                }
        }
        // Mask 0x34 does the same for questionCount.
        if ((dirtyFlags & 0x34L) != 0) {

                if (statisticsViewModel != null) {
                    // read statisticsViewModel.questionCount
                    statisticsViewModelQuestionCount = statisticsViewModel.questionCount;
                }
                updateRegistration(2, statisticsViewModelQuestionCount);

                if (statisticsViewModelQuestionCount != null) {
                    // read statisticsViewModel.questionCount.get()
                    statisticsViewModelQuestionCountGet = statisticsViewModelQuestionCount.get();
                }
        }
        // Mask 0x38 does the same for correctRate.
        if ((dirtyFlags & 0x38L) != 0) {

                if (statisticsViewModel != null) {
                    // read statisticsViewModel.correctRate
                    statisticsViewModelCorrectRate = statisticsViewModel.correctRate;
                }
                updateRegistration(3, statisticsViewModelCorrectRate);

                if (statisticsViewModelCorrectRate != null) {
                    // read statisticsViewModel.correctRate.get()
                    statisticsViewModelCorrectRateGet = statisticsViewModelCorrectRate.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes the image address, which is null when the view model or picUrl is null, with
            // the mine_default_head mipmap from the com.velmemex.res resources as the adapter's
            // third argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.head, statisticsViewModelPicUrlGet, com.velmemex.res.R.mipmap.mine_default_head);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Each text view receives null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyTime, statisticsViewModelStudyTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyQuestion, statisticsViewModelQuestionCountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyCorrectRate, statisticsViewModelCorrectRateGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsViewModel.picUrl
        flag 1 (0x2L): statisticsViewModel.studyTime
        flag 2 (0x4L): statisticsViewModel.questionCount
        flag 3 (0x8L): statisticsViewModel.correctRate
        flag 4 (0x10L): statisticsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
