/*
 * Registers the three activity routes of the "live" group: the live list, the review list and the
 * player. The two list routes each declare one extra, "Type", with a type code. The play route
 * declares none. Stored paths are lowercased copies of the keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.live.activity.LiveListActivity;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.activity.LiveReviewListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/LiveList", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/live/livelist", "live", new HashMap<String, Integer>() {{put("Type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveReviewList", RouteMeta.build(RouteType.ACTIVITY, LiveReviewListActivity.class, "/live/livereviewlist", "live", new HashMap<String, Integer>() {{put("Type", 3); }}, -1, Integer.MIN_VALUE));
    // Targets LivePlayActivity2 with no parameter map.
    atlas.put("/live/play", RouteMeta.build(RouteType.ACTIVITY, LivePlayActivity2.class, "/live/play", "live", null, -1, Integer.MIN_VALUE));
  }
}
