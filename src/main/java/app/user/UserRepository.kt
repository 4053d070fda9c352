package app.user

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.work.WorkManager
import account.UserAccountManager
import app.callback.syncGoogleSignInScopes
import app.data.repository.liveData
import app.event.AccountUpdatedEvent
import app.event.EventBus
import app.message.paging.DestructTimerManager
import app.network.interceptor.Resource
import app.socket.internal.SocketIO
import app.socket.internal.SocketQueue
import app.storage.WorkerCache
import app.ui.ImageFileUtils
import app.ui.StickerFiles
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataEmailOtp
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.data.remote.model.DataUser
import io.realm.Realm
import io.sentry.Sentry
import java.io.File
import user.remote.coroutines.CheckEmailCoroutine
import user.remote.coroutines.DeleteEmailCoroutine
import user.remote.coroutines.GeneralAccountFullNameCoroutine
import user.remote.coroutines.LoginWithOtpCoroutine
import user.remote.coroutines.UpdateDisplayNameCoroutine
import user.remote.coroutines.UpdateEmailCoroutine
import user.remote.coroutines.UpdateFcmTokenCoroutine
import user.remote.coroutines.UploadAvatarSuspendLambda
import user.remote.coroutines.UserRemoteDataSource

/**
 * Repository managing user-related data operations, including authentication (OTP, email),
 * user profile updates (display name, avatar, FCM token), and session management (logout).
 *
 * @param localSource The local cache/preference source managing user state (e.g., UserAccountManager).
 * @param remoteSource The remote data source used for API calls.
 */
