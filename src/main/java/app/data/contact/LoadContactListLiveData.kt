package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.User
import app.camera2.control.RoomRecentUpdater
import app.chat.realm.UserRepository
import org.koin.java.KoinJavaComponent

/**
 * The listed friends (not blocked, not hidden), each marked recent when one of the five newest
 * shown rooms is theirs (RoomRecentUpdater): the chats screen's contact list, the new group's sections.
 */
class LoadContactListLiveData(private val repository: ContactsRepository) : () -> LiveData<List<User>> {
    override fun invoke(): LiveData<List<User>> =
        MutableLiveData<List<User>>().also { data ->
            val users = KoinJavaComponent.get<UserRepository>(UserRepository::class.java)
            users.executeAsync(users.getDefaultRealm(), RoomRecentUpdater(users, data), null)
        }
}
