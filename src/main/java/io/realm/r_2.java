/*
 * Wraps a RealmModel as a d1_2 whose c() always returns s_2.class.
 */
package io.realm;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class r_2 extends d1_2 {
    public r_2(RealmModel realmModel) {
        super(realmModel);
    }

    @Override
    public final Class<?> c() {
        return s_2.class;
    }
}
