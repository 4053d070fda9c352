/*
 * Reads and writes Member records in Realm. findMember returns an unmanaged copy from the default
 * Realm. findMembersByIds hands a new LiveData to MembersByIdsTransaction and returns it
 * immediately. saveMembers writes into the caller's open transaction and then posts a room-member
 * event.
 */
package app.chat.realm

import androidx.lifecycle.MutableLiveData
import app.event.EventBus
import app.event.RoomMemberUpdate
import gochat.thai.app.data.entity.realm.Member
import io.realm.Realm

class MemberRepository : RoomHelper() {
    fun findMember(memberId: String): Member? {
        var member: Member? = null
        // An empty id skips the query and returns null.
        if (memberId.isNotEmpty()) {
            val memberRealm = getDefaultRealm().where(Member::class.java)
            memberRealm.equalTo("id", memberId)
            val firstMember = memberRealm.findFirst()
            if (firstMember != null) {
                member = getDefaultRealm().copyFromRealm(firstMember)
            }
        }
        return member
    }

    fun findMembersByIds(ids: Array<String>): MutableLiveData<List<Member>?> {
        val liveData = MutableLiveData<List<Member>?>()
        executeTransaction(getDefaultRealm(), true, MembersByIdsTransaction(this, ids, liveData), null)
        return liveData
    }

    companion object {
        /**
         * Lưu danh sách Member vào Realm DB.
         */
        @JvmStatic
        fun saveMembers(realm: Realm, sessionId: String?, members: List<Member>) {
            val cleanedMembers: MutableList<Member> = ArrayList()
            // associateBy keeps the last member for each id, so two entries with id A leave only
            // the later one.
            for (member in members.associateBy { it.id }.values) {
                member.updateSortNameForSave()
                cleanedMembers.add(member)
            }
            // The caller must already be in a write transaction, or this throws before writing or
            // posting. The event is posted even for an empty list whenever sessionId is set.
            if (realm.isInTransaction) {
                if (cleanedMembers.isNotEmpty()) {
                    realm.insertOrUpdate(cleanedMembers)
                }
                if (sessionId != null) {
                    EventBus.post(RoomMemberUpdate(sessionId, cleanedMembers))
                }
                return
            }
            throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
        }
    }
}
