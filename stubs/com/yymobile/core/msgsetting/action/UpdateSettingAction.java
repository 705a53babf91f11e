/** Stand-in for the host app's store action: send a message setting to the server. */
package com.yymobile.core.msgsetting.action;

public class UpdateSettingAction {
    private final int taskId;
    private final String key;
    private final boolean value;

    public UpdateSettingAction(int taskId, String key, boolean value) {
        this.taskId = taskId;
        this.key = key;
        this.value = value;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getKey() {
        return key;
    }

    public boolean getValue() {
        return value;
    }
}
