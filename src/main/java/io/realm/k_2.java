package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Date;

/**
 * Holder for a Date value.
 */
public final class k_2 extends l0_2 {
    public k_2(Serializable value, p0_2.a_2 type, NativeRealmAny nativePtr) {
        super(value, type, nativePtr);
    }

    /**
     * Creates a new Date value holder.
     *
     * @param value the value to wrap.
     */
    public k_2(Object value, p0_2.a_2 type) {
        super(value, type);
    }

    @Override
    public final NativeRealmAny a() {
        // c is cast to Date here, so a non-Date value throws ClassCastException at this point
        // rather than in the constructor.
        return new NativeRealmAny((Date) Date.class.cast(c));
    }
}
