package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Transaction that removes every MessageContent with the given referenceKey, then refreshes the
 * room's last message.
 */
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
        ox.l_2.f("$referenceKey", referenceKey);
        MessageRepository messageRepository = this.messageRepository;
        ox.l_2.f("this$0", messageRepository);
        String sessionId = this.sessionId;
        ox.l_2.f("$sessionId", sessionId);

        RealmQuery realmQuery = it.k1(MessageContent.class);
        realmQuery.g("referenceKey", referenceKey);
        io.realm.k0_2 results = realmQuery.h();
        // Deleting is only allowed inside a write transaction
        if (!results.s.l0()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        results.t.d();
        // Runs after the removal, so the refresh only sees the messages that remain.
        RoomHelper.updateLastMessageInRoom(messageRepository, it, sessionId, null, null, 0, null, null, false, false, false, 1020);

    }

}
