/*
 * Binds one course-section list row to a CourseSectionViewModel, pushing its chapterInfo bean,
 * isMaintain flag, progress-style choices and click commands into the row's texts, visibilities,
 * background and click handlers. Setting the view model, or a change reported by either watched
 * observable, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock and recomputes only the view groups whose mask they
 * touch. Whenever a group is recomputed, its observable is registered again, so a replaced
 * isMaintain or chapterInfo object is the one watched from then on.
 */
package com.velmemex.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.viewModel.CourseSectionViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Dirty bits: 0x1 isMaintain changed (local field 0), 0x2 chapterInfo changed (local field 1), 0x4
 * view model replaced, 0x8 full invalidate; the masks 0xc, 0xd and 0xe each include the view-model
 * and invalidate bits, so either of those refreshes every group.
 */
public class CourseSectionItemBindingImpl extends CourseSectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the 17 slots purely
        // from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Divider view; made GONE for the head section (sectionPositionType == -1) and VISIBLE
     * otherwise.
     */
    @NonNull
    private final View mboundView1;
    /**
     * Shows learnedHour; its visibility follows showProgressStyle0, like tvRemainProgress0.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Runs chapterCommand on click and is visible only while isMaintain is false, paired with
     * sectionPlay.
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Badge shown only when the chapter bean reports isNew.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shown only when the section has no lecture, practice or knowledge-point entry; the exact
     * complement of mboundView8.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Shown only while isMaintain is true, together with sectionMaintain.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Container for the entry buttons, shown only when at least one entry exists.
     */
    @NonNull
    private final RelativeLayout mboundView8;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public CourseSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of bound views; the array index of each view is fixed by the layout,
        // which is why the private constructor casts specific indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CourseSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 tells the base class how many observable fields this binding registers (local ids 0
        // and 1, used by updateRegistration and onFieldChange); the casts pass the views the base
        // binding exposes as named fields.
        super(bindingComponent, root, 2
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags were only needed by mapBindings to find the views; clearing them leaves
        // each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.sectionExercise.setTag(null);
        this.sectionKnowledgePoints.setTag(null);
        this.sectionLecture.setTag(null);
        this.sectionLimitTime.setTag(null);
        this.sectionMaintain.setTag(null);
        this.sectionName.setTag(null);
        this.sectionPlay.setTag(null);
        this.tvRemainProgress0.setTag(null);
        this.tvRemainTime.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll comes last because
        // executeBindings reads every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x8 bit; since 0x8 is in every group mask, the next
                // executeBindings recomputes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1 before invalidateAll, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the courseSectionViewModel variable belongs to this layout; any other id returns
        // false so the caller knows it was not applied.
        if (BR.courseSectionViewModel == variableId) {
            setCourseSectionViewModel((CourseSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseSectionViewModel(@Nullable CourseSectionViewModel CourseSectionViewModel) {
        // A null view model is accepted: the next pass then leaves every value at its default,
        // e.g. chapterInfo is null so hasAnyEntry is false, mboundView4 becomes VISIBLE,
        // mboundView8 GONE, and with isMaintain false the play views show.
        this.mCourseSectionViewModel = CourseSectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseSectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateRegistration in executeBindings: 0
        // for isMaintain, 1 for chapterInfo; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseSectionViewModelIsMaintain((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCourseSectionViewModelChapterInfo((ObservableField<AppIndexChapterListBean.CSectionList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseSectionViewModelIsMaintain(ObservableBoolean CourseSectionViewModelIsMaintain, int fieldId) {
        // Only BR._all, the id sent when the whole observable value changes, marks the row dirty;
        // returning true makes the base class schedule a rebind, false suppresses it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseSectionViewModelChapterInfo(ObservableField<AppIndexChapterListBean.CSectionList> CourseSectionViewModelChapterInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model once into a local, derives every display value in masked groups, then
     * applies them to views in three groups (0xe chapter data, 0xc commands and style0, 0xd
     * maintain state).
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseSectionViewModel courseSectionViewModel = mCourseSectionViewModel;
        String courseSectionViewModelChapterInfoLearnedHour = null;
        String courseSectionViewModelChapterInfoSectionName = null;
        String courseSectionViewModelChapterInfoRemainingDuration = null;
        String courseSectionViewModelChapterInfoLimitDate = null;
        String courseSectionViewModelGetLimitLearnTime = null;
        boolean courseSectionViewModelIsShowProgressStyle0 = false;
        boolean courseSectionViewModelIsShowProgressStyle1 = false;
        boolean courseSectionViewModelIsMaintainBooleanGet = false;
        boolean courseSectionViewModelIsPlay = false;
        boolean courseSectionViewModelChapterInfoHasLecture = false;
        boolean courseSectionViewModelChapterInfoHasKnowledgePoints = false;
        boolean courseSectionViewModelChapterInfoHasPractice = false;
        boolean courseSectionViewModelChapterInfoIsNew = false;
        boolean courseSectionViewModelChapterInfoRemainingDurationIsEmpty = false;
        boolean courseSectionViewModelIsShowLimit = false;
        boolean courseSectionViewModelChapterInfoSectionPositionTypeEqualMinus1 = false;
        boolean courseSectionViewModelChapterInfoSectionPositionTypeEqual1 = false;
        boolean courseSectionViewModelChapterInfoHasLectureOrPractice = false;
        boolean courseSectionViewModelChapterInfoHasAnyEntry = false;
        int courseSectionViewModelChapterInfoLimitStartTime = 0;
        int courseSectionViewModelChapterInfoLimitEndTime = 0;
        int courseSectionViewModelChapterInfoSectionPositionType = 0;
        int courseSectionViewModelIsShowProgressStyle0Visibility = 0;
        int courseSectionViewModelIsShowProgressStyle1Visibility = 0;
        int courseSectionViewModelIsMaintainVisibility = 0;
        int courseSectionViewModelIsPlayVisibility = 0;
        int courseSectionViewModelChapterInfoHasLectureVisibility = 0;
        int courseSectionViewModelChapterInfoHasKnowledgePointsVisibility = 0;
        int courseSectionViewModelChapterInfoHasPracticeVisibility = 0;
        int courseSectionViewModelChapterInfoIsNewVisibility = 0;
        int courseSectionViewModelChapterInfoSectionPositionTypeEqualMinus1Visibility = 0;
        int courseSectionViewModelIsShowLimitVisibility = 0;
        int courseSectionViewModelRemainTimeVisibility = 0;
        int courseSectionViewModelChapterInfoNoEntryVisibility = 0;
        int courseSectionViewModelChapterInfoEntryVisibility = 0;
        BindingCommand courseSectionViewModelKnowledgeCommand = null;
        BindingCommand courseSectionViewModelPracticeCommand = null;
        BindingCommand courseSectionViewModelLectureCommand = null;
        BindingCommand courseSectionViewModelStartPlayCommand = null;
        BindingCommand courseSectionViewModelChapterCommand = null;
        ObservableBoolean courseSectionViewModelIsMaintain = null;
        ObservableField<AppIndexChapterListBean.CSectionList> courseSectionViewModelChapterInfo = null;
        AppIndexChapterListBean.CSectionList courseSectionViewModelChapterInfoGet = null;
        Drawable courseSectionViewModelChapterInfoBodyDrawable = null;
        Drawable courseSectionViewModelChapterInfoBackground = null;

        // 0xf covers all four tracked bits; the branch bits ORed in below live only in the local
        // copy and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands and showProgressStyle0 are re-read only when the view model is replaced or
            // everything is invalidated, not when isMaintain or chapterInfo change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (courseSectionViewModel != null) {
                        // read courseSectionViewModel.knowledgeCommand
                        courseSectionViewModelKnowledgeCommand = courseSectionViewModel.knowledgeCommand;
                        // read courseSectionViewModel.practiceCommand
                        courseSectionViewModelPracticeCommand = courseSectionViewModel.practiceCommand;
                        // read courseSectionViewModel.showProgressStyle0()
                        courseSectionViewModelIsShowProgressStyle0 = courseSectionViewModel.showProgressStyle0();
                        // read courseSectionViewModel.lectureCommand
                        courseSectionViewModelLectureCommand = courseSectionViewModel.lectureCommand;
                        // read courseSectionViewModel.startPlayCommand
                        courseSectionViewModelStartPlayCommand = courseSectionViewModel.startPlayCommand;
                        // read courseSectionViewModel.chapterCommand
                        courseSectionViewModelChapterCommand = courseSectionViewModel.chapterCommand;
                    }
                // The branch choice is recorded in a high local bit; the later groups keyed on
                // 0x4000 and 0x4000000 rely on this same mechanism.
                if((dirtyFlags & 0xcL) != 0) {
                    if(courseSectionViewModelIsShowProgressStyle0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read courseSectionViewModel.showProgressStyle0() ? View.VISIBLE : View.GONE
                    courseSectionViewModelIsShowProgressStyle0Visibility = ((courseSectionViewModelIsShowProgressStyle0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (courseSectionViewModel != null) {
                        // read courseSectionViewModel.isMaintain
                        courseSectionViewModelIsMaintain = courseSectionViewModel.isMaintain;
                    }
                    // Moves the listener for local field 0 onto the current isMaintain object (or
                    // drops it when null) before reading it, so later changes to it reach
                    // onFieldChange.
                    updateRegistration(0, courseSectionViewModelIsMaintain);


                    // A null isMaintain reads as false: the maintain views go GONE and the play
                    // views become VISIBLE.
                    if (courseSectionViewModelIsMaintain != null) {
                        // read courseSectionViewModel.isMaintain.get()
                        courseSectionViewModelIsMaintainBooleanGet = courseSectionViewModelIsMaintain.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(courseSectionViewModelIsMaintainBooleanGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read courseSectionViewModel.isMaintain.get() ? View.VISIBLE : View.GONE
                    courseSectionViewModelIsMaintainVisibility = ((courseSectionViewModelIsMaintainBooleanGet) ? (View.VISIBLE) : (View.GONE));
                    // read !courseSectionViewModel.isMaintain.get()
                    courseSectionViewModelIsPlay = !courseSectionViewModelIsMaintainBooleanGet;

                // isPlay is the negation of isMaintain, so mboundView13 and sectionPlay are
                // visible exactly when mboundView7 and sectionMaintain are GONE, and the other way
                // round.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(courseSectionViewModelIsPlay) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read !courseSectionViewModel.isMaintain.get() ? View.VISIBLE : View.GONE
                    courseSectionViewModelIsPlayVisibility = ((courseSectionViewModelIsPlay) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (courseSectionViewModel != null) {
                        // read courseSectionViewModel.chapterInfo
                        courseSectionViewModelChapterInfo = courseSectionViewModel.chapterInfo;
                    }
                    // Same registration step as for isMaintain, for local field 1; a new
                    // chapterInfo object is watched from this pass on.
                    updateRegistration(1, courseSectionViewModelChapterInfo);


                    if (courseSectionViewModelChapterInfo != null) {
                        // read courseSectionViewModel.chapterInfo.get()
                        courseSectionViewModelChapterInfoGet = courseSectionViewModelChapterInfo.get();
                    }


                    // With a null bean every chapter value stays at its default: strings null,
                    // flags false, times and sectionPositionType 0, so the row gets the body
                    // background and a visible divider.
                    if (courseSectionViewModelChapterInfoGet != null) {
                        // read courseSectionViewModel.chapterInfo.get().limitEndTime
                        courseSectionViewModelChapterInfoLimitEndTime = courseSectionViewModelChapterInfoGet.getLimitEndTime();
                        // read courseSectionViewModel.chapterInfo.get().hasLecture
                        courseSectionViewModelChapterInfoHasLecture = courseSectionViewModelChapterInfoGet.isHasLecture();
                        // read courseSectionViewModel.chapterInfo.get().sectionName
                        courseSectionViewModelChapterInfoSectionName = courseSectionViewModelChapterInfoGet.getSectionName();
                        // read courseSectionViewModel.chapterInfo.get().hasKnowledgePoints
                        courseSectionViewModelChapterInfoHasKnowledgePoints = courseSectionViewModelChapterInfoGet.isHasKnowledgePoints();
                        // read courseSectionViewModel.chapterInfo.get().remainingDuration
                        courseSectionViewModelChapterInfoRemainingDuration = courseSectionViewModelChapterInfoGet.getRemainingDuration();
                        // read courseSectionViewModel.chapterInfo.get().limitStartTime
                        courseSectionViewModelChapterInfoLimitStartTime = courseSectionViewModelChapterInfoGet.getLimitStartTime();
                        // read courseSectionViewModel.chapterInfo.get().learnedHour
                        courseSectionViewModelChapterInfoLearnedHour = courseSectionViewModelChapterInfoGet.getLearnedHour();
                        // read courseSectionViewModel.chapterInfo.get().sectionPositionType
                        courseSectionViewModelChapterInfoSectionPositionType = courseSectionViewModelChapterInfoGet.getSectionPositionType();
                        // read courseSectionViewModel.chapterInfo.get().limitDate
                        courseSectionViewModelChapterInfoLimitDate = courseSectionViewModelChapterInfoGet.getLimitDate();
                        // read courseSectionViewModel.chapterInfo.get().hasPractice
                        courseSectionViewModelChapterInfoHasPractice = courseSectionViewModelChapterInfoGet.isHasPractice();
                        // read courseSectionViewModel.chapterInfo.get().isNew
                        courseSectionViewModelChapterInfoIsNew = courseSectionViewModelChapterInfoGet.isNew();
                    }
                // Each boolean read from the bean records its branch in the local flags, in the
                // same way as the isMaintain flags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(courseSectionViewModelChapterInfoHasLecture) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(courseSectionViewModelChapterInfoHasKnowledgePoints) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(courseSectionViewModelChapterInfoHasPractice) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(courseSectionViewModelChapterInfoIsNew) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read courseSectionViewModel.chapterInfo.get().hasLecture ? View.VISIBLE : View.GONE
                    courseSectionViewModelChapterInfoHasLectureVisibility = ((courseSectionViewModelChapterInfoHasLecture) ? (View.VISIBLE) : (View.GONE));
                    // read courseSectionViewModel.chapterInfo.get().hasKnowledgePoints ? View.VISIBLE : View.GONE
                    courseSectionViewModelChapterInfoHasKnowledgePointsVisibility = ((courseSectionViewModelChapterInfoHasKnowledgePoints) ? (View.VISIBLE) : (View.GONE));
                    // read courseSectionViewModel.chapterInfo.get().sectionPositionType == -1
                    courseSectionViewModelChapterInfoSectionPositionTypeEqualMinus1 = (courseSectionViewModelChapterInfoSectionPositionType) == (-1);
                    // read courseSectionViewModel.chapterInfo.get().hasPractice ? View.VISIBLE : View.GONE
                    courseSectionViewModelChapterInfoHasPracticeVisibility = ((courseSectionViewModelChapterInfoHasPractice) ? (View.VISIBLE) : (View.GONE));
                    // read courseSectionViewModel.chapterInfo.get().isNew ? View.VISIBLE : View.GONE
                    courseSectionViewModelChapterInfoIsNewVisibility = ((courseSectionViewModelChapterInfoIsNew) ? (View.VISIBLE) : (View.GONE));

                // -1 marks the head section; the not-head branch sets 0x4000000, which later gates
                // computing the tail or body drawable.
                if ((dirtyFlags & 0xeL) != 0) {
                    if(courseSectionViewModelChapterInfoSectionPositionTypeEqualMinus1) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // A null remainingDuration is treated as non-empty: isEmpty stays false, 0x4000 is
                // set below, and tvRemainTime takes the showProgressStyle1 visibility while
                // showing null text.
                if(courseSectionViewModelChapterInfoRemainingDuration!= null) {
                    // read courseSectionViewModel.chapterInfo.get().remainingDuration.isEmpty()
                    courseSectionViewModelChapterInfoRemainingDurationIsEmpty = courseSectionViewModelChapterInfoRemainingDuration.isEmpty();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(courseSectionViewModelChapterInfoRemainingDurationIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // The limit checks take the bean's start and end times; with a view model but
                    // no bean they receive 0, 0 and a null date.
                    if (courseSectionViewModel != null) {
                        // read courseSectionViewModel.isShowLimit(courseSectionViewModel.chapterInfo.get().limitStartTime, courseSectionViewModel.chapterInfo.get().limitEndTime)
                        courseSectionViewModelIsShowLimit = courseSectionViewModel.isShowLimit(courseSectionViewModelChapterInfoLimitStartTime, courseSectionViewModelChapterInfoLimitEndTime);
                        // read courseSectionViewModel.getLimitLearnTime(courseSectionViewModel.chapterInfo.get().limitStartTime, courseSectionViewModel.chapterInfo.get().limitEndTime, courseSectionViewModel.chapterInfo.get().limitDate)
                        courseSectionViewModelGetLimitLearnTime = courseSectionViewModel.getLimitLearnTime(courseSectionViewModelChapterInfoLimitStartTime, courseSectionViewModelChapterInfoLimitEndTime, courseSectionViewModelChapterInfoLimitDate);
                    }
                // isShowLimit drives only sectionLimitTime's visibility; its text comes from
                // getLimitLearnTime regardless.
                if((dirtyFlags & 0xeL) != 0) {
                    if(courseSectionViewModelIsShowLimit) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read courseSectionViewModel.chapterInfo.get().sectionPositionType == -1 ? View.GONE : View.VISIBLE
                    courseSectionViewModelChapterInfoSectionPositionTypeEqualMinus1Visibility = ((courseSectionViewModelChapterInfoSectionPositionTypeEqualMinus1) ? (View.GONE) : (View.VISIBLE));
                    // read courseSectionViewModel.isShowLimit(courseSectionViewModel.chapterInfo.get().limitStartTime, courseSectionViewModel.chapterInfo.get().limitEndTime) ? View.VISIBLE : View.GONE
                    courseSectionViewModelIsShowLimitVisibility = ((courseSectionViewModelIsShowLimit) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The ternary with true is a plain OR: hasLecture || hasPractice.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read courseSectionViewModel.chapterInfo.get().hasLecture ? true : courseSectionViewModel.chapterInfo.get().hasPractice
                    courseSectionViewModelChapterInfoHasLectureOrPractice = ((courseSectionViewModelChapterInfoHasLecture) ? (true) : (courseSectionViewModelChapterInfoHasPractice));
                if ((dirtyFlags & 0xeL) != 0) {
                    if(courseSectionViewModelChapterInfoHasLectureOrPractice) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // showProgressStyle1 is only evaluated when there is a remaining duration to show
        if ((dirtyFlags & 0x4000L) != 0) {

                // When 0x4000 is not set, showProgressStyle1 stays false and its visibility stays
                // 0, which is only used below when remainingDuration is non-empty.
                if (courseSectionViewModel != null) {
                    // read courseSectionViewModel.showProgressStyle1()
                    courseSectionViewModelIsShowProgressStyle1 = courseSectionViewModel.showProgressStyle1();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(courseSectionViewModelIsShowProgressStyle1) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read courseSectionViewModel.showProgressStyle1() ? View.VISIBLE : View.GONE
                courseSectionViewModelIsShowProgressStyle1Visibility = ((courseSectionViewModelIsShowProgressStyle1) ? (View.VISIBLE) : (View.GONE));
        }
        // tail or body background, only needed when the section is not the head
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read courseSectionViewModel.chapterInfo.get().sectionPositionType == 1
                courseSectionViewModelChapterInfoSectionPositionTypeEqual1 = (courseSectionViewModelChapterInfoSectionPositionType) == (1);
            // Picks the tail drawable when sectionPositionType == 1, the body drawable for any
            // other non-head value; the drawable is resolved against the root view's context.
            if((dirtyFlags & 0x4000000L) != 0) {
                if(courseSectionViewModelChapterInfoSectionPositionTypeEqual1) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read courseSectionViewModel.chapterInfo.get().sectionPositionType == 1 ? @drawable/section_bg_tail : @drawable/section_bg_body
                courseSectionViewModelChapterInfoBodyDrawable = (courseSectionViewModelChapterInfoSectionPositionTypeEqual1) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.section_bg_tail)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.section_bg_body));
        }
        // Worked example for the background: type -1 gives section_bg_head, 1 gives
        // section_bg_tail, 0 or 2 gives section_bg_body; tvRemainTime is GONE for an empty
        // remainingDuration, else follows showProgressStyle1.
        if ((dirtyFlags & 0xeL) != 0) {

                // read courseSectionViewModel.chapterInfo.get().remainingDuration.isEmpty() ? View.GONE : courseSectionViewModel.showProgressStyle1() ? View.VISIBLE : View.GONE
                courseSectionViewModelRemainTimeVisibility = (courseSectionViewModelChapterInfoRemainingDurationIsEmpty) ? (View.GONE) : (courseSectionViewModelIsShowProgressStyle1Visibility);
                // read courseSectionViewModel.chapterInfo.get().sectionPositionType == -1 ? @drawable/section_bg_head : courseSectionViewModel.chapterInfo.get().sectionPositionType == 1 ? @drawable/section_bg_tail : @drawable/section_bg_body
                courseSectionViewModelChapterInfoBackground = (courseSectionViewModelChapterInfoSectionPositionTypeEqualMinus1) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.section_bg_head)) : (courseSectionViewModelChapterInfoBodyDrawable);

                // read hasLecture || hasPractice ? true : hasKnowledgePoints
                courseSectionViewModelChapterInfoHasAnyEntry = ((courseSectionViewModelChapterInfoHasLectureOrPractice) ? (true) : (courseSectionViewModelChapterInfoHasKnowledgePoints));
            // hasAnyEntry is true when any of lecture, practice or knowledge points is present.
            if ((dirtyFlags & 0xeL) != 0) {
                if(courseSectionViewModelChapterInfoHasAnyEntry) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }


                // Complementary: with all three entry flags false, mboundView4 is VISIBLE and
                // mboundView8 GONE; with any one true the reverse.
                courseSectionViewModelChapterInfoNoEntryVisibility = ((courseSectionViewModelChapterInfoHasAnyEntry) ? (View.GONE) : (View.VISIBLE));
                courseSectionViewModelChapterInfoEntryVisibility = ((courseSectionViewModelChapterInfoHasAnyEntry) ? (View.VISIBLE) : (View.GONE));
        }
        // Chapter-driven writes: learnedHour fills both mboundView12 and tvRemainProgress0, while
        // their visibility is set in the 0xc group from showProgressStyle0.
        if((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, courseSectionViewModelChapterInfoBackground);
            this.mboundView1.setVisibility(courseSectionViewModelChapterInfoSectionPositionTypeEqualMinus1Visibility);
            TextViewBindingAdapter.setText(this.mboundView12, courseSectionViewModelChapterInfoLearnedHour);
            this.mboundView3.setVisibility(courseSectionViewModelChapterInfoIsNewVisibility);
            this.mboundView4.setVisibility(courseSectionViewModelChapterInfoNoEntryVisibility);
            this.mboundView8.setVisibility(courseSectionViewModelChapterInfoEntryVisibility);
            this.sectionExercise.setVisibility(courseSectionViewModelChapterInfoHasPracticeVisibility);
            this.sectionKnowledgePoints.setVisibility(courseSectionViewModelChapterInfoHasKnowledgePointsVisibility);
            this.sectionLecture.setVisibility(courseSectionViewModelChapterInfoHasLectureVisibility);
            TextViewBindingAdapter.setText(this.sectionLimitTime, courseSectionViewModelGetLimitLearnTime);
            this.sectionLimitTime.setVisibility(courseSectionViewModelIsShowLimitVisibility);
            TextViewBindingAdapter.setText(this.sectionName, courseSectionViewModelChapterInfoSectionName);
            TextViewBindingAdapter.setText(this.tvRemainProgress0, courseSectionViewModelChapterInfoLearnedHour);
            TextViewBindingAdapter.setText(this.tvRemainTime, courseSectionViewModelChapterInfoRemainingDuration);
            this.tvRemainTime.setVisibility(courseSectionViewModelRemainTimeVisibility);
        }
        // Click handlers: the whole row runs startPlayCommand, and mboundView13 and sectionPlay
        // share chapterCommand; with a null view model every command passed is null.
        if((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, courseSectionViewModelStartPlayCommand, false);
            this.mboundView12.setVisibility(courseSectionViewModelIsShowProgressStyle0Visibility);
            ViewAdapter.onClickCommand(this.mboundView13, courseSectionViewModelChapterCommand, false);
            ViewAdapter.onClickCommand(this.sectionExercise, courseSectionViewModelPracticeCommand, false);
            ViewAdapter.onClickCommand(this.sectionKnowledgePoints, courseSectionViewModelKnowledgeCommand, false);
            ViewAdapter.onClickCommand(this.sectionLecture, courseSectionViewModelLectureCommand, false);
            ViewAdapter.onClickCommand(this.sectionPlay, courseSectionViewModelChapterCommand, false);
            this.tvRemainProgress0.setVisibility(courseSectionViewModelIsShowProgressStyle0Visibility);
        }
        // Applied when isMaintain changes, the view model is replaced, or everything is
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView13.setVisibility(courseSectionViewModelIsPlayVisibility);
            this.mboundView7.setVisibility(courseSectionViewModelIsMaintainVisibility);
            this.sectionMaintain.setVisibility(courseSectionViewModelIsMaintainVisibility);
            this.sectionPlay.setVisibility(courseSectionViewModelIsPlayVisibility);
        }
    }
}
