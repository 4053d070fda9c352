/*
 * Pushes detached copies of changed Realm query results into a live data holder on every change.
 */
package app.livedata;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class RealmLiveDataObserver implements RealmChangeListener<RealmResults> {
    public final RealmResultsLiveData liveData;

    public RealmLiveDataObserver(RealmResultsLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChange(RealmResults results) {
        // copyFromRealm detaches the objects from the Realm, so observers can use them after that
        // Realm instance is closed.
        this.liveData.setResults(results.getRealm().copyFromRealm(results));
    }
}
