package com.velmemex.educationapp.jpush;

import java.io.Serializable;

/**
 * The extras JSON of a push notification.
 */
public class JPushResponse implements Serializable {
    /**
     * TrainingInstitutionId : 0
     * MessageType : 1 remind, 2 live, 3 system, 4 live appointment
     * MessageId : 0
     * ObjectName : string (for a live push, the LiveCourseModel JSON)
     */

    private int TrainingInstitutionId;
    private int MessageType;
    private int MessageId;
    private String ObjectName;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public int getMessageType() {
        return MessageType;
    }

    public int getMessageId() {
        return MessageId;
    }

    public String getObjectName() {
        return ObjectName;
    }
}
