/*
 * Removes the stored message contents that match a reference key, then refreshes the session's
 * room through RoomHelper.updateLastMessageInRoom, both in one Realm write transaction.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;

public final class MessageDeleteTransaction implements Realm.Transaction {
    public final String referenceKey;
    public final MessageRepository repository;
    public final String sessionId;

    public MessageDeleteTransaction(String referenceKey, MessageRepository repository, String sessionId) {
        this.referenceKey = referenceKey;
        this.repository = repository;
        this.sessionId = sessionId;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String referenceKey = this.referenceKey;
        String sessionId = this.sessionId;
        RealmQuery query = realm.k1(MessageContent.class);
        query.g("referenceKey", referenceKey);
        io.realm.k0_2 results = query.h();
        OsResults osResults = results.t;
        // Delete every message with this reference key, only inside a write transaction
        if (osResults.f()) {
            // The IllegalStateException is thrown before d() is called, so the call on osResults
            // is skipped when this check fails.
            if (!results.s.l0()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            osResults.d();
        }
        // The room update runs whether or not any message matched, and passes null, 0 and false
        // for all of its remaining arguments.
        RoomHelper.updateLastMessageInRoom(this.repository, realm, sessionId, null, null, 0, null, null, false, false, false);
    }
}
