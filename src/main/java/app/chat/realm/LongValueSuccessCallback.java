/*
 * After a Realm transaction succeeds, posts a QueueSuccess with the stored value cast to Long. A
 * null value posts nothing, and a value of another type makes the cast throw.
 */
package app.chat.realm;

import app.event.EventBus;
import app.event.QueueSuccess;

import io.realm.Realm;

public final class LongValueSuccessCallback implements Realm.Transaction.OnSuccess {
    public final Object value;

    public LongValueSuccessCallback(Object value) {
        this.value = value;
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        Long value = (Long) this.value;
        if (value != null) {
            long longValue = value.longValue();
            EventBus.INSTANCE.post(new QueueSuccess(Long.valueOf(longValue)));
        }
    }
}
