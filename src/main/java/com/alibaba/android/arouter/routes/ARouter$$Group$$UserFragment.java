/*
 * Adds two fragment routes, UserInfoFragment and UserFragment, to the route map passed to
 * loadInto, both in the lowercase group userfragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.user.fragment.UserFragment;
import com.velmemex.user.fragment.UserInfoFragment;

import java.util.Map;

public class ARouter$$Group$$UserFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries share one group, so both are added whenever this group loads; Map.put replaces
    // any entry already stored under the same key.
    atlas.put("/UserFragment/Info", RouteMeta.build(RouteType.FRAGMENT, UserInfoFragment.class, "/userfragment/info", "userfragment", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserFragment/Me", RouteMeta.build(RouteType.FRAGMENT, UserFragment.class, "/userfragment/me", "userfragment", null, -1, Integer.MIN_VALUE));
  }
}
