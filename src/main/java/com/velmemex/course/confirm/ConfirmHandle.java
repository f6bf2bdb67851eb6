/*
 * Keeps an ordered list of ConfirmObject entries for one Activity and passes playback progress to
 * them. Callers add objects and then call trigger with a section id and a position in seconds. The
 * scan stops at the first object for that section whose own trigger starts a check. Other methods
 * look up entries by section combined with trigger time, play index or check way, or by face-type
 * confirm way, and remove entries by section, by section and time, or by instance. Two helpers
 * convert a PopWindowStyle code into the older check-way value and the number of random checks.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinFaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinVideoRecordConfirmWay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfirmHandle {

    /**
     * 无弹窗 ：0
     */
    public static final int POP_STYLE_NONE = 0;
    /**
     * 2次随机弹窗 ：1
     */
    public static final int POP_STYLE_WINDOW_RANDOM_TWO_TIMES = 1;
    /**
     * 2次人脸识别 : 2
     */
    public static final int POP_STYLE_FACE_RANDOM_TWO_TIMES = 2;
    /**
     * 首次人脸识别 + 2次随机人脸识别 ：3
     */
    public static final int POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES = 3;
    /**
     * 首次人脸识别 ：4
     */
    public static final int POP_STYLE_FACE_FIRST = 4;
    /**
     * 1次人脸识别：5
     */
    public static final int POP_STYLE_FACE_RANDOM_ONE_TIME = 5;
    /**
     * 首次人脸识别 + 1次随机人脸识别 ：6
     */
    public static final int POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME = 6;
    /**
     * 首次弹窗 ：7
     */
    public static final int POP_STYLE_WINDOW_FIRST = 7;
    /**
     * 1次随机弹窗 ：8
     */
    public static final int POP_STYLE_WINDOW_RANDOM_ONE_TIME = 8;
    /**
     * 首次弹窗 + 1次随机弹窗 ：9
     */
    public static final int POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME = 9;
    /**
     * 首次弹窗 + 2次随机弹窗 ：10
     */
    public static final int POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES = 10;

    /**
     * Passed to each ConfirmObject.trigger so its confirm way can start other screens.
     */
    private final Activity activity;
    /**
     * Duplicates are allowed and insertion order decides which match lookups and trigger reach
     * first; getList exposes this same list.
     */
    private final List<ConfirmObject> list = new ArrayList<>();


    public ConfirmHandle(Activity activity) {
        this.activity = activity;
    }


    /**
     * 添加验证对象
     *
     * @param confirmObject 验证对象
     */
    public void addConfirmObject(ConfirmObject confirmObject) {
        // No duplicate check is made: if two objects share a section and trigger time,
        // hasConfirmObject returns the one added first.
        list.add(confirmObject);
    }


    public void removeConfirmObject(int sectionID) {
        // Removes through the iterator, because calling list.remove inside a for-each loop would
        // throw ConcurrentModificationException; every entry of the section is dropped.
        Iterator<ConfirmObject> iterator = list.iterator();
        while (iterator.hasNext()) {
            ConfirmObject confirmObject = iterator.next();
            if (sectionID == confirmObject.getSectionId()) {
                iterator.remove();
            }
        }
    }


    /**
     * Drops every entry whose section and trigger time both match; if nothing matches, the list is
     * left unchanged.
     */
    public void removeConfirmObject(int sectionID, int triggerTime) {
        Iterator<ConfirmObject> iterator = list.iterator();
        while (iterator.hasNext()) {
            ConfirmObject confirmObject = iterator.next();
            if (sectionID == confirmObject.getSectionId()) {
                if (triggerTime == confirmObject.getTriggerTime()) {
                    MPrinter.printE("找到了要删除的元素");
                    iterator.remove();
                }
            }
        }
    }


    public void removeConfirmObject(ConfirmObject confirmObject) {
        // ConfirmObject does not override equals here, so this removes only the first entry that
        // is the same instance.
        list.remove(confirmObject);
    }

    public void removeAll() {
        list.clear();
    }

    /**
     * 触发器
     *
     * @param sectionID 章节ID
     * @param position  触发器的触发时间 传递过来的参数必须是秒做单位
     * @param bundle    需要传递的参数
     * @return true 触发验证流程 false 没有触发验证流程
     */
    public boolean trigger(int sectionID, int position, Bundle bundle) {
        MPrinter.printI("当前播放进度: " + position);
        // Order matters here. For example, if section 5 has a -999 object added before a 120
        // object, then at position 120 the -999 object fires (special times ignore position until
        // their target is met), and true is returned before the 120 object is reached.
        for (ConfirmObject confirmObject : list) {
            if (sectionID == confirmObject.getSectionId()) {
                if (confirmObject.trigger(position, activity, bundle)) {
                    MPrinter.printI("当前的检测方式: " + confirmObject.getCheckWay());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断当前是否存在的确认对象
     *
     * @param sectionID   章节ID
     * @param triggerTime 验证时间 -999 首次验证 -99 在线验证
     * @return null 表示不存在
     */
    public ConfirmObject hasConfirmObject(int sectionID, int triggerTime) {
        // Returns the first match in insertion order, or null when none matches.
        ConfirmObject result = null;
        for (ConfirmObject confirmObject : list) {
            if (confirmObject.getSectionId() == sectionID && confirmObject.getTriggerTime() == triggerTime) {
                result = confirmObject;
                break;
            }
        }
        return result;
    }

    /**
     * 判断当前是否存在的确认对象
     * 时间段随机专属
     *
     * @param sectionID 章节ID
     * @param playIndex 验证Index
     * @return null 表示不存在
     */
    public ConfirmObject hasTimeRandomConfirmObject(int sectionID, int playIndex) {
        // playIndex is 0 for objects never given setPlayIndex, so searching for index 0 can also
        // match those objects.
        ConfirmObject result = null;
        for (ConfirmObject confirmObject : list) {
            if (confirmObject.getSectionId() == sectionID && confirmObject.getPlayIndex() == playIndex) {
                result = confirmObject;
                break;
            }
        }
        return result;
    }

    /**
     * 获取指定章节和确认方式的确认对象
     *
     * @param sectionID 章节ID
     * @param checkWay  确认方式
     * @return 空列表表示不存在
     */
    public List<ConfirmObject> hasConfirmObjectList(int sectionID, ConfirmObject.CHECK_WAY checkWay) {
        // Always returns a new list, never null; it is empty when nothing matches, and removing
        // from it does not touch the handle.
        List<ConfirmObject> confirmObjectList = new ArrayList<>();
        for (ConfirmObject confirmObject : list) {
            if (confirmObject.getSectionId() == sectionID && confirmObject.getCheckWay() == checkWay) {
                confirmObjectList.add(confirmObject);
            }
        }
        return confirmObjectList;
    }


    /**
     * 获取是人脸识别的验证对象
     *
     * @return List<ConfirmObject>
     */
    public List<ConfirmObject> hasFaceConfirmObjectList() {
        List<ConfirmObject> confirmObjectList = new ArrayList<>();
        for (ConfirmObject confirmObject : list) {
            // These are the same three way types that ConfirmObject.onActivityResult forwards
            // results to.
            if (confirmObject.getConfirmWay() instanceof FaceConfirmWay
                    || confirmObject.getConfirmWay() instanceof TianJinFaceConfirmWay
                    || confirmObject.getConfirmWay() instanceof TianJinVideoRecordConfirmWay) {
                confirmObjectList.add(confirmObject);
            }
        }
        return confirmObjectList;
    }

    public List<ConfirmObject> getList() {
        // Returns the live internal list, so changes made by the caller change what trigger and
        // the lookups see.
        return list;
    }

    /**
     * 将弹窗样式转换为老的 checkWay
     *
     * @param popWindowStyle 弹窗样式
     * @return -1 0 1
     */
    public int getOldConfirmCheckWay(int popWindowStyle) {
        // Face styles 2 to 6 map to 0 and window styles 1 and 7 to 10 map to 1; style 0 and
        // unknown codes give -1. For example, style 3 returns 0 and style 9 returns 1.
        switch (popWindowStyle) {
            case POP_STYLE_FACE_RANDOM_TWO_TIMES:
            case POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES:
            case POP_STYLE_FACE_FIRST:
            case POP_STYLE_FACE_RANDOM_ONE_TIME:
            case POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME:
                return 0;
            case POP_STYLE_WINDOW_RANDOM_TWO_TIMES:
            case POP_STYLE_WINDOW_FIRST:
            case POP_STYLE_WINDOW_RANDOM_ONE_TIME:
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME:
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES:
                return 1;
            case POP_STYLE_NONE:
                return -1;
            default:
        }
        return -1;
    }

    /**
     * 获取需要随机验证的 次数
     *
     * @param popWindowStyle 弹窗样式
     * @return 0 不需要随机验证 1, 1次 2， 2次
     */
    public int getOldNeedRandomConfirmTimes(int popWindowStyle) {
        // Counts only the random checks, not the first one. For example, 6 returns 1 and 10
        // returns 2, while 0, 4, 7 and unknown codes return 0.
        switch (popWindowStyle) {
            case POP_STYLE_FACE_RANDOM_ONE_TIME:
            case POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME:
            case POP_STYLE_WINDOW_RANDOM_ONE_TIME:
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME:
                return 1;
            case POP_STYLE_WINDOW_RANDOM_TWO_TIMES:
            case POP_STYLE_FACE_RANDOM_TWO_TIMES:
            case POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES:
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES:
                return 2;

            default:
        }
        return 0;
    }
}
