/*
 * After a Realm transaction succeeds, posts a QueueSuccess event carrying the stored Long value; a
 * null value posts nothing.
 */
package app.chat.realm;

import app.event.EventBus;
import app.event.QueueSuccess;

import io.realm.Realm;

public final class LongValueCancelCallback implements Realm.Transaction.OnSuccess {
    public final Long value;

    public LongValueCancelCallback(Long value) {
        this.value = value;
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        Long value = this.value;
        if (value != null) {
            long longValue = value.longValue();
            EventBus.INSTANCE.post(new QueueSuccess(Long.valueOf(longValue)));
        }
    }
}
