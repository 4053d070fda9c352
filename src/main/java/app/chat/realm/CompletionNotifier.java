/*
 * Transaction success callback that posts a QueueSuccess event for the queue id, when there is
 * one, and then posts true to the LiveData so observers learn that the write finished.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.event.EventBus;
import app.event.QueueSuccess;
import io.realm.Realm;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableLiveData, "$live");
        Long queueId = this.queueId;
        if (queueId != null) {
            EventBus.INSTANCE.post(new QueueSuccess(queueId));
        }
        // True is posted even when queueId is null, so every successful write reaches the
        // observers.
        mutableLiveData.postValue(Boolean.TRUE);

    }

}
