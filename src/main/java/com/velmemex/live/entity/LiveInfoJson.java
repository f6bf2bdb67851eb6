package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * 直播间信息 as handed to LiveView.quiteRoomComplete.
 */
public class LiveInfoJson implements Serializable {
}
