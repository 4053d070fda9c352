package app.callback;

import app.ui.ContextAction;

import ox.l_2;

/**
 * Adapts a ContextAction to Runnable and invokes it on every run.
 */
public final class RunnableInvoker implements Runnable {
    public final nx.a_2 callback;

    public RunnableInvoker(ContextAction contextAction) {
        this.callback = contextAction;
    }

    @Override
    public final void run() {
        nx.a_2 callback = this.callback;
        l_2.f("$tmp0", callback);
        callback.invoke();
    }
}
