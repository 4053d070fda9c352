/*
 * Finds one message of a session inside a Realm transaction and posts a detached copy, or null
 * when none matches, to the LiveData. The query keeps non-deleted messages of the session that
 * were sent by someone other than the current user. Their status must be SENT_COMPLETE, or also
 * READ_LOCAL when includeRead is set.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.pref.UserInstance;

import enums.MessageStatus;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.jvm.internal.Intrinsics;

public final class LatestMessageTransaction implements Realm.Transaction {

    public final MessageRepository repository;
    public final String sessionId;
    public final boolean includeRead;
    public final MutableLiveData liveData;

    /**
     * Arguments are the repository, the session id, the includeRead flag and the LiveData.
     */
    public LatestMessageTransaction(MessageRepository messageRepository, String str, boolean z, MutableLiveData mutableLiveData) {
        this.repository = messageRepository;
        this.sessionId = str;
        this.includeRead = z;
        this.liveData = mutableLiveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MessageRepository messageRepository = this.repository;
        String str = this.sessionId;
        MutableLiveData<MessageContent> this_newLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(messageRepository, "this$0");
        Intrinsics.checkNotNullParameter(str, "$sessionId");
        Intrinsics.checkNotNullParameter(this_newLiveData, "$live");
        Intrinsics.checkNotNull(realm);
        RealmQuery query = realm.where(MessageContent.class);
        query.equalTo("sessionId", str);
        query.equalTo("isDelete", Boolean.FALSE);
        
        // The group stops the OR between the two statuses from swallowing the other conditions,
        // which Realm ANDs by default.
        if (includeRead) {
            query.beginGroup();
            query.equalTo("_status", MessageStatus.SENT_COMPLETE.value);
            query.or();
            query.equalTo("_status", MessageStatus.READ_LOCAL.value);
            query.endGroup();
        } else {
            query.equalTo("_status", MessageStatus.SENT_COMPLETE.value);
        }

        // Only messages from other users
        query.notEqualTo("senderId", UserInstance.getInstance().getUserId());
        
        // With ascending timestamps, findFirst returns the earliest matching message; e.g. among
        // stamps 5, 9 and 12 it yields the one stamped 5.
        query.sort("messageTimeStamp", Sort.ASCENDING);
        
        MessageContent realmResult = (MessageContent) query.findFirst();
        MessageContent messageContent = (realmResult != null) ? (MessageContent) realm.copyFromRealm(realmResult) : null;
        this_newLiveData.postValue(messageContent);
    }
}
