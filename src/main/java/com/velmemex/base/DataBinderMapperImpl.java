package com.velmemex.base;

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
 * Maps this module's data-bound layouts to bindings. Dense local ids (1 to 18) stand in for the
 * resource ids so that a switch can dispatch on them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must keep
   * meaning "not a layout of this module".
   */
  /**
   * Capacity 18 matches the number of entries below. Each constant must appear here exactly once,
   * and the switch in getDataBinder needs a case with the same constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_pay becomes 6, which selects LAYOUT_ACTIVITYPAY and then
    // requires the tag "layout/activity_pay_0". An unknown layout becomes 0 and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated. Without it the binding
      // class cannot be chosen, so a missing tag fails here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the other mappers can be
    // tried.
    return null;
  }

  /**
   * Array form for layouts whose root yields several views. An empty or null array gives null, and
   * only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // No layout here is bound through this form, so once the tag check passes the result is always
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root tag to a resource id. A null or unknown tag gives 0, the same "not
   * found" value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 15, because SparseArray.get gives null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the modules whose layouts or binding ids this module relies on. Each call
    // builds new instances, and capacity 3 matches the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is filled only when convertBrIdToString first runs. Java
   * initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the entries below. Index 0 is "_all" and the rest follow in alphabetical
     * order, so each number must stay paired with its name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "classIntroViewModel");
      sKeys.put(4, "examH5ViewModel");
      sKeys.put(5, "faceNewViewModel");
      sKeys.put(6, "h5ActivityViewModel");
      sKeys.put(7, "payResultViewModel");
      sKeys.put(8, "payViewModel");
      sKeys.put(9, "recordViewModel");
      sKeys.put(10, "registerViewModel");
      sKeys.put(11, "searchClassModel");
      sKeys.put(12, "searchViewModel");
      sKeys.put(13, "shareItemViewModel");
      sKeys.put(14, "shareViewModel");
      sKeys.put(15, "topBarViewModel");
    }
  }

  /**
   * Holder class, so this map is built only when getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Every key must be character for character the same as the string its layout is matched
      // against in getDataBinder. Otherwise getLayoutId and getDataBinder disagree about which
      // tags are valid.
    }
  }
}
