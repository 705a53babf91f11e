/** Stand-in for the host app's event: the server's message settings of a user (1 on, 0 off). */
package com.yymobile.core.msgsetting.event;

import java.util.Map;

public class UserMsgSettingRequestEvent {
    private final int taskId;
    private final long uid;
    private final int resCode;
    private final Map<String, Byte> msgSettings;

    public UserMsgSettingRequestEvent(int taskId, long uid, int resCode, Map<String, Byte> msgSettings) {
        this.taskId = taskId;
        this.uid = uid;
        this.resCode = resCode;
        this.msgSettings = msgSettings;
    }

    public int getTaskId() {
        return taskId;
    }

    public long getUid() {
        return uid;
    }

    public int getResCode() {
        return resCode;
    }

    public Map<String, Byte> getMsgSettings() {
        return msgSettings;
    }
}
