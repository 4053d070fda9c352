/*
 * Backs a chat profile screen: Java click handlers post ids or (id, type) pairs into
 * MutableLiveData sources, and each paired switchMap calls one repository method per posted value,
 * so results flow only while the screen observes the derived LiveData. The room and user are plain
 * fields set from outside, and the mute toggles, action dispatch and permission checks read them
 * when a value is processed, so they must be assigned before anything is posted. An EventBus
 * subscription made at construction hands message events to ImagePreviewCoroutine, which, like
 * updateLeaveState, emits on viewEventSubject. onCleared disposes that subscription and completes
 * the subject.
 */
package app.ui.click

import official.addUser
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import app.callback.ImageUtils
import app.data.contact.ContactsRepository
import app.event.EventBus
import app.event.MessageUiEvent
import app.network.interceptor.Resource
import model.AddType
import enums.JoinType
import app.model.ContactAction2
import model.ContactAction
import model.GroupPermission
import group.GroupRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import official.OfficialRepository
import room.RoomRepository
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import kotlin.coroutines.CoroutineContext

class ChatProfileViewModel(
        private val contactRepo: ContactsRepository,
        private val roomRepo: RoomRepository,
        @JvmField val groupRepo: GroupRepository,
        private val oaRepo: OfficialRepository
) : ViewModel(), CoroutineScope {

    /**
     * The view model is its own CoroutineScope, so launch in the event handler runs on the main
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @JvmField
    var user: User? = null
    @JvmField
    var room: Room? = null

    @JvmField
    val roomIdSource = MutableLiveData<String>()
    /**
     * Posting a room id toggles mute by sending the inverse of the cached room's isMute: isMute
     * true sends false (unmute), while isMute false or a null room sends true (mute).
     */
    val roomMuteState = roomIdSource.switchMap { id ->
        roomRepo.setRoomMute(id, room?.isMute != true)
    }
    @JvmField
    val userIdSource = MutableLiveData<String>()
    /**
     * Same toggle keyed by a user id; the new state still comes from the cached room, not from the
     * user.
     */
    val userMuteState = userIdSource.switchMap { id ->
        roomRepo.setRoomMute(id, room?.isMute != true)
    }

    @JvmField
    val contactDetailSource = MutableLiveData<Pair<String, AddType>>()
    /**
     * Each posted (id, AddType) pair passes the id and type.value to contactRepo.acceptFriend.
     */
    val contactDetails = contactDetailSource.switchMap { (id, type) ->
        contactRepo.acceptFriend(id, type.value)
    }

    @JvmField
    val groupDetailSource = MutableLiveData<Pair<String, AddType>>()
    val groupDetails = groupDetailSource.switchMap { (id, type) ->
        oaRepo.sendRequest(id, type.value)
    }

    val groupIdSource = MutableLiveData<String>()
    /** The join request's session id under the name the Java click handlers publish it with. */
    @JvmField
    val sessionIdLiveData: MutableLiveData<String> = groupIdSource
    /**
     * Both names refer to one MutableLiveData, so a value set through sessionIdLiveData from Java
     * also triggers joinGroup here, with a null second argument and JoinType.CONTACT.
     */
    val groupInfo = groupIdSource.switchMap { id ->
        groupRepo.joinGroup(id, null, JoinType.CONTACT)
    }

    @JvmField
    val contactIdSource = MutableLiveData<String>()
    val contactInfo = contactIdSource.switchMap { id ->
        groupRepo.groupDecline(id)
    }

    /**
     * Holds the EventBus subscription made in init until onCleared disposes it.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * A BehaviorSubject replays its latest Unit to a late subscriber, so a close signal emitted
     * before the activity subscribes is still delivered.
     */
    val viewEventSubject = io.reactivex.subjects.BehaviorSubject.create<Unit>()

    init {
        val bus = EventBus.observe(MessageUiEvent::class.java)
        val onEvent = io.reactivex.functions.Consumer<MessageUiEvent> { event ->
            launch(block = ImagePreviewCoroutine(event, this))
        }
        val observer = bus.subscribe(onEvent, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
        disposables.add(observer)
    }

    fun isPartnerDeleted(): Boolean {
        // Either source counts: a deleted flag on the loaded user or on the room's user info; a
        // null anywhere along a chain counts as not deleted.
        return (user?.isDeletedAccount == true) ||
                (room?.userInfo?.isDeletedAccount == true)
    }

    fun isOfficialRoom(): Boolean {
        return room?.isOfficial ?: false
    }

    fun isGroupOwner(): Boolean {
        // A missing room or permission falls back to NONE, so only an explicit OWNER returns true.
        val permission = room?.groupPermission ?: GroupPermission.NONE
        return permission == GroupPermission.OWNER
    }

    val userActionSource = MutableLiveData<Pair<String, ContactAction>>()
    /**
     * isOfficialRoom is read inside the switchMap, so the repository chosen depends on the room
     * held when the pair is processed; an action with no branch yields an empty MutableLiveData
     * that never emits.
     */
    val userActionResult: LiveData<Resource<Containers<User>>> = userActionSource.switchMap { (id, action) ->
        // Dispatch on the action constant; official rooms use the official repository.
        when (action) {
            ContactAction.BLOCK -> if (isOfficialRoom()) oaRepo.block(id) else contactRepo.contactFriendBlock(id, true)
            // The lambda picks the user out of the unblock result so this branch matches the
            // declared Resource<Containers<User>> type.
            ContactAction.UN_BLOCK -> if (isOfficialRoom()) oaRepo.unblock(id).asUserResult { it.user } else contactRepo.contactFriendUnBlock(id, true)
            ContactAction.HIDE -> if (isOfficialRoom()) oaRepo.hide(id) else contactRepo.contactFriendHide(id, true)
            ContactAction.UN_HIDE -> if (isOfficialRoom()) oaRepo.unHide(id) else contactRepo.observeFriend(id, true)
            ContactAction.FAVORITE -> if (isOfficialRoom()) oaRepo.favorite(id) else contactRepo.contactFriendFavorite(id, true)
            ContactAction.UN_FAVORITE -> if (isOfficialRoom()) oaRepo.unFavorite(id) else contactRepo.contactFriendUnFavorite(id, true)
            // DELETE has no official-room branch and always goes through contactRepo.
            ContactAction.DELETE -> contactRepo.deleteUser(id, true)
            ContactAction.ADD_FRIEND -> if (isOfficialRoom()) oaRepo.addUser(true, id) else contactRepo.getUserFriendProfile(id).asUserResult { it.user }
            else -> MutableLiveData()
        }
    }

    val oaIdSource = MutableLiveData<String>()
    /**
     * Posting an id calls oaRepo.favorite on it.
     */
    val oaInfo = oaIdSource.switchMap { id ->
        oaRepo.favorite(id)
    }

    fun postUserAction(userId: String, action: ContactAction) {
        // LiveData.setValue must run on the main thread; posting the same pair twice re-runs the
        // switchMap and repeats the repository call.
        userActionSource.value = userId to action
    }

    /**
     * The profile's chat row (and the one-to-one footer row): the screen leaves for the room's
     * chat, which it was opened from, through the same close signal the activity finishes on.
     */
    fun updateLeaveState() {
        viewEventSubject.onNext(Unit)
    }

    /**
     * The join row (btn_join): joins the shown group. The result reaches groupInfo, which the
     * screen observes; a missing session id is sent as an empty string.
     */
    fun addOfficial() {
        groupIdSource.value = room?.sessionId.orEmpty()
    }

    /**
     * Reads the room's account (the official account in an official room, otherwise the other
     * user) from the local store into [user]; with no such stored user, [user] is kept.
     */
    suspend fun selectAccount() {
        // Returns early with no room, an official room without official, or a one-to-one room
        // without userInfo.
        val room = room ?: return
        val userId = (if (room.isOfficial) room.official?.id else room.userInfo?.id) ?: return
        app.chat.realm.UserRepository.findUserById(userId)?.let { user = it }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing first stops new ImagePreviewCoroutine launches from the bus; completing the
        // subject then ends the screen's subscription to it.
        disposables.dispose()
        viewEventSubject.onComplete()
    }
}
