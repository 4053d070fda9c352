package group

import androidx.lifecycle.LiveData
import app.callback.formatFullDateTime
import enums.JoinType
import model.RoomUpdateType
import app.chat.realm.GroupMemberTransaction
import app.chat.realm.LongValueCallback
import app.chat2.ChatRoomSender
import app.data.repository.liveData
import app.group.remote.CreateGroupLambda
import app.group.remote.GroupDeclineLambda
import app.group.remote.GroupLinkGenerateCall
import app.group.remote.GroupMemberRemoveCall
import app.group.remote.GroupRemoteDataSource
import app.network.interceptor.Resource
import app.ui.currentDate
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import java.util.AbstractList
import java.util.ArrayList
import java.util.Date

class GroupRepository(val localStore: ChatRoomSender, val remoteSource: GroupRemoteDataSource) {

    companion object {

        /**
         * Pairs the favorite request with a save step that is built with true, not with the
         * favorite argument.
         */
        @JvmStatic
        fun observeSession(repository: GroupRepository, sessionId: String, favorite: Boolean): LiveData<Resource<Containers<Room>>> {
            return liveData(networkCall = GroupFavoriteRequest(repository, sessionId, favorite), saveCallResult = GroupFavoriteUpdate(repository, true))
        }

        @JvmStatic
        fun refreshGroup(repository: GroupRepository, sessionId: String): LiveData<Resource<BaseResponse>> {
            return liveData(networkCall = GroupLeaveRequest(repository, sessionId), saveCallResult = GroupLeaveUpdate(repository, sessionId))
        }

        fun joinGroup(
            repository: GroupRepository,
            sessionId: String,
            remark: String? = null,
            joinTime: Date = currentDate(),
            roomType: JoinType
        ): LiveData<Resource<Containers<Room>>> {
            // One joinTime feeds both steps: formatted for the request and passed as a Date to the
            // save, so both use the same instant.
            return liveData(networkCall = GroupJoinRequest(repository, sessionId, remark, formatFullDateTime(joinTime), roomType), saveCallResult = GroupJoinUpdate(joinTime, repository))
        }
    }

    /** Favorites or unfavorites a group; the callers' form of [Companion.observeSession]. */
    fun observeSession(sessionId: String, favorite: Boolean): LiveData<Resource<Containers<Room>>> =
        observeSession(this, sessionId, favorite)

    /** Leaves a group; the callers' form of [Companion.refreshGroup]. */
    fun refreshGroup(sessionId: String): LiveData<Resource<BaseResponse>> = refreshGroup(this, sessionId)

    /** Removes the group photo (`group/setting/avatar/delete`) and stores the room the server returns. */
    fun deleteGroupAvatar(sessionId: String): LiveData<Resource<Containers<Room>>> =
        liveData(
            networkCall = { DeleteAvatarRequest(this, sessionId)() },
            saveCallResult = { DeleteAvatarCollector(it, this).collect() }
        )

    /** Renames the group on the server and stores the room it returns (the display-name screen's save). */
    fun setDisplayName(sessionId: String, displayName: String): LiveData<Resource<Containers<Room>>> =
        liveData(
            networkCall = { SetDisplayNameRequest(this, sessionId, displayName)() },
            saveCallResult = { SetDisplayNameCollector(it, this).collect() }
        )

    /** Sets the group photo from the cropped image at avatarPath and stores the room the server returns. */
    fun setAvatar(sessionId: String, avatarPath: String): LiveData<Resource<Containers<Room>>> =
        liveData(
            networkCall = { SetAvatarRequest(this, sessionId, avatarPath)() },
            saveCallResult = { SetAvatarSave(this)(it) }
        )

    /** Sets the group's status message on the server and stores the room it returns. */
    fun setStatusMessage(sessionId: String, message: String): LiveData<Resource<Containers<Room>>> =
        liveData(
            networkCall = { SetStatusMessageRequest(this, sessionId, message)() },
            saveCallResult = { SetStatusMessageCollector(it, this).collect() }
        )

