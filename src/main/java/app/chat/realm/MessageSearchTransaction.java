/*
 * Runs a keyword search for one session through MessageRepository.searchMessages. It posts a
 * MessageSearchResult that pairs the total match count with at most limit unmanaged messages,
 * after their senders are bound by RoomHelper.bindSenders.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

public final class MessageSearchTransaction implements Realm.Transaction {
    public final String keyword;
    public final MutableLiveData liveData;
    public final long limit;
    public final MessageRepository repository;
    public final String sessionId;

    public MessageSearchTransaction(long limit, MutableLiveData liveData, MessageRepository repository, String sessionId, String keyword) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.keyword = keyword;
        this.limit = limit;
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MessageRepository messageRepository = this.repository;
        String sessionId = this.sessionId;
        String keyword = this.keyword;
        MutableLiveData liveData = this.liveData;
        RealmQuery<MessageContent> query = messageRepository.searchMessages(sessionId, keyword);
        // The count is taken before the limit is applied, so it covers all matches; e.g. 250 hits
        // with limit 50 give a count of 250 and a list of 50.
        long count = query.count();
        query.limit(this.limit);
        // The ArrayList wraps detached copies, so bindSenders works on plain objects rather than
        // managed rows.
        ArrayList messages = new ArrayList(realm.copyFromRealm(query.findAll()));
        RoomHelper.bindSenders(realm, messages);
        liveData.postValue(new MessageSearchResult(count, messages));
    }
}
