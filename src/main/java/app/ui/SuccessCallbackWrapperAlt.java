/*
 * Adapts a TaskSuccessAction, used as a Kotlin one-argument function, to xd.e_2 by forwarding each
 * result passed to a.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackWrapperAlt implements xd.e_2 {
    public final kotlin.jvm.functions.Function1 callback;

    public SuccessCallbackWrapperAlt(TaskSuccessAction action) {
        this.callback = action;
    }

    @Override
    public final void a(Object result) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Throws at call time if the stored function is null.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }
}
