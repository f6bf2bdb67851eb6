package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 直播间成员 as handed to LiveView.refreshMember.
 */
public class MemberID implements Serializable {
}
