/*
 * Watches the device contacts provider and reports changes through onContactsChanged:
 * registerContactsObserver attaches a ContactsObserver sharing this main-thread handler, which
 * debounces notifications and posts changeRunnable.
 */
package app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import androidx.core.content.ContextCompat

class ContactsSyncManager(
    val context: Context
) {
    val handler = Handler(Looper.getMainLooper())
    var observer: ContactsObserver? = null
    var onContactsChanged: ((Unit) -> Unit)? = null

    val changeRunnable: Runnable = object : Runnable {
        override fun run() {
            onContactsChanged?.invoke(Unit)
        }
    }

    @SuppressLint("InlinedApi")
    fun registerContactsObserver() {
        // Registers at most once; repeat calls do nothing while an observer is held.
        if (observer != null) return

        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        // Without READ_CONTACTS nothing is registered and observer stays null, so a later call can
        // retry after permission is granted.
        if (!hasPermission) return

        val currentObserver = ContactsObserver(this, handler)
        context.contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, currentObserver)
        observer = currentObserver
    }
}
