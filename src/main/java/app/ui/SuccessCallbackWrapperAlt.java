package app.ui;

import ox.l_2;

/**
 * Passes each result given to a() unchanged to the action.
 */
public final class SuccessCallbackWrapperAlt implements xd.e_2 {
    public final nx.l_2 callback;

    public SuccessCallbackWrapperAlt(TaskSuccessAction action) {
        this.callback = action;
    }

    @Override
    public final void a(Object result) {
        nx.l_2 callback = this.callback;
        l_2.f("$tmp0", callback);
        callback.invoke(result);
    }
}
