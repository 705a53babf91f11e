/** Stand-in for the host app's event asking the live room to play an animation. */
package com.yy.mobile.plugin.main.events;

public class PlayAnimationEvent {
    public final String param;

    public PlayAnimationEvent(String param) {
        this.param = param;
    }
}
