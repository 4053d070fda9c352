/*
 * Stores eventTime, reason and positionMs and discards durationMs. invoke passes them to
 * onDroppedVideoFrames, where reason fills the droppedFrames slot and positionMs fills elapsedMs.
 */
package app.analytics;

public final class PositionDiscontinuityEvent implements ic.q_2.a_2 {
public final AnalyticsListener.EventTime eventTime;
public final int reason;
public final long positionMs;

public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime, int reason, long positionMs, long durationMs) {
    this.eventTime = eventTime;
    this.reason = reason;
    this.positionMs = positionMs;
}

@Override // ic.q_2.a_2
public final void invoke(Object obj) {
    ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.reason, this.positionMs);
}
}
