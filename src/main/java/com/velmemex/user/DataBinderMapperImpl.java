package com.velmemex.user;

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
 * Resolves this module's layouts to their binding classes. A null result means the layout is not
 * owned here, which leaves it to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A constant of 0
   * would make its layout look unknown.
   */
  /**
   * Maps resource ids, which are large and sparse, to the small local ids used by the switch.
   * There is one entry per layout, which is 15 in all.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which layout variant was inflated. A view that reaches here without
      // one cannot be bound, so this fails fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached only for layouts this module does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This checks only the first view's tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layout here yields null on this path, even after its tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers need just one "not found"
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, because HashMap.get returns null for a missing key and unboxing null
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry; the result is passed back unchecked.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four dependency mappers added below. Each one covers the layouts
    // and ids of its own library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for local ids 0 through 30 with no gaps, used when converting ids back to strings. The
   * capacity of 31 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // As in the module constants, 0 maps to _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "aboutUsViewModel");
      sKeys.put(3, "alertModel");
      sKeys.put(4, "buyClassModel");
      sKeys.put(5, "changeIdViewModel");
      sKeys.put(6, "changePasswordViewModel");
      sKeys.put(7, "changePhoneViewModel");
      sKeys.put(8, "choosePicViewModel");
      sKeys.put(9, "classIntroViewModel");
      sKeys.put(10, "examH5ViewModel");
      sKeys.put(11, "faceNewViewModel");
      sKeys.put(12, "feedbackViewModel");
      sKeys.put(13, "h5ActivityViewModel");
      sKeys.put(14, "payResultViewModel");
      sKeys.put(15, "payViewModel");
      sKeys.put(16, "playSettingViewModel");
      sKeys.put(17, "recordViewModel");
      sKeys.put(18, "registerViewModel");
      sKeys.put(19, "searchClassModel");
      sKeys.put(20, "searchViewModel");
      sKeys.put(21, "shareItemViewModel");
      sKeys.put(22, "shareViewModel");
      sKeys.put(23, "statisticsViewModel");
      sKeys.put(24, "sweepCodeResultVm");
      sKeys.put(25, "systemSettingViewModel");
      sKeys.put(26, "topBarViewModel");
      sKeys.put(27, "userClassItemViewModel");
      sKeys.put(28, "userClassViewModel");
      sKeys.put(29, "userInfoViewModel");
      sKeys.put(30, "userViewModel");
    }
  }

  /**
   * Reverse of the root tags checked in getDataBinder: tag string to resource id. The keys must
   * stay identical to the literals compared there, or getLayoutId and getDataBinder will disagree
   * on a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // The "_0" suffix matches the single variant that getDataBinder accepts.
    }
  }
}
