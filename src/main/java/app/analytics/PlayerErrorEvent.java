/*
 * Captures the playback error at construction and forwards it unchanged to each listener's
 * onPlayerError. The eventTime argument is not kept.
 */
package app.analytics;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

public final class PlayerErrorEvent implements ic.q_2.a_2 {
public final PlaybackException error;

public PlayerErrorEvent(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
    this.error = error;
}

@Override // ic.q_2.a_2
public final void invoke(Object obj) {
    ((AnalyticsListener) obj).onPlayerError(this.error);
}
}
