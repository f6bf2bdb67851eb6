/*
 * Registers the "home" group's one route, an activity route from "/home/ActivityRegistration" to
 * ActivityRegistrationActivity. ARouter$$Root$$home maps the "home" group name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.home.activity.ActivityRegistrationActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the lowercased key.
    atlas.put("/home/ActivityRegistration", RouteMeta.build(RouteType.ACTIVITY, ActivityRegistrationActivity.class, "/home/activityregistration", "home", null, -1, Integer.MIN_VALUE));
  }
}
