/*
 * Lets list code look up a user by ID and a room member by sender ID.
 */
package gochat.thai.app.presentation.chat

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.User

interface ChatListRoomListener {
    fun getUserById(userId: String): User?
    fun getMemberById(senderId: String): Member?
}
