/*
 * List operator for float elements held in the OsList b. c accepts null or any Number and rejects
 * everything else. a, f and h narrow any Number with floatValue before passing it to b, so a
 * Double 1.5 is stored as 1.5f.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class u_2 extends ManagedListOperator {
    public u_2(BaseRealm baseRealm, OsList osList, Class typeClass) {
        super(baseRealm, osList, typeClass);
    }

    @Override
    public final void a(Object value) {
        b.f(((Number) value).floatValue());
    }

    @Override
    public final void c(Object object) {
        // Null passes this check, and so does every Number subtype. Any other type throws an
        // exception whose message names both Number and the actual class.
        if (object == null) {
            return;
        }
        if (object instanceof Number) {
            return;
        }
        throw new IllegalArgumentException(
                String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        Number.class.getName(),
                        object.getClass().getName()));
    }

    @Override
    public final Object d(int location) {
        // Casts the element at the given location to Float.
        return (Float) b.r(location);
    }

    @Override
    public final void f(int location, Object value) {
        b.x(location, ((Number) value).floatValue());
    }

    @Override
    public final void h(int location, Object value) {
        b.O(location, ((Number) value).floatValue());
    }
}
