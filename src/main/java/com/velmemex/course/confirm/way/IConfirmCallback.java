package com.velmemex.course.confirm.way;

import com.velmemex.course.confirm.BaseConfirmAction;

/**
 * Result of one identity check; the int is the video type of the check (ConfirmObject.TAG_*).
 */
public interface IConfirmCallback extends BaseConfirmAction.IConfirmAction {
}
