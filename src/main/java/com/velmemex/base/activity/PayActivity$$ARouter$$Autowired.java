/*
 * Fills PayActivity's goodIds field from the launching Intent's "goodIds" string extra;
 * PayActivity.initWidget triggers this through ARouter.getInstance().inject(this) before it reads
 * goodIds.
 */
package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    substitute.goodIds = substitute.getIntent().getStringExtra("goodIds");
  }
}
