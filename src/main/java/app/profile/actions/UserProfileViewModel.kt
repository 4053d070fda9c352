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

class UserProfileViewModel(pref: UserPreference, repo: UserRepository,
    private val contactRepo: ContactsRepository, private val roomRepo: RoomRepository,
    private val contactsRepo: ContactsRepository) : ViewModel() {
    var user : User? = null
    var room : Room? = null
    var roomId : String? = null
    var isRoomMuted : Boolean = false
    private val cache = lazy { CompositeDisposable() }
    val roomsResult = MutableLiveData<List<Room>>()
    private val roomIdTrigger = MutableLiveData<String>()
    /**
     * Each room id toggles mute: it sends the opposite of the cached room's isMute, and a null
     * room counts as unmuted, so the request mutes.
     */
    val roomById: LiveData<Resource<Containers<Room>>> = roomIdTrigger.switchMap {
        val muted = room?.isMute ?: false
        roomRepo.setRoomMute(it,!muted)
    }

    private val roomQuery = MutableLiveData<String>()
    /**
     * Same toggle as roomById, but behind its own trigger, so each observer receives only its own
     * results.
     */
    val roomQueryResult: LiveData<Resource<Containers<Room>>> = roomQuery.switchMap {
        val muted = room?.isMute ?: false
          roomRepo.setRoomMute(it,!muted)
    }


    private val roomBlockRequest = MutableLiveData<String>()
    val roomBlockState: LiveData<Resource<Containers<User>>> = roomBlockRequest.switchMap {
        contactRepo.contactFriendBlock(it, true)
    }

    /**
     * Both contact requests pair a user id with an AddType, which getLoginTypeName converts before
     * the call.
     */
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
    val roomIdFlow = SingleEventLiveData<String>()
    val roomResult: LiveData<Resource<Room>> = roomIdFlow.switchMap {
        roomRepo.getRoomByUserId(it)
    }

    val contactsTrigger = MutableLiveData<String>()
    val contactsResult: LiveData<Resource<Containers<DataFriend>>> = contactsTrigger.switchMap {
        contactsRepo.getUserMember(it)
    }
    private val statusRequest = MutableLiveData<Pair<String,ContactAction2>>()
    /**
     * Ordinals 5, 6, 8, 9 and 13 map to block, delete, favorite, unfavorite and unblock. Any other
     * action returns a LiveData that never emits.
     */
    val statusResult: LiveData<Resource<Containers<User>>> = statusRequest.switchMap {
        val userId = it.first
        // Dispatch on the position of the action in its enum
        when(it.second.ordinal) {
            5 -> {
                 contactRepo.contactFriendBlock(userId, true)
            }
            6 -> {
                 contactRepo.deleteUser(userId, true)
            }
            8 -> {
                 contactRepo.contactFriendFavorite(userId, true)
            }
            9 -> {
                 contactRepo.contactFriendUnFavorite(userId, true)
            }
            13 -> {
                contactRepo.contactFriendUnBlock(userId, true)
            }
            else -> MutableLiveData()
        }
    }

    /**
     * Must be called on the main thread, as LiveData.value requires. A new request makes switchMap
     * drop the previous repository source.
     */
    fun setUserStatus(userId: String, action: ContactAction2) {
        statusRequest.value = Pair(userId,action)
    }

    /**
     * Looks up by session id when a room is cached, otherwise by user id in the local room DAO.
     * Returns false when neither is set.
     */
    fun hasRoom(): Boolean {
        return if(room != null) {
            roomRepo.getRoomBySessionId(room?.sessionId ?:"") != null
        } else if (user != null) {
            roomRepo.localSource.roomDao.findRoomByUserId(user?.id?:"") != null
        }else false
    }

}
