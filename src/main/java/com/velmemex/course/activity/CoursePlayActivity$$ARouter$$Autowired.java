/*
 * Fills a CoursePlayActivity's course, chapter, section, name and page fields from the KEY_*
 * extras of its launching intent. Each field's current value is passed as the default, so a
 * missing extra leaves that field unchanged. The course name is read from the extras bundle, which
 * is checked for null first.
 */
package com.velmemex.course.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoursePlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoursePlayActivity substitute = (CoursePlayActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("KEY_COURSE_ID", substitute.courseId);
    substitute.chapterId = substitute.getIntent().getIntExtra("KEY_CHAPTER_ID", substitute.chapterId);
    substitute.sectionId = substitute.getIntent().getIntExtra("KEY_SECTION_ID", substitute.sectionId);
    substitute.courseName = substitute.getIntent().getExtras() == null ? substitute.courseName : substitute.getIntent().getExtras().getString("KEY_COURSE_NAME", substitute.courseName);
    substitute.pageIndex = substitute.getIntent().getIntExtra("KEY_COURSE_PAGE_INDEX", substitute.pageIndex);
  }
}
