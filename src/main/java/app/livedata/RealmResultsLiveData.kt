/*
 * Exposes a RealmResults query as LiveData holding detached copies made with copyFromRealm. The
 * change listener is registered only while observers are active, and the value is refreshed from
 * the results on both activation and deactivation.
 */
package app.livedata

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmResultsLiveData<T : RealmModel>(private val results: RealmResults<T>) :
    LiveData<List<T>>() {
    @Suppress("UNCHECKED_CAST")
    private val listener = RealmLiveDataObserver(this) as RealmChangeListener<RealmResults<T>>

    init {
        // Construction fails fast on invalid results, whereas onActive and onInactive quietly skip
        // their work once the results become invalid.
        if (!results.isValid) {
            throw IllegalArgumentException("The provided RealmResults is no longer valid, the Realm instance it belongs to is closed. It can no longer be observed for changes.")
        }
        if (results.isLoaded) {
            value = results.realm.copyFromRealm(results)
        }
    }

    /** A detached copy of the results, set by the change listener (on the main thread). */
    fun setResults(list: List<T>) {
        value = list
    }

    override fun onActive() {
        super.onActive()
        if (results.isValid) {
            value = results.realm.copyFromRealm(results)
            results.addChangeListener(listener)
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (results.isValid) {
            value = results.realm.copyFromRealm(results)
            results.removeChangeListener(listener)
        }
    }
}
