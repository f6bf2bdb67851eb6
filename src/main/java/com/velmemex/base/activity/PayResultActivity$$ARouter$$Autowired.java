package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "orderNum", "goodId" and "goodName" extras into PayResultActivity. goodId keeps its
 * value when the extra is absent.
 */
public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.orderNum = substitute.getIntent().getStringExtra("orderNum");
    substitute.goodId = substitute.getIntent().getIntExtra("goodId", substitute.goodId);
    substitute.goodName = substitute.getIntent().getStringExtra("goodName");
  }
}
