/*
 * Wraps a context action as a Runnable, so it can be scheduled anywhere a Runnable is accepted;
 * run simply invokes the action.
 */
package app.callback;

import app.ui.ContextAction;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableInvoker implements Runnable {
    public final kotlin.jvm.functions.Function0 callback;

    public RunnableInvoker(ContextAction contextAction) {
        this.callback = contextAction;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function0 callback = this.callback;
        // A null action throws here instead of being skipped.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke();
    }
}
