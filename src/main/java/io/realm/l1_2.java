/*
 * List operator that stores String values in an OsList. c rejects any non-null value that is not a
 * String before a, f or h cast and write it.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for {@code String} values.
 */
public final class l1_2 extends c0_2 {

    public l1_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final void a(Object object) {
        b.l((String) object);
    }

    @Override
    public final void c(Object object) {
        // Null passes the check; only non-null values of another type throw.
        if (object == null) {
            return;
        }

        if (!(object instanceof String)) {
            throw new IllegalArgumentException(String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    String.class.getName(),
                    object.getClass().getName()));
        }
    }

    @Override
    public final Object d(int index) {
        // Reads the element at index from the list and casts it to String.
        return (String) b.r(index);
    }

    @Override
    public final void f(int i, Object object) {
        b.D(i, (String) object);
    }

    @Override
    public final void h(int i, Object object) {
        b.U(i, (String) object);
    }

}
