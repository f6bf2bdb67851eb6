/*
 * Backs one section row in a course chapter list. It holds the section bean, its course and
 * chapter ids and the course name, and exposes tap commands that open the play screen on a given
 * page index or open the knowledge H5 page. Before routing, the commands run the time-limit check
 * (isNeedLimitDialog), and most also run the in-order check (isCanJump2Play), which walks the
 * parent view model's observableCapterList. Maintenance state is read once, in the constructor.
 * The two getLimitLearnTime methods turn start and end values in seconds into display text, and
 * the limit check uses the year/month/day variant for its toast.
 */
package com.velmemex.course.viewModel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.limit.VodLimitManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/*
 * 课程小节条目
 */
public class CourseSectionViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {
    /**
     * Two-line label template: the start time, then a newline plus full-width spaces that align
     * the end time under the start; callers strip this padding when they want one line.
     */
    private static final String FORMAT_LIMIT_LEARN_TIME = "学习时间：%s\n　　　　　至%s";
    //小节信息
    public ObservableField<AppIndexChapterListBean.CSectionList> chapterInfo = new ObservableField<>();
    /**
     * Parent list view model; isCanJump2Play reads its observableCapterList to compare this
     * section with the rows before it.
     */
    public CourseBaseViewModel mViewModel;
    //课程ID
    private int mCourseId;
    //章ID
    private int mChapterId;
    private String mCourseName;
    /**
     * Passed in by the creator and only handed back through getCapterPosition.
     */
    private int capterPosition;
    /**
     * 是否开启了顺序播放
     */
    private final boolean watchInOrder;
    private Context context;
    public ObservableBoolean isMaintain = new ObservableBoolean(false);


    public CourseSectionViewModel(VM viewModel, Context context, AppIndexChapterListBean.CSectionList cSectionList, int courseId, int chapterId, int capterPosition, String courseName) {
        super(viewModel);
        this.chapterInfo.set(cSectionList);
        this.context = context;
        //是否处于维护状态
        if (TextUtils.equals(cSectionList.getTotalLearnHour(), context.getString(R.string.course_video_maintain))) {
            this.isMaintain.set(true);
        }
        this.capterPosition = capterPosition;
        this.mCourseId = courseId;
        this.mChapterId = chapterId;
        this.mViewModel = viewModel;
        this.mCourseName = courseName;
        // Read once here, so a later change to the in-order setting is not seen by rows that
        // already exist.
        watchInOrder = UserInfoUtils.isWatchInOrder();
    }

    public int getCapterPosition() {
        return capterPosition;
    }

    public int getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    public int getmChapterId() {
        return mChapterId;
    }

    public void setmChapterId(int mChapterId) {
        this.mChapterId = mChapterId;
    }

