/*
 * Fills the exam bank screen. Six text entries get a formatted label and a click command, and two
 * more views get only a click command. One observed field, the view model's info ObservableField,
 * drives the labels. When info changes or the view model is replaced, a dirty bit is set, and
 * executeBindings rereads info and every command and reapplies all eight views. Counts come from
 * ExamBankResponse and fall back to 0 when info or the view model is absent, so the labels still
 * render before any data arrives.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

/**
 * The exam bank index: one entry per kind of practice, with the counts of ExamBankResponse; each opens its list.
 * Flags: 0x1 examBankViewModelInfo, 0x2 examBankViewModel, 0x4 full invalidate.
 * Every expression reads all inputs, so any change rebinds every bound view.
 */
public class ActivityExamBankBindingImpl extends ActivityExamBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityExamBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExamBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 is the info ObservableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The first full pass sets every label with a count of 0 and hands null commands to the
        // entries until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to trigger the binding pass, because executeBindings tests
                // the whole 0x7 mask rather than single bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is set, which means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only examBankViewModel belongs to this layout; any other id is reported as not set.
        if (BR.examBankViewModel == variableId) {
            setExamBankViewModel((com.velmemex.exam.viewModel.ExamBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamBankViewModel(@Nullable com.velmemex.exam.viewModel.ExamBankViewModel ExamBankViewModel) {
        // The field is written before the bit is set, so the coming pass reads the new view model.
        this.mExamBankViewModel = ExamBankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that examBankViewModel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.examBankViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeExamBankViewModelInfo((androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamBankViewModelInfo(androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse> ExamBankViewModelInfo, int fieldId) {
        // A whole-value notification from info.set marks the labels dirty, and true asks the base
        // class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a change that lands mid-pass is
            // not lost; it sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every view in this pass sees the same
        // instance.
        com.velmemex.exam.viewModel.ExamBankViewModel examBankViewModel = mExamBankViewModel;
        androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse> examBankViewModelInfo = null;
        com.velmemex.exam.response.ExamBankResponse info = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand chapterPracticeClick = null;
        java.lang.String text1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mockPaperClick = null;
        java.lang.String text2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand testPaperClick = null;
        java.lang.String text3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand dailyPracticeClick = null;
        java.lang.String text4 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand wrongClick = null;
        java.lang.String text5 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand collectClick = null;
        java.lang.String text6 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand calendarClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onlineExamClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                examBankViewModelInfo = examBankViewModel != null ? examBankViewModel.info : null;
                // Registration follows the current view model: a new info field gets the listener
                // and the old one loses it. With no view model, every reference here becomes null.
                updateRegistration(0, examBankViewModelInfo);
                // Reading the value after registering means a later set on info will rebind these
                // labels.
                info = examBankViewModelInfo != null ? examBankViewModelInfo.get() : null;
                chapterPracticeClick = examBankViewModel != null ? examBankViewModel.chapterPracticeClick : null;
                // Each label is a string resource formatted with one count. For example,
                // getPracticeCount returning 12 gives exam_entry_chapter_practice formatted with
                // 12, and a missing info gives it 0.
                text1 = this.mboundView1.getResources().getString(com.velmemex.exam.R.string.exam_entry_chapter_practice, info != null ? info.getPracticeCount() : 0);
                mockPaperClick = examBankViewModel != null ? examBankViewModel.mockPaperClick : null;
                text2 = this.mboundView2.getResources().getString(com.velmemex.exam.R.string.exam_entry_mock_paper, info != null ? info.getMockPaperCount() : 0);
                testPaperClick = examBankViewModel != null ? examBankViewModel.testPaperClick : null;
                text3 = this.mboundView3.getResources().getString(com.velmemex.exam.R.string.exam_entry_test_paper, info != null ? info.getTestPaperCount() : 0);
                dailyPracticeClick = examBankViewModel != null ? examBankViewModel.dailyPracticeClick : null;
                text4 = this.mboundView4.getResources().getString(com.velmemex.exam.R.string.exam_entry_daily_practice, info != null ? info.getDailyPracticeCount() : 0);
                wrongClick = examBankViewModel != null ? examBankViewModel.wrongClick : null;
                text5 = this.mboundView5.getResources().getString(com.velmemex.exam.R.string.exam_entry_wrong, info != null ? info.getWrongCount() : 0);
                collectClick = examBankViewModel != null ? examBankViewModel.collectClick : null;
                text6 = this.mboundView6.getResources().getString(com.velmemex.exam.R.string.exam_entry_collect, info != null ? info.getCollectCount() : 0);
                calendarClick = examBankViewModel != null ? examBankViewModel.calendarClick : null;
                onlineExamClick = examBankViewModel != null ? examBankViewModel.onlineExamClick : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes with the same count leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            // The same third argument, false, is passed for every entry, so all eight click
            // bindings are set up alike.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, chapterPracticeClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, mockPaperClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, testPaperClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text4);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, dailyPracticeClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text5);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, wrongClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, text6);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, collectClick, false);
            // The last two entries carry no count and get only click handlers. A null command is
            // passed through while no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, calendarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, onlineExamClick, false);
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examBankViewModelInfo
        flag 1 (0x2L): examBankViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