    /** Allows or forbids members to invite others to the group; the returned room is stored. */
    fun setMemberInviteAllow(sessionId: String, allow: Boolean): LiveData<Resource<Containers<Room>>> =
        liveData(
            networkCall = { SetMemberInviteAllowRequest(this, sessionId, allow)() },
            saveCallResult = { SetMemberInviteAllowCollector(it, this).collect() }
        )

    /** Allows or forbids joining the group by its invite link; the returned room is stored. */
    fun setLinkInviteAllow(sessionId: String, allow: Boolean): LiveData<Resource<Containers<Room>>> =
        liveData(
            networkCall = { SetLinkInviteAllowRequest(this, sessionId, allow)() },
            saveCallResult = { SetLinkInviteAllowCollector(it, this).collect() }
        )

    /** Joins now; the callers' form of [Companion.joinGroup]. */
    fun joinGroup(sessionId: String, qrCode: String? = null, joinBy: JoinType = JoinType.CONTACT): LiveData<Resource<Containers<Room>>> =
        joinGroup(this, sessionId, qrCode, roomType = joinBy)

    fun allMembers(dateTime: String, sessionId: String): LiveData<Resource<Containers<List<Member>>>> {
        return liveData(networkCall = {
            remoteSource.allMember(dateTime, sessionId)
        }, saveCallResult = {
            it.data?.also {
                localStore.memberRepository!!.apply {
                    executeAsync(getDefaultRealm(), GroupMemberTransaction(this, sessionId, it), LongValueCallback(null))
                }
            }
        })
    }

    /**
     * Only a room returned by the server is stored locally. A response without data writes
     * nothing.
     */
    fun createGroup(displayName: String, members: ArrayList<User>, imagePath: String?): LiveData<Resource<Containers<Room>>> {
        return liveData(networkCall = { remoteSource.getResult { CreateGroupLambda(displayName, members, imagePath, remoteSource)() } }, saveCallResult = { response ->
            response.data?.also {
                ChatRoomSender.sendRoom(localStore, it)
            }
        })
    }


    /**
     * Database-only: no network call is made for these members.
     */
    fun saveMembers(members: AbstractList<String>): LiveData<Resource<List<Member>?>> {
        return liveData(databaseQuery = GroupMemberIdsLambda(this, members))
    }


    /**
     * The group's Member rows of [ids], read from Realm only (no network call): LOADING, then the
     * rows found as a cached result. Ids with no stored member are left out.
     */
    fun getUsersByIds(ids: List<String>): LiveData<Resource<List<Member>?>> =
        liveData(databaseQuery = { localStore.memberRepository!!.findMembersByIds(ids.toTypedArray()) })

    /** [getUsersByIds] under the names the member screens call it by. */
    fun loadMembers(ids: List<String>) = getUsersByIds(ids)

    fun findUsers(ids: List<String>) = getUsersByIds(ids)

    fun getUsers(ids: List<String>) = getUsersByIds(ids)

    fun generateInviteLink(roomId: String): LiveData<Resource<Containers<Room>>> {
        return liveData(networkCall = { remoteSource.getResult { GroupLinkGenerateCall(remoteSource, roomId) } }, saveCallResult = { response ->
            response.data?.also {
                ChatRoomSender.sendRoom(localStore, it)
            }
        })
    }

    fun groupDecline(sessionId: String): LiveData<Resource<Containers<Room>>> {
        return liveData(networkCall = { remoteSource.getResult { GroupDeclineLambda(remoteSource, sessionId)() } }, saveCallResult = {
            if (it.data != null) localStore.sendRoomUpdate(sessionId, RoomUpdateType.DECLINE)
        })
    }

    fun groupMemberRemove(roomId: String, userId: String): LiveData<Resource<Containers<Room>>> {
        // A response without a room leaves local state as it was.
        return liveData(networkCall = { remoteSource.getResult { GroupMemberRemoveCall(roomId, userId, remoteSource) } }, saveCallResult = {
            it.data?.also { room -> ChatRoomSender.sendRoom(localStore, room) }
        })
    }

}
