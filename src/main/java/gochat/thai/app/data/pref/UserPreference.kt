package gochat.thai.app.data.pref

import android.content.Context
import android.content.SharedPreferences
import app.chat.SignInOptionAuth
import com.google.gson.Gson
import gochat.thai.app.data.entity.NotificationBadge
import gochat.thai.app.data.entity.realm.MobileContact
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.User

/**
 * The signed-in user's own store: the access token (key_access_token), the stored user, sync
 * times, the pending sign-in option (key_sign_in_option), passcode, badges and key_open_time.
 */
class UserPreference(val context: Context) {

    private val gson = Gson()

    /** Opened on first use; one file per app install. */
    private val lazyPreferences = lazy {
        context.getSharedPreferences("user_preference", Context.MODE_PRIVATE)
    }

    @get:JvmName("sharedPreferencesValue")
    val sharedPreferences: SharedPreferences get() = lazyPreferences.value

    fun getSharedPreferences(): SharedPreferences = lazyPreferences.value

    fun sharedPreferences(): SharedPreferences = lazyPreferences.value

    fun getPreferences(): SharedPreferences = lazyPreferences.value

    fun preferences(): SharedPreferences = lazyPreferences.value

    /** Last sync time of each socket list, written by UserInstance.saveSyncTime. */
    enum class UserPreferenceKey(val key: String) {
        FRIENDS("key_sync_time_friends"),
        FRIEND_RECOMMEND("key_sync_time_friend_recommend"),
        MESSAGES("key_sync_time_messages"),
        MESSAGE_READ("key_sync_time_message_read"),
        ME_ROOMS("key_sync_time_me_rooms"),
        OFFICIAL("key_sync_time_official"),
        ROOMS("key_sync_time_rooms"),
    }

    fun getAccessToken(): String = getSharedPreferences().getString("key_access_token", "") ?: ""

    fun saveAccessToken(token: String) {
        getSharedPreferences().edit().putString("key_access_token", token).apply()
    }

    /** The Firebase token, read back by UserInstance.getFcmToken. */
    fun saveToken(token: String) {
        getSharedPreferences().edit().putString("key_fcm_token", token).apply()
    }

    /** A stored access token means a signed-in session whose profile should be refreshed. */
    fun shouldSyncUser(): Boolean = getAccessToken().isNotEmpty()

    /** The stored user, or null when none is stored or the JSON no longer parses. */
    fun getUser(): User? {
        val json = getSharedPreferences().getString("key_user", "")
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, User::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** The device contacts already sent to the server (JSON under key_mobile_contacts); null when none are stored. */
    val mobileContacts: MutableList<MobileContact>?
        get() {
            val json = getSharedPreferences().getString("key_mobile_contacts", "")
            if (json.isNullOrEmpty()) return null
            return try {
                gson.fromJson(json, object : TypeToken<ArrayList<MobileContact>>() {}.type)
            } catch (e: Exception) {
                null
            }
        }

    /** The device contacts the user removed (JSON under key_deleted_contacts); null when none are stored. */
    fun getDeletedContacts(): MutableList<MobileContact>? = getSharedPreferences().getString("key_deleted_contacts", null)
        ?.let { runCatching { gson.fromJson<ArrayList<MobileContact>>(it, object : TypeToken<ArrayList<MobileContact>>() {}.type) }.getOrNull() }

    /** The rooms the user last shared messages to, most recent first (at most five are kept). */
    fun getRecentSharesMessageIds(): MutableList<String> = getSharedPreferences().getString("key_recent_room_share_ids", null)
        ?.let { runCatching { gson.fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.type) }.getOrNull() }
        ?: mutableListOf()

    fun currentUser(): User? = getUser()

    fun getCurrentUser(): User? = getUser()

    fun get(): User? = getUser()

    /** Without a stored user there is no session. */
    fun getUserSession(): User? = getUser()

    /** Stores the user as JSON and keeps its id under key_user_id. */
    fun saveUser(user: User) {
        getSharedPreferences().edit()
            .putString("key_user", gson.toJson(user))
            .putString("key_user_id", user.id)
            .apply()
    }

    /**
     * Writes the stored user again, so key_user and key_user_id hold the same user before a
     * changed profile is saved over them (UserRepository.updateDisplayName). Without a stored
     * user nothing is written.
     */
    fun refreshUserData() {
        getUser()?.let { saveUser(it) }
    }

    fun getUserId(): String = getSharedPreferences().getString("key_user_id", "") ?: ""

    fun getCurrentUserId(): String = getUserId()

    fun saveUserId(userId: String) {
        getSharedPreferences().edit().putString("key_user_id", userId).apply()
    }

    /** Marks that the account now has a password (set after a successful set-password request). */
    fun savePassword() {
        getSharedPreferences().edit().putBoolean("key_has_password", true).apply()
    }

    /** The e-mail of the signed-in account, from the stored user; null when none is stored. */
    fun accountEmail(): String? = getUser()?.email

    fun getPassCode(): String? = getSharedPreferences().getString("key_passcode", null)

    fun getSignInOption(): SignInOptionAuth? {
        val json = getSharedPreferences().getString("key_sign_in_option", "")
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, SignInOptionAuth::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** The messages counted on one notification badge; an empty badge when none is stored. */
    fun getNotificationBadge(badgeId: String): NotificationBadge {
        val json = getSharedPreferences().getString("key_badge_$badgeId", "")
        if (json.isNullOrEmpty()) return NotificationBadge(badgeId)
        return gson.fromJson(json, NotificationBadge::class.java)
    }

    fun saveNotificationBadge(badgeId: String, badge: NotificationBadge) {
        getSharedPreferences().edit().putString("key_badge_$badgeId", gson.toJson(badge)).apply()
    }
}
