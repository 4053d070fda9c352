package app.callback;

import ox.l_2;

/**
 * Holds no state, and both constructors give instances that behave the same.
 */
public final class RequestCallback implements qk.m_2, ic.q_2.a_2 {
    public RequestCallback(ia.b_2.a_2 eventTime, boolean flag) {
    }

    @Override
    public void d(Object obj) {
        l_2.f("updatedRequest", (hk.n_2) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((ia.b_2) obj).getClass();
    }

    public RequestCallback() {
    }
}
