package com.velmemex.study;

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
 * Turns an inflated root view into its binding class for the layouts of this module. It also
 * resolves layout tags and variable ids, and lists the mappers of other modules for layouts it
 * does not own. A new layout needs four matching entries: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids only need to be distinct and greater than 0. SparseIntArray.get returns 0 for a
   * missing key, and the mappers treat 0 as a layout this module does not own. Declaration order
   * does not matter: DOWNLOADFRAGMENT is 5 and DOWNLOADINGITEM is 4.
   */
  /**
   * Maps R.layout ids, which are not small or contiguous, onto the local ids 1 to 19 that the
   * switch in getDataBinder uses. The capacity of 19 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, so it falls through to the null return, and
    // another mapper can then resolve it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the resource folder the view was inflated from. A binding is built only
      // when that tag matches exactly; a null tag or a tag from another folder throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Variant for layouts that inflate to several root views. Only the first view's tag is checked.
   * No layout here has a case in the switch, so a known layout with a tag still returns null,
   * while a known layout with a null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id. For example,
   * "layout-v21/download_fragment_0" gives R.layout.download_fragment. A null tag or an unknown
   * tag gives 0, which is the same "not this module" value used above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id that InnerBrLookup has no entry for.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * These mappers are consulted for layouts and ids this class does not own. The capacity of 5
   * matches the five entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.course.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table used by convertBrIdToString. The capacity of 55 matches the puts for ids 0 to
   * 54, and the order of the puts does not matter.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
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
   * Tag-to-layout table used by getLayoutId. Each key must equal, character for character, the tag
   * string checked for the same layout in getDataBinder, including the layout-v21 prefix where
   * there is one.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
    }
  }
}
