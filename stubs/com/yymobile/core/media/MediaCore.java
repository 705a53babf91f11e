/** Stand-in for the host app's media core: remembers whether channel voice is played. */
package com.yymobile.core.media;

public class MediaCore {
    private boolean voiceEnabled = true;

    public void setVoiceEnabled(boolean enabled) {
        voiceEnabled = enabled;
    }

    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }
}
