package app.livedata;

import androidx.lifecycle.LiveData;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.j0_2;

import runtime.Intrinsics;

public final class RealmLiveDataObserver implements j0_2 {
    public final RealmResultsLiveData liveData;

    public RealmLiveDataObserver(RealmResultsLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(Object obj) {
        RealmResults results = (RealmResults) obj;
        LiveData owner = this.liveData;
        Intrinsics.checkParameterNotNull("this$0", owner);
        // setValue must be called on the main thread, or LiveData throws.
        owner.setValue(Realm.a1().F0(results));
    }
}
