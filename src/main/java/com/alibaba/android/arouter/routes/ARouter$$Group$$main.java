/*
 * Registers four activity routes in group main, covering guide, login, the main index and password
 * reset, into the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.ResetPasswordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes -1 and Integer.MIN_VALUE as the last two build arguments, the priority
    // and extra slots of RouteMeta.build.
    atlas.put("/main/Guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/guide", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/Index", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/index", "main", null, -1, Integer.MIN_VALUE));
    // Login is the only route here with a parameter map, declaring the toLastPage extra; the other
    // three pass null.
    atlas.put("/main/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/login", "main", new HashMap<String, Integer>() {{put("toLastPage", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/ResetPassword", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/main/resetpassword", "main", null, -1, Integer.MIN_VALUE));
  }
}
