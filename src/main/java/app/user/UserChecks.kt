package app.user

import gochat.thai.app.data.pref.UserInstance

/** Checks against the signed-in user. */
object UserChecks {
    /** Whether [userId] is the signed-in user's id (a null id never is). */
    @JvmStatic
    fun isCurrentUser(userId: String?): Boolean = userId != null && userId == UserInstance.getInstance().getUserId()
}
