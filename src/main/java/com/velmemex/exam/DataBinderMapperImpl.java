/*
 * Maps this exam module's nine layouts to their generated binding classes: a layout resource id
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 9, the view's tag is checked
 * against the expected "layout/<name>_0" string, and the matching BindingImpl is built.
 * getLayoutId maps a tag back to a resource id, convertBrIdToString turns binding variable ids
 * into names, and collectDependencies returns the mappers of the four modules this one depends on,
 * which data binding merges with this one so that layouts not found here are looked up there.
 */
package com.velmemex.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.databinding.ActivityChapterPracticeBindingImpl;
import com.velmemex.exam.databinding.ActivityExamBankBindingImpl;
import com.velmemex.exam.databinding.ActivityExamPaperListBindingImpl;
import com.velmemex.exam.databinding.ActivityWrongOrCollectionQuestionsBindingImpl;
import com.velmemex.exam.databinding.ItemChapterPracticeBindingImpl;
import com.velmemex.exam.databinding.ItemExamPaperBindingImpl;
import com.velmemex.exam.databinding.ItemWrongOrCollectionPageBindingImpl;
import com.velmemex.exam.databinding.ItemWrongOrCollectionPaperBindingImpl;
import com.velmemex.exam.databinding.ItemWrongOrCollectionPracticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes and its binding variable ids to names, and
 * merges in the mappers of its dependency modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, leaving 0 to
   * mean the layout is not this module's. Each constant needs a matching entry in
   * INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHAPTERPRACTICE = 1;

  private static final int LAYOUT_ACTIVITYEXAMBANK = 2;

  private static final int LAYOUT_ACTIVITYEXAMPAPERLIST = 3;

  private static final int LAYOUT_ACTIVITYWRONGORCOLLECTIONQUESTIONS = 4;

  private static final int LAYOUT_ITEMCHAPTERPRACTICE = 5;

  private static final int LAYOUT_ITEMEXAMPAPER = 6;

  private static final int LAYOUT_ITEMWRONGORCOLLECTIONPAGE = 7;

  private static final int LAYOUT_ITEMWRONGORCOLLECTIONPAPER = 8;

  private static final int LAYOUT_ITEMWRONGORCOLLECTIONPRACTICE = 9;


  /**
   * Nested holder class, so the id-to-name table is filled only when convertBrIdToString first
   * touches it. Id 0, _all, is the id data binding uses to stand for every variable at once.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 35 matches the ids 0 to 34 put below.
     */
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

  /**
   * Nested holder class for the tag-to-resource table, filled on first use by getLayoutId; each
   * key is a layout tag carrying the _0 suffix.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_chapter_practice_0", com.velmemex.exam.R.layout.activity_chapter_practice);
      sKeys.put("layout/activity_exam_bank_0", com.velmemex.exam.R.layout.activity_exam_bank);
      sKeys.put("layout/activity_exam_paper_list_0", com.velmemex.exam.R.layout.activity_exam_paper_list);
      sKeys.put("layout/activity_wrong_or_collection_questions_0", com.velmemex.exam.R.layout.activity_wrong_or_collection_questions);
      sKeys.put("layout/item_chapter_practice_0", com.velmemex.exam.R.layout.item_chapter_practice);
      sKeys.put("layout/item_exam_paper_0", com.velmemex.exam.R.layout.item_exam_paper);
      sKeys.put("layout/item_wrong_or_collection_page_0", com.velmemex.exam.R.layout.item_wrong_or_collection_page);
      sKeys.put("layout/item_wrong_or_collection_paper_0", com.velmemex.exam.R.layout.item_wrong_or_collection_paper);
      sKeys.put("layout/item_wrong_or_collection_practice_0", com.velmemex.exam.R.layout.item_wrong_or_collection_practice);
    }
  }

  /**
   * Keyed by R.layout resource id, valued by the local constants above, one entry for each of the
   * nine layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_practice, LAYOUT_ACTIVITYCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_bank, LAYOUT_ACTIVITYEXAMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_paper_list, LAYOUT_ACTIVITYEXAMPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_or_collection_questions, LAYOUT_ACTIVITYWRONGORCOLLECTIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_practice, LAYOUT_ITEMCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_paper, LAYOUT_ITEMEXAMPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_or_collection_page, LAYOUT_ITEMWRONGORCOLLECTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_or_collection_paper, LAYOUT_ITEMWRONGORCOLLECTIONPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_or_collection_practice, LAYOUT_ITEMWRONGORCOLLECTIONPRACTICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A localized id of 0 means the layout is not owned here. Returning null lets the merged
    // mapper try the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.item_exam_paper maps to 6 and reaches the LAYOUT_ITEMEXAMPAPER case; an id
    // from another module gives 0 and falls through to the final return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module owns, an untagged root cannot be matched to a variant, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAPTERPRACTICE: {
          // Only the _0 variant of each layout is known here, so any other tag is rejected with
          // the layout's name and the tag received.
          if("layout/activity_chapter_practice_0".equals(tag)) {
            return new ActivityChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMBANK: {
          if("layout/activity_exam_bank_0".equals(tag)) {
            return new ActivityExamBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPAPERLIST: {
          if("layout/activity_exam_paper_list_0".equals(tag)) {
            return new ActivityExamPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRONGORCOLLECTIONQUESTIONS: {
          if("layout/activity_wrong_or_collection_questions_0".equals(tag)) {
            return new ActivityWrongOrCollectionQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_or_collection_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERPRACTICE: {
          if("layout/item_chapter_practice_0".equals(tag)) {
            return new ItemChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMPAPER: {
          if("layout/item_exam_paper_0".equals(tag)) {
            return new ItemExamPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGORCOLLECTIONPAGE: {
          if("layout/item_wrong_or_collection_page_0".equals(tag)) {
            return new ItemWrongOrCollectionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_or_collection_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGORCOLLECTIONPAPER: {
          if("layout/item_wrong_or_collection_paper_0".equals(tag)) {
            return new ItemWrongOrCollectionPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_or_collection_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGORCOLLECTIONPRACTICE: {
          if("layout/item_wrong_or_collection_practice_0".equals(tag)) {
            return new ItemWrongOrCollectionPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_or_collection_practice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own.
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
      // Only the first view's tag is checked; after that check the method returns null for this
      // module's layouts too.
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
    // Example: "layout/item_exam_paper_0" gives R.layout.item_exam_paper.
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
    // Sized for the four mappers added below; each call builds fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }
}
