package app.chat.realm;

import app.event.EventBus;
import app.event.QueueSuccessEvent;

import io.realm.Realm;
import io.sentry.g2_2;
import io.sentry.l0_2;

/**
 * One object serves two callbacks through an untyped value. Through b, the value must be a String.
 * As OnSuccess, it must be a Long or null; otherwise the cast fails.
 */
public final class LongValueCallback implements Realm.Transaction.OnSuccess, g2_2 {
    public final Object value;

    public LongValueCallback(Object value) {
        this.value = value;
    }

    @Override // io.sentry.g2_2
    public final void b(l0_2 receiver) {
        receiver.j((String) this.value);
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        Long value = (Long) this.value;
        if (value != null) {
            long longValue = value.longValue();
            cw.b_2<Object> bus = EventBus.bus;
            EventBus.post(new QueueSuccessEvent(Long.valueOf(longValue)));
        }
    }
}
