/*
 * Registers the SweepCodeActivity activity under one key in group user, with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.user.activity.SweepCodeActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps SweepCode in mixed case, while the path stored in the metadata is all
    // lowercase.
    atlas.put("/user/SweepCode", RouteMeta.build(RouteType.ACTIVITY, SweepCodeActivity.class, "/user/sweepcode", "user", null, -1, Integer.MIN_VALUE));
  }
}
