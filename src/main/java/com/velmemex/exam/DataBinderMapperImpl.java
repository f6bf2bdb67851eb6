package com.velmemex.exam;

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
 * Maps the exam module's binding variable ids to names and merges in the mappers of its dependency
 * modules. No layout of this module has its binding class yet, so both layout lookup tables are empty.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "calendarVM");
      sKeys.put(4, "chapterPracticeViewModel");
      sKeys.put(5, "childrenModel");
      sKeys.put(6, "childrenModel2");
      sKeys.put(7, "classIntroViewModel");
      sKeys.put(8, "dailyPracticeItemViewModel");
      sKeys.put(9, "dailyPracticeViewModel");
      sKeys.put(10, "examBankViewModel");
      sKeys.put(11, "examH5ViewModel");
      sKeys.put(12, "examinationViewModel");
      sKeys.put(13, "faceNewViewModel");
      sKeys.put(14, "groupViewModel");
      sKeys.put(15, "groupViewModel2");
      sKeys.put(16, "h5ActivityViewModel");
      sKeys.put(17, "itemVm");
      sKeys.put(18, "onlineExam");
      sKeys.put(19, "pagerItemModel");
      sKeys.put(20, "paperListViewModel");
      sKeys.put(21, "payResultViewModel");
      sKeys.put(22, "payViewModel");
      sKeys.put(23, "practiceItemModel");
      sKeys.put(24, "recordViewModel");
      sKeys.put(25, "registerViewModel");
      sKeys.put(26, "searchClassModel");
      sKeys.put(27, "searchViewModel");
      sKeys.put(28, "shareItemViewModel");
      sKeys.put(29, "shareViewModel");
      sKeys.put(30, "testCourseNameViewModel");
      sKeys.put(31, "testOrMockItemViewModel");
      sKeys.put(32, "testOrMockViewModel");
      sKeys.put(33, "topBarViewModel");
      sKeys.put(34, "wrongOrCollectionQuestionsViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This map is empty and nothing fills it, so getLayoutId always returns 0 for this module.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * This array is empty, so get() returns its default of 0 and the tag checks below are never
   * reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A localized id of 0 means the layout is not owned here. Returning null lets the merged
    // mapper try the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }
}
