package com.velmemex.course.activity;
import android.view.GestureDetector;
import android.view.View;
import com.tencent.rtmp.ITXVodPlayListener;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.TianJinConfirmObject;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.TianJinFaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinWindowConfirmWay;
import com.velmemex.course.confirm.way.WindowConfirmWay;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    CourseWareBean.CourseSection currentSection = null;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    private ClassConfigResponse classConfigResponse;

    // 最近一次的时间段
    private ClassConfigResponse.VerifyTime lastTimeRange;

    private int mUserId = 0;

    private final IConfirmCallback iConfirmCallback;

    private final ConfirmHandle confirmHandle;

    private List<ClassConfigResponse.VerifyTime> mockData() {
        List<ClassConfigResponse.VerifyTime> result = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ClassConfigResponse.VerifyTime verifyTime = new ClassConfigResponse.VerifyTime();
            verifyTime.setSectionSeqMin(1);
            verifyTime.setSectionSeqMax(4);
            // Two fixed ranges are built as HHmm numbers: i=0 gives 0 to 1200 and i=1 gives 1200
            // to 2400, so after padding and splitting they read "00:00 ~ 12:00" and "12:00 ~
            // 24:00".
            int start = i * 40 * 60 / 2;
            StringBuilder startTimeStringBuilder = new StringBuilder(start + "");
            // Pads to four digits so the first two are the hour and the rest are minutes, e.g. 0
            // becomes "0000" and then "00:00".
            while (startTimeStringBuilder.length() < 4) {
                startTimeStringBuilder.insert(0, "0");
            }
            String startTime = startTimeStringBuilder.substring(0, 2) + ":" + startTimeStringBuilder.substring(2);
            verifyTime.setStartTime(startTime);

            int end = (i + 1) * 40 * 60 / 2;
            StringBuilder endTimeStringBuilder = new StringBuilder(end + "");
            while (endTimeStringBuilder.length() < 4) {
                endTimeStringBuilder.insert(0, "0");
            }
            String endTime = endTimeStringBuilder.substring(0, 2) + ":" + endTimeStringBuilder.substring(2);
            verifyTime.setEndTime(endTime);
            printI("虚拟的时间范围是:" + verifyTime.getStartTime() + " ~ " + verifyTime.getEndTime());

            verifyTime.setSectionSplitCount(1);
            verifyTime.setCheckCountEachSplit(1);

            result.add(verifyTime);
        }
        return result;
    }

    /**
     * 查找某个时间段的子时间段[]，用于按时间段随机机制.
     *
     * @param sectionSeq 要被查询的小节播放序号
     */
    private int[] getRandomPeriod(int sectionSeq) {
        //返回值是空，说明当前没有时间段配置验证.
        ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
        if (currentTimeRange == null) {
            return null;
        }
        // The range minSeq..maxSeq is split into sectionSplitCount segments, and any remainder
        // goes to the last one. Example: min=3, max=12, split 3 gives 10 sections, base 3,
        // remainder 1, so the segments are 3~5, 6~8 and 9~12.
        int sections = (currentTimeRange.getSectionSeqMax() - currentTimeRange.getSectionSeqMin()) + 1;
        printI("小节段计算:共有 " + sections + " 个小节.");
        int remainingSections = sections % currentTimeRange.getSectionSplitCount();
        printI("小节段计算:余数是: " + remainingSections);
        int baseSegmentSize = sections / currentTimeRange.getSectionSplitCount();
        printI("小节段计算:每一段有 " + baseSegmentSize + " 小节.");
        // 小节的序号偏移量,比sectionSeqMin少多少,在计算的时候补回来.
        int offset = currentTimeRange.getSectionSeqMin() - 1;
        printI("小节段计算:序号偏移量是: " + offset);
        for (int i = 0; i < currentTimeRange.getSectionSplitCount(); i++) {
            int min = i * baseSegmentSize + 1;
            int max = (i + 1) * baseSegmentSize;
            if (!(remainingSections == 0) && (i == currentTimeRange.getSectionSplitCount() - 1)) {
                max += remainingSections;
            }
            // 填补偏移量
            min += offset;
            max += offset;
            printI("小节段计算:第 " + (i + 1) + " 段的小节序号是: " + min + " ~ " + max);
            if (min <= sectionSeq && sectionSeq <= max) {
                printI("取出的小节段范围是: " + min + " ~ " + max);
                return new int[]{min, max};
            }
        }
        // Null when sectionSeq falls in no segment, just as when no time range is active.
        return null;
    }

    private ClassConfigResponse.VerifyTime getCurrentTimeRange() {
        // Current time as an HHmm integer, e.g. 14:05 becomes 1405, so it compares directly with
        // the parsed start and end times.
        int now = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 100) + (Calendar.getInstance().get(Calendar.MINUTE));
        printI("当前时间是:" + now);
        if (null == classConfigResponse) {
            return null;
        }
        List<ClassConfigResponse.VerifyTime> checkPeriodList = classConfigResponse.getCheckPeriodList();
        for (ClassConfigResponse.VerifyTime item : checkPeriodList) {
            // Start is inclusive and end is exclusive, so a shared boundary such as 12:00 belongs
            // only to the later range. The first matching item wins.
            if (getHHmmIntTime(item.getStartTime()) <= now && now < getHHmmIntTime(item.getEndTime())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 制作随机的结果表.
     * 缓存的列表可用时直接返回,否则从这一段的小节中重新随机出要验证的序号.
     *
     * @param range 哪一段
     */
    private List<Integer> makeRandomHistory(int[] range, ClassConfigResponse.VerifyTime currentTimeRange) {
        printI("开始");
        // Only the start time is compared. lastTimeRange lives in this activity, so a new instance
        // always rebuilds once.
        boolean forceUpdate = (lastTimeRange == null || !lastTimeRange.getStartTime().equals(currentTimeRange.getStartTime()));
        printI("是否需要强制更新,因为时间段变化了. " + forceUpdate);
        List<Integer> randomSectionPlayIndexList = UserInfoUtils.getRandomSectionPlayIndexList();
        // 判断取出的列表，是否在要求的时间段中
        boolean needRemake = false;
        for (Integer integer : randomSectionPlayIndexList) {
            printW("从缓存中取出的序号是: " + integer);
            if (range[0] > integer || integer > range[1]) {
                needRemake = true;
                break;
            }
        }
        // The cached draw is reused only if it is non-empty, has exactly checkCountEachSplit
        // entries, belongs to the same time range and lies wholly inside the current segment.
        boolean needReBuild = (randomSectionPlayIndexList.size() == 0)
                || (!(currentTimeRange.getCheckCountEachSplit() == randomSectionPlayIndexList.size()))
                || forceUpdate
                || needRemake;
        if (needReBuild) {
            printI("缓存中随机乱序的列表size不正确,需要重新生成");
            randomSectionPlayIndexList.clear();
            Random r = new Random();
            List<Integer> list = new ArrayList<>();
            // Candidate pool holds every play sequence in the segment, inclusive of both ends.
            for (int i = range[0]; i < range[1] + 1; i++) {
                list.add(i);
            }
            for (Integer integer : list) {
                printI("原始的列表顺序是: " + integer);
            }
            while (randomSectionPlayIndexList.size() != currentTimeRange.getCheckCountEachSplit()) {
                int index = r.nextInt(list.size());
                printI("随机取出的原始序号是:" + index);
                randomSectionPlayIndexList.add(list.get(index));
                // Each pick is removed from the pool, so the drawn sequences are distinct.
                list.remove(index);
            }
            // The draw and its time range are persisted together with today's date, so the cache
            // is tied to this range and day.
            UserInfoUtils.setRandomSectionPlayIndexList(randomSectionPlayIndexList);
            lastTimeRange = currentTimeRange;
            UserInfoUtils.setRandomSectionTimeRange(lastTimeRange.getStartTime(), lastTimeRange.getEndTime(), DateUtils.getToday());
        } else {
            printI("缓存中已经存在随机乱序的列表");
        }
        for (Integer integer : randomSectionPlayIndexList) {
            printI("最终随机乱序的列表顺序是: " + integer);
        }
        return randomSectionPlayIndexList;
    }

    private void printI(String msg) {
        KLog.i("录播播放", msg);
    }

    private void printW(String msg) {
        KLog.w("按时间段随机验证", msg);
    }

    private void printE(String msg) {
        KLog.e("按时间段随机验证", msg);
    }

    private boolean firstConfirm(int sectionId, boolean firstFace, boolean firstWindow) {
        ProbeManager.getInstance().insert(3037,
                mUserId,
                ProbeHelper.makeJsonString("method", "firstConfirm", "sectionId", sectionId, "firstFace", firstFace, "firstWindow", firstWindow));

        MPrinter.printE("小节:" + sectionId + " 是否需要首次人脸识别:" + firstFace + "  是否需要首次弹窗验证:" + firstWindow);
        if (!firstFace && !firstWindow) { // 二个都不需要进行首次验证.
            MPrinter.printE("不需要进行首次验证了");
            return false;
        }
        // -999 is the trigger value used for the first confirmation. Looking it up first means
        // repeated calls reuse the existing object instead of adding another.
        ConfirmObject confirmObjectNeedPlay = confirmHandle.hasConfirmObject(sectionId, -999);
        if (confirmObjectNeedPlay == null) {
            // When both are required, face recognition takes precedence over the window. The
            // Tianjin platform uses its own confirm variants.
            ConfirmObject confirmObject = firstFace
                    ?
                    (classConfigResponse.isTianJinPlatform()
                            ? new TianJinConfirmObject(makeTianJinFaceConfirmWay(), -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback)
                            : new ConfirmObject(makeFaceConfirmWay(), -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback)
                    )
                    :
                    (classConfigResponse.isTianJinPlatform()
                            ? new TianJinConfirmObject(makeTianJinWindowConfirmWay(), -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback)
                            : new ConfirmObject(makeWindowConfirmWay(), -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback)
                    );
            confirmHandle.addConfirmObject(confirmObject);
        }
        return confirmHandle.trigger(sectionId, -999, getBundle(4));
    }

    /**
     * 初始化随机加验.
     * 如果已经存在于ConfirmObjectList中，不会重新生成覆盖的.
     *
     * @param sectionLengthMills 单位 秒
     * @param checkCount         随机的次数
     */
    private void initSectionRandomConfirm(int sectionLengthMills, int checkCount, int lastPlayProgress, int checkWay, int sectionId) {
        MPrinter.printI("开始初始化小节随机.");
        // Returning on a zero count also keeps the division by checkCount below from dividing by
        // zero. This check runs before the short-section override, so zero still means no check.
        if (checkCount == 0) {
            MPrinter.printE("需要验证的次数为0,所以不验证, popWindowStyle: " + checkWay);
            return;
        }

        MPrinter.printW("小节时长是: " + sectionLengthMills + " ,需要验证的次数: "
                + (sectionLengthMills <= 600 ? (checkCount - 1) : checkCount)
                + " ,最后的播放进度: " + lastPlayProgress
                + " ,验证的配置: " + checkWay
                + " ,小节id: " + sectionId);

        // Random checks already generated for this section are kept, so resuming playback does not
        // reshuffle the trigger points.
        if (confirmHandle.hasConfirmObjectList(sectionId, ConfirmObject.CHECK_WAY.SECTION_RANDOM).size() != 0) {
            MPrinter.printE("本小节已经配置过了");
            return;
        }

        int oldConfirmCheckWay = confirmHandle.getOldConfirmCheckWay(checkWay);
        MPrinter.printI("验证方式是: " + (oldConfirmCheckWay == 0 ? "人脸识别" : "弹窗验证"));
        // 0 means face recognition, 1 means window, and -1 means no random check. Any other value
        // creates no objects.
        if (oldConfirmCheckWay == -1) {
            MPrinter.printE("不需要配置随机验证");
            return;
        }

        // Sections of 600 seconds or less get exactly one check, whatever count was configured.
        if (sectionLengthMills <= 600) {
            printE("小节的时长不足10分钟,即使是要求随机2次,那么也只验证1次");
            checkCount = 1;
        }

        for (int index = 0; index < checkCount; index++) {
            // The section is cut into checkCount equal parts, with one trigger drawn inside each
            // part. Example: 1800 s and 3 checks give parts of 600, so the triggers fall in 0~600,
            // 600~1200 and 1200~1800.
            int sectionPart = sectionLengthMills / checkCount;
            int trigger = MRandomTools.getRandomNumber(sectionPart * (0 + index), sectionPart * ((0 + index) + 1), 1, 1);
            BaseConfirmWay confirmWay = null;
            if (oldConfirmCheckWay == 0) {
                confirmWay = new FaceConfirmWay();
            } else if (oldConfirmCheckWay == 1) {
                confirmWay = new WindowConfirmWay();
            }
            if (confirmWay != null) {
                ConfirmObject confirmObject = new ConfirmObject(confirmWay, trigger
                        , 0, 1, sectionId
                        , ConfirmObject.CHECK_WAY.SECTION_RANDOM, iConfirmCallback);
                confirmHandle.addConfirmObject(confirmObject);
                MPrinter.printE("随机对象的内容是: " + confirmObject.toString());
            }
        }
    }

    /**
     * 结合上面的方法.初始化小节的按时间段随机.
     */
    private void initTimeSectionRandom() {
        int currentPlayIndex = getCurrentPlayIndex();
        printW("当前小节的播放序号是: " + currentPlayIndex);
        // 更新播放器获取的列表里面的播放序号
        for (CourseWareBean.WareModel wareModel : modelList) {
            for (CourseWareBean.CourseSection courseSection : wareModel.getCourseSectionList()) {
                if (courseSection.getSectionId() == currentSection.getSectionId()) {
                    courseSection.setPeriodSeq(currentPlayIndex);
                }
            }
        }

        // step1: 是否需要按时间段随机
        boolean needRandom = checkNeedRandomTimeConfirm(classConfigResponse, currentPlayIndex);
        printW("当前小节是否需要时间段随机验证: " + needRandom);
        if (needRandom) {
            boolean won; // 彩票是否中奖.
            ClassConfigResponse.VerifyTime currentTimeRange = getCurrentTimeRange();
            int[] range = getRandomPeriod(currentPlayIndex);
            List<Integer> list = makeRandomHistory(range, currentTimeRange);
            // This section gets a check only if its play sequence was among those drawn for the
            // current segment.
            won = list.contains(currentPlayIndex);
            if (won) { // 在当前节进行随机触发.
                printE("彩票中奖了~~~就在当前节进行随机触发,下面要准备生成具体的随机时间,小节播放序号是: " + currentPlayIndex);
                int checkWay = classConfigResponse.getCheckWay();
                // 0 means no check, 1 means face recognition, and any other value means window.
                if (checkWay != 0) {
                    // Looked up by section and play sequence so re-entering the section does not
                    // add a second time-range check.
                    ConfirmObject confirmObject_time_duration_random = confirmHandle.hasTimeRandomConfirmObject(currentSection.getSectionId(), currentPlayIndex);
                    if (confirmObject_time_duration_random == null) {
                        printE("验证列表中没有找到缓存的ConfirmObject对象,新生成一个.");
                        // The trigger is drawn between the last studied position and the section
                        // length, so it lands after where playback resumes.
                        int trigger = MRandomTools.getRandomNumber(currentSection.getLastStudyTime(), currentSection.getTotalTime(), 1, 1);
                        ConfirmObject newConfirmObject = new ConfirmObject(checkWay == 1 ? new FaceConfirmWay() : new WindowConfirmWay(), trigger
                                , currentSection.getPeriodCheckSuccessCount(), 1, currentSection.getSectionId()
                                , ConfirmObject.CHECK_WAY.TIME_DURATION_RANDOM, iConfirmCallback);
                        newConfirmObject.setPlayIndex(currentPlayIndex);
                        confirmHandle.addConfirmObject(newConfirmObject);
                    }
                }
            } else {
                printW("本小节彩票没中奖,所以不能触发随机验证");
            }
        }
    }

    private FaceConfirmWay makeFaceConfirmWay() {
        return new FaceConfirmWay();
    }

    private WindowConfirmWay makeWindowConfirmWay() {
        return new WindowConfirmWay();
    }

    private TianJinWindowConfirmWay makeTianJinWindowConfirmWay() {
        return new TianJinWindowConfirmWay();
    }

    private TianJinFaceConfirmWay makeTianJinFaceConfirmWay() {
        return new TianJinFaceConfirmWay();
    }

    private boolean isInTimeRandomMode() {
        return classConfigResponse != null && classConfigResponse.isInTimeRandomMode();
    }

    private boolean isSectionIdPlayFinished(int sectionId) {
        int mode = UserInfoUtils.getWatchInOrderMode();
        for (CourseWareBean.WareModel item : modelList) {
            for (CourseWareBean.CourseSection section : item.getCourseSectionList()) {
                if (section.getSectionId() == sectionId) {
                    // Mode 0 needs only the remaining time to be used up. Mode 1 also needs the
                    // section to be marked finished.
                    if (mode == 0) {
                        return section.getRemainingSeconds() <= 0;
                    } else if (mode == 1) {
                        return (section.getRemainingSeconds() <= 0) && section.isFinish();
                    }
                }
            }
        }
        // An unknown section id or any other mode counts as not finished.
        return false;
    }

}
