/** Stand-in for the host app's media core: remembers whether channel voice is played and whether the local mic is open. */
package com.yymobile.core.media;

public class MediaCore {
    private boolean voiceEnabled = true;
    private boolean micEnabled;

    public void setVoiceEnabled(boolean enabled) {
        voiceEnabled = enabled;
    }

    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }

    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }
}
