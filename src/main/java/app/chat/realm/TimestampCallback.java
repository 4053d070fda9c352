/*
 * Success callback for a Realm transaction: it passes the timestamp given at construction to
 * onComplete, and does nothing when onComplete is null. A null timestamp is passed through as is.
 */
package app.chat.realm;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

public final class TimestampCallback implements Realm.Transaction.OnSuccess {
    private final Function1 onComplete;
    private final Long timestamp;

    public TimestampCallback(Long timestamp, Function1 onComplete) {
        this.onComplete = onComplete;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess() {
        if (onComplete != null) {
            onComplete.invoke(timestamp);
        }
    }
}
