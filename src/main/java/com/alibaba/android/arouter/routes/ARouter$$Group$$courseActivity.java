/*
 * Registers the course play activity under "/courseActivity/coursePlay". Its parameter map
 * declares five extras, each paired with a type code: the course, chapter and section ids, the
 * course name and the page index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmemex.course.activity.CoursePlayActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$courseActivity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace map is an anonymous HashMap subclass. Its key names must match the extras
    // the activity reads, or those extras are not declared.
    atlas.put("/courseActivity/coursePlay", RouteMeta.build(RouteType.ACTIVITY, CoursePlayActivity.class, "/courseactivity/courseplay", "courseactivity", new HashMap<String, Integer>() {{put("KEY_COURSE_ID", 3); put("KEY_CHAPTER_ID", 3); put("KEY_SECTION_ID", 3); put("KEY_COURSE_NAME", 8); put("KEY_COURSE_PAGE_INDEX", 3); }}, -1, Integer.MIN_VALUE));
  }
}
