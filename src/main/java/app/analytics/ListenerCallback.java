/*
 * No-op callback: the constructor ignores eventTime, and invoke only casts its argument to
 * AnalyticsListener.
 */
package app.analytics;

public final class ListenerCallback implements ic.q_2.a_2 {
public Object target;

public ListenerCallback(AnalyticsListener.EventTime eventTime) {
}

@Override // ic.q_2.a_2
public final void invoke(Object obj) {
    ((AnalyticsListener) obj).getClass();
}
}
