/*
 * Registers the single route of the "StudyFragment" group, a fragment route to StudyFragment keyed
 * "/StudyFragment/Study". ARouter$$Root$$study names this class as that group's loader.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.study.fragment.StudyFragment;

import java.util.Map;

public class ARouter$$Group$$StudyFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter map is given, so the route declares no extras.
    atlas.put("/StudyFragment/Study", RouteMeta.build(RouteType.FRAGMENT, StudyFragment.class, "/studyfragment/study", "studyfragment", null, -1, Integer.MIN_VALUE));
  }
}
