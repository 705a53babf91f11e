/** Stand-in for the host app's store action: keep a message setting in the store. */
package com.yymobile.core.msgsetting.action;

public class SyncSettingAction {
    private final String key;
    private final boolean value;

    public SyncSettingAction(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean getValue() {
        return value;
    }
}
