/*
 * Turns each contact change notification into a delayed callback on its owner, so bursts collapse
 * into one.
 */
package app.ui

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

class ContactsObserver(
    val owner: ContactsSyncManager,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // Debounce bursts of contact changes
        owner.handler.removeCallbacks(owner.changeRunnable)
        // Only the last change within 500 ms runs changeRunnable, since earlier pending posts were
        // just removed.
        owner.handler.postDelayed(owner.changeRunnable, 500L)
    }
}
