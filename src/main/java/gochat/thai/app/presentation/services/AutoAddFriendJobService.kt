/*
 * Runs as queued background work that checks three conditions: READ_CONTACTS is granted, a user is
 * stored, and that user has auto-add-friend enabled. When all three hold, it asks
 * ContactsRepository to enqueue the auto-add-friend work; otherwise it stops the service. The
 * repository comes lazily from Koin through inject, and UserPreference comes through a
 * synchronized lazy get on first access.
 */
package gochat.thai.app.presentation.services

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import org.koin.java.KoinJavaComponent
import app.data.contact.ContactsRepository
import gochat.thai.app.data.pref.UserPreference
import app.contact.local.ContactLocalDataSource
import app.contact.remote.ContactRemoteDataSource

class AutoAddFriendJobService : JobIntentService() {
    init {
        KoinJavaComponent.inject<ContactLocalDataSource>(ContactLocalDataSource::class.java)
        KoinJavaComponent.inject<ContactRemoteDataSource>(ContactRemoteDataSource::class.java)
    }

    val contactsRepository = KoinJavaComponent.inject<ContactsRepository>(ContactsRepository::class.java)
    val userPreference = lazy<UserPreference>(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.get(UserPreference::class.java)
    }

    override fun onHandleWork(intent: Intent) {
        val isReadContactsPermissionGranted =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED
        // A missing user yields false here, as does a user with the flag off.
        val autoAddFriend = userPreference.value.getUser()?.isAutoAddFriend ?: false

        if (isReadContactsPermissionGranted && null != userPreference.value.getUser() && autoAddFriend) {
            contactsRepository.value.enqueueAutoAddFriendWork(autoAddFriend)
        } else {
            // If any condition fails, nothing is enqueued and the service is stopped.
            stopSelf(111)
        }
    }
}
