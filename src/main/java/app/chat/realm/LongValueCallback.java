/*
 * Wraps one untyped value for two callbacks. As a Sentry ScopeCallback it sets the scope's screen
 * from the value read as a String. After a Realm transaction succeeds, it posts a QueueSuccess
 * with the value read as a Long, and posts nothing when the value is null.
 */
package app.chat.realm;

import app.event.EventBus;
import app.event.QueueSuccess;

import io.realm.Realm;
import io.sentry.ScopeCallback;
import io.sentry.IScope;

public final class LongValueCallback implements Realm.Transaction.OnSuccess, ScopeCallback {
    public final Object value;

    public LongValueCallback(Object value) {
        this.value = value;
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope receiver) {
        receiver.setScreen((String) this.value);
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        Long value = (Long) this.value;
        if (value != null) {
            long longValue = value.longValue();
            EventBus.post(new QueueSuccess(longValue));
        }
    }
}
