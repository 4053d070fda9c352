package app.data;

import io.realm.Realm;
import io.realm.RealmModel;

public final class RealmQueryHelper {

    /**
     * The first object of cls whose fieldName equals value, or null.
     */
    public static RealmModel buildQuery(Realm realm, Class cls, String fieldName, String value) {
        return (RealmModel) realm.where(cls).equalTo(fieldName, value).findFirst();
    }

    public RealmQueryHelper() {}
}
