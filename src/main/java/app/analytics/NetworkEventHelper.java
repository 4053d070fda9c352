/*
 * Returns a fresh android.media.metrics NetworkEvent.Builder on each call.
 */
package app.analytics;

import android.media.metrics.NetworkEvent;

public final class NetworkEventHelper {
public static NetworkEvent.Builder newBuilder() {
    return new NetworkEvent.Builder();
}
}
