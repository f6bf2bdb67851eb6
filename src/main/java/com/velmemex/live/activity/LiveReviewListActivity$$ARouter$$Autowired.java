/*
 * Used by ARouter's autowiring to copy the integer Intent extra named Type into the Type field of
 * LiveReviewListActivity.
 */
package com.velmemex.live.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveReviewListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveReviewListActivity substitute = (LiveReviewListActivity)target;
    // Passing the current Type as the default means a launch without that extra keeps the field's
    // initial value.
    substitute.Type = substitute.getIntent().getIntExtra("Type", substitute.Type);
  }
}
