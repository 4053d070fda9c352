/*
 * Process-wide user-session helper that reads and writes a Koin-injected UserPreference and its
 * SharedPreferences. It covers the user id and user, sync times, notification badges, the FCM
 * token and backup file info. saveServerTime stores a server time string and a millisecond
 * difference measured against a zone-shifted device clock. getServerTime applies that stored
 * difference, which stays 0 until saveServerTime has run. isSyncing and isRefreshing are plain
 * in-memory flags.
 */
package gochat.thai.app.data.pref

import androidx.core.app.NotificationManagerCompat
import app.callback.ImageUtils
import app.callback.fetchFcmToken
import app.callback.getUiLocale
import org.koin.java.KoinJavaComponent
import gochat.thai.app.data.entity.BackupFileInfo
import gochat.thai.app.data.entity.realm.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UserInstance {
    companion object PrefManagerHolder {
        /** The lazy holder of the shared instance, for callers that keep a reference to it. */
        @JvmField
        val instanceDelegate: Lazy<UserInstance> = lazy { UserInstance() }

        /**
         * Java sees this as sharedInstance(), and getInstance() is a static route to the same
         * lazily built object.
         */
        @get:JvmName("sharedInstance")
        val instance: UserInstance get() = instanceDelegate.value

        @JvmStatic
        fun getInstance(): UserInstance = instance
    }

    /**
     * In-memory only, so each process starts with both flags false.
     */
    var isSyncing: Boolean = false
    var isRefreshing: Boolean = false
    private val preferenceLazy: Lazy<UserPreference> = KoinJavaComponent.inject(UserPreference::class.java)
    fun getPreference(): UserPreference = preferenceLazy.value

    @get:JvmName("preferenceValue")
    val preference: UserPreference get() = preferenceLazy.value

    // Falls back to the stored user's id and caches it when no id was saved yet
    fun getUserId(): String {
        var userId = getPreference().getUserId()
        if (userId.isEmpty()) {
            userId = getUser()?.id ?: ""
            if (userId.isNotEmpty()) {
                // Only a non-empty fallback is saved, so an empty result is not stored and the
                // next call looks up the user again.
                getPreference().saveUserId(userId)
            }
        }
        return userId
    }

    fun saveLastRefreshContactsTime() {
        // Formats the current device-local time with the default locale as yyyy-MM-dd HH:mm:ss.
        getPreference().getSharedPreferences().edit().putString(
            "key_last_refresh_contacts_list",
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
                isLenient = false
            }.format(Date())
        ).apply()
    }

    fun clearSignInOption() {
        getPreference().getSharedPreferences().edit().remove("key_sign_in_option").apply()
    }

    fun getUser(): User? = getPreference().getUser()

    fun saveUser(user: User) {
        getPreference().saveUser(user)
    }

    fun saveSyncTime(time: String, key: UserPreference.UserPreferenceKey) {
        getPreference().getSharedPreferences().edit().putString(key.key, time).apply()
    }

    fun getSyncTime(syncTime: UserPreference.UserPreferenceKey): String {
        return getPreference().getSharedPreferences().getString(syncTime.key, "") ?: ""
    }

    fun saveServerTime(time: String) {
        getPreference().getSharedPreferences().edit().putString(
            "key_default_time",
            time
        ).apply()

        // key_login_time is written only by the first call that finds it empty, so later server
        // times never overwrite it.
        val loginTime = getPreference().getSharedPreferences().getString(
            /* key = */ "key_login_time",
            /* defValue = */ ""
        ) ?: ""
        if (loginTime.isEmpty()) {
            getPreference().getSharedPreferences().edit().putString(
                "key_login_time",
                time
            ).apply()
        }

        // Subtracting the zone offset makes the device clock read UTC wall-clock time in the local
        // zone. At UTC+7 the result is 25,200,000 ms (7 hours) earlier than now.
        val cal: Calendar = Calendar.getInstance()
        val mseconds: Long =
            cal.getTimeInMillis() - cal.getTimeZone().getOffset(cal.getTimeInMillis())
        val currentTime = Date(mseconds)
        val currentTimeMillis = getTime(currentTime)

        val defaultTime = getPreference().getSharedPreferences().getString(
            "key_default_time",
            ""
        ) ?: ""
        // The saved string is parsed as yyyy-MM-dd HH:mm:ss in the local zone. An empty or literal
        // "null" string counts as 0, and any other format makes parse throw ParseException.
        val defaultTimeMillis = if (defaultTime == "" || defaultTime == "null") {
            0L
        } else getTime(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getUiLocale()).parse(defaultTime)
        )


        // Example at UTC+7 with a device-local time of 12:00: the shifted clock reads 05:00, so a
        // saved string of 05:00:00 on the same day gives a difference of 0.
        val diffTime = currentTimeMillis - defaultTimeMillis

        getPreference().getSharedPreferences().edit().putLong("key_server_diff_time", diffTime).apply()
    }

    private fun getTime(time: Date): Long {
        return time.getTime()
    }

    fun getServerTime(): Date {
        val cal: Calendar = Calendar.getInstance()
        val mseconds: Long =
            cal.getTimeInMillis() - cal.getTimeZone().getOffset(cal.getTimeInMillis())
        val currentTime = Date(mseconds).time
        val diffTime =
            getPreference().getSharedPreferences().getLong("key_server_diff_time", 0L)
        val serverTime = Calendar.getInstance()
        serverTime.setTimeInMillis(currentTime + diffTime)
        return serverTime.time
    }

    fun removeBadgeMessage(badgeId: String, messageId: String?) {
        val preference = getPreference()
        val badge = preference.getNotificationBadge(badgeId)
        // Removes every id equal to messageId, including null entries when messageId is null, then
        // saves the badge under the same id.
        badge.messageId.removeIf { it == messageId }
        preference.saveNotificationBadge(badgeId, badge)
    }

    // Cancels the badge notification and drops its stored count
    fun clearBadge(badgeId: String) {
        val preference = getPreference()
        NotificationManagerCompat.from(preference.context).cancel(badgeId, 1002)
        // The key is the template with badgeId substituted, so "r1" gives
        // "key_badger_count_v2_r1".
        val badgeCountKey = "key_badger_count_v2_{badgeId}".replace("{badgeId}", badgeId)
        preference.getSharedPreferences().edit().remove(badgeCountKey).apply()
    }

    suspend fun getFcmToken(): String {
        val fcmToken = getPreference().getSharedPreferences().getString("key_fcm_token", "") ?: ""
        // A stored token wins. Otherwise the suspending fetch is used, a null result becomes an
        // empty string, and the fetched token is not saved here.
        return fcmToken.ifEmpty { fetchFcmToken() ?: "" }
    }

    fun saveBackupFileInfo(backupFileInfo: BackupFileInfo) {
        val preference = getPreference()
        // Does nothing while no user is stored.
        preference.getUser() ?: return
        val backupJson = ImageUtils.getGson().toJson(backupFileInfo)
        preference.getSharedPreferences()
            .edit()
            .putString("key_backup_file_info", backupJson)
            .apply()
    }

    fun getBackupFileInfo(): BackupFileInfo? {
        val preference = getPreference()

        val backupJson = preference.getSharedPreferences().getString("key_backup_file_info", "")
        // Returns null when nothing is stored. Malformed JSON makes Gson throw
        // JsonSyntaxException.
        if (backupJson.isNullOrEmpty()) return null

        return ImageUtils.getGson().fromJson(backupJson, BackupFileInfo::class.java)

    }
}
