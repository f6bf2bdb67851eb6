/*
 * Keeps the watched room's details in static fields, so there is one current room per process and
 * every caller sees the same values; setters overwrite, and only hostID can be read back here.
 */
package com.velmemex.live.entity;

/**
 * 当前直播间信息: the room being watched (host, room number, counts), shared by the player screen and LiveHelper.
 */
public class CurLiveInfo {
    /**
     * Null until setHostID runs; the counts start at 0.
     */
    private static String hostID;
    private static int roomNum;
    private static int members;
    private static int admires;
    private static int currentRequestCount;

    public static String getHostID() {
        return hostID;
    }

    public static void setHostID(String hostID) {
        CurLiveInfo.hostID = hostID;
    }

    public static void setRoomNum(int roomNum) {
        CurLiveInfo.roomNum = roomNum;
    }

    public static void setMembers(int members) {
        CurLiveInfo.members = members;
    }

    public static void setAdmires(int admires) {
        CurLiveInfo.admires = admires;
    }

    public static void setCurrentRequestCount(int currentRequestCount) {
        CurLiveInfo.currentRequestCount = currentRequestCount;
    }
}
