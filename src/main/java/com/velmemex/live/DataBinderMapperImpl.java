package com.velmemex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to their generated binding classes. It also
 * maps binding variable ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19 and must stay positive and distinct. A value of 0 is read as
   * "absent" by the lookup check in getDataBinder.
   */
  /**
   * Keys are R.layout ids and values are the local ids above. The capacity of 19 equals the number
   * of entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout added here also needs a case in the switch and an entry in InnerLayoutIdLookup.
    // Without the case, the layout would pass the lookup and tag checks and still return null.
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, and every local id here is 1 or more, so 0
    // means the layout is not one of this module's 19. Such ids fall through to the null return so
    // that another mapper can handle them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from. Without it the layout cannot be
      // checked, so a null tag fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule. The tag must be the string recorded for that same
      // layout, or an IllegalArgumentException reports the tag that was received.
      switch(localizedLayoutId) {
      }
    }
    // Returned only for layout ids outside this module's table. A known layout with a wrong or
    // missing tag throws above and never reaches this line.
    return null;
  }

  /**
   * Variant for layouts that inflate to several root views. Here it only checks that the first
   * view has a tag when the layout is known, and returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read, so no index or null error can arise
    // from the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers see one "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the HashMap. It is turned into 0 here, because unboxing null
    // straight into the int return would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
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
   * Nested holder class, so the JVM fills this table only on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 72, which is 73 entries, matching the initial capacity. Id 0 maps to
     * "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(73);

    static {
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
   * Inverse of the tag checks in getDataBinder: it maps each accepted "layout/<name>_0" tag back
   * to its R.layout id. Keep it in step with the switch, or getLayoutId will return 0 for a tag
   * that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 19 equals the number of tags added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
    }
  }
}
