package gochat.thai.app.presentation.services

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.JobIntentService
import compat.PermissionCompat
import app.data.contact.ContactsRepository
import di.ComponentScopes
import gochat.thai.app.data.pref.UserPreference
import injection.Injector
import app.contact.local.ContactLocalDataSource
import app.contact.remote.ContactRemoteDataSource

class AutoAddFriendJobService : JobIntentService() {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so these data
     * sources are injected before the contactsRepository initializer below.
     */
    init {
        Injector.inject(ContactLocalDataSource::class.java)
        Injector.inject(ContactRemoteDataSource::class.java)
    }

    val contactsRepository = Injector.inject(ContactsRepository::class.java)
    /**
     * Resolved only on first use inside onHandleWork.
     */
    val userPreference = lazy<UserPreference>(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(
            null,
            UserPreference::class, null
        )
    }

    override fun onHandleWork(intent: Intent) {
        val isReadContactsPermissionGranted =
            PermissionCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED
        val autoAddFriend = userPreference.value.user?.isAutoAddFriend ?: false

        // Auto-add needs contacts permission, a stored user and the user's auto-add setting; if
        // any is missing, no work is queued.
        if (isReadContactsPermissionGranted && null != userPreference.value.user && autoAddFriend) {
            contactsRepository.value.enqueueAutoAddFriendWork(autoAddFriend)
        } else {
            stopSelf(111)
        }
    }
}
