/*
 * Provides callbacks that do no work: one method only null-checks its cast argument and the other
 * only calls getClass on it.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCallback implements qk.m_2, ic.q_2.a_2 {
    public RequestCallback(ia.b_2.a_2 eventTime, boolean flag) {
    }

    @Override
    public void d(Object obj) {
        Intrinsics.checkNotNullParameter((hk.n_2) obj, "updatedRequest");
    }

    @Override
    public void invoke(Object obj) {
        ((ia.b_2) obj).getClass();
    }

    public RequestCallback() {
    }
}
