// Stand-in for WebRTC's native engine (io.github.webrtc-sdk:android, org.webrtc), whose native
// library cannot load on the JVM. Only the members the project calls; plain Java doing the work
// the project relies on, with no media or network engine behind it.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A video track and the sinks (renderers) attached to it. */
public class VideoTrack extends MediaStreamTrack {
    final VideoSource source;
    private final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id, VideoSource source) {
        super(id);
        this.source = source;
    }

    @Override
    public String kind() {
        return "video";
    }

    public void addSink(VideoSink sink) {
        if (sink == null) throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
