/*
 * Adapts an optional Kotlin no-argument function to Realm's transaction success callback, invoking
 * it only when one was supplied.
 */
package app.chat.realm;

import kotlin.jvm.functions.Function0;

import io.realm.Realm;

public final class CallbackWrapper implements Realm.Transaction.OnSuccess {
    public final Function0 callback;

    public CallbackWrapper(Function0 callback) {
            this.callback = callback;
        }

        @Override
        public final void onSuccess() {
Function0 callback = this.callback;
// A null callback makes success a no-op.
if (callback != null) {
callback.invoke();
}
        }
}
