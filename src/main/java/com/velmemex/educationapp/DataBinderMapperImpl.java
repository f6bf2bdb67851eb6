/*
 * Maps data-binding variable ids and layout tags for the app module, and chains to the mappers of
 * its library modules. The variable lookup turns an id into its bindable name, and the layout
 * lookup turns a view tag into a layout id. Both getDataBinder overloads check the layout-id table
 * before returning. Both layout tables are created empty, so binding for concrete layouts falls to
 * the mappers listed in collectDependencies, which the data-binding runtime combines with this
 * one.
 */
package com.velmemex.educationapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the id-to-name pair for each bindable variable. Because a nested class is initialised on
   * first use, the table is filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 121 fits ids 0 through 120 without the array growing. Keys must stay unique,
     * because a repeated put replaces the earlier name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      sKeys.put(1, "ACTION");
      // Id 0 is the catch-all entry that data binding uses when every property of an object
      // changes. Putting it after id 1 is harmless because SparseArray keeps its keys sorted.
      sKeys.put(0, "_all");
      sKeys.put(2, "aboutUsViewModel");
      sKeys.put(3, "alertModel");
      sKeys.put(4, "auditionItemViewModel");
      sKeys.put(5, "buyClassModel");
      sKeys.put(6, "calendarVM");
      sKeys.put(7, "catalogViewModel");
      sKeys.put(8, "category");
      sKeys.put(9, "categoryItem");
      sKeys.put(10, "changeIdViewModel");
      sKeys.put(11, "changePasswordViewModel");
      sKeys.put(12, "changePhoneViewModel");
      sKeys.put(13, "chapterPracticeViewModel");
      sKeys.put(14, "childrenModel");
      sKeys.put(15, "childrenModel2");
      sKeys.put(16, "choosePicViewModel");
      sKeys.put(17, "classIntroViewModel");
      sKeys.put(18, "courseChapterNullViewModel");
      sKeys.put(19, "courseChapterPlayNullViewModel");
      sKeys.put(20, "courseChapterViewModel");
      sKeys.put(21, "courseDetailViewModel");
      sKeys.put(22, "courseDownloadViewModel");
      sKeys.put(23, "courseListViewModel");
      sKeys.put(24, "courseNameViewModel");
      sKeys.put(25, "coursePlayChapterItemViewModel");
      sKeys.put(26, "coursePlayLectureItemViewModel");
      sKeys.put(27, "coursePlayPracticeItemViewModel");
      sKeys.put(28, "coursePlaySectionViewModel");
      sKeys.put(29, "coursePlayViewModel");
      sKeys.put(30, "courseSectionViewModel");
      sKeys.put(31, "courseViewModel");
      sKeys.put(32, "dailyPracticeItemViewModel");
      sKeys.put(33, "dailyPracticeViewModel");
      sKeys.put(34, "downLoadViewModel");
      sKeys.put(35, "downLoadedItemViewModel");
      sKeys.put(36, "downLoadingItemViewModel");
      sKeys.put(37, "downloadChildrenModel");
      sKeys.put(38, "downloadGroupViewModel");
      sKeys.put(39, "evaluationItemViewModel");
      sKeys.put(40, "evaluationTitleItemViewModel");
      sKeys.put(41, "evalutationDialogViewModel");
      sKeys.put(42, "examBankViewModel");
      sKeys.put(43, "examH5ViewModel");
      sKeys.put(44, "examinationViewModel");
      sKeys.put(45, "faceNewViewModel");
      sKeys.put(46, "feedbackViewModel");
      sKeys.put(47, "finishedVideoItemViewModel");
      sKeys.put(48, "finishedVideoViewModel");
      sKeys.put(49, "groupViewModel");
      sKeys.put(50, "groupViewModel2");
      sKeys.put(51, "h5ActivityViewModel");
      sKeys.put(52, "homeViewModel");
      sKeys.put(53, "itemClickListener");
      sKeys.put(54, "itemVm");
      sKeys.put(55, "label");
      sKeys.put(56, "lectureViewModel");
      sKeys.put(57, "listener");
      sKeys.put(58, "liveAskModel");
      sKeys.put(59, "liveCourseModel");
      sKeys.put(60, "liveListModel");
      sKeys.put(61, "livePPTModel");
      sKeys.put(62, "livePlay2ViewModel");
      sKeys.put(63, "livePlayChatViewModel");
      sKeys.put(64, "livePlayDetailViewModel");
      sKeys.put(65, "livePlayEavViewModel");
      sKeys.put(66, "livePlayViewModel");
      sKeys.put(67, "liveReview");
      sKeys.put(68, "liveViewModel");
      sKeys.put(69, "loginViewModel");
      sKeys.put(70, "mainViewModel");
      sKeys.put(71, "menuIcon");
      sKeys.put(72, "messageDetailViewModel");
      sKeys.put(73, "messageItemViewModel");
      sKeys.put(74, "messageViewModel");
      sKeys.put(75, "monthViewModel");
      sKeys.put(76, "moreCourseItemViewModel");
      sKeys.put(77, "moreCourseViewModel");
      sKeys.put(78, "onlineExam");
      sKeys.put(79, "pagerItemModel");
      sKeys.put(80, "paperListViewModel");
      sKeys.put(81, "payResultViewModel");
      sKeys.put(82, "payViewModel");
      sKeys.put(83, "playActivityViewModel");
      sKeys.put(84, "playLocalVideoViewModel");
      sKeys.put(85, "playSettingViewModel");
      sKeys.put(86, "practiceItemModel");
      sKeys.put(87, "practiceViewModel");
      sKeys.put(88, "recent");
      sKeys.put(89, "recommend");
      sKeys.put(90, "recommendCategoryViewModel");
      sKeys.put(91, "recommendItemViewModel");
      sKeys.put(92, "recommendViewModel");
      sKeys.put(93, "recordViewModel");
      sKeys.put(94, "registerViewModel");
      sKeys.put(95, "resetPwdViewModel");
      sKeys.put(96, "sameAskModel");
      sKeys.put(97, "scheduleVM");
      sKeys.put(98, "searchClassModel");
      sKeys.put(99, "searchViewModel");
      sKeys.put(100, "selected");
      sKeys.put(101, "shareItemViewModel");
      sKeys.put(102, "shareViewModel");
      sKeys.put(103, "statisticsViewModel");
      sKeys.put(104, "studyViewModel");
      sKeys.put(105, "submitAskDialogModel");
      sKeys.put(106, "sweepCodeResultVm");
      sKeys.put(107, "systemSettingViewModel");
      sKeys.put(108, "testCourseNameViewModel");
      sKeys.put(109, "testOrMockItemViewModel");
      sKeys.put(110, "testOrMockViewModel");
      sKeys.put(111, "topBarViewModel");
      sKeys.put(112, "unFinishedVideoItemViewModel");
      sKeys.put(113, "unFinishedVideoViewModel");
      sKeys.put(114, "userClassItemViewModel");
      sKeys.put(115, "userClassViewModel");
      sKeys.put(116, "userInfoViewModel");
      sKeys.put(117, "userViewModel");
      sKeys.put(118, "videoListItem");
      sKeys.put(119, "viewModel");
      sKeys.put(120, "wrongOrCollectionQuestionsViewModel");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. It starts with capacity 0 and nothing in this file
   * adds entries, so every lookup misses.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for an absent key,
   * and the callers treat 0 as not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, so an unknown layout skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, which leaves the binding to another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, matching the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for any id outside 0 to 120. For example, 119
    // gives viewModel and 121 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list and new mapper instances. The capacity of 11 matches the
    // eleven mappers added below, in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.course.DataBinderMapperImpl());
    result.add(new com.velmemex.exam.DataBinderMapperImpl());
    result.add(new com.velmemex.home.DataBinderMapperImpl());
    result.add(new com.velmemex.live.DataBinderMapperImpl());
    result.add(new com.velmemex.main.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new com.velmemex.study.DataBinderMapperImpl());
    result.add(new com.velmemex.user.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }
}
