/*
 * Base for value holders that keep one object in c, passing the type and the optional native
 * pointer on to s0_2.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

/**
 * Base class holding a wrapped value.
 */
public abstract class l0_2 extends s0_2 {
    // The wrapped value.
    public final Object c;

    public l0_2(Serializable value, p0_2.a_2 type, NativeRealmAny nativePtr) {
        super(type, nativePtr);
        this.c = value;
    }
    
    public l0_2(Object value, p0_2.a_2 type) {
        super(type);
        this.c = value;
    }

    @Override
    public final <T> T d(Class<T> type) {
        // Class.cast throws ClassCastException when c is not of the requested type.
        return (T) type.cast(c);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // Equality needs the exact same runtime class and equal values, with null matching only
        // null; hashCode returns 0 for null, which keeps it consistent with equals.
        if (!(this.getClass().equals(o.getClass()))) return false;
        Object oValue = ((l0_2) o).c;
        if (c == null) {
            return oValue == null;
        }
        return c.equals(oValue);
    }

    @Override
    public final int hashCode() {
        return c == null ? 0 : c.hashCode();
    }

    @Override
    public final String toString() {
        return c.toString();
    }

}
