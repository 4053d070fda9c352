package app.data.contact

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import account.UserAccountManager
import app.chat.realm.InsertMembersDone
import app.chat.realm.InsertMembersTask
import app.chat.realm.SessionIdUpdate
import app.chat2.ChatRoomSender
import app.contact.local.ContactLocalDataSource
import app.contact.remote.acceptFriend
import app.contact.remote.addContactFriend
import app.contact.remote.ContactRemoteDataSource
import app.contact.remote.getUserFriendProfile
import app.contact.remote.sendAllowAutoAddFriends
import app.contact.remote.sendGoChatIdSearch
import app.contact.remote.sendMobileSearch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.event.EventBus
import app.event.JoinRoomEvent
import app.event.UnJoinRoomEvent
import app.network.fetch.fetchData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.data.worker.AutoAddFriendWorker
import io.realm.Realm
import kotlin.jvm.internal.Ref

class ContactsRepository (context: Context, userStore: ContactLocalDataSource, remoteSource: ContactRemoteDataSource,
                          roomStore: ChatRoomSender, settings: UserAccountManager) {

    companion object {
        /**
         * Static entry point so callers outside Kotlin can observe a friend through a repository
         * instance. Nothing extra happens on success.
         */
        @JvmStatic
        fun observeFriend(repo: ContactsRepository, friendId: String) = fetchData(unit = {
            repo.userStore.observeFriend(friendId)
        }, success = {})
    }

    private val context = context
    val userStore = userStore
    private val remoteSource = remoteSource
    private val roomStore = roomStore
    private val settings = settings


    fun acceptFriend(friendId: String, userId: String?) = fetchData(unit = {
        remoteSource.getResult { remoteSource.acceptFriend(friendId, userId.orEmpty()) }
       }, success = {
        c -> run {
           // A response without data leaves local storage untouched.
           if (c.data != null) {
               userStore.updateUser(data = c.data!!.user)
           }
       }

    })

    fun addContactFriend(friendId: String, value: String?) = fetchData(unit = {
        remoteSource.getResult { remoteSource.addContactFriend(friendId, value.orEmpty()) }
      }, success = {
        c -> run {
           if (c.data != null) {
               // The room is handed to roomStore before the user record is updated.
               ChatRoomSender.sendRoomMessage(roomStore, c.data!!.room)
               userStore.updateUser(data = c.data!!.user)
           }
       }
    })

    fun contactFriendBlock(friendId: String, isBlock: Boolean) : LiveData<Resource<Containers<User>>> {
        // The room is looked up before the request starts, so it reflects local state from before
        // the block response is stored as deleted.
        val room = roomStore.messageSender!!.findRoomByUserId(friendId)
        return fetchData(unit = {
            remoteSource.contactFriendBlock(friendId)
        }, success = {
            c -> run {
                if (c.data != null) {
                    // deleted marks the blocked friend as removed locally. notifyChange follows
                    // the caller's isBlock flag.
                    userStore.updateUser(data = c.data!!, deleted = true, notifyChange = isBlock)
                    // When no room is found for this friend, an empty session id is passed on
                    // rather than null.
                    val sessionId = room?.sessionId?:""
                    val roomRepo = roomStore.messageSender!!
                    // Look up the room of this session inside a Realm transaction
                    val ref = Ref.ObjectRef<Room?>()
                    val realm = Realm.getDefaultInstance()
                    try {
                        // SessionIdUpdate stores its result in ref. If the transaction throws, the
                        // error is only recorded, ref stays null and no UnJoinRoomEvent is posted.
                        realm.executeTransaction(SessionIdUpdate(ref, roomRepo, sessionId))
                    } catch (e: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    ref.element?.let { room ->
                        EventBus.post(UnJoinRoomEvent(room))
                    }
                }
            }
        })
    }

    fun contactFriendUnBlock(friendId: String, isBlock: Boolean) : LiveData<Resource<Containers<User>>> {
        // The room is captured before unblocking so a JoinRoomEvent can be posted for it. No event
        // is posted when the friend has no room.
        val room = roomStore.messageSender!!.findRoomByUserId(friendId)
        return fetchData(unit = {
            remoteSource.contactFriendUnBlock(friendId)
        }, success = {
            c -> run {
                if (c.data != null) {
                    userStore.updateUser(data = c.data!!, notifyChange = isBlock)
                    room?.let {
                        EventBus.post(JoinRoomEvent(it))
                    }
                }
            }
        })
    }

    fun contactFriendFavorite(friendId: String, isFav: Boolean) = fetchData(unit = {
        remoteSource.contactFriendFavorite(friendId)
    }, success = {
            c -> run {
        if (c.data != null) {
            userStore.updateUser(data = c.data!!, notifyChange = isFav)
        }
    }
    })

    fun contactFriendUnFavorite(friendId: String, isFav: Boolean) = fetchData(unit = {
        remoteSource.contactFriendUnFavorite(friendId)
    }, success = {
            c -> run {
        if (c.data != null) {
            userStore.updateUser(data = c.data!!, notifyChange = isFav)
        }
    }
    })

    fun contactFriendHide(friendId: String, isHide: Boolean) = fetchData(unit = {
        remoteSource.contactFriendHide(friendId)
    }, success = {
            c -> run {
        if (c.data != null) {
            userStore.updateUser(data = c.data!!, notifyChange = isHide)
        }
    }
    })

    fun deleteUser(userId: String, isHide: Boolean) = fetchData(unit = {
        remoteSource.deleteContacts(userId)
    }, success = {
            c -> run {
        if (c.data != null) {
            // A deleted user is stored with deleted = true instead of being left unchanged.
            userStore.updateUser(data = c.data!!, deleted = true, notifyChange = isHide)
        }
    }
    })

    fun getUserFriendProfile(friendId: String) = fetchData(unit = {
        remoteSource.getResult { remoteSource.getUserFriendProfile(friendId) }
    })

    fun getUserMember(userId: String) : LiveData<Resource<Containers<DataFriend>>> {
        val data = MutableLiveData<Containers<DataFriend>>()
        val user = userStore.userRepository.findUser(userId)
        // With no stored user, containers.data stays null until the remote profile arrives.
        val friend = if (user != null) {
            DataFriend().also { it.user = user }
        } else {
            null
        }
        val containers = Containers<DataFriend>()
        containers.data = friend
        data.value = containers
        // Serve the locally stored user first; only go to the network when it is not stored yet
        return fetchData(databaseQuery = { data }, shouldFetch = { user == null }, unit = {
            remoteSource.getResult { remoteSource.getUserFriendProfile(userId) }
        }, success = {
            c -> run {
                val profileUser = c.data?.user
                if (profileUser != null) {
                    val m = Member().update(profileUser)
                    // The id is set after update() so the inserted member carries the profile
                    // user's id.
                    m.id = profileUser.id
                    val list = arrayListOf(m)
                    val memberRepository = userStore.memberRepository
                    // The insert runs asynchronously. The returned LiveData does not wait for it.
                    memberRepository.runAsync(memberRepository.getRealm(), InsertMembersTask(memberRepository, null, list), InsertMembersDone(null))
                }
            }
        })
    }


    fun sendAllowAutoAddFriends(isAllowed: Boolean) = fetchData(unit = {
        remoteSource.getResult { remoteSource.sendAllowAutoAddFriends(isAllowed) }
    }, success = {
        c -> run {
           val data = c.data
           if (data != null) {
               userStore.updateUser(data = data.user)
           }
        }

    })

    fun enqueueAutoAddFriendWork(isAutoAdd: Boolean) {
        val workManager = WorkManager.getInstance(context)
        // AutoAddFriendWorker receives the flag under this key, so both sides must use the same
        // string.
        val data = Data.Builder().putBoolean("key_is_auto_add", isAutoAdd).build()
        val request = OneTimeWorkRequest.Builder(AutoAddFriendWorker::class.java)
                .addTag("worker_auto_add_friend")
                .setInputData(data)
                .build()

        // REPLACE cancels any pending or running request with this name, so only the most recent
        // flag value is acted on.
        workManager.enqueueUniqueWork("worker_auto_add_friend", ExistingWorkPolicy.REPLACE, request)
    }

    fun sendGoChatIdSearch(gochatId: String) = fetchData(unit = {
        remoteSource.getResult { remoteSource.sendGoChatIdSearch(gochatId) }

    }, success = {})

    fun sendMobileSearch(mobile: String?, countryCode: String?, countryIso: String?) = fetchData(unit = {
        remoteSource.getResult { remoteSource.sendMobileSearch(countryCode.orEmpty(), countryIso.orEmpty(), mobile.orEmpty()) }
    }, success = {})
}
