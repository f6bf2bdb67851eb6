/*
 * Registers the "exam" group's one route, an activity route from "/exam/ExamBank" to
 * ExamBankActivity. ARouter$$Root$$exam maps the group name here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.exam.activity.ExamBankActivity;

import java.util.Map;

public class ARouter$$Group$$exam implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passes null as the parameter map, so no extras are declared.
    atlas.put("/exam/ExamBank", RouteMeta.build(RouteType.ACTIVITY, ExamBankActivity.class, "/exam/exambank", "exam", null, -1, Integer.MIN_VALUE));
  }
}
