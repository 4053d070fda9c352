package app.ui;

import ox.l_2;

/**
 * Passes each result given to a() unchanged to the handler.
 */
public final class SuccessCallbackWrapper implements xd.e_2 {
    public final nx.l_2 callback;

    public SuccessCallbackWrapper(TaskSuccessHandler handler) {
        this.callback = handler;
    }

    @Override
    public final void a(Object result) {
        nx.l_2 callback = this.callback;
        l_2.f("$tmp0", callback);
        callback.invoke(result);
    }
}
