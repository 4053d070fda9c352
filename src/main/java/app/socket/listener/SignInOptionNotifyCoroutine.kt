/*
 * Turns a result status into one of three event types that wrap the same auth, and posts that
 * event to EventBus on the main dispatcher from a suspending call.
 */
package app.socket.listener

import app.chat.ResultStatus
import app.chat.SignInOptionAuth
import app.event.AuthHolder
import app.event.AuthValidator
import app.event.AuthWrapper
import app.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInOptionNotifyCoroutine(
    private val status: ResultStatus,
    private val auth: SignInOptionAuth
) {
    suspend fun notify() {
        withContext(Dispatchers.Main) {
            // Any status other than PENDING, SUCCESS or CANCEL falls to the else branch and posts
            // nothing.
            when (status) {
                ResultStatus.PENDING -> EventBus.post(AuthValidator(auth))
                ResultStatus.SUCCESS -> EventBus.post(AuthWrapper(auth))
                ResultStatus.CANCEL -> EventBus.post(AuthHolder(auth))
                else -> Unit
            }
        }
    }
}
