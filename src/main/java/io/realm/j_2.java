/*
 * List operator that stores Date values in an OsList. c checks a value's type before a, f or h
 * cast and write it.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

/**
 * List operator for {@link Date} values.
 */
@SuppressWarnings("unchecked")
public final class j_2 extends c0_2 {

    public j_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final void a(Object object) {
        // The cast assumes c has accepted the value; a non-Date would throw ClassCastException
        // here.
        b.c((Date) object);
    }

    @Override
    public final void c(Object object) {
        // Null is accepted, so only non-null values of another type are rejected.
        if (object == null) {
            return;
        }

        if (!(object instanceof Date)) {
            throw new IllegalArgumentException(String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Date.class.getName(),
                    object.getClass().getName()));
        }
    }

    @Override
    public final Object d(int index) {
        return (Date) b.r(index);
    }

    @Override
    public final void f(int i, Object object) {
        b.u(i, (Date) object);
    }

    @Override
    public final void h(int i, Object object) {
        b.L(i, (Date) object);
    }

}
