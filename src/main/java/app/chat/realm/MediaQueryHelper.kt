package app.chat.realm

import app.model.MediaType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort

/**
 * The media queries of the message DAO (MessageRepository extends this class, so its media
 * transactions call them as MessageRepository.x): a room's stored media items (ResultMedia, kept
 * per session with their message's time stamp, reference key and position) for the full-screen
 * media pager and the shared-media pages.
 */
open class MediaQueryHelper : RoomHelper() {

    companion object {
        /** The kinds of media the pager shows. */
        private val PAGER_TYPES = arrayOf(MediaType.IMAGE.value, MediaType.VIDEO.value)

        /**
         * The images and videos of a session not deleted, on one side of startTime: later ones
         * (oldest first) when isNext, else earlier ones (newest first), so a limit keeps the items
         * nearest to startTime. Both take the items at startTime (isInclusive is taken for the
         * callers' signature): the anchor's message is at startTime, and filterMediaSiblings
         * (earlier) or filterMediaByPosition (later) keeps of it only the media on that side of the anchor.
         */
        @JvmStatic
        fun buildMediaQuery(realm: Realm, sessionId: String, isNext: Boolean, startTime: Long, isInclusive: Boolean): RealmQuery<ResultMedia> {
            val query = realm.where(ResultMedia::class.java).equalTo("sessionId", sessionId)
                .equalTo("isDelete", false).`in`("_type", PAGER_TYPES)
            if (isNext) query.greaterThanOrEqualTo("msgTimeStamp", startTime) else query.lessThanOrEqualTo("msgTimeStamp", startTime)
            val order = if (isNext) Sort.ASCENDING else Sort.DESCENDING
            return query.sort(arrayOf("msgTimeStamp", "indexMedia"), arrayOf(order, order))
        }

        /**
         * Of the media at the anchor's time, keeps in the query the media of the anchor's message
         * before it (its earlier siblings) and leaves out the anchor and the rest, unless includeSelf.
         */
        @JvmStatic
        fun filterMediaSiblings(query: RealmQuery<ResultMedia>, media: ResultMedia, includeSelf: Boolean): RealmQuery<ResultMedia> {
            if (includeSelf || media.mediaRefKey == null) return query
            return query.beginGroup().lessThan("msgTimeStamp", media.msgTimeStamp ?: 0L).or()
                .equalTo("msgReferenceKey", media.msgReferenceKey).lessThan("indexMedia", (media.indexMedia ?: 0).toLong()).endGroup()
        }

        /**
         * Of the media at the anchor's time, keeps in the query the media of the anchor's message
         * after it (its later siblings) and leaves out the anchor and the rest.
         */
        @JvmStatic
        fun filterMediaByPosition(query: RealmQuery<ResultMedia>, media: ResultMedia): RealmQuery<ResultMedia> =
            query.beginGroup().greaterThan("msgTimeStamp", media.msgTimeStamp ?: 0L).or()
                .equalTo("msgReferenceKey", media.msgReferenceKey).greaterThan("indexMedia", (media.indexMedia ?: 0).toLong()).endGroup()

        /**
         * The media kept together per message (reference key), the messages and each message's media
         * in the order they came (the query's, by time and indexMedia), so an older page, which the
         * pager puts in front reversed whole, shows each message's media in their order.
         */
        @JvmStatic
        fun groupMediaByReference(media: List<ResultMedia>): List<ResultMedia> =
            media.groupBy { it.msgReferenceKey ?: it.mediaRefKey }.values.flatten()

        /**
         * Gives each detached item its sender: a media item the stored User of its msgSenderId (one's
         * own media the signed-in user, which is not stored), a message its stored Member
         * (RoomHelper.bindSenders).
         */
        @JvmStatic
        fun attachSenders(realm: Realm, items: List<*>) {
            RoomHelper.bindSenders(realm, items.filterIsInstance<MessageContent>())
            for (media in items.filterIsInstance<ResultMedia>()) {
                val senderId = media.msgSenderId ?: continue
                (realm.where(User::class.java).equalTo("id", senderId).findFirst()?.let { realm.copyFromRealm(it) }
                    ?: UserInstance.instance.getUser()?.takeIf { it.id == senderId })?.let { media.user = it }
            }
        }

        /**
         * The stored images and videos of a session, for the shared-media pages; deleted items
         * only when isHidden (isGroup is taken for the callers' signature and does not change the
         * rows). The callers add their own anchor, sort and limit. The rows are ResultMedia; the type
         * parameter lets the callers keep the element type they declare.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : RealmModel> buildMediaListQuery(sessionId: String, realm: Realm, isGroup: Boolean, isHidden: Boolean): RealmQuery<T> {
            val query = realm.where(ResultMedia::class.java).equalTo("sessionId", sessionId)
            if (!isHidden) query.equalTo("isDelete", false)
            query.`in`("_type", PAGER_TYPES)
            return query as RealmQuery<T>
        }
    }
}
