/*
 * Inside a Realm transaction, finds the Room for a session and hands it, with the given messages,
 * to RoomHelper.prepareMessages, then posts the resulting list to the LiveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesLoadTransaction implements Realm.Transaction {

    public final String sessionId;
    public final List messages;
    public final RoomHelper repository;
    public final MutableLiveData live;

    /**
     * The repository argument is only null-checked here; both RoomHelper calls are static.
     */
    public MessagesLoadTransaction(MessageRepository messageRepository, String str, List list, MutableLiveData mutableLiveData) {
        this.repository = messageRepository;
        this.sessionId = str;
        this.messages = list;
        this.live = mutableLiveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        RoomHelper this$0 = this.repository;
        String str = this.sessionId;
        List<MessageContent> messages = this.messages;
        MutableLiveData newLiveData = this.live;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "$sessionId");
        Intrinsics.checkNotNullParameter(messages, "$messages");
        Intrinsics.checkNotNullParameter(newLiveData, "$liveData");
        Intrinsics.checkNotNull(realm);
        // Both lookups take the transaction's Realm, so any writes they make commit together with
        // it. The true argument is passed through unchanged.
        Room room = RoomHelper.findRoomBySessionId(realm, str, true);
        ArrayList messagesInfo = RoomHelper.prepareMessages(realm, room, messages);
        newLiveData.postValue(messagesInfo);
    }
}
