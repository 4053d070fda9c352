package app.livedata

import androidx.lifecycle.LiveData
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.log.RealmLog

class RealmResultsLiveData<T : RealmModel>(private val results: RealmResults<T>) :
    LiveData<List<T>>() {
    private val listener = RealmLiveDataObserver(this)

    init {
        // When this check is false the constructor throws IllegalArgumentException, so no instance
        // is ever built over these results.
        if (!results.run { t.f() }) {
            throw IllegalArgumentException("The provided RealmResults is no longer valid, the Realm instance it belongs to is closed. It can no longer be observed for changes.")
        }
        results.run { s.c() }
        if (results.t.v) {
            value = Realm.a1().F0(results)
        }
    }

    override fun onActive() {
        super.onActive()
        if (results.t.f()) {
            value = Realm.a1().F0(results)
            val realm = results.s
            realm.c()
            (realm.w.capabilities as gw.a_2).a("Listeners cannot be used on current thread.")
            // The same listener object from the field is passed here and to the removal in
            // onInactive, so it must stay a single instance per LiveData.
            results.t.a(results, listener)
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (results.t.f()) {
            value = Realm.a1().F0(results)
            val realm = results.s
            // A true result here only logs a warning; the removal below still runs.
            if (realm.j0()) {
                RealmLog.c(
                    "Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                    realm.u.c
                )
            }
            results.t.h(results, listener)
        }
    }
}
