/** Stand-in for the host app's store action: read a message setting. */
package com.yymobile.core.msgsetting.action;

public class QuerySettingAction {
    private final String key;

    public QuerySettingAction(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
