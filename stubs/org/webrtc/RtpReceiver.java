// Stand-in for WebRTC's native engine (io.github.webrtc-sdk:android, org.webrtc), whose native
// library cannot load on the JVM. Only the members the project calls; plain Java doing the work
// the project relies on, with no media or network engine behind it.
package org.webrtc;

/** Receives one remote track; only named in an observer callback the project ignores. */
public class RtpReceiver {
    RtpReceiver() {
    }
}
