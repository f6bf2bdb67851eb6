/*
 * Maps layout resources of this package to their generated binding classes and answers the reverse
 * lookups data binding needs: tag string to layout id and binding id to name. getDataBinder first
 * turns a resource id into a small local code, then checks the root view's tag before constructing
 * a binding. Unknown layouts, tags or ids give null or 0, meaning the request is not handled here.
 * collectDependencies names the six mappers of other packages and libraries used alongside this
 * one.
 */
package com.velmemex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.databinding.ActivityLoginBindingImpl;
import com.velmemex.main.databinding.ActivityMainBindingImpl;
import com.velmemex.main.databinding.ActivityResetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout this package does not own.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 3;

  /**
   * Keyed by R.layout resource id; for example R.layout.activity_main maps to 2, which selects the
   * ActivityMainBindingImpl case below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.main.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.main.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.main.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another package reads as 0 here and drops straight to the null return without
    // touching the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each layout's root carries a tag naming the layout; without a tag the view cannot be
      // matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must match exactly; any other tag throws IllegalArgumentException quoting the
          // tag received, so a resource id and its inflated view must agree.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, since the tag is read from the first
    // view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this method checks only that the first view
      // is tagged and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: a null tag or one absent from InnerLayoutIdLookup gives 0;
    // otherwise the R.layout id, e.g. "layout/activity_main_0" gives R.layout.activity_main.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which must not be unboxed into int, hence the
    // explicit null test.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry; e.g. 40 yields
    // "livePlayChatViewModel", while 76 or above yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of new mapper instances on every call; capacity 6 fits the six added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.live.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new com.velmemex.study.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised by the JVM on first access, so these tables are filled
   * only when a name or tag lookup first runs.
   */
  private static class InnerBrLookup {
    /**
     * Holds 76 names for ids 0 through 75 in name order, a shorter numbering than the BR class of
     * this package, which runs to 120.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "auditionItemViewModel");
      sKeys.put(3, "buyClassModel");
      sKeys.put(4, "catalogViewModel");
      sKeys.put(5, "classIntroViewModel");
      sKeys.put(6, "courseChapterNullViewModel");
      sKeys.put(7, "courseChapterPlayNullViewModel");
      sKeys.put(8, "courseChapterViewModel");
      sKeys.put(9, "courseDetailViewModel");
      sKeys.put(10, "courseDownloadViewModel");
      sKeys.put(11, "courseListViewModel");
      sKeys.put(12, "courseNameViewModel");
      sKeys.put(13, "coursePlayChapterItemViewModel");
      sKeys.put(14, "coursePlayLectureItemViewModel");
      sKeys.put(15, "coursePlayPracticeItemViewModel");
      sKeys.put(16, "coursePlaySectionViewModel");
      sKeys.put(17, "coursePlayViewModel");
      sKeys.put(18, "courseSectionViewModel");
      sKeys.put(19, "courseViewModel");
      sKeys.put(20, "downLoadViewModel");
      sKeys.put(21, "downLoadedItemViewModel");
      sKeys.put(22, "downLoadingItemViewModel");
      sKeys.put(23, "downloadChildrenModel");
      sKeys.put(24, "downloadGroupViewModel");
      sKeys.put(25, "evaluationItemViewModel");
      sKeys.put(26, "evaluationTitleItemViewModel");
      sKeys.put(27, "evalutationDialogViewModel");
      sKeys.put(28, "examH5ViewModel");
      sKeys.put(29, "faceNewViewModel");
      sKeys.put(30, "finishedVideoItemViewModel");
      sKeys.put(31, "finishedVideoViewModel");
      sKeys.put(32, "h5ActivityViewModel");
      sKeys.put(33, "lectureViewModel");
      sKeys.put(34, "listener");
      sKeys.put(35, "liveAskModel");
      sKeys.put(36, "liveCourseModel");
      sKeys.put(37, "liveListModel");
      sKeys.put(38, "livePPTModel");
      sKeys.put(39, "livePlay2ViewModel");
      sKeys.put(40, "livePlayChatViewModel");
      sKeys.put(41, "livePlayDetailViewModel");
      sKeys.put(42, "livePlayEavViewModel");
      sKeys.put(43, "livePlayViewModel");
      sKeys.put(44, "liveReview");
      sKeys.put(45, "liveViewModel");
      sKeys.put(46, "loginViewModel");
      sKeys.put(47, "mainViewModel");
      sKeys.put(48, "menuIcon");
      sKeys.put(49, "messageDetailViewModel");
      sKeys.put(50, "messageItemViewModel");
      sKeys.put(51, "messageViewModel");
      sKeys.put(52, "monthViewModel");
      sKeys.put(53, "moreCourseItemViewModel");
      sKeys.put(54, "moreCourseViewModel");
      sKeys.put(55, "payResultViewModel");
      sKeys.put(56, "payViewModel");
      sKeys.put(57, "playActivityViewModel");
      sKeys.put(58, "playLocalVideoViewModel");
      sKeys.put(59, "practiceViewModel");
      sKeys.put(60, "recent");
      sKeys.put(61, "recordViewModel");
      sKeys.put(62, "registerViewModel");
      sKeys.put(63, "resetPwdViewModel");
      sKeys.put(64, "sameAskModel");
      sKeys.put(65, "scheduleVM");
      sKeys.put(66, "searchClassModel");
      sKeys.put(67, "searchViewModel");
      sKeys.put(68, "shareItemViewModel");
      sKeys.put(69, "shareViewModel");
      sKeys.put(70, "studyViewModel");
      sKeys.put(71, "submitAskDialogModel");
      sKeys.put(72, "topBarViewModel");
      sKeys.put(73, "unFinishedVideoItemViewModel");
      sKeys.put(74, "unFinishedVideoViewModel");
      sKeys.put(75, "videoListItem");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so both lookups agree only while
     * each lists the same three layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login_0", com.velmemex.main.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.velmemex.main.R.layout.activity_main);
      sKeys.put("layout/activity_reset_password_0", com.velmemex.main.R.layout.activity_reset_password);
    }
  }
}
