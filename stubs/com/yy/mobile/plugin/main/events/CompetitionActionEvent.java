/** Stand-in for the host app's event giving the live room a game-competition action. */
package com.yy.mobile.plugin.main.events;

public class CompetitionActionEvent {
    public final String param;

    public CompetitionActionEvent(String param) {
        this.param = param;
    }
}
