/*
 * Maps this module's Android data-binding layouts to their binding classes, and maps string tags
 * and numeric ids back to names. `getDataBinder` turns a layout resource id into a small local
 * index through `INTERNAL_LAYOUT_ID_LOOKUP`. It then checks the root view's tag against the
 * expected `"layout/<name>_0"` string and builds the matching `*BindingImpl`. `getLayoutId` goes
 * the other way, from such a tag to the resource id, using the lazily built `InnerLayoutIdLookup`.
 * `collectDependencies` names three other mappers so that layouts not handled here can be looked
 * up elsewhere.
 */
package com.velmemex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.ActivityClassIntroWithPlayerBindingImpl;
import com.velmemex.base.databinding.ActivityExamH5BindingImpl;
import com.velmemex.base.databinding.ActivityFaceRecognitionBindingImpl;
import com.velmemex.base.databinding.ActivityFaceRecordBindingImpl;
import com.velmemex.base.databinding.ActivityH5BindingImpl;
import com.velmemex.base.databinding.ActivityPayBindingImpl;
import com.velmemex.base.databinding.ActivityPayResultBindingImpl;
import com.velmemex.base.databinding.ActivitySearchBindingImpl;
import com.velmemex.base.databinding.CommonLiveRegisterBindingImpl;
import com.velmemex.base.databinding.CommonStudyRegisterBindingImpl;
import com.velmemex.base.databinding.CommonToLoginBindingImpl;
import com.velmemex.base.databinding.CommonToSignUpBindingImpl;
import com.velmemex.base.databinding.ItemBuyClassListBindingImpl;
import com.velmemex.base.databinding.ItemSearchClassListBindingImpl;
import com.velmemex.base.databinding.ItemShareOpenBindingImpl;
import com.velmemex.base.databinding.OpenShareWindowBindingImpl;
import com.velmemex.base.databinding.PhotoLabelBindingImpl;
import com.velmemex.base.databinding.TopBarViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup tables, so every instance behaves the same and needs no setup before
 * its methods are called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because `SparseIntArray.get` returns 0 for a missing key.
   * That keeps 0 free to mean "not one of this module's layouts" in `getDataBinder`.
   */
  private static final int LAYOUT_ACTIVITYCLASSINTROWITHPLAYER = 1;

  private static final int LAYOUT_ACTIVITYEXAMH5 = 2;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 3;

  private static final int LAYOUT_ACTIVITYFACERECORD = 4;

  private static final int LAYOUT_ACTIVITYH5 = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_COMMONLIVEREGISTER = 9;

  private static final int LAYOUT_COMMONSTUDYREGISTER = 10;

  private static final int LAYOUT_COMMONTOLOGIN = 11;

  private static final int LAYOUT_COMMONTOSIGNUP = 12;

  private static final int LAYOUT_ITEMBUYCLASSLIST = 13;

  private static final int LAYOUT_ITEMSEARCHCLASSLIST = 14;

  private static final int LAYOUT_ITEMSHAREOPEN = 15;

  private static final int LAYOUT_OPENSHAREWINDOW = 16;

  private static final int LAYOUT_PHOTOLABEL = 17;

  private static final int LAYOUT_TOPBARVIEW = 18;

  /**
   * The initial capacity of 18 matches the eighteen `LAYOUT_*` constants. Keys are `R.layout`
   * resource ids and values are the local indexes used by the switch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each resource id must map to a distinct index from 1 to 18. A duplicate or zero value would
    // send that layout to the wrong case, or to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_intro_with_player, LAYOUT_ACTIVITYCLASSINTROWITHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_h5, LAYOUT_ACTIVITYEXAMH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_record, LAYOUT_ACTIVITYFACERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_live_register, LAYOUT_COMMONLIVEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_study_register, LAYOUT_COMMONSTUDYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_to_login, LAYOUT_COMMONTOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_to_sign_up, LAYOUT_COMMONTOSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_class_list, LAYOUT_ITEMBUYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_class_list, LAYOUT_ITEMSEARCHCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_open, LAYOUT_ITEMSHAREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_share_window, LAYOUT_OPENSHAREWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_label, LAYOUT_PHOTOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_view, LAYOUT_TOPBARVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put here yields 0, so any foreign layout drops straight through to the
    // null return without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here. A null tag on such a
      // view is treated as a broken layout, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding only when the tag string matches exactly, and throws
      // otherwise. Any local index that is not a case label ends at the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSINTROWITHPLAYER: {
          // For example, `R.layout.activity_exam_h5` gives index 2, so the view's tag must equal
          // `"layout/activity_exam_h5_0"`. The same string is the key for that layout in
          // `InnerLayoutIdLookup`, and both places must change together.
          if("layout/activity_class_intro_with_player_0".equals(tag)) {
            return new ActivityClassIntroWithPlayerBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout
          // under the same id is easy to spot.
          throw new IllegalArgumentException("The tag for activity_class_intro_with_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMH5: {
          if("layout/activity_exam_h5_0".equals(tag)) {
            return new ActivityExamH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECOGNITION: {
          if("layout/activity_face_recognition_0".equals(tag)) {
            return new ActivityFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECORD: {
          if("layout/activity_face_record_0".equals(tag)) {
            return new ActivityFaceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLIVEREGISTER: {
          if("layout/common_live_register_0".equals(tag)) {
            return new CommonLiveRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_live_register is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSTUDYREGISTER: {
          if("layout/common_study_register_0".equals(tag)) {
            return new CommonStudyRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_study_register is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOLOGIN: {
          if("layout/common_to_login_0".equals(tag)) {
            return new CommonToLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_to_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOSIGNUP: {
          if("layout/common_to_sign_up_0".equals(tag)) {
            return new CommonToSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_to_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCLASSLIST: {
          if("layout/item_buy_class_list_0".equals(tag)) {
            return new ItemBuyClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCLASSLIST: {
          if("layout/item_search_class_list_0".equals(tag)) {
            return new ItemSearchClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREOPEN: {
          if("layout/item_share_open_0".equals(tag)) {
            return new ItemShareOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_open is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENSHAREWINDOW: {
          if("layout/open_share_window_0".equals(tag)) {
            return new OpenShareWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_share_window is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLABEL: {
          if("layout/photo_label_0".equals(tag)) {
            return new PhotoLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_label is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEW: {
          if("layout/top_bar_view_0".equals(tag)) {
            return new TopBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the data-binding runtime that this mapper does not handle the layout. It
    // can then try the mappers from `collectDependencies`.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is never read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Shares the same rules as the single-view overload: an unknown layout skips the tag check,
    // and a known layout whose first view has no tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views. Once the tag check passes, the result
    // is null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag. Callers therefore cannot
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The first access to `InnerLayoutIdLookup.sKeys` triggers that class's static initializer.
    // The map is built on the first call here, not when this class loads. `HashMap.get` returns
    // null for an unknown tag, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for any id outside 0 to 15, so callers receive null rather
    // than an exception for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call returns a new list and
    // new mapper instances, so callers may keep or change the list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps numeric binding-variable ids to their names for `convertBrIdToString`. The ids run from 0
   * to 15 with no gaps, which matches the capacity of 16.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is `"_all"`, the entry that stands for every variable at once rather than a single
      // named one.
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
   * Maps root-view tags back to layout resource ids, the reverse of the tag checks in
   * `getDataBinder`. Putting it in a nested class delays building the map until `getLayoutId`
   * first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Every key follows the `"layout/<layout name>_0"` pattern. For example,
      // `getLayoutId("layout/activity_pay_0")` returns `R.layout.activity_pay`, which
      // `getDataBinder` then turns into index 6 and `ActivityPayBindingImpl`.
      sKeys.put("layout/activity_class_intro_with_player_0", R.layout.activity_class_intro_with_player);
      sKeys.put("layout/activity_exam_h5_0", R.layout.activity_exam_h5);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_record_0", R.layout.activity_face_record);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/common_live_register_0", R.layout.common_live_register);
      sKeys.put("layout/common_study_register_0", R.layout.common_study_register);
      sKeys.put("layout/common_to_login_0", R.layout.common_to_login);
      sKeys.put("layout/common_to_sign_up_0", R.layout.common_to_sign_up);
      sKeys.put("layout/item_buy_class_list_0", R.layout.item_buy_class_list);
      sKeys.put("layout/item_search_class_list_0", R.layout.item_search_class_list);
      sKeys.put("layout/item_share_open_0", R.layout.item_share_open);
      sKeys.put("layout/open_share_window_0", R.layout.open_share_window);
      sKeys.put("layout/photo_label_0", R.layout.photo_label);
      // The map holds eighteen entries, one per `LAYOUT_*` constant. A layout added to
      // `INTERNAL_LAYOUT_ID_LOOKUP` without a key here would bind, but `getLayoutId` would return
      // 0 for its tag.
      sKeys.put("layout/top_bar_view_0", R.layout.top_bar_view);
    }
  }
}
