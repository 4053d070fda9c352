/*
 * Uploads the device's mobile contacts in the background so the server can match or add friends,
 * then maps the outcome to a WorkManager result. It reads the auto-add flag from input data, loads
 * contacts from the local source, clears the contacts-changed preference, and sends the list
 * through the remote source. Only a reported network failure gives Result.failure, with
 * key_network_fail in its output data. Every other outcome, including thrown exceptions, ends in
 * success.
 */
package gochat.thai.app.data.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.java.KoinJavaComponent
import gochat.thai.app.data.pref.UserInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.contact.local.ContactLocalDataSource
import app.network.interceptor.Resource
import app.contact.remote.ContactRemoteDataSource
import app.callback.ImageUtils

class AutoAddFriendWorker(
    context: Context,
    param: WorkerParameters,
) : CoroutineWorker(context, param) {
    /**
     * Both sources are resolved lazily from Koin, so the lookup happens on the first read of value
     * inside doWork.
     */
    private val contactService: Lazy<ContactRemoteDataSource>
            = KoinJavaComponent.inject(ContactRemoteDataSource::class.java)
    private val friendService: Lazy<ContactLocalDataSource>
            = KoinJavaComponent.inject(ContactLocalDataSource::class.java)

    val gson = ImageUtils.getGson()

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val autoAdd = inputData.getBoolean("key_is_auto_add", false)
            val contacts = friendService.value.getMobileContacts()
            // The changed flag is cleared before the upload, so it stays false even when the
            // request below fails or throws.
            UserInstance.getInstance()
                .getPreference().getSharedPreferences().edit()
                .putBoolean("key_is_mobile_contacts_change", false)
                .apply()
            if (contacts.isEmpty()) {
                UserInstance.getInstance().saveLastRefreshContactsTime()
                return@withContext Result.success()
            }

            val response = try {
                contactService.value.sendAutoAddFriends(autoAdd, contacts)
            } catch (e: Exception) {
                return@withContext Result.success()
            }
            try {
                val data = response.value?.first
                // A missing value counts as no network failure, so the result is success.
                val networkFail = response.value?.second ?: false
                if (data?.status == Resource.ResourceStatus.SUCCESS) {
                    Result.success()
                } else if (networkFail) {
                    // Flags the failure so the caller can retry once the network is back
                    Result.failure(Data.Builder().putBoolean("key_network_fail", true).build())
                } else {
                    Result.success()
                }
            } catch (e: Exception) {
                Result.success()
            }
        }
    }
}
