/*
 * Stores users from sync and keeps Member records in line with them. syncUsers runs
 * UserListTransaction in a transaction on the default Realm. For each user, updateUsers refreshes
 * the matching member or passes the user to saveUserAsMember, writes the user, and may post a
 * contact event. The static helpers give an unmanaged user lookup and a member refresh from a
 * user.
 */
package app.chat.realm

import app.data.RealmQueryHelper
import app.event.EventBus
import app.event.MeContactUpdate
import app.event.MemberUpdateEvent
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.User
import io.realm.Realm

class UserRepository : RoomHelper() {
    /**
     * Đồng bộ danh sách user local.
     */
    fun syncUsers(
        syncTime: Long? = null,
        list: List<User>,
        isCurrentUser: Boolean = false,
        isToParent: Boolean = false,
        notify: Boolean = true,
    ) {
        val realm = Realm.getDefaultInstance()
        executeTransaction(
            realm,
            true,
            UserListTransaction(this, list, isCurrentUser, isToParent, notify),
            CompletionEventPost(syncTime)
        )
    }


    companion object {
        fun findUserById(userId: String): User? {
            // This opens its own Realm and closes it in finally. The copy is taken before closing,
            // so the returned user stays usable.
            val realm = Realm.getDefaultInstance()
            try {
                val obj = RealmQueryHelper.buildQuery(realm, User::class.java, "id", userId) as User?
                return if (obj != null) realm.copyFromRealm(obj) else null
            } finally {
                realm.close()
            }
        }

        /**
         * Cập nhật thông tin Member từ User.
         */
        fun updateMemberFromUser(realm: Realm, user: User, notify: Boolean) {
            val query = realm.where(Member::class.java)
            query.equalTo("id", user.id)
            val member = query.findFirst()
            if (member != null) {
                member.update(user)
            }
            // The event is sent only when notify is set and a valid member exists. With no member
            // nothing is written or posted.
            if (!notify || member == null || !member.isValid) return
            val detachedMember = realm.copyFromRealm(member)
            EventBus.post(MemberUpdateEvent(detachedMember))
        }
    }


    fun updateUsers(
        realm: Realm,
        items: List<User>,
        isMember: Boolean,
        isRoom: Boolean,
        isContact: Boolean
    ) {
        for (user in items) {
            // The sort name is prepared first, so both the member step and the user write see it.
            user.updateSortNameForSave()
            if (isMember) {
                updateMemberFromUser(realm, user, false)
            } else {
                saveUserAsMember(realm, user)
            }

            if (isRoom) {
                realm.insertOrUpdate(user)
            } else {
                saveObject(realm, user, false)
            }

            if (isContact) {
                EventBus.post(MeContactUpdate(user))
            }
        }
    }
}
