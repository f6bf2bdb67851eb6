/*
 * Registers the single route of the "LiveFragment" group, a fragment route to EvaluationFragment
 * keyed "/LiveFragment/Eva". ARouter$$Root$$live names this class as that group's loader.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.live.fragment.EvaluationFragment;

import java.util.Map;

public class ARouter$$Group$$LiveFragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, while the path stored in RouteMeta is lowercased.
    atlas.put("/LiveFragment/Eva", RouteMeta.build(RouteType.FRAGMENT, EvaluationFragment.class, "/livefragment/eva", "livefragment", null, -1, Integer.MIN_VALUE));
  }
}
