package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "H5Url", "classId" and "className" extras into ClassIntroWithPlayerActivity. classId
 * keeps its value when the extra is absent.
 */
public class ClassIntroWithPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassIntroWithPlayerActivity substitute = (ClassIntroWithPlayerActivity)target;
    substitute.H5Url = substitute.getIntent().getStringExtra("H5Url");
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.className = substitute.getIntent().getStringExtra("className");
  }
}
