/** Stand-in for the host app's event asking the live room to show the broadcast. */
package com.yy.mobile.plugin.main.events;

public class ShowChuanYunJianBroadcastEvent {
    public final String param;

    public ShowChuanYunJianBroadcastEvent(String param) {
        this.param = param;
    }
}
