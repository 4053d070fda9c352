package app.data;

import functions.Consumer;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.b1_2;

import listeners.ListenerGroup;

import profiles.UserProfile;

public final class RealmQueryHelper implements ListenerGroup.Listener, Consumer {
    /**
     * The arguments are ignored; no state is kept.
     */
    public RealmQueryHelper(int i, long j, ia.b_2.a_2 eventTime) {}

    /**
     * Filters cls on fieldName equal to value and returns the query's j() result.
     */
    public static b1_2 buildQuery(Realm realm, Class cls, String fieldName, String value) {
        RealmQuery where = realm.where(cls);
        where.g(fieldName, value);
        return where.j();
    }

    @Override
    public Object apply(Object o) {
        return (UserProfile) o;
    }

    @Override
    public void invoke(Object o) {
        ((ia.b_2) o).getClass();
    }

    public RealmQueryHelper() {}
}
