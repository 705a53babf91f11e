/** Stand-in for the host app's live room state: whether the user is in a live room. */
package com.yy.live.basic;

public final class LiveRoomState {
    public static volatile boolean isInLiveRoom;
    /** The room's video mode and its auxiliary video view's frame, set by the live room. */
    public static volatile int videoMode;
    public static final android.graphics.Rect auxiliaryVideoViewFrame = new android.graphics.Rect();

    private LiveRoomState() {
    }
}
