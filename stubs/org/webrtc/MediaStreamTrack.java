// Stand-in for WebRTC's native engine (io.github.webrtc-sdk:android, org.webrtc), whose native
// library cannot load on the JVM. Only the members the project calls; plain Java doing the work
// the project relies on, with no media or network engine behind it.
package org.webrtc;

/** A local audio or video track: an id, a kind and an enabled flag (mute / camera off). */
public abstract class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public abstract String kind();

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /** Frees the native track; nothing is held here. */
    public void dispose() {
    }
}
