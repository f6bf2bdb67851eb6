/*
 * Turns a layout resource id plus its inflated root view into the matching binding object, and
 * answers the reverse lookups the binding runtime asks a mapper for. getDataBinder first maps the
 * R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, then checks that the view's
 * tag is the exact string expected for that layout before constructing the binding. getLayoutId
 * goes the other way, from a tag string to an R.layout id, using InnerLayoutIdLookup.
 * convertBrIdToString maps a variable id to its name through InnerBrLookup. collectDependencies
 * hands back the mappers of other modules for the runtime to consult as well. All tables are
 * static, filled once in static initializers and only read afterwards.
 */
package com.velmemex.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.databinding.ActivityLocalPlayBindingImpl;
import com.velmemex.study.databinding.ActivityScheduleBindingImpl;
import com.velmemex.study.databinding.DownLoadedItemBindingImpl;
import com.velmemex.study.databinding.DownLoadingItemBindingImpl;
import com.velmemex.study.databinding.DownloadFragmentBindingImpl;
import com.velmemex.study.databinding.FinishedVideoFragmentBindingImpl;
import com.velmemex.study.databinding.FinishedVideoItemBindingImpl;
import com.velmemex.study.databinding.FragmentNewStudyBindingImpl;
import com.velmemex.study.databinding.FragmentStudyBindingImpl;
import com.velmemex.study.databinding.ItemMonthViewBindingImpl;
import com.velmemex.study.databinding.ItemRecentStudyNewBindingImpl;
import com.velmemex.study.databinding.ItemScheduleCourseListBindingImpl;
import com.velmemex.study.databinding.ItemStudyMenuBindingImpl;
import com.velmemex.study.databinding.MessageDetailActivityBindingImpl;
import com.velmemex.study.databinding.MessageFragmentBindingImpl;
import com.velmemex.study.databinding.MessageItemBindingImpl;
import com.velmemex.study.databinding.PlayLocalVideoFragmentBindingImpl;
import com.velmemex.study.databinding.UnFinishedVideoFragmentBindingImpl;
import com.velmemex.study.databinding.UnFinishedVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup either returns a result or signals "not mine" with null or 0, so this mapper can sit
 * beside the ones returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19 and must stay distinct and nonzero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLOCALPLAY = 1;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 2;

  private static final int LAYOUT_DOWNLOADEDITEM = 3;

  /**
   * The numbering is not strictly the order of declaration: download_fragment is 5 and
   * down_loading_item is 4. Only uniqueness matters, since each value is matched to a single
   * switch case.
   */
  private static final int LAYOUT_DOWNLOADFRAGMENT = 5;

  private static final int LAYOUT_DOWNLOADINGITEM = 4;

  private static final int LAYOUT_FINISHEDVIDEOFRAGMENT = 6;

  private static final int LAYOUT_FINISHEDVIDEOITEM = 7;

  private static final int LAYOUT_FRAGMENTNEWSTUDY = 8;

  private static final int LAYOUT_FRAGMENTSTUDY = 9;

  private static final int LAYOUT_ITEMMONTHVIEW = 10;

  private static final int LAYOUT_ITEMRECENTSTUDYNEW = 11;

  private static final int LAYOUT_ITEMSCHEDULECOURSELIST = 12;

  private static final int LAYOUT_ITEMSTUDYMENU = 13;

  private static final int LAYOUT_MESSAGEDETAILACTIVITY = 14;

  private static final int LAYOUT_MESSAGEFRAGMENT = 15;

  private static final int LAYOUT_MESSAGEITEM = 16;

  private static final int LAYOUT_PLAYLOCALVIDEOFRAGMENT = 17;

  private static final int LAYOUT_UNFINISHEDVIDEOFRAGMENT = 18;

  private static final int LAYOUT_UNFINISHEDVIDEOITEM = 19;

  /**
   * The capacity of 19 equals the number of layouts registered below, so the array does not need
   * to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // The key is the app's R.layout value and the stored value is the local constant. For example,
    // R.layout.activity_local_play maps to 1, and getDataBinder then switches on that 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_play, LAYOUT_ACTIVITYLOCALPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_loaded_item, LAYOUT_DOWNLOADEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_loading_item, LAYOUT_DOWNLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_video_fragment, LAYOUT_FINISHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_video_item, LAYOUT_FINISHEDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_study, LAYOUT_FRAGMENTNEWSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_view, LAYOUT_ITEMMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_study_new, LAYOUT_ITEMRECENTSTUDYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_course_list, LAYOUT_ITEMSCHEDULECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_menu, LAYOUT_ITEMSTUDYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_activity, LAYOUT_MESSAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_local_video_fragment, LAYOUT_PLAYLOCALVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_finished_video_fragment, LAYOUT_UNFINISHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_finished_video_item, LAYOUT_UNFINISHEDVIDEOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put into the table, get yields 0. That skips the whole block
    // and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout file the view came from. Without a tag, the
      // layout cannot be verified, so the method throws rather than build a binding on an unknown
      // view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCALPLAY: {
          // The match uses equals on the full string, folder prefix and "_0" suffix included. A
          // tag of "layout/activity_local_play_1", or any non-String object, fails and reaches the
          // throw below.
          if ("layout/activity_local_play_0".equals(tag)) {
            return new ActivityLocalPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADEDITEM: {
          if ("layout/down_loaded_item_0".equals(tag)) {
            return new DownLoadedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_loaded_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADINGITEM: {
          if ("layout/down_loading_item_0".equals(tag)) {
            return new DownLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFRAGMENT: {
          // This case and finished_video_fragment accept only the "layout-v21/" form of the tag. A
          // root tagged "layout/download_fragment_0" throws here even though its layout id is
          // registered.
          if ("layout-v21/download_fragment_0".equals(tag)) {
            return new DownloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDVIDEOFRAGMENT: {
          if ("layout-v21/finished_video_fragment_0".equals(tag)) {
            return new FinishedVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDVIDEOITEM: {
          if ("layout/finished_video_item_0".equals(tag)) {
            return new FinishedVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSTUDY: {
          if ("layout/fragment_new_study_0".equals(tag)) {
            return new FragmentNewStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHVIEW: {
          if ("layout/item_month_view_0".equals(tag)) {
            return new ItemMonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSTUDYNEW: {
          if ("layout/item_recent_study_new_0".equals(tag)) {
            return new ItemRecentStudyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_study_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULECOURSELIST: {
          if ("layout/item_schedule_course_list_0".equals(tag)) {
            return new ItemScheduleCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYMENU: {
          if ("layout/item_study_menu_0".equals(tag)) {
            return new ItemStudyMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILACTIVITY: {
          if ("layout/message_detail_activity_0".equals(tag)) {
            return new MessageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENT: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLOCALVIDEOFRAGMENT: {
          if ("layout/play_local_video_fragment_0".equals(tag)) {
            return new PlayLocalVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_local_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNFINISHEDVIDEOFRAGMENT: {
          if ("layout/un_finished_video_fragment_0".equals(tag)) {
            return new UnFinishedVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_finished_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNFINISHEDVIDEOITEM: {
          if ("layout/un_finished_video_item_0".equals(tag)) {
            return new UnFinishedVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_finished_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch, so null here means the layout belongs to some
    // other mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A registered layout id whose first view is tagged falls through
      // to the null return, while one whose first view is untagged has already thrown above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same "unknown" answer as a tag that is simply absent from the
    // table.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key gives null. That is turned into 0 here
    // instead of being unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so ids outside 0 to 54 give null
    // rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // These mappers come from the androidx data-binding base adapters library and from other
    // packages the app binds against. Returning them lets the runtime look up layouts and ids this
    // mapper answers with null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.course.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class: its static block runs on first access to sKeys, not when the outer mapper is
   * loaded. Code that never converts an id to a name never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 55 matches the keys 0 through 54 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted whatever the insertion order,
      // so lookups are not affected.
      sKeys.put(1, "ACTION");
      sKeys.put(0, "_all");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "catalogViewModel");
      sKeys.put(4, "classIntroViewModel");
      sKeys.put(5, "courseChapterNullViewModel");
      sKeys.put(6, "courseChapterPlayNullViewModel");
      sKeys.put(7, "courseChapterViewModel");
      sKeys.put(8, "courseDetailViewModel");
      sKeys.put(9, "courseDownloadViewModel");
      sKeys.put(10, "courseListViewModel");
      sKeys.put(11, "courseNameViewModel");
      sKeys.put(12, "coursePlayChapterItemViewModel");
      sKeys.put(13, "coursePlayLectureItemViewModel");
      sKeys.put(14, "coursePlayPracticeItemViewModel");
      sKeys.put(15, "coursePlaySectionViewModel");
      sKeys.put(16, "coursePlayViewModel");
      sKeys.put(17, "courseSectionViewModel");
      sKeys.put(18, "courseViewModel");
      sKeys.put(19, "downLoadViewModel");
      sKeys.put(20, "downLoadedItemViewModel");
      sKeys.put(21, "downLoadingItemViewModel");
      sKeys.put(22, "downloadChildrenModel");
      sKeys.put(23, "downloadGroupViewModel");
      sKeys.put(24, "examH5ViewModel");
      sKeys.put(25, "faceNewViewModel");
      sKeys.put(26, "finishedVideoItemViewModel");
      sKeys.put(27, "finishedVideoViewModel");
      sKeys.put(28, "h5ActivityViewModel");
      sKeys.put(29, "lectureViewModel");
      sKeys.put(30, "listener");
      sKeys.put(31, "menuIcon");
      sKeys.put(32, "messageDetailViewModel");
      sKeys.put(33, "messageItemViewModel");
      sKeys.put(34, "messageViewModel");
      sKeys.put(35, "monthViewModel");
      sKeys.put(36, "moreCourseItemViewModel");
      sKeys.put(37, "moreCourseViewModel");
      sKeys.put(38, "payResultViewModel");
      sKeys.put(39, "payViewModel");
      sKeys.put(40, "playActivityViewModel");
      sKeys.put(41, "playLocalVideoViewModel");
      sKeys.put(42, "practiceViewModel");
      sKeys.put(43, "recent");
      sKeys.put(44, "recordViewModel");
      sKeys.put(45, "registerViewModel");
      sKeys.put(46, "scheduleVM");
      sKeys.put(47, "searchClassModel");
      sKeys.put(48, "searchViewModel");
      sKeys.put(49, "shareItemViewModel");
      sKeys.put(50, "shareViewModel");
      sKeys.put(51, "studyViewModel");
      sKeys.put(52, "topBarViewModel");
      sKeys.put(53, "unFinishedVideoItemViewModel");
      sKeys.put(54, "unFinishedVideoViewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key here must be the same exact string
   * that the matching switch case compares against, or a tag that getLayoutId resolves would then
   * be rejected when the binding is built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 19 matches the 19 tags registered below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_local_play_0", R.layout.activity_local_play);
      sKeys.put("layout/activity_schedule_0", R.layout.activity_schedule);
      sKeys.put("layout/down_loaded_item_0", R.layout.down_loaded_item);
      sKeys.put("layout/down_loading_item_0", R.layout.down_loading_item);
      // Like the check in getDataBinder, this key carries the "layout-v21/" prefix. getLayoutId
      // therefore returns 0 for "layout/download_fragment_0".
      sKeys.put("layout-v21/download_fragment_0", R.layout.download_fragment);
      sKeys.put("layout-v21/finished_video_fragment_0", R.layout.finished_video_fragment);
      sKeys.put("layout/finished_video_item_0", R.layout.finished_video_item);
      sKeys.put("layout/fragment_new_study_0", R.layout.fragment_new_study);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/item_month_view_0", R.layout.item_month_view);
      sKeys.put("layout/item_recent_study_new_0", R.layout.item_recent_study_new);
      sKeys.put("layout/item_schedule_course_list_0", R.layout.item_schedule_course_list);
      sKeys.put("layout/item_study_menu_0", R.layout.item_study_menu);
      sKeys.put("layout/message_detail_activity_0", R.layout.message_detail_activity);
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/play_local_video_fragment_0", R.layout.play_local_video_fragment);
      sKeys.put("layout/un_finished_video_fragment_0", R.layout.un_finished_video_fragment);
      sKeys.put("layout/un_finished_video_item_0", R.layout.un_finished_video_item);
    }
  }
}