    /**
     * Whole-row tap: only the time-limit check applies, not the in-order check, and the play
     * screen opens on page index 0.
     */
    public BindingCommand chapterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isNeedLimitDialog()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            // requireNonNull throws NullPointerException if the bound section has been cleared,
            // rather than routing with a missing id.
            bundle.putInt("KEY_SECTION_ID", Objects.requireNonNull(chapterInfo.get()).getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance().build("/courseActivity/coursePlay").with(bundle).navigation();
        }
    });
    //资料点击
    public BindingCommand lectureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Lecture tap runs both the time-limit and the in-order checks, then opens the play
            // screen on page index 1.
            if (!isCanJump2Play(Objects.requireNonNull(chapterInfo.get()).getSectionId())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", Objects.requireNonNull(chapterInfo.get()).getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 1);

            ARouter.getInstance().build("/courseActivity/coursePlay").with(bundle).navigation();
        }
    });
    //练习点击
    public BindingCommand practiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Practice tap runs the same two checks as the lecture tap, but opens page index 2.
            if (!isCanJump2Play(Objects.requireNonNull(chapterInfo.get()).getSectionId())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", Objects.requireNonNull(chapterInfo.get()).getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 2);

            ARouter.getInstance().build("/courseActivity/coursePlay").with(bundle).navigation();
        }
    });
    //知识点页面点击
    public BindingCommand knowledgeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Knowledge tap skips both the limit and the in-order checks and opens a web page
            // instead of the play screen.
            int instId = BuildConfigHelper.getTrainingId();
            String appName = "";
            if (context != null) {
                appName = context.getResources().getString(R.string.application_name);
            }
            // Only the section name is URI-encoded; the other query values are inserted as they
            // are. appName stays empty when context is null, which gives "fromApp=" with no value.
            String h5Url = String.format("%s?sectionId=%s&title=%s&instId=%s&fromApp=%s&noNavbar=1", BuildConfigHelper.getKnowledgeUrl(), Objects.requireNonNull(chapterInfo.get()).getSectionId(), Uri.encode(Objects.requireNonNull(chapterInfo.get()).getSectionName()), instId, appName);
            Bundle bundle = new Bundle();
            bundle.putString("H5Url", h5Url);
            // Opens H5Activity through the base view model's startActivity, not through ARouter,
            // so the URL travels in the "H5Url" extra.
            viewModel.startActivity(H5Activity.class, bundle);
        }
    });
    /**
     * 跳转到播放页面事件
     */
    public BindingCommand startPlayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //如果是处于维护状态
            if (isMaintain.get()) {
                return;
            }
            // The maintenance check comes before isCanJump2Play, so tapping a maintained row does
            // nothing at all: no limit toast and no order toast.
            if (!isCanJump2Play(Objects.requireNonNull(chapterInfo.get()).getSectionId())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", Objects.requireNonNull(chapterInfo.get()).getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);

            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance().build("/courseActivity/coursePlay").with(bundle).navigation();
        }
    });

    /**
     * Returns false once isNeedLimitDialog has shown its toast, and true when order is not
     * enforced. Otherwise it scans the rows, skips sections that count as done or are maintained,
     * and lets the first remaining section decide: true if it is the tapped one, otherwise a toast
     * and false.
     */
    private boolean isCanJump2Play(int sectionId) {
        KLog.e("顺序播放:", "点击的小节id是:" + sectionId);
        //判断当课程是否设置了顺序播放 如果设置了 就按照设置的来
        KLog.e("顺序播放:", "是否按照顺序播放:" + watchInOrder);
        if (isNeedLimitDialog()) {
            return false;
        }
        if (!watchInOrder) {
            return true;
        }
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        KLog.e("按顺序观看模式: " + watchInOrderMode);
        // Rows are scanned from the top, so the first unfinished section found is the one the user
        // has to watch next.
        for (MultiItemViewModel itemViewModel : mViewModel.observableCapterList) {
            if (itemViewModel.getItemType() == "section_item") {
                // The cast expects every row of type section_item to be a CourseSectionViewModel.
                AppIndexChapterListBean.CSectionList section = (AppIndexChapterListBean.CSectionList) ((CourseSectionViewModel) itemViewModel).chapterInfo.get();
                boolean maintain = TextUtils.equals(section.getTotalLearnHour(), context.getString(R.string.course_video_maintain));
                KLog.e("sectionId: " + section.getSectionId() + " remainTime: " + section.getRemainingSeconds());
                // 模式0: 剩余时长为0即视为看完
                if (watchInOrderMode == 0) {
                    // Mode 0 example: with A at 0 seconds remaining, B at 30 and C at 60, tapping
                    // C skips A, stops at B and is refused; tapping B returns true.
                    if (section.getSectionId() == sectionId && section.getRemainingSeconds() == 0) {
                        return true;
                    }
                    // The empty branch means the row is finished or maintained, so the scan
                    // continues; a negative remaining value also counts as finished.
                    if (section.getRemainingSeconds() <= 0 || maintain) {
                    } else if (section.getSectionId() == sectionId) {
                        return true;
                    } else {
                        ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                        return false;
                    }
                }
                // 模式1: 还需标记为已完成
                else if (watchInOrderMode == 1) {
                    // Mode 1 also needs isFinish: a section with 0 seconds remaining that is not
                    // marked finished blocks every later section.
                    if (section.getSectionId() == sectionId && section.getRemainingSeconds() == 0 && section.isFinish()) {
                        return true;
                    } else if (section.getRemainingSeconds() <= 0 && section.isFinish() || maintain) {
                    } else if (section.getSectionId() == sectionId) {
                        return true;
                    } else {
                        ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                        return false;
                    }

                }
            }
        }
        // Reached when every section scanned counts as finished or maintained, or when the mode is
        // neither 0 nor 1, because then no row stops the scan.
        return true;
    }

    /**
     * 获取时间区间
     *
     * @param limitDate 为空代表每天的指定时间段,否则为日期区间
     */
    public String getLimitLearnTime(int limitStart, int limitEnd, String limitDate) {
        // Zero in either bound means no limit and gives an empty string; a start later than the
        // end also gives "" at the bottom.
        if (limitStart == 0 || limitEnd == 0) {
            return "";
        }
        if (limitStart <= limitEnd) {
            //有效值
            String learnTime = "";
            // A null or empty limitDate means a daily window, so only the HH:mm clock times are
            // shown, with the 每天 prefix.
            if (TextUtils.isEmpty(limitDate)) {
                //截止日期为空代表限制是时间段(每天的指定时间段观看)
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                // The bounds are seconds since the epoch; multiplying by 1000L widens to long
                // before the result becomes milliseconds, which avoids int overflow. Formatting
                // uses the device's default time zone.
                String startTimeShow = "每天" + simpleDateFormat.format(new Date(limitStart * 1000L));
                String endTimeShow = simpleDateFormat.format(new Date(limitEnd * 1000L));
                learnTime = "学习时间：" + startTimeShow + "至" + endTimeShow;
            } else {
                //根据给定的开始时间和结束时间返回最终显示的形式
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                String startTimeShow = simpleDateFormat.format(new Date(limitStart * 1000L));
                String endTimeShow = simpleDateFormat.format(new Date(limitEnd * 1000L));
                // The first four characters are the year, so this compares the years of start and
                // end.
                if (startTimeShow.substring(0, 4).equals(endTimeShow.substring(0, 4))) {
                    //处于同一年内显示: 截掉年来呈现
                    learnTime = String.format(FORMAT_LIMIT_LEARN_TIME, startTimeShow.substring(5), endTimeShow.substring(5));
                    learnTime = learnTime.replace("\n　　　　　", "");
                } else {

                    if (startTimeShow.contains("每天")) {
                        //包含每天时不展示
                        learnTime = "";
                        //去掉换行以及空格
                        learnTime = learnTime.replace("\n　　　　　", "");
                    } else {
                        //其他情况
                        learnTime = String.format(FORMAT_LIMIT_LEARN_TIME, startTimeShow, endTimeShow);
                        //学习进度类型
                        int progressStyle = UserInfoUtils.getProgressStyle();
                        // Progress style 0 joins the range into one line; any other style keeps
                        // the two-line layout from the template.
                        if (progressStyle == 0) {
                            //去掉换行以及空格
                            learnTime = learnTime.replace("\n　　　　　", "");
                        }
                    }
                }
            }
            return learnTime;
        }
        return "";
    }

    /**
     * Same flow as getLimitLearnTime, but with a yyyy年MM月dd日 pattern, and the daily form has no
     * 学习时间： prefix.
     */
    public String getLimitLearnTimeYearMonthDay(int limitStart, int limitEnd, String limitDate) {
        if (limitStart == 0 || limitEnd == 0) {
            return "";
        }
        if (limitStart <= limitEnd) {
            //有效值
            String learnTime = "";
            if (TextUtils.isEmpty(limitDate)) {
                //截止日期为空代表限制是时间段(每天的指定时间段观看)
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                String startTimeShow = "每天" + simpleDateFormat.format(new Date(limitStart * 1000L));
                String endTimeShow = simpleDateFormat.format(new Date(limitEnd * 1000L));
                learnTime = startTimeShow + "至" + endTimeShow;
            } else {
                //根据给定的开始时间和结束时间返回最终显示的形式
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                String startTimeShow = simpleDateFormat.format(new Date(limitStart * 1000L));
                String endTimeShow = simpleDateFormat.format(new Date(limitEnd * 1000L));
                if (startTimeShow.substring(0, 4).equals(endTimeShow.substring(0, 4))) {
                    //处于同一年内显示: 截掉年来呈现
                    learnTime = String.format(FORMAT_LIMIT_LEARN_TIME, startTimeShow.substring(5), endTimeShow.substring(5));
                    learnTime = learnTime.replace("\n　　　　　", "");
                } else {

                    if (startTimeShow.contains("每天")) {
                        //包含每天时不展示
                        learnTime = "";
                        //去掉换行以及空格
                        learnTime = learnTime.replace("\n　　　　　", "");
                    } else {
                        //其他情况
                        learnTime = String.format(FORMAT_LIMIT_LEARN_TIME, startTimeShow, endTimeShow);
                        //学习进度类型
                        int progressStyle = UserInfoUtils.getProgressStyle();
                        if (progressStyle == 0) {
                            //去掉换行以及空格
                            learnTime = learnTime.replace("\n　　　　　", "");
                        }
                    }
                }
            }
            return learnTime;
        }

        return "";
    }


    /**
     * Returns true when the tap must be blocked, after showing a toast: type 1 when limitDuration
     * is 0, or type 2 with the allowed window when VodLimitManager reports no time left for the
     * start and end values.
     */
    private boolean isNeedLimitDialog() {
        if (chapterInfo == null) {
            return false;
        }
        if (chapterInfo.get().getLimitDuration() == 0) {
            showLimitToast(1, "");
            return true;
        }
        int showTime = VodLimitManager.getLeftTime(chapterInfo.get().getLimitStartTime(), chapterInfo.get().getLimitEndTime());
        if (showTime == 0) {
            String limitTime = getLimitLearnTimeYearMonthDay(chapterInfo.get().getLimitStartTime(),
                    chapterInfo.get().getLimitEndTime(), chapterInfo.get().getLimitDate());
            // The template-based results begin with 学习时间：, which is five characters, so this
            // strips that label before the window text is passed to showLimitToast.
            if (limitTime.startsWith("学习时间：")) {
                limitTime = limitTime.substring(5);
            }
            KLog.e("限制:可观看时间段是:" + limitTime);
            showLimitToast(2, limitTime);
            return true;
        }
        return false;
    }

    private void showLimitToast(int type, String time) {
        //前提：正处在限时状态
        String title;
        if (type == 1) {
            title = context.getResources().getString(R.string.limit_time_duration_dialog_title);
        } else {
            // Newlines and full-width spaces are removed so the window fits into the format
            // resource as one line.
            String learnTime = time.replace("\n", "").replace("　", "");
            title = String.format(context.getResources().getString(R.string.limit_time_clock_dialog_title_2), learnTime);
        }
        ToastUtils.showShort(title);
    }

    /**
     * 根据学习进度风格返回该小节的进度文字
     */
    public String getProgressStyleText() {
        // Progress style 1 shows the remaining duration; any other value shows learned hours.
        String string = "";
        int progressStyle = UserInfoUtils.getProgressStyle();
        if (progressStyle == 1) {
            string = chapterInfo.get().getRemainingDuration();
        } else {
            string = chapterInfo.get().getLearnedHour();
        }
        return string;
    }

    public boolean showProgressStyle0() {
        // Both style flags are false during maintenance, and at most one of them is true
        // otherwise.
        return !isMaintain.get() && UserInfoUtils.getProgressStyle() == 0;
    }

    public boolean showProgressStyle1() {
        return !isMaintain.get() && UserInfoUtils.getProgressStyle() == 1;
    }

    public boolean isShowLimit(int limitStart,int limitEnd) {
        // Both bounds at zero means no limit is configured.
        if(limitStart == 0 && limitEnd ==0){
            return false;
        }
        // True only when both bounds are positive and the end is strictly after the start; equal
        // or reversed bounds give false, although getLimitLearnTime still formats start == end.
        if(limitStart >0 && limitEnd >0 && limitEnd > limitStart){
            return true;
        }
        return false;
    }
}
