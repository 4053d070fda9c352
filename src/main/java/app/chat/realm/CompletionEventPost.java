/*
 * Transaction success callback that posts a QueueSuccess event with the queue id to EventBus, and
 * does nothing when the id is null.
 */
package app.chat.realm;

import app.event.EventBus;
import app.event.QueueSuccess;
import io.realm.Realm;

public final class CompletionEventPost implements Realm.Transaction.OnSuccess {

    public final Long queueId;

    public CompletionEventPost(Long queueId) {
        this.queueId = queueId;
    }

    @Override
    public final void onSuccess() {

        Long queueId = this.queueId;
        if (queueId != null) {
            EventBus.INSTANCE.post(new QueueSuccess(queueId));
        }

    }

}
