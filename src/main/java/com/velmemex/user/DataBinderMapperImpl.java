/*
 * Resolves layout ids and root-view tags to binding objects for fifteen layouts, and names four
 * further mappers for everything else. getDataBinder turns a layout id into a local index from 1
 * to 15 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the matching
 * "layout/<name>_0" tag, and constructs that layout's BindingImpl. getLayoutId goes the other way,
 * from a tag string to a layout id through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. All three tables are static maps filled once in static initializers
 * and only read afterward, and the tag strings must agree between the switch and
 * InnerLayoutIdLookup.
 */
package com.velmemex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.databinding.AboutUsFragmentBindingImpl;
import com.velmemex.user.databinding.ActivitySweepCodeAlertBindingImpl;
import com.velmemex.user.databinding.ActivitySweepCodeResultBindingImpl;
import com.velmemex.user.databinding.ChangeIdFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePasswordFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePhoneFragmentBindingImpl;
import com.velmemex.user.databinding.ChoosePicFragmentBindingImpl;
import com.velmemex.user.databinding.FeedbackFragmentBindingImpl;
import com.velmemex.user.databinding.FragmentUserBindingImpl;
import com.velmemex.user.databinding.PlaySettingFragmentBindingImpl;
import com.velmemex.user.databinding.StudyStatisticsFragmentBindingImpl;
import com.velmemex.user.databinding.SystemSettingFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassItemLayoutBindingImpl;
import com.velmemex.user.databinding.UserInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the five DataBinderMapper lookups and holds no instance state, so every instance
 * answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run 1 to 15 with no gaps and none is 0, because INTERNAL_LAYOUT_ID_LOOKUP.get
   * answers 0 for a layout it does not hold and getDataBinder reads 0 as not handled here.
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYSWEEPCODEALERT = 2;

  private static final int LAYOUT_ACTIVITYSWEEPCODERESULT = 3;

  private static final int LAYOUT_CHANGEIDFRAGMENT = 4;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 5;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 6;

  private static final int LAYOUT_CHOOSEPICFRAGMENT = 7;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 8;

  private static final int LAYOUT_FRAGMENTUSER = 9;

  private static final int LAYOUT_PLAYSETTINGFRAGMENT = 10;

  private static final int LAYOUT_STUDYSTATISTICSFRAGMENT = 11;

  private static final int LAYOUT_SYSTEMSETTINGFRAGMENT = 12;

  private static final int LAYOUT_USERCLASSFRAGMENT = 13;

  private static final int LAYOUT_USERCLASSITEMLAYOUT = 14;

  private static final int LAYOUT_USERINFOFRAGMENT = 15;

  /**
   * Keys are R.layout values and values are the local indexes above; the capacity of 15 equals the
   * number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs one layout with its index; a layout added here also needs a case in
    // getDataBinder and a tag in InnerLayoutIdLookup, or it will be found here but fall out of the
    // switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_alert, LAYOUT_ACTIVITYSWEEPCODEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_result, LAYOUT_ACTIVITYSWEEPCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_id_fragment, LAYOUT_CHANGEIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_fragment, LAYOUT_CHANGEPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pic_fragment, LAYOUT_CHOOSEPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_setting_fragment, LAYOUT_PLAYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_statistics_fragment, LAYOUT_STUDYSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setting_fragment, LAYOUT_SYSTEMSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_fragment, LAYOUT_USERCLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_item_layout, LAYOUT_USERCLASSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts are never
      // inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view fails here, before the switch, so this one
        // null check covers all fifteen cases.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws otherwise. For example, layoutId
      // R.layout.feedback_fragment maps to index 8, which requires the tag
      // "layout/feedback_fragment_0"; a view tagged for any other layout raises
      // IllegalArgumentException naming the received tag instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and ends in the IllegalArgumentException below rather than a ClassCastException.
          if ("layout/about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODEALERT: {
          if ("layout/activity_sweep_code_alert_0".equals(tag)) {
            return new ActivitySweepCodeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODERESULT: {
          if ("layout/activity_sweep_code_result_0".equals(tag)) {
            return new ActivitySweepCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEIDFRAGMENT: {
          if ("layout/change_id_fragment_0".equals(tag)) {
            return new ChangeIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEFRAGMENT: {
          if ("layout/change_phone_fragment_0".equals(tag)) {
            return new ChangePhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPICFRAGMENT: {
          if ("layout/choose_pic_fragment_0".equals(tag)) {
            return new ChoosePicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_pic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if ("layout/feedback_fragment_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYSETTINGFRAGMENT: {
          if ("layout/play_setting_fragment_0".equals(tag)) {
            return new PlaySettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYSTATISTICSFRAGMENT: {
          if ("layout/study_statistics_fragment_0".equals(tag)) {
            return new StudyStatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMSETTINGFRAGMENT: {
          if ("layout/system_setting_fragment_0".equals(tag)) {
            return new SystemSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCLASSFRAGMENT: {
          if ("layout/user_class_fragment_0".equals(tag)) {
            return new UserClassFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_class_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCLASSITEMLAYOUT: {
          if ("layout/user_class_item_layout_0".equals(tag)) {
            return new UserClassItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_class_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENT: {
          if ("layout/user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for index 0, since all fifteen cases either return a binding or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload checks only that the first view has a tag, throwing when it
    // is null; in every case it then returns null and builds no binding from the array.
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
    // A null tag returns 0, the same answer as a tag this module does not know.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which becomes 0; a known one unboxes to its
    // layout id, so "layout/fragment_user_0" returns R.layout.fragment_user.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 30 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added; a fresh list is built on each call, ordered with the
    // androidx.databinding baseAdapters mapper first, then those of com.velmemex.base,
    // com.velmemex.res and me.goldze.mvvmhabit.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM runs its static block on the first read of sKeys, so the table is
   * filled by the first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Ids 0 to 30 with no gaps: _all at 0, ACTION at 1, then the other names in character order.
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
   * Like InnerBrLookup, filled only when getLayoutId first reads sKeys, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys are the same tag strings the switch in getDataBinder compares against, each mapped to
      // its R.layout value; a tag spelled differently here would make getLayoutId return 0 for a
      // view getDataBinder still accepts.
      sKeys.put("layout/about_us_fragment_0", com.velmemex.user.R.layout.about_us_fragment);
      sKeys.put("layout/activity_sweep_code_alert_0", com.velmemex.user.R.layout.activity_sweep_code_alert);
      sKeys.put("layout/activity_sweep_code_result_0", com.velmemex.user.R.layout.activity_sweep_code_result);
      sKeys.put("layout/change_id_fragment_0", com.velmemex.user.R.layout.change_id_fragment);
      sKeys.put("layout/change_password_fragment_0", com.velmemex.user.R.layout.change_password_fragment);
      sKeys.put("layout/change_phone_fragment_0", com.velmemex.user.R.layout.change_phone_fragment);
      sKeys.put("layout/choose_pic_fragment_0", com.velmemex.user.R.layout.choose_pic_fragment);
      sKeys.put("layout/feedback_fragment_0", com.velmemex.user.R.layout.feedback_fragment);
      sKeys.put("layout/fragment_user_0", com.velmemex.user.R.layout.fragment_user);
      sKeys.put("layout/play_setting_fragment_0", com.velmemex.user.R.layout.play_setting_fragment);
      sKeys.put("layout/study_statistics_fragment_0", com.velmemex.user.R.layout.study_statistics_fragment);
      sKeys.put("layout/system_setting_fragment_0", com.velmemex.user.R.layout.system_setting_fragment);
      sKeys.put("layout/user_class_fragment_0", com.velmemex.user.R.layout.user_class_fragment);
      sKeys.put("layout/user_class_item_layout_0", com.velmemex.user.R.layout.user_class_item_layout);
      sKeys.put("layout/user_info_fragment_0", com.velmemex.user.R.layout.user_info_fragment);
    }
  }
}
