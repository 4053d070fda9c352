package app.socket.internal

import com.google.gson.Gson
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.socket.request.AuthSocketRequest

/**
 * Builds the paged list requests the socket listeners emit: the user, the requested page and the
 * last sync time stored under the list's key.
 */
object AuthRequestFactory {
    @JvmStatic
    fun buildAuthJson(page: Int, key: UserPreference.UserPreferenceKey): String {
        val userInstance = UserInstance.getInstance()
        val request = AuthSocketRequest(
            userId = userInstance.getUserId(),
            syncTime = userInstance.getSyncTime(key),
            page = page,
        )
        return Gson().toJson(request)
    }
}
