/*
 * Builds the generated binding object for each of this module's fifteen layouts from an inflated
 * view, and answers the reverse lookups that a data-binding runtime needs: from layout tag to
 * layout resource id, and from variable id to variable name. A layout resource id is first turned
 * into a private index from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index then
 * checks the view's tag and constructs the matching BindingImpl. Layouts this module does not know
 * yield null, and collectDependencies names the mappers of the libraries and modules this one
 * builds on. All tables are static, filled once in static initializers, and nothing here alters
 * them afterwards.
 */
package com.velmemex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.databinding.ActivityRegistrationLayoutBindingImpl;
import com.velmemex.home.databinding.FragmentHdsxAuditionLayoutBindingImpl;
import com.velmemex.home.databinding.FragmentHomeBindingImpl;
import com.velmemex.home.databinding.ItemFzActivityRegistrationClassBindingImpl;
import com.velmemex.home.databinding.ItemFzCategoryHotClassBindingImpl;
import com.velmemex.home.databinding.ItemFzHotClassBindingImpl;
import com.velmemex.home.databinding.ItemHdsxHotClassBindingImpl;
import com.velmemex.home.databinding.ItemHomeCategoryBindingImpl;
import com.velmemex.home.databinding.ItemHomeIndustryNameBindingImpl;
import com.velmemex.home.databinding.ItemHomeNotificationBindingImpl;
import com.velmemex.home.databinding.ItemHomeRecommendClassBindingImpl;
import com.velmemex.home.databinding.ItemHotClassBindingImpl;
import com.velmemex.home.databinding.ItemLiveCourseBindingImpl;
import com.velmemex.home.databinding.ItemLiveCourseOrderBindingImpl;
import com.velmemex.home.databinding.ItemMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every method reads only the static tables below, so separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout indices start at 1 on purpose: SparseIntArray.get returns 0 for a missing key,
   * so 0 must stay free to mean that a layout id belongs to no layout of this module.
   */
  private static final int LAYOUT_ACTIVITYREGISTRATIONLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTHDSXAUDITIONLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_ITEMFZACTIVITYREGISTRATIONCLASS = 4;

  private static final int LAYOUT_ITEMFZCATEGORYHOTCLASS = 5;

  private static final int LAYOUT_ITEMFZHOTCLASS = 6;

  private static final int LAYOUT_ITEMHDSXHOTCLASS = 7;

  private static final int LAYOUT_ITEMHOMECATEGORY = 8;

  private static final int LAYOUT_ITEMHOMEINDUSTRYNAME = 9;

  private static final int LAYOUT_ITEMHOMENOTIFICATION = 10;

  private static final int LAYOUT_ITEMHOMERECOMMENDCLASS = 11;

  private static final int LAYOUT_ITEMHOTCLASS = 12;

  private static final int LAYOUT_ITEMLIVECOURSE = 13;

  private static final int LAYOUT_ITEMLIVECOURSEORDER = 14;

  private static final int LAYOUT_ITEMMENU = 15;

  /**
   * Keyed by R.layout resource id and valued by the private index; sized for exactly the fifteen
   * layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout takes three matching edits: a constant and a put here, a case in the
    // single-view getDataBinder switch, and a tag entry in InnerLayoutIdLookup. If the put is
    // missing, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_layout, LAYOUT_ACTIVITYREGISTRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hdsx_audition_layout, LAYOUT_FRAGMENTHDSXAUDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fz_activity_registration_class, LAYOUT_ITEMFZACTIVITYREGISTRATIONCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fz_category_hot_class, LAYOUT_ITEMFZCATEGORYHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fz_hot_class, LAYOUT_ITEMFZHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hdsx_hot_class, LAYOUT_ITEMHDSXHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_industry_name, LAYOUT_ITEMHOMEINDUSTRYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notification, LAYOUT_ITEMHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_class, LAYOUT_ITEMHOMERECOMMENDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_class, LAYOUT_ITEMHOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_course, LAYOUT_ITEMLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_course_order, LAYOUT_ITEMLIVECOURSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_home this yields 3 and the FragmentHomeBindingImpl case runs;
    // for a layout of another module it yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so a view from an
      // unknown layout returns null even without a tag, while a known layout with no tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREGISTRATIONLAYOUT: {
          // The tag must equal the string layout/<name>_0 exactly; any other value, such as a tag
          // set by app code on the root view, throws IllegalArgumentException quoting what was
          // received.
          if("layout/activity_registration_layout_0".equals(tag)) {
            return new ActivityRegistrationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHDSXAUDITIONLAYOUT: {
          if("layout/fragment_hdsx_audition_layout_0".equals(tag)) {
            return new FragmentHdsxAuditionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hdsx_audition_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFZACTIVITYREGISTRATIONCLASS: {
          if("layout/item_fz_activity_registration_class_0".equals(tag)) {
            return new ItemFzActivityRegistrationClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fz_activity_registration_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFZCATEGORYHOTCLASS: {
          if("layout/item_fz_category_hot_class_0".equals(tag)) {
            return new ItemFzCategoryHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fz_category_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFZHOTCLASS: {
          if("layout/item_fz_hot_class_0".equals(tag)) {
            return new ItemFzHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fz_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHDSXHOTCLASS: {
          if("layout/item_hdsx_hot_class_0".equals(tag)) {
            return new ItemHdsxHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hdsx_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEINDUSTRYNAME: {
          if("layout/item_home_industry_name_0".equals(tag)) {
            return new ItemHomeIndustryNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_industry_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTIFICATION: {
          if("layout/item_home_notification_0".equals(tag)) {
            return new ItemHomeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDCLASS: {
          if("layout/item_home_recommend_class_0".equals(tag)) {
            return new ItemHomeRecommendClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCLASS: {
          if("layout/item_hot_class_0".equals(tag)) {
            return new ItemHotClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECOURSE: {
          if("layout/item_live_course_0".equals(tag)) {
            return new ItemLiveCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECOURSEORDER: {
          if("layout/item_live_course_order_0".equals(tag)) {
            return new ItemLiveCourseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_course_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout, which leaves it to
    // another mapper.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; it reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view this method still
      // returns null; its only outcomes are null or the missing-tag RuntimeException.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps a tag string to its R.layout id, for example
   * layout/item_menu_0 to R.layout.item_menu.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, so this check prevents an unboxing
    // NullPointerException and maps unknown tags to 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, which numbers variable names on its own scale: here 2 gives
   * buyClassModel, although BR.buyClassModel is 5. Ids outside 0 to 28 return null, since
   * SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding the androidx base adapters mapper and the mappers
   * of three other packages this module builds on, so their layouts and variables can be resolved
   * too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the Java runtime fills this table only when convertBrIdToString
   * first touches it, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Put order does not matter, because SparseArray keeps its keys sorted, so putting 1 before
      // 0 changes nothing. The 29 names run from 0 to 28 in the same sorted order as BR, but with
      // their own numbers.
      sKeys.put(1, "ACTION");
      sKeys.put(0, "_all");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "category");
      sKeys.put(4, "categoryItem");
      sKeys.put(5, "classIntroViewModel");
      sKeys.put(6, "examH5ViewModel");
      sKeys.put(7, "faceNewViewModel");
      sKeys.put(8, "h5ActivityViewModel");
      sKeys.put(9, "homeViewModel");
      sKeys.put(10, "itemClickListener");
      sKeys.put(11, "label");
      sKeys.put(12, "listener");
      sKeys.put(13, "liveCourseModel");
      sKeys.put(14, "payResultViewModel");
      sKeys.put(15, "payViewModel");
      sKeys.put(16, "recommend");
      sKeys.put(17, "recommendCategoryViewModel");
      sKeys.put(18, "recommendItemViewModel");
      sKeys.put(19, "recommendViewModel");
      sKeys.put(20, "recordViewModel");
      sKeys.put(21, "registerViewModel");
      sKeys.put(22, "searchClassModel");
      sKeys.put(23, "searchViewModel");
      sKeys.put(24, "selected");
      sKeys.put(25, "shareItemViewModel");
      sKeys.put(26, "shareViewModel");
      sKeys.put(27, "topBarViewModel");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Also a lazily initialised holder. Its fifteen keys are the same strings that getDataBinder
   * compares against, so they must stay in step with those checks and with
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_registration_layout_0", com.velmemex.home.R.layout.activity_registration_layout);
      sKeys.put("layout/fragment_hdsx_audition_layout_0", com.velmemex.home.R.layout.fragment_hdsx_audition_layout);
      sKeys.put("layout/fragment_home_0", com.velmemex.home.R.layout.fragment_home);
      sKeys.put("layout/item_fz_activity_registration_class_0", com.velmemex.home.R.layout.item_fz_activity_registration_class);
      sKeys.put("layout/item_fz_category_hot_class_0", com.velmemex.home.R.layout.item_fz_category_hot_class);
      sKeys.put("layout/item_fz_hot_class_0", com.velmemex.home.R.layout.item_fz_hot_class);
      sKeys.put("layout/item_hdsx_hot_class_0", com.velmemex.home.R.layout.item_hdsx_hot_class);
      sKeys.put("layout/item_home_category_0", com.velmemex.home.R.layout.item_home_category);
      sKeys.put("layout/item_home_industry_name_0", com.velmemex.home.R.layout.item_home_industry_name);
      sKeys.put("layout/item_home_notification_0", com.velmemex.home.R.layout.item_home_notification);
      sKeys.put("layout/item_home_recommend_class_0", com.velmemex.home.R.layout.item_home_recommend_class);
      sKeys.put("layout/item_hot_class_0", com.velmemex.home.R.layout.item_hot_class);
      sKeys.put("layout/item_live_course_0", com.velmemex.home.R.layout.item_live_course);
      sKeys.put("layout/item_live_course_order_0", com.velmemex.home.R.layout.item_live_course_order);
      sKeys.put("layout/item_menu_0", com.velmemex.home.R.layout.item_menu);
    }
  }
}
