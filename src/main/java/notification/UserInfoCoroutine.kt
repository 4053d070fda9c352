/*
 * Fetches the user a notification refers to by resolving the user repository from Koin and running
 * a UserLoader that fills a plain MutableLiveData. It suspends until the first value arrives and
 * returns it untyped.
 */
package notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.NotificationData
import gochat.thai.app.presentation.notification.NotificationChatWorker
import kotlinx.coroutines.flow.first
import app.chat.realm.UserLoader
import app.chat.realm.UserRepository
import org.koin.java.KoinJavaComponent

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class UserInfoCoroutine(private val worker: NotificationChatWorker, private val data: NotificationData) {
    suspend operator fun invoke(): Any? {

        val userRepo: UserRepository = KoinJavaComponent.get(UserRepository::class.java)
        // Call notifications resolve the caller and all others the sender; for example, a
        // call-type notification with callerId "u1" loads "u1" whatever senderId holds, and a null
        // id becomes an empty string.
        val userId = if (NotificationChatWorker.isCallType(data)) data.callerId.orEmpty() else data.senderId.orEmpty()

        return doUser(userRepo, userId)

    }

    // Loads the user on the repository's scope and waits for the first value
    private suspend fun doUser(userRepo: UserRepository, userId: String): Any? {
        val user = MutableLiveData<Any>()
        userRepo.executeAsync(userRepo.getDefaultRealm(), UserLoader(userId, user), null)
        // The result is whatever UserLoader posts first.
        return user.asFlow().first()
    }
}
