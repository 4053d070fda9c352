/*
 * Wraps the held auth in an AuthValidator event and posts it to EventBus after switching to the
 * main dispatcher.
 */
package app.socket.listener

import app.chat.SignInOptionAuth
import app.event.AuthValidator
import app.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppSocketIdNotifyCoroutine(private val auth: SignInOptionAuth) {
    suspend fun notify() {
        withContext(Dispatchers.Main) {
            EventBus.post(AuthValidator(auth))
        }
    }
}
