/*
 * List helper for byte[] elements built on c0_2: c accepts only null or byte[] values, and the
 * other overrides cast values to byte[] and forward each read or write to the inherited b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class d_2 extends c0_2<byte[]> {

    public d_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final void c(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof byte[]) {
            return;
        }
        throw new IllegalArgumentException(String.format(
                Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "byte[]",
                object.getClass().getName()));
    }

    @Override
    public final Object d(int location) {
        return (byte[]) b.r(location);
    }

    @Override
    public final void f(int location, Object object) {
        b.s(location, (byte[]) object);
    }

    @Override
    public final void a(Object object) {
        b.a((byte[]) object);
    }

    @Override
    public final void h(int location, Object object) {
        b.J(location, (byte[]) object);
    }
}
