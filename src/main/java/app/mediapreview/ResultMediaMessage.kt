package app.mediapreview

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import io.realm.Realm

/**
 * The stored message this media belongs to (by the message's reference key), detached from Realm;
 * null when the message isn't stored.
 */
val ResultMedia.message: MessageContent?
    get() {
        val key = msgReferenceKey ?: return null
        val realm = Realm.getDefaultInstance()
        try {
            return realm.where(MessageContent::class.java).equalTo("referenceKey", key).findFirst()
                ?.let { realm.copyFromRealm(it) }
        } finally {
            realm.close()
        }
    }
