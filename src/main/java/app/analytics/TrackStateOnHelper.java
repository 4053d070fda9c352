/*
 * Sets a TrackChangeEvent builder's state to 1, the platform's TRACK_STATE_ON.
 */
package app.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateOnHelper {
public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
    builder.setTrackState(1);
}
}
