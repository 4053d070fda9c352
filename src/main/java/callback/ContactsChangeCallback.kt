package callback

import gochat.thai.app.data.pref.UserInstance

/**
 * Called by ContactsSyncManager when the device contacts change. It only marks the change;
 * MainApplication.onActivityResumed reads the mark and queues the auto-add-friend work.
 */
object ContactsChangeCallback : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        UserInstance.instance.getPreference().getSharedPreferences().edit()
            .putBoolean("key_is_mobile_contacts_change", true).apply()
    }
}
