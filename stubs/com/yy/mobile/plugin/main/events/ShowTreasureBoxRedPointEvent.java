/** Stand-in for the host app's event showing or hiding the treasure-box red point. */
package com.yy.mobile.plugin.main.events;

public class ShowTreasureBoxRedPointEvent {
    public final String param;

    public ShowTreasureBoxRedPointEvent(String param) {
        this.param = param;
    }
}
