// Stand-in for io.realm.RealmAny (Realm's native core doesn't load on the JVM): a value of any
// stored type, as the program passes strings and dates to query comparisons.
package io.realm;

import java.util.Date;

public final class RealmAny {
    final Object value;

    private RealmAny(Object value) {
        this.value = value;
    }

    public static RealmAny valueOf(String value) {
        return new RealmAny(value);
    }

    public static RealmAny valueOf(Date value) {
        return new RealmAny(value);
    }
}
