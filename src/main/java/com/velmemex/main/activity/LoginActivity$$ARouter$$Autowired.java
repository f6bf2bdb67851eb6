/*
 * Fills LoginActivity's toLastPage from the intent's boolean extra "toLastPage" when ARouter
 * injects it; if the extra is absent, the field keeps its current value.
 */
package com.velmemex.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.toLastPage = substitute.getIntent().getBooleanExtra("toLastPage", substitute.toLastPage);
  }
}
