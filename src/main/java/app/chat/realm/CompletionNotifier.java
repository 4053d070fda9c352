package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.event.EventBus;
import app.event.QueueSuccessEvent;
import io.realm.Realm;

/**
 * Posts QueueSuccessEvent only for a non-null queueId, then always posts TRUE to live, so
 * observers hear of success even without a queue id.
 */
public final class CompletionNotifier implements Realm.Transaction.OnSuccess {

    public final Long queueId;

    public final MutableLiveData live;

    public CompletionNotifier(Long queueId, MutableLiveData mutableLiveData) {
        this.queueId = queueId;
        this.live = mutableLiveData;
    }

    @Override
    public final void onSuccess() {

        MutableLiveData mutableLiveData = this.live;
        ox.l_2.f("$live", mutableLiveData);
        Long queueId = this.queueId;
        if (queueId != null) {
            cw.b_2<Object> multicastSubject = EventBus.bus;
            EventBus.post(new QueueSuccessEvent(queueId));
        }
        mutableLiveData.postValue(Boolean.TRUE);

    }

}
