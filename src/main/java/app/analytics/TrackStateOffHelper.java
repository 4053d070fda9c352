/*
 * Sets a TrackChangeEvent builder's state to 0, the platform's TRACK_STATE_OFF.
 */
package app.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateOffHelper {
public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
    builder.setTrackState(0);
}
}
