/*
 * Turns Android layout resource ids into data-binding objects for this module's nineteen layouts,
 * and answers reverse lookups from a layout tag string or a binding-variable id. A caller passes a
 * resource id and an inflated root view: the id is first narrowed to a small local number through
 * a static table, then the view's tag is checked against the one string that layout expects before
 * the matching binding class is built. Two nested holder classes keep the tag-to-layout map and
 * the variable-id-to-name map. They fill them once, in static initializers, when first touched.
 * The three tables and the switch must list the same layouts with the same tag strings.
 */
package com.velmemex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.databinding.ActivityLiveListBindingImpl;
import com.velmemex.live.databinding.ActivityLiveReviewListBindingImpl;
import com.velmemex.live.databinding.ActivitySubmitAskDialogBindingImpl;
import com.velmemex.live.databinding.EvaluationItemBindingImpl;
import com.velmemex.live.databinding.EvaluationTitleItemBindingImpl;
import com.velmemex.live.databinding.EvalutationDialogFragmentBindingImpl;
import com.velmemex.live.databinding.FragmentLiveBindingImpl;
import com.velmemex.live.databinding.ItemLiveAskListBindingImpl;
import com.velmemex.live.databinding.LiveAskLayoutBindingImpl;
import com.velmemex.live.databinding.LiveCourseLayoutBindingImpl;
import com.velmemex.live.databinding.LiveItemAuditionLiveListBindingImpl;
import com.velmemex.live.databinding.LiveItemLiveListBindingImpl;
import com.velmemex.live.databinding.LivePlay2LayoutBindingImpl;
import com.velmemex.live.databinding.LivePlayChatBindingImpl;
import com.velmemex.live.databinding.LivePlayDetailBindingImpl;
import com.velmemex.live.databinding.LivePlayEavBindingImpl;
import com.velmemex.live.databinding.LivePlayFragmentBindingImpl;
import com.velmemex.live.databinding.LivePptLayoutBindingImpl;
import com.velmemex.live.databinding.LiveReviewItemAuditionLiveListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's mapper, so each lookup method here answers only for this module's own
 * layouts. Other modules are reached through the list returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 with none at 0, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYLIVELIST = 1;

  private static final int LAYOUT_ACTIVITYLIVEREVIEWLIST = 2;

  private static final int LAYOUT_ACTIVITYSUBMITASKDIALOG = 3;

  private static final int LAYOUT_EVALUATIONITEM = 4;

  private static final int LAYOUT_EVALUATIONTITLEITEM = 5;

  private static final int LAYOUT_EVALUTATIONDIALOGFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTLIVE = 7;

  private static final int LAYOUT_ITEMLIVEASKLIST = 8;

  private static final int LAYOUT_LIVEASKLAYOUT = 9;

  private static final int LAYOUT_LIVECOURSELAYOUT = 10;

  private static final int LAYOUT_LIVEITEMAUDITIONLIVELIST = 11;

  private static final int LAYOUT_LIVEITEMLIVELIST = 12;

  private static final int LAYOUT_LIVEPLAY2LAYOUT = 13;

  private static final int LAYOUT_LIVEPLAYCHAT = 14;

  private static final int LAYOUT_LIVEPLAYDETAIL = 15;

  private static final int LAYOUT_LIVEPLAYEAV = 16;

  private static final int LAYOUT_LIVEPLAYFRAGMENT = 17;

  private static final int LAYOUT_LIVEPPTLAYOUT = 18;

  private static final int LAYOUT_LIVEREVIEWITEMAUDITIONLIVELIST = 19;

  /**
   * Maps each R.layout id to its local number, and feeds the switch in getDataBinder. The initial
   * capacity of 19 equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once when the class loads. A layout added here also needs a case in the switch and a
    // tag entry in InnerLayoutIdLookup, or its tag check can never pass.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_review_list, LAYOUT_ACTIVITYLIVEREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_ask_dialog, LAYOUT_ACTIVITYSUBMITASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_item, LAYOUT_EVALUATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_title_item, LAYOUT_EVALUATIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evalutation_dialog_fragment, LAYOUT_EVALUTATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ask_list, LAYOUT_ITEMLIVEASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ask_layout, LAYOUT_LIVEASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_course_layout, LAYOUT_LIVECOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_audition_live_list, LAYOUT_LIVEITEMAUDITIONLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_live_list, LAYOUT_LIVEITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play2_layout, LAYOUT_LIVEPLAY2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_chat, LAYOUT_LIVEPLAYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_detail, LAYOUT_LIVEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_eav, LAYOUT_LIVEPLAYEAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_fragment, LAYOUT_LIVEPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ppt_layout, LAYOUT_LIVEPPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_review_item_audition_live_list, LAYOUT_LIVEREVIEWITEMAUDITIONLIVELIST);
  }

  /**
   * Builds the binding for a single root view. It returns null for resource ids outside this
   * module, throws if a known layout's view has no tag or the wrong tag, and otherwise returns a
   * new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the SparseIntArray default of 0. For example,
    // R.layout.fragment_live yields 7, which selects the LAYOUT_FRAGMENTLIVE case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails here with a RuntimeException for
      // every known layout. It is not left to the per-case string comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<name>_0". Any other tag ends the
      // case by throwing, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVELIST: {
          // The comparison is written with the literal first, so a tag of any type is compared by
          // equals without a cast. A non-String tag simply fails the match.
          if ("layout/activity_live_list_0".equals(tag)) {
            return new ActivityLiveListBindingImpl(component, view);
          }
          // The message includes the received tag, which helps tell a view inflated from a
          // different layout apart from one whose tag was altered.
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEREVIEWLIST: {
          if ("layout/activity_live_review_list_0".equals(tag)) {
            return new ActivityLiveReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITASKDIALOG: {
          if ("layout/activity_submit_ask_dialog_0".equals(tag)) {
            return new ActivitySubmitAskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_ask_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONITEM: {
          if ("layout/evaluation_item_0".equals(tag)) {
            return new EvaluationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONTITLEITEM: {
          if ("layout/evaluation_title_item_0".equals(tag)) {
            return new EvaluationTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUTATIONDIALOGFRAGMENT: {
          if ("layout/evalutation_dialog_fragment_0".equals(tag)) {
            return new EvalutationDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evalutation_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEASKLIST: {
          if ("layout/item_live_ask_list_0".equals(tag)) {
            return new ItemLiveAskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_ask_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEASKLAYOUT: {
          if ("layout/live_ask_layout_0".equals(tag)) {
            return new LiveAskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_ask_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECOURSELAYOUT: {
          if ("layout/live_course_layout_0".equals(tag)) {
            return new LiveCourseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMAUDITIONLIVELIST: {
          if ("layout/live_item_audition_live_list_0".equals(tag)) {
            return new LiveItemAuditionLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_audition_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMLIVELIST: {
          if ("layout/live_item_live_list_0".equals(tag)) {
            return new LiveItemLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAY2LAYOUT: {
          if ("layout/live_play2_layout_0".equals(tag)) {
            return new LivePlay2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYCHAT: {
          if ("layout/live_play_chat_0".equals(tag)) {
            return new LivePlayChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYDETAIL: {
          if ("layout/live_play_detail_0".equals(tag)) {
            return new LivePlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYEAV: {
          if ("layout/live_play_eav_0".equals(tag)) {
            return new LivePlayEavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_eav is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYFRAGMENT: {
          if ("layout/live_play_fragment_0".equals(tag)) {
            return new LivePlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPPTLAYOUT: {
          if ("layout/live_ppt_layout_0".equals(tag)) {
            return new LivePptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_ppt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEREVIEWITEMAUDITIONLIVELIST: {
          if ("layout/live_review_item_audition_live_list_0".equals(tag)) {
            return new LiveReviewItemAuditionLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_review_item_audition_live_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. For a known layout, only the first
   * view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on the first view of a known layout throws. No other element of the array is
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. No binding object is created in this method for
    // any of the nineteen layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/live_ppt_layout_0" to its R.layout id. It
   * returns 0 both for a null tag and for a tag this module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. That null is caught on the next line before the
    // Integer is unboxed to int, which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 40 into "livePlayChatViewModel".
   * SparseArray.get gives null for an id that has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of mapper instances on each call, one per library or module whose layouts
   * this one may use. The library's base adapters mapper comes first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.course.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new com.velmemex.study.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table, so it is filled only on first use by
   * convertBrIdToString. Ids 0 through 72 are each present exactly once, which makes 73 entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(73);

    static {
      // Insertion order does not matter in a SparseArray, which keeps its keys sorted. Putting 1
      // before 0 still leaves "_all" at key 0.
      sKeys.put(1, "ACTION");
      sKeys.put(0, "_all");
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
      sKeys.put(46, "menuIcon");
      sKeys.put(47, "messageDetailViewModel");
      sKeys.put(48, "messageItemViewModel");
      sKeys.put(49, "messageViewModel");
      sKeys.put(50, "monthViewModel");
      sKeys.put(51, "moreCourseItemViewModel");
      sKeys.put(52, "moreCourseViewModel");
      sKeys.put(53, "payResultViewModel");
      sKeys.put(54, "payViewModel");
      sKeys.put(55, "playActivityViewModel");
      sKeys.put(56, "playLocalVideoViewModel");
      sKeys.put(57, "practiceViewModel");
      sKeys.put(58, "recent");
      sKeys.put(59, "recordViewModel");
      sKeys.put(60, "registerViewModel");
      sKeys.put(61, "sameAskModel");
      sKeys.put(62, "scheduleVM");
      sKeys.put(63, "searchClassModel");
      sKeys.put(64, "searchViewModel");
      sKeys.put(65, "shareItemViewModel");
      sKeys.put(66, "shareViewModel");
      sKeys.put(67, "studyViewModel");
      sKeys.put(68, "submitAskDialogModel");
      sKeys.put(69, "topBarViewModel");
      sKeys.put(70, "unFinishedVideoItemViewModel");
      sKeys.put(71, "unFinishedVideoViewModel");
      sKeys.put(72, "videoListItem");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId, loaded on first use. Each key is
   * the same literal that the matching switch case in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // All nineteen tags end in "_0", the same suffix each switch case expects. A tag added with
      // a different suffix would resolve here but fail the equals check in getDataBinder.
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_live_review_list_0", R.layout.activity_live_review_list);
      sKeys.put("layout/activity_submit_ask_dialog_0", R.layout.activity_submit_ask_dialog);
      sKeys.put("layout/evaluation_item_0", R.layout.evaluation_item);
      sKeys.put("layout/evaluation_title_item_0", R.layout.evaluation_title_item);
      sKeys.put("layout/evalutation_dialog_fragment_0", R.layout.evalutation_dialog_fragment);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/item_live_ask_list_0", R.layout.item_live_ask_list);
      sKeys.put("layout/live_ask_layout_0", R.layout.live_ask_layout);
      sKeys.put("layout/live_course_layout_0", R.layout.live_course_layout);
      sKeys.put("layout/live_item_audition_live_list_0", R.layout.live_item_audition_live_list);
      sKeys.put("layout/live_item_live_list_0", R.layout.live_item_live_list);
      sKeys.put("layout/live_play2_layout_0", R.layout.live_play2_layout);
      sKeys.put("layout/live_play_chat_0", R.layout.live_play_chat);
      sKeys.put("layout/live_play_detail_0", R.layout.live_play_detail);
      sKeys.put("layout/live_play_eav_0", R.layout.live_play_eav);
      sKeys.put("layout/live_play_fragment_0", R.layout.live_play_fragment);
      sKeys.put("layout/live_ppt_layout_0", R.layout.live_ppt_layout);
      sKeys.put("layout/live_review_item_audition_live_list_0", R.layout.live_review_item_audition_live_list);
    }
  }
}
