/*
 * Runs after a Realm transaction commits. It posts a QueueSuccess for the room id on the EventBus
 * when an id was given, then posts true to the LiveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.event.EventBus;
import app.event.QueueSuccess;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class ClearRoomCallback implements Realm.Transaction.OnSuccess {
    public final Long roomId;
    public final MutableLiveData liveData;

    public ClearRoomCallback(Long l, MutableLiveData mutableLiveData) {
        this.roomId = l;
        this.liveData = mutableLiveData;
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        MutableLiveData this_newLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(this_newLiveData, "$live");
        Long l = this.roomId;
        // A null roomId skips only the event; the LiveData still gets true.
        if (l != null) {
            EventBus.INSTANCE.post(new QueueSuccess(l));
        }
        this_newLiveData.postValue(Boolean.TRUE);
    }
}
