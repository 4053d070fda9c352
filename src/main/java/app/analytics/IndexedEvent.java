/*
 * No-op callback: the constructor ignores its arguments, and invoke only casts the argument to
 * AnalyticsListener.
 */
package app.analytics;

public final class IndexedEvent implements ic.q_2.a_2 {
public IndexedEvent(AnalyticsListener.EventTime eventTime, int index) {
}

@Override // ic.q_2.a_2
public final void invoke(Object obj) {
    ((AnalyticsListener) obj).getClass();
}
}
