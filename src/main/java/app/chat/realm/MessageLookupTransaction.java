/*
 * Looks up one message content by messageId and posts the result to a LiveData: null when no row
 * matches, otherwise an unmanaged copy.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.data.RealmQueryHelper;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;

public final class MessageLookupTransaction implements Realm.Transaction {
    public final MutableLiveData liveData;
    public final String messageId;

    public MessageLookupTransaction(String messageId, MutableLiveData liveData) {
        this.messageId = messageId;
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String messageId = this.messageId;
        MutableLiveData liveData = this.liveData;
        MessageContent content = (MessageContent) RealmQueryHelper.buildQuery(realm, MessageContent.class, "messageId", messageId);
        if (content == null) {
            liveData.postValue(null);
        } else {
            // copyFromRealm detaches the content from this Realm, so observers can read it on any
            // thread after the transaction closes.
            liveData.postValue(realm.copyFromRealm(content));
        }
    }
}
