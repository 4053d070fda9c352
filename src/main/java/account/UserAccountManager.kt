package account

import android.content.Context
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.DataUser
import app.chat.realm.UserRepository
import io.realm.Realm

class UserAccountManager {
    /**
     * All three lateinit fields must be assigned before any method runs, or access throws.
     */
    lateinit var preference: UserPreference
    lateinit var realmHelper: UserRepository
    lateinit var context: Context

    fun saveUser(userLogin: DataUser) {
        // save user
        preference.saveUser(userLogin.user)
        // save qrCode in here
        preference.sharedPreferences().edit().putString(
                "key_qr_code", userLogin.user.qrCode
        ).apply()
        // save user to realm
        realmHelper.syncUsers(list = arrayListOf(userLogin.user))
    }

    /** Saves a user returned by a password recovery: the same as [login] with that account. */
    fun saveUser(userLogin: DataUser, account: String) = login(userLogin, account)

    fun findUser(userId: String?): User? {
        // find user in realm
        Realm.getDefaultInstance().use { realm ->
            val userRealm = realm.where(User::class.java)
                    .equalTo("id", userId)
                    .findFirst()
            // A copy detached from the realm stays readable after that realm closes.
            return if (userRealm != null) {
                realm.copyFromRealm(userRealm)
            } else {
                null
            }
        }
    }

    /**
     * The user is saved before the token, and apply() writes both preferences asynchronously.
     */
    fun login(userLogin: DataUser, password: String) {
        // save user locally
        saveUser(userLogin)
        // save access token
        preference.sharedPreferences().edit().putString("key_access_token",
                userLogin.accessToken).apply()
    }

}
