package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 校区状态: whether the campus (institution) of the class is still in service.
 */
public class PassStateEntity implements Serializable {
    private boolean Valid;

    public boolean isValid() {
        return Valid;
    }
}
