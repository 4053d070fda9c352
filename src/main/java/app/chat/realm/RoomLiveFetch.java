/*
 * Looks up the room for a session by sessionId inside a Realm transaction and posts a detached
 * copy of it to the LiveData, or null when no room matches, so observers always receive a value.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.data.RealmQueryHelper;
import gochat.thai.app.data.entity.realm.Room;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class RoomLiveFetch implements Realm.Transaction {

    public final String sessionId;

    public final MutableLiveData live;

    public RoomLiveFetch(String sessionId, MutableLiveData mutableLiveData) {
        this.sessionId = sessionId;
        this.live = mutableLiveData;
    }

    @Override
    public final void execute(Realm it) {

        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        MutableLiveData mutableLiveData = this.live;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$live");
        Room room = (Room) RealmQueryHelper.buildQuery(it, Room.class, "sessionId", sessionId);

        if (room != null) {
            // copyFromRealm detaches the room, because managed objects cannot be read on another
            // thread after the transaction.
            mutableLiveData.postValue(it.copyFromRealm(room));
        } else {
            mutableLiveData.postValue(null);
        }

    }

}
