/*
 * Coordinates contact actions between the remote API, the local user store, the chat room sender,
 * a Realm database and WorkManager. Most methods give fetchData a network call as unit and a
 * success block. When the response carries data, that block writes the returned user back through
 * ContactLocalDataSource.updateUser, sometimes after forcing isFriend to false. Blocking and
 * unblocking also look up the friend's room through roomStore before the request, then post a room
 * event on EventBus. getUserMember serves a locally stored user and requests the profile only when
 * none is stored, saving the fetched profile as a Member; contact syncing runs as unique
 * background work.
 */
package app.data.contact

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import account.UserAccountManager
import app.chat.realm.MemberRepository
import app.chat2.ChatRoomSender
import app.contact.local.ContactLocalDataSource
import app.contact.remote.ContactRemoteDataSource
import crash.CrashReporter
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

class ContactsRepository internal constructor (context: Context, userStore: ContactLocalDataSource, remoteSource: ContactRemoteDataSource,
                          roomStore: ChatRoomSender, settings: UserAccountManager) {

    companion object {
        /**
         * Fetches a friend's profile through the given repository. Its success block is empty, so
         * nothing is stored, unlike the instance observeFriend, which calls the unhide endpoint
         * and stores the result.
         */
        @JvmStatic
        fun observeFriend(repo: ContactsRepository, friendId: String) = fetchData(unit = {
            repo.remoteSource.getResult { repo.remoteSource.apiService.getUserFriendProfile(friendId) }
        }, success = {})
    }

    private val context = context
    val userStore = userStore
    /**
     * Internal so the companion's observeFriend can call the API through a repository passed to
     * it.
     */
    internal val remoteSource = remoteSource
    private val roomStore = roomStore
    internal val settings = settings


    /**
     * A null userId is sent as an empty string. On success only c.data.user is written to the
     * store, with the default listener setting of updateUser.
     */
    fun acceptFriend(friendId: String, userId: String?) = fetchData(unit = {
        remoteSource.getResult { remoteSource.apiService.acceptFriend(friendId, userId ?: "") }
       }, success = {
        c -> run {
           if (c.data != null) {
               ContactLocalDataSource.updateUser(userStore, user = c.data!!.user)
           }
       }

    })

    /**
     * On success the returned room goes to the room sender first and the returned user is stored
     * after, both taken from the same response.
     */
    fun addContactFriend(friendId: String, value: String?) = fetchData(unit = {
        remoteSource.getResult { remoteSource.apiService.addContactFriend(friendId, value ?: "") }
      }, success = {
        c -> run {
           if (c.data != null) {
               ChatRoomSender.sendRoomMessage(roomStore, c.data!!.room)
               ContactLocalDataSource.updateUser(userStore, user = c.data!!.user)
           }
       }
    })

    fun contactFriendBlock(friendId: String, isBlock: Boolean) : LiveData<Resource<Containers<User>>> {
        // messageSender must be non-null, or this throws when the method is called. The room is
        // looked up here, before the request, so it reflects the state at call time.
        val room = roomStore.messageSender!!.findRoomByUserId(friendId)
        return fetchData(unit = {
            remoteSource.contactFriendBlock(friendId)
        }, success = {
            c -> run {
                if (c.data != null) {
                    // The blocked friend is stored as no longer a friend. The listener flag follows
                    // the caller's isBlock flag.
                    ContactLocalDataSource.updateUser(userStore, user = c.data!!.apply { isFriend = false }, withListener = isBlock)
                    val sessionId = room?.sessionId?:""
                    // Look up the room of this session inside a Realm transaction
                    val ref = Ref.ObjectRef<Room?>()
                    // A separate default Realm instance is opened just for this lookup. The room
                    // is copied out with copyFromRealm so the object stays usable after the
                    // instance is closed in finally.
                    val realm = Realm.getDefaultInstance()
                    try {
                        // The room of this session goes into ref. If the transaction throws, the
                        // error is only recorded, ref stays null and no UnJoinRoomEvent is posted.
                        realm.executeTransaction { r ->
                            ref.element = r.where(Room::class.java).equalTo("sessionId", sessionId).findFirst()?.let { r.copyFromRealm(it) }
                        }
                    } catch (e: Throwable) {
                        CrashReporter.getInstance().recordException(e)
                    } finally {
                        realm.close()
                    }
                    // The event carries the detached copy re-read by session id, not the room
                    // object found before the request.
                    ref.element?.let { room ->
                        EventBus.post(UnJoinRoomEvent(room))
                    }
                }
            }
        })
    }

    fun contactFriendUnBlock(friendId: String, isBlock: Boolean) : LiveData<Resource<Containers<User>>> {
        // Same call-time room lookup and non-null messageSender requirement as in
        // contactFriendBlock.
        val room = roomStore.messageSender!!.findRoomByUserId(friendId)
        return fetchData(unit = {
            remoteSource.contactFriendUnBlock(friendId)
        }, success = {
            c -> run {
                if (c.data != null) {
                    ContactLocalDataSource.updateUser(userStore, user = c.data!!, withListener = isBlock)
                    // Unlike blocking, the JoinRoomEvent uses the room found when the method was
                    // called, with no fresh read; when no room was found, no event is posted.
                    room?.let {
                        EventBus.post(JoinRoomEvent(it))
                    }
                }
            }
        })
    }

    /**
     * withListener comes from the caller's isFav, not from the action itself:
     * contactFriendFavorite(id, false) stores the favorited user with withListener false.
     */
    fun contactFriendFavorite(friendId: String, isFav: Boolean) = fetchData(unit = {
        remoteSource.contactFriendFavorite(friendId)
    }, success = {
            c -> run {
        if (c.data != null) {
            ContactLocalDataSource.updateUser(userStore, user = c.data!!, withListener = isFav)
        }
    }
    })

    fun contactFriendUnFavorite(friendId: String, isFav: Boolean) = fetchData(unit = {
        remoteSource.contactFriendUnFavorite(friendId)
    }, success = {
            c -> run {
        if (c.data != null) {
            ContactLocalDataSource.updateUser(userStore, user = c.data!!, withListener = isFav)
        }
    }
    })

    /**
     * As with favorites, isHide only decides withListener for the stored user returned by the hide
     * call.
     */
    fun contactFriendHide(friendId: String, isHide: Boolean) = fetchData(unit = {
        remoteSource.contactFriendHide(friendId)
    }, success = {
            c -> run {
        if (c.data != null) {
            ContactLocalDataSource.updateUser(userStore, user = c.data!!, withListener = isHide)
        }
    }
    })

    /**
     * Shows a hidden friend again (the hidden-contacts screen's "show"); the returned user is
     * stored like a hide, notifying the lists when [withListener].
     */
    fun observeFriend(friendId: String, withListener: Boolean) = fetchData(unit = {
        remoteSource.contactFriendUnHide(friendId)
    }, success = {
            c -> run {
        if (c.data != null) {
            ContactLocalDataSource.updateUser(userStore, user = c.data!!, withListener = withListener)
        }
    }
    })

    /**
     * isHide only sets withListener here; the delete endpoint is called with userId whatever its
     * value.
     */
    fun deleteUser(userId: String, isHide: Boolean) = fetchData(unit = {
        remoteSource.deleteContacts(userId)
    }, success = {
            c -> run {
        if (c.data != null) {
            // A deleted user is stored as no longer a friend instead of being left unchanged.
            ContactLocalDataSource.updateUser(userStore, user = c.data!!.apply { isFriend = false }, withListener = isHide)
        }
    }
    })

    /**
     * No success block is passed, so the fetched profile reaches the caller without being written
     * to any store.
     */
    fun getUserFriendProfile(friendId: String) = fetchData(unit = {
        remoteSource.getResult { remoteSource.apiService.getUserFriendProfile(friendId) }
    })

    fun getUserMember(userId: String) : LiveData<Resource<Containers<DataFriend>>> {
        val data = MutableLiveData<Containers<DataFriend>>()
        // Takes the first stored user with a matching id. For a stored id the container holds a
        // DataFriend wrapping that user; for an unknown id its data stays null and the profile is
        // requested.
        val user = storedUsers { it.id == userId }.firstOrNull()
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
            remoteSource.getResult { remoteSource.apiService.getUserFriendProfile(userId) }
        }, success = {
            c -> run {
                val profileUser = c.data?.user
                if (profileUser != null) {
                    // Member.update fills the member from the profile user, and the id is then
                    // copied across explicitly so the saved member keys on the user's id.
                    val m = Member().update(profileUser)
                    m.id = profileUser.id
                    val list = arrayListOf(m)
                    // Saved with no session, in a write transaction of its own.
                    val realm = Realm.getDefaultInstance()
                    try {
                        realm.executeTransaction { r -> MemberRepository.saveMembers(r, null, list) }
                    } finally {
                        realm.close()
                    }
                }
            }
        })
    }


    /**
     * Sends the allow flag to the server; when the response has data, the returned user is stored
     * so local settings follow the server.
     */
    fun sendAllowAutoAddFriends(isAllowed: Boolean) = fetchData(unit = {
        remoteSource.getResult { remoteSource.apiService.sendAllowAutoAddFriend(isAllowed) }
    }, success = {
        c -> run {
           val data = c.data
           if (data != null) {
               ContactLocalDataSource.updateUser(userStore, user = data.user)
           }
        }

    })

    fun enqueueAutoAddFriendWork(isAutoAdd: Boolean) {
        val workManager = WorkManager.getInstance(context)
        // The worker reads the flag under key_is_auto_add, so the key here and in the worker must
        // match.
        val data = Data.Builder().putBoolean("key_is_auto_add", isAutoAdd).build()
        val request = OneTimeWorkRequest.Builder(AutoAddFriendWorker::class.java)
                .addTag("worker_auto_add_friend")
                .setInputData(data)
                .build()

        // The unique name with REPLACE means a second call cancels any pending or running sync of
        // the same name and enqueues the new request in its place.
        workManager.enqueueUniqueWork("worker_auto_add_friend", ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * The empty success block means search results are only returned to the caller, never stored.
     */
    fun sendGoChatIdSearch(gochatId: String) = fetchData(unit = {
        remoteSource.getResult { remoteSource.apiService.sendGoChatIdSearch(gochatId) }

    }, success = {})

    /**
     * The API receives countryIso, countryCode, then mobile, each null sent as an empty string.
     * searchByMobile passes its own countryCode as countryIso and its dialCode as countryCode.
     */
    fun sendMobileSearch(mobile: String?, countryCode: String?, countryIso: String?) = fetchData(unit = {
        remoteSource.getResult { remoteSource.apiService.sendMobileSearch(countryIso ?: "", countryCode ?: "", mobile ?: "") }
    }, success = {})

    /** The mobile search as the search screens call it: country (ISO), dial code, then number. */
    fun searchByMobile(countryCode: String?, dialCode: String?, phoneNumber: String?) =
        sendMobileSearch(phoneNumber, dialCode, countryCode)

    /** Sends the phone book's numbers to find friends (AutoAddFriendWorker); [isAutoAdd] adds them at once. */
    /**
     * Renames a friend for this user only (contact/friend/rename); the returned friend is stored.
     */
    fun updateDisplayNameFriend(nameChange: String, friendId: String) = fetchData(unit = {
        remoteSource.getResult { remoteSource.apiService.contactFriendRename(friendId, nameChange) }
    }, success = {
            c -> run {
        // Only the user part of the rename response is stored, through updateUser's default
        // listener setting.
        if (c.data != null) {
            ContactLocalDataSource.updateUser(userStore, user = c.data!!.user)
        }
    }
    })

    /**
     * Same as enqueueAutoAddFriendWork, so repeated syncs replace one another instead of queuing
     * up.
     */
    fun syncContacts(isAutoAdd: Boolean) = enqueueAutoAddFriendWork(isAutoAdd)
}
