/*
 * Registers the HomeFragment fragment under one path key in the route map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.home.fragment.HomeFragment;

import java.util.Map;

public class ARouter$$Group$$HomeFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case while the stored path and group are lowercase; the null parameter
    // map means this route declares no typed extras.
    atlas.put("/HomeFragment/Home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/homefragment/home", "homefragment", null, -1, Integer.MIN_VALUE));
  }
}
