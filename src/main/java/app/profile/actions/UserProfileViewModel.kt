/*
 * Holds the profile screen's shown user and room and turns UI actions into repository calls. Each
 * action writes an id or an (id, action) pair into a MutableLiveData trigger. A switchMap result
 * LiveData then swaps to the repository LiveData for that value and drops the source of the
 * previous one. Screen helpers open the chat, rename, avatar and share flows from the current user
 * and room. A lazily made disposable bag is disposed in onCleared.
 */
package app.profile.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.contact.ContactsRepository
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.model.DataUserRoom
import model.AddType
import app.model.ContactAction2
import io.reactivex.disposables.CompositeDisposable
import app.network.interceptor.Resource
import room.RoomRepository
import app.ui.SingleEventLiveData
import app.user.UserRepository
import app.callback.ImageUtils
import app.callback.getLoginTypeName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import gochat.thai.app.presentation.dialog.DialogFullImage
import app.event.ShareMessagesEvent
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.me.edit.SetNameActivity
import app.event.EventBus
import app.event.ShareContact2
import enums.ShareType
import gochat.thai.app.data.entity.realm.ShareProfileData

class UserProfileViewModel(pref: UserPreference, repo: UserRepository,
    private val contactRepo: ContactsRepository, private val roomRepo: RoomRepository,
    private val contactsRepo: ContactsRepository) : ViewModel() {
    @JvmField
    var user : User? = null
    @JvmField
    var room : Room? = null
    var roomId : String? = null
    var isRoomMuted : Boolean = false
    /**
     * Lazy, so no CompositeDisposable exists until compositeDisposable is read; onCleared checks
     * isInitialized so it does not build one just to dispose it.
     */
    private val cache = lazy { CompositeDisposable() }
    val roomsResult = MutableLiveData<List<Room>>()
    private val roomIdTrigger = MutableLiveData<String>()
    val roomById: LiveData<Resource<Containers<Room>>> = roomIdTrigger.switchMap {
        // The target state is read from room when the id arrives and then negated: isMute true
        // requests false, and a null room requests true.
        val muted = room?.isMute ?: false
        roomRepo.setRoomMute(it,!muted)
    }

    private val roomQuery = MutableLiveData<String>()
    val roomQueryResult: LiveData<Resource<Containers<Room>>> = roomQuery.switchMap {
        // Same toggle as roomById but on a separate trigger, so the two results can be observed
        // independently.
        val muted = room?.isMute ?: false
          roomRepo.setRoomMute(it,!muted)
    }


    private val roomBlockRequest = MutableLiveData<String>()
    val roomBlockState: LiveData<Resource<Containers<User>>> = roomBlockRequest.switchMap {
        contactRepo.contactFriendBlock(it, true)
    }

    private val addContactRequest = MutableLiveData<Pair<String,AddType>>()
    val addContactResult: LiveData<Resource<Containers<DataUser>>> = addContactRequest.switchMap {
        contactRepo.acceptFriend(it.first,ImageUtils.getLoginTypeName(it.second))
    }
    private val removeContactRequest = MutableLiveData<Pair<String,AddType>>()
    val removeContactResult: LiveData<Resource<Containers<DataUserRoom>>> = removeContactRequest.switchMap {
        contactRepo.addContactFriend(it.first,ImageUtils.getLoginTypeName(it.second))
    }


    val contactUserIdTrigger = MutableLiveData<String>()
    val contactUsersResult: LiveData<Resource<Containers<User>>> = contactUserIdTrigger.switchMap {
        contactRepo.deleteUser(it, true)
    }
    /**
     * ProfileStateHandler posts the loaded user's id here, and each id switches roomResult to the
     * repository's lookup of that user's room.
     */
    val roomIdFlow = SingleEventLiveData<String>()
    val roomResult: LiveData<Resource<Room>> = roomIdFlow.switchMap {
        roomRepo.getRoomByUserId(it)
    }

    val contactsTrigger = MutableLiveData<String>()
    /**
     * Its Containers<DataFriend> payload is the shape ProfileStateHandler unwraps to reach the
     * user.
     */
    val contactsResult: LiveData<Resource<Containers<DataFriend>>> = contactsTrigger.switchMap {
        contactsRepo.getUserMember(it)
    }
    private val statusRequest = MutableLiveData<Pair<String,ContactAction2>>()
    /**
     * Each contact action maps to one repository call with the flag true; any other value gives a
     * fresh MutableLiveData that never emits.
     */
    val statusResult: LiveData<Resource<Containers<User>>> = statusRequest.switchMap {
        val userId = it.first
        // Dispatch on the position of the action in its enum
        when(it.second) {
            ContactAction2.BLOCK -> {
                 contactRepo.contactFriendBlock(userId, true)
            }
            ContactAction2.DELETE -> {
                 contactRepo.deleteUser(userId, true)
            }
            ContactAction2.FAVORITE -> {
                 contactRepo.contactFriendFavorite(userId, true)
            }
            ContactAction2.UN_FAVORITE -> {
                 contactRepo.contactFriendUnFavorite(userId, true)
            }
            ContactAction2.UN_BLOCK -> {
                contactRepo.contactFriendUnBlock(userId, true)
            }
            else -> MutableLiveData()
        }
    }

    fun setUserStatus(userId: String, action: ContactAction2) {
        // Uses setValue, so callers must be on the main thread; a new pair replaces the previous
        // request in statusResult.
        statusRequest.value = Pair(userId,action)
    }

    fun hasRoom(): Boolean {
        // A known room is checked by its session id in the repository. Without a room, the user's
        // id is looked up instead, which requires messageSender to be non-null or the !! throws.
        return if(room != null) {
            roomRepo.getRoomBySessionId(room?.sessionId ?:"") != null
        } else if (user != null) {
            roomRepo.localSource.messageSender!!.findRoomByUserId(user?.id?:"") != null
        }else false
    }

    /** Opened from a notification: leaving goes back to home. */
    var isFromNoti = false
    var userId: String? = null
    /** Posting the shown user's id loads that user (the stored copy first, else the profile). */
    val userIdLiveData get() = contactsTrigger
    val compositeDisposable get() = cache.value

    /** [setUserStatus] for the favourite toggles (FAVORITE or UN_FAVORITE). */
    fun setFavorite(userId: String, action: ContactAction2) = setUserStatus(userId, action)

    fun toggleFavorite() {
        // Picks the opposite of the current flag: a favourite user sends UN_FAVORITE and any other
        // user sends FAVORITE; with no user, nothing is sent.
        user?.let { setUserStatus(it.id, if (it.isFavorite) ContactAction2.UN_FAVORITE else ContactAction2.FAVORITE) }
    }

    /** Opens the rename screen for the shown friend. */
    fun editNickname(context: Context) {
        val intent = Intent(context, SetNameActivity::class.java)
        // A missing user is sent as a blank User rather than skipped.
        ImageUtils.putJsonIntentExtra(intent, "extra_user_friend", user ?: User())
        context.startActivity(intent)
    }

    /** Shows the shown user's avatar full size; nothing without a loaded user. */
    fun openAvatar(activity: FragmentActivity) {
        // Returns early if the user, its avatars or the medium URL is null; the deleted-account
        // flag is passed to the avatar lookup.
        val url = user?.avatars?.getAvatarMedium(user?.isDeletedAccount ?: false) ?: return
        val dialog = DialogFullImage()
        dialog.arguments = Bundle().apply { putString("key_url", url) }
        dialog.show(activity.supportFragmentManager, null)
    }

    /**
     * Uses the held room, or else looks one up by user id; if neither gives a room, nothing opens.
     */
    fun openChat(context: Context) {
        (room ?: roomRepo.localSource.messageSender?.findRoomByUserId(user?.id ?: ""))?.let {
            ChatRoomActivity.start(context, it)
        }
    }

    /** Both toggle the room's mute flag; each has its own trigger and observer. */
    fun muteRoom() {
        // Sends only when both room and its sessionId are set.
        room?.sessionId?.let { roomIdTrigger.value = it }
    }

    fun unmuteRoom() {
        room?.sessionId?.let { roomQuery.value = it }
    }

    fun addFriend() {
        // Goes through removeContactRequest, whose switchMap calls addContactFriend with the login
        // type name of USER_ID.
        user?.let { removeContactRequest.value = Pair(it.id, AddType.USER_ID) }
    }

    fun blockUser() {
        user?.let { setUserStatus(it.id, ContactAction2.BLOCK) }
    }

    fun unblockUser() {
        user?.let { setUserStatus(it.id, ContactAction2.UN_BLOCK) }
    }

    /**
     * Shares the shown user as a GoChat contact card, the way the share-contacts screen does
     * (CallMenuClickListener): one ShareContact2 of type GOOCHAT carrying the user's id, display
     * name, medium avatar and whether it is an official account. Nothing is sent without a user.
     */
    fun shareContact() {
        val shown = user ?: return
        // The check isOa == true turns a null flag into "false".
        val profile = ShareProfileData(shown.id, shown.userDisplayName, shown.avatars?.medium, (shown.isOa == true).toString())
        EventBus.post(ShareContact2(ShareType.GOOCHAT, userProfile = listOf(profile)))
    }

    /**
     * Stores the event's rooms in roomsResult through UserDataConsumer, so, as with any setValue,
     * it must run on the main thread.
     */
    fun onShareMessagesEvent(event: ShareMessagesEvent) = UserDataConsumer<ShareMessagesEvent>(this).accept(event)

    override fun onCleared() {
        if (cache.isInitialized()) cache.value.dispose()
        super.onCleared()
    }
}
