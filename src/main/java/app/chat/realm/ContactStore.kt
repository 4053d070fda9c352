package app.chat.realm

import android.content.Context
import io.realm.Realm

/** The Realm store of the device-contact side: the country list (MobileCountry) that phone numbers are matched against. */
class ContactStore(val context: Context) : RealmSyncHelper() {

    /** Runs the country query (a transaction that posts what it reads) on realm in the background, then onSuccess. */
    fun getCountries(realm: Realm, query: Realm.Transaction, onSuccess: Realm.Transaction.OnSuccess?) =
        executeTransaction(realm, true, query, onSuccess)
}
