/*
 * Data binding mapper of the course module. It creates the binding for each of its three layouts
 * from a view tagged with that layout's name, and turns tags into layout ids and binding variable
 * ids into names. It also lists the mappers of the modules it depends on. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks
 * the binding class; InnerLayoutIdLookup goes the other way, from tag string to resource id. The
 * only state is in static tables filled once at class load.
 */
package com.velmemex.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.databinding.ActivityCoursePlayBindingImpl;
import com.velmemex.course.databinding.CourseSectionItemBindingImpl;
import com.velmemex.course.databinding.FragmentCoursePracticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the course module's binding variable ids to names and merges in the mappers of its dependency
 * modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Id to variable name for convertBrIdToString; the ids run from 0 to 40 without gaps, matching
   * the capacity of 41.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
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
      sKeys.put(20, "downloadChildrenModel");
      sKeys.put(21, "downloadGroupViewModel");
      sKeys.put(22, "examH5ViewModel");
      sKeys.put(23, "faceNewViewModel");
      sKeys.put(24, "finishedVideoViewModel");
      sKeys.put(25, "h5ActivityViewModel");
      sKeys.put(26, "lectureViewModel");
      sKeys.put(27, "listener");
      sKeys.put(28, "moreCourseItemViewModel");
      sKeys.put(29, "moreCourseViewModel");
      sKeys.put(30, "payResultViewModel");
      sKeys.put(31, "payViewModel");
      sKeys.put(32, "playActivityViewModel");
      sKeys.put(33, "practiceViewModel");
      sKeys.put(34, "recordViewModel");
      sKeys.put(35, "registerViewModel");
      sKeys.put(36, "searchClassModel");
      sKeys.put(37, "searchViewModel");
      sKeys.put(38, "shareItemViewModel");
      sKeys.put(39, "shareViewModel");
      sKeys.put(40, "topBarViewModel");
    }
  }

  /**
   * Tag to layout resource for getLayoutId. The "_0" suffix is part of each matched string, so a
   * tag written without it is not found and gives 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_course_play_0", com.velmemex.course.R.layout.activity_course_play);
      sKeys.put("layout/course_section_item_0", com.velmemex.course.R.layout.course_section_item);
      sKeys.put("layout/fragment_course_practice_0", com.velmemex.course.R.layout.fragment_course_practice);
    }
  }

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stay free to mean a foreign layout.
   */
  private static final int LAYOUT_ACTIVITYCOURSEPLAY = 1;

  private static final int LAYOUT_COURSESECTIONITEM = 2;

  private static final int LAYOUT_FRAGMENTCOURSEPRACTICE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.course.R.layout.activity_course_play, LAYOUT_ACTIVITYCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.course.R.layout.course_section_item, LAYOUT_COURSESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.course.R.layout.fragment_course_practice, LAYOUT_FRAGMENTCOURSEPRACTICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A localized id of 0 means the layout is not owned here. Returning null lets the merged
    // mapper try the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must equal the expected string. A view with the right layout
      // id but another tag is rejected with an exception instead of being bound to the wrong
      // class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEPLAY: {
          if ("layout/activity_course_play_0".equals(tag)) {
            return new ActivityCoursePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_play is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESECTIONITEM: {
          if ("layout/course_section_item_0".equals(tag)) {
            return new CourseSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPRACTICE: {
          if ("layout/fragment_course_practice_0".equals(tag)) {
            return new FragmentCoursePracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_practice is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so it cannot throw an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; whether or not the layout matches, this method ends
      // by returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, since a null key should not reach the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0, which stands for "no layout". It is never unboxed from null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null, because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added: the androidx base adapters, base, res and
    // mvvmhabit mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }
}
