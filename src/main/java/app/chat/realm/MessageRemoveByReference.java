/*
 * Deletes every stored MessageContent whose referenceKey equals the given key, then calls
 * RoomHelper.updateLastMessageInRoom for the session. It runs as a Realm transaction body and
 * throws when no write transaction is open.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

public final class MessageRemoveByReference implements Realm.Transaction {

    public final String referenceKey;

    public final MessageRepository messageRepository;

    public final String sessionId;

    public MessageRemoveByReference(String referenceKey, MessageRepository messageRepository, String sessionId) {
        this.referenceKey = referenceKey;
        this.messageRepository = messageRepository;
        this.sessionId = sessionId;
    }

    @Override
    public final void execute(Realm it) {

        String referenceKey = this.referenceKey;
        Intrinsics.checkNotNullParameter(referenceKey, "$referenceKey");
        MessageRepository messageRepository = this.messageRepository;
        Intrinsics.checkNotNullParameter(messageRepository, "this$0");
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        RealmQuery realmQuery = it.where(MessageContent.class);
        realmQuery.equalTo("referenceKey", referenceKey);
        RealmResults results = realmQuery.findAll();
        // Deleting is only allowed inside a write transaction
        if (!it.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        // When nothing matches, the delete changes nothing, but the room refresh still runs.
        results.deleteAllFromRealm();
        RoomHelper.updateLastMessageInRoom(messageRepository, it, sessionId, null, null, 0, null, null, false, false, false);

    }

}