class UserRepository internal constructor(
    val localSource: UserAccountManager,
    val remoteSource: UserRemoteDataSource,
) {

    /**
     * Checks the given email address with the remote source.
     *
     * @param email The email address to check.
     * @return A [LiveData] wrapping a [Containers] resource that holds an [DataEmailOtp] response.
     */
    fun checkEmail(
        email: String,
    ): LiveData<Resource<Containers<DataEmailOtp>>> = liveData(
        networkCall = { remoteSource.getResult { CheckEmailCoroutine(remoteSource, email)() } },
    )

    /**
     * Performs a full local logout of the current user, covering:
     * - Tearing down sockets and cleaning local sockets threads/queues.
     * - Clearing preferences and login states.
     * - Cancelling pending notifications and background work (WorkManager).
     * - Deleting cached and downloaded files from disk storage.
     * - Clearing the Realm database.
     *
     * @param context Android context.
     */
    fun logout(context: Context) {
        // Socket teardown comes first, and the queues, handled-ID set and queue thread are reset
        // after it, so a later login starts with empty queues.
        SocketIO.disconnect()
        SocketQueue.pendingQueue.clear()
        SocketQueue.processingQueue.clear()
        SocketQueue.doneIds.clear()
        // quitSafely lets messages already due finish before the thread stops. The null fields
        // below mean no old thread or handler is left for reuse.
        SocketQueue.queueThread?.quitSafely()
        SocketQueue.queueThread = null
        SocketQueue.queueHandler = null
        // apply() writes the logged-out flag asynchronously, so this method does not wait for the
        // disk write.
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", false).apply()
        DestructTimerManager.cancelAllTimers()
        NotificationManagerCompat.from(context).cancelAll()
        // Work, files and user preferences below use the account manager's context, not the
        // context passed in.
        localSource.context.let { ctx ->
            WorkManager.getInstance(ctx).cancelAllWork()
            // Pruning after cancelAllWork lets the just-cancelled records be removed too.
            WorkManager.getInstance(ctx).pruneWork()
            WorkerCache.instance.cache.sharedPreferences.edit().clear().apply()
            val stickerDir = StickerFiles.getStickerDir(ctx)
            val downloadDir = StickerFiles.getDownloadDir(ctx)
            // deleteRecursively returns false if anything remains. The result is not checked, so
            // logout goes on either way.
            stickerDir.deleteRecursively()
            downloadDir.deleteRecursively()
            File(ImageFileUtils.getChatImagesPath(ctx)).deleteRecursively()
            File(ImageFileUtils.getAvatarPath(ctx)).deleteRecursively()
            File(ImageFileUtils.getCacheSubDir(ctx, "rotations/chat/images").absolutePath).deleteRecursively()
            File(ImageFileUtils.getCacheSubDir(ctx, "download").absolutePath).deleteRecursively()
            // The whole cache directory is deleted last among the file steps.
            ctx.cacheDir.deleteRecursively()
            localSource.preference.sharedPreferences().edit().clear().apply()
            // The Realm wipe runs asynchronously with no success or error callbacks, so logout
            // returns before the database is empty.
            Realm.getDefaultInstance().executeTransactionAsync(ClearRealmTransaction(), null, null)
            Sentry.setUser(null)
        }
    }

    /**
     * Retrieves the locally stored user details.
     */
    fun findUser(userId: String): User? = localSource.findUser(userId)

    /**
     * Logs the user in with an OTP.
     *
     * @param email User's email address.
     * @param token OTP token.
     * @param code OTP code.
     * @return A [LiveData] representing the login [Containers] resource.
     */
    fun loginWithOtp(
        email: String,
        token: String,
        code: String,
    ): LiveData<Resource<Containers<DataSmsOtp>>> = liveData(
        networkCall = {
            remoteSource.getResult { LoginWithOtpCoroutine(remoteSource, email, token, code)() }
        },
        saveCallResult = { LoginWithOtpContinuation().invoke(it) },
    )

    /**
     * Calls logout() and then syncGoogleSignInScopes() on the given activity.
     */
    fun logoutFromActivity(context: Activity) {
        // logout deletes files and clears state on the calling thread before the scope sync runs.
        logout(context)
        context.syncGoogleSignInScopes()
    }

    /**
     * Updates the user's display name.
     */
    fun updateDisplayName(
        displayName: String,
    ): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = { remoteSource.getResult { UpdateDisplayNameCoroutine(remoteSource, displayName)() } },
        saveCallResult = {
            localSource.preference.refreshUserData()
            it.data?.let { userData -> localSource.saveUser(userData) }
        },
    )

    /** Sends the user's new status message; the returned user is stored. */
    fun updateStatusMessage(statusMessage: String): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = { UpdateStatusMessageContinuation(this, statusMessage)() },
        saveCallResult = { UpdateStatusMessageResultContinuation(this)(it) },
    )

    /** Asks the server to send the password-reset mail to email; nothing is stored locally. */
    fun forgetEmail(email: String): LiveData<Resource<BaseResponse>> = liveData(
        networkCall = { ForgetEmailCoroutine(this, email)() },
        saveCallResult = { ForgetEmailResultHandler()(it) },
    )

    /**
     * Saves the account's first and last name; the returned user is stored like a display-name change.
     */
    fun saveFullName(
        firstName: String,
        lastName: String,
    ): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = { remoteSource.getResult { GeneralAccountFullNameCoroutine(remoteSource, firstName, lastName)() } },
        saveCallResult = {
            it.data?.let { userData -> localSource.saveUser(userData) }
        },
    )

    /**
     * Removes the account's email; the returned user (without it) is stored.
     */
    fun deleteEmailRequest(): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = { remoteSource.getResult { DeleteEmailCoroutine(remoteSource)() } },
        saveCallResult = {
            it.data?.let { userData -> localSource.saveUser(userData) }
        },
    )

    /**
     * Updates the user's email address.
     */
    fun updateEmail(email: String): LiveData<Resource<Containers<DataEmailOtp>>> = liveData(
        networkCall = { remoteSource.getResult { UpdateEmailCoroutine(remoteSource, email)() } },
        saveCallResult = {
            it.data?.let { data ->
                localSource.saveUser(DataUser(user = data.user))
                // The event is sent only when the response has data, after saveUser, and carries
                // its own DataUser built from the same user.
                EventBus.post(AccountUpdatedEvent(DataUser(data.user)))
            }
        },
    )

    /**
     * Updates the device's Firebase Cloud Messaging (FCM) registration token.
     */
    fun updateFcmToken(
        token: String,
    ): LiveData<Resource<BaseResponse>> = liveData(
        networkCall = { remoteSource.getResult { UpdateFcmTokenCoroutine(remoteSource, token)() } },
        saveCallResult = { FcmTokenContinuation().invoke(it) },
    )

    /**
     * Uploads user avatar picture file to remote server.
     */
    fun uploadAvatar(
        filePath: String
    ): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = { remoteSource.getResult { UploadAvatarSuspendLambda(remoteSource, filePath)() } },
        saveCallResult = {
            it.data?.let { userData -> localSource.saveUser(userData) }
        },
    )

}
