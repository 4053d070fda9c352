// Stand-in for WebRTC's native engine (io.github.webrtc-sdk:android, org.webrtc), whose native
// library cannot load on the JVM. Only the members the project calls; plain Java doing the work
// the project relies on, with no media or network engine behind it.
package org.webrtc;

/** A video source fed by a capturer; it records whether its capturer is running. */
public class VideoSource {
    private final boolean isScreencast;
    private boolean capturing;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public boolean isScreencast() {
        return isScreencast;
    }

    public boolean isCapturing() {
        return capturing;
    }
}
