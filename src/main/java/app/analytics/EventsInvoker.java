/*
 * Bridges a batch of event flags to AnalyticsListener.onEvents, pairing them with the collector's
 * eventTimes and the stored player.
 */
package app.analytics;

public final class EventsInvoker implements ic.q_2.b_2 {
public final AnalyticsEventCollector holder;
public final com.google.android.exoplayer2.w_2 player;

public EventsInvoker(AnalyticsEventCollector holder, com.google.android.exoplayer2.w_2 player) {
    this.holder = holder;
    this.player = player;
}

@Override // ic.q_2.b_2
public final void a(Object obj, ic.m_2 eventFlags) {
    AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    // A new Events is built on each call, so it fails with NullPointerException if
    // holder.eventTimes lacks any flagged event.
    analyticsListener.onEvents(this.player, new AnalyticsListener.Events(eventFlags, this.holder.eventTimes));
}
}
