/*
 * Fills the route map with five activity routes in group base, each carrying a map from extra
 * names to integer type codes that the route metadata stores with its destination class. Each
 * loadInto call builds fresh parameter maps through anonymous HashMap subclasses.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.base.activity.ClassIntroWithPlayerActivity;
import com.velmemex.base.activity.ExamH5Activity;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.activity.PayActivity;
import com.velmemex.base.activity.PayResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap is an anonymous subclass instance filled in its instance
    // initializer, so every call allocates new parameter maps.
    atlas.put("/base/BuyClass", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/base/buyclass", "base", new HashMap<String, Integer>() {{put("goodIds", 8); }}, -1, Integer.MIN_VALUE));
    // ClassIntro declares three extras; H5Url shares its code with className, while classId uses a
    // different one, matching the code H5Extra gets on the H5 route.
    atlas.put("/base/ClassIntro", RouteMeta.build(RouteType.ACTIVITY, ClassIntroWithPlayerActivity.class, "/base/classintro", "base", new HashMap<String, Integer>() {{put("H5Url", 8); put("classId", 3); put("className", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/ExamH5", RouteMeta.build(RouteType.ACTIVITY, ExamH5Activity.class, "/base/examh5", "base", new HashMap<String, Integer>() {{put("H5Url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/H5", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/base/h5", "base", new HashMap<String, Integer>() {{put("H5Url", 8); put("H5Extra", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/PayResult", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/base/payresult", "base", new HashMap<String, Integer>() {{put("goodName", 8); put("orderNum", 8); put("goodId", 3); }}, -1, Integer.MIN_VALUE));
  }
}
