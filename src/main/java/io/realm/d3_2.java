/*
 * Proxy subclass of PeriodTime that keeps its two long values, above and below, in the native
 * PeriodTime table rather than in Java fields. The static helpers move data between plain and
 * stored objects: C inserts one object, F inserts a batch from an iterator, x copies one object
 * through OsObjectBuilder, and y builds a detached PeriodTime. Getters and setters find their data
 * through s (column keys) and t (realm and row). n() fills both from the thread-local context in
 * io.realm.a_2.A, and x hands the realm, row and column info to that context through b right
 * before it constructs the proxy.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.PeriodTime;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class d3_2 extends PeriodTime
        implements io.realm.internal.n_2 {

    /**
     * Column keys of the PeriodTime table: e is the key used for above and f the key used for
     * below everywhere in this class.
     */
    public static final class a_2 extends io.realm.internal.c_2 {

        public long e;
        public long f;

        public a_2(int i, boolean z) {
            super(i, z);
        }

        @Override
        public final void b(io.realm.internal.c_2 columnInfo, io.realm.internal.c_2 columnInfo2) {
            // Both arguments must be a_2 instances of this class, or the casts throw
            // ClassCastException; both keys are copied from the first into the second.
            final a_2 srcInfo = (a_2) columnInfo;
            final a_2 dstInfo = (a_2) columnInfo2;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * Schema built once in the static block below and shared by every instance.
     */
    public static final OsObjectSchemaInfo u;
    /**
     * Column keys and object state, both null until n() assigns them from the thread-local
     * context.
     */
    public a_2 s;
    public m0_2<PeriodTime> t;

    // Native schema of the "PeriodTime" table: two integer columns.
    static {
        // Two persisted integer properties and no computed ones; the slot order, above then below,
        // is the order they are handed to OsObjectSchemaInfo.a.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("above", "", Property.a(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("below", "", Property.a(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "PeriodTime", false);
        OsObjectSchemaInfo.a(info.s, persistedProperties, computedProperties);
        u = info;
    }

    public d3_2() {
        t.c();
    }

    public static long C(o0_2 realm, PeriodTime object, HashMap cache) {
        // An object that is not frozen and is already managed by a realm whose u.c string equals
        // this realm's is not inserted again; its own row key is returned and nothing is added to
        // cache.
        if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)
                && ((io.realm.internal.n_2) object).v().e != null
                && ((io.realm.internal.n_2) object).v().e.u.c.equals(realm.u.c)) {
            return ((io.realm.internal.n_2) object).v().c.s0();
        }
        Table table = realm.B.f(PeriodTime.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(PeriodTime.class);
        // The new row key is cached before the columns are written, so later lookups that share
        // this cache find this row instead of inserting the object a second time.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$above(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$below(), false);
        return rowIndex;
    }

    /**
     * Inserts every PeriodTime the iterator yields, looking up the table and column keys once for
     * the whole batch.
     */
    public static void F(o0_2 realm, Iterator object, HashMap cache) {
        Table table = realm.B.f(PeriodTime.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(PeriodTime.class);
        PeriodTime object2 = null;
        while (object.hasNext()) {
            object2 = (PeriodTime) object.next();
            // Objects already in cache are skipped, so an object that appears twice gets only one
            // row; for example the sequence p, q, p creates two rows.
            if(!cache.containsKey(object2)) {
                if (object2 instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object2)
                        && ((io.realm.internal.n_2) object2).v().e != null
                        && ((io.realm.internal.n_2) object2).v().e.u.c.equals(realm.u.c)) {
                    // Managed objects of the same realm are not copied; their existing row key is
                    // cached so that later repeats of them are skipped too.
                    cache.put(object2, ((io.realm.internal.n_2) object2).v().c.s0());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object2, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object2.realmGet$above(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object2.realmGet$below(), false);
            }
        }
    }

    public static PeriodTime x(o0_2 realm, a_2 columnInfo, PeriodTime newObject, HashMap cache, Set flags) {
        // A non-frozen managed object whose realm's t field is a different object from this
        // realm's t is rejected with IllegalArgumentException.
        if (newObject instanceof io.realm.internal.n_2 && !e1_2.isFrozen(newObject)
                && ((io.realm.internal.n_2) newObject).v().e != null
                && ((io.realm.internal.n_2) newObject).v().e.t != realm.t) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
        }
        // Already managed by a realm with the same u.c string, so it is returned as is, with no
        // copy.
        if (newObject instanceof io.realm.internal.n_2 && !e1_2.isFrozen(newObject)
                && ((io.realm.internal.n_2) newObject).v().e != null
                && ((io.realm.internal.n_2) newObject).v().e.u.c.equals(realm.u.c)) {
            return newObject;
        }
        ThreadLocal objectContext = io.realm.a_2.A;
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
        // cache maps each source object to the proxy made for it during this copy pass, so an
        // object reached twice yields one row and one proxy.
        final io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PeriodTime) cachedRealmObject;
        }

        io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(newObject);
        PeriodTime realmObject;
        if (cachedCopy != null) {
            realmObject = (PeriodTime) cachedCopy;
        } else {
            Table table = realm.B.f(PeriodTime.class);
            // flags goes straight to the builder; both longs are staged on it and y0() yields the
            // new row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.e0(columnInfo.e, newObject.realmGet$above());
            builder.e0(columnInfo.f, newObject.realmGet$below());
            UncheckedRow row = builder.y0();
            io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) objectContext.get();
            // The realm, the row and the PeriodTime column info are handed to the thread-local
            // context before new d3_2() so that n() can read them; rowContext.a() is called only
            // after the proxy exists.
            rowContext.b(realm, row, realm.B.c(PeriodTime.class), false, Collections.emptyList());
            realmObject = new d3_2();
            rowContext.a();
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    public static PeriodTime y(PeriodTime realmObject, int currentDepth, HashMap cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        PeriodTime unmanagedObject;
        // Each cache entry pairs the depth the copy was made at (a) with the detached copy itself
        // (b).
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PeriodTime();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused unchanged; a deeper one is
            // refilled and its depth lowered, e.g. cached at 3 and requested at 1 gives depth 1
            // and fresh field values.
            if (currentDepth >= cachedObject.a) {
                return (PeriodTime) cachedObject.b;
            }

            unmanagedObject = (PeriodTime) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        o0_2 objectRealm = (o0_2) ((io.realm.internal.n_2) realmObject).v().e;
        // Only the two longs are copied, so the result holds no reference to the realm or its row.
        unmanagedObject.realmSet$above(realmObject.realmGet$above());
        unmanagedObject.realmSet$below(realmObject.realmGet$below());
        return unmanagedObject;
    }

    @Override
    public final void n() {
        // Runs once: after t is set, further calls keep the first context.
        if (t != null) {
            return;
        }
        // Context fields are assigned as c to s, a to t.e (the realm), b to t.c (the row), d to
        // t.f and e to t.g.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.A.get();
        this.s = (a_2) context.c;
        this.t = new m0_2<>(this);
        t.e = context.a;
        t.c = context.b;
        t.f = context.d;
        t.g = context.e;
    }

    @Override
    public final m0_2<?> v() {
        return t;
    }

    @Override
    public final long realmGet$above() {
        // Reads the long at column key s.e of row t.c, calling t.e.c() first, as every direct row
        // access in this class does.
        t.e.c();
        return t.c.A(s.e);
    }

    @Override
    public final void realmSet$above(long value) {
        // When t.b is set, the write is dropped unless t.f is set, and otherwise goes through the
        // row's table p() keyed by the row key s0(); when t.b is clear, the value is written on
        // the row itself after t.e.c().
        if (t.b) {
            if (!t.f) {
                return;
            }
            final io.realm.internal.p_2 row = t.c;
            row.p().G(s.e, row.s0(), value);
        } else {
            t.e.c();
            t.c.F(s.e, value);
        }
    }
    @Override
    public final long realmGet$below() {
        t.e.c();
        return t.c.A(s.f);
    }

    @Override
    public final void realmSet$below(long value) {
        // Same two write paths as realmSet$above, using column key s.f.
        if (t.b) {
            if (!t.f) {
                return;
            }
            final io.realm.internal.p_2 row = t.c;
            row.p().G(s.f, row.s0(), value);
        } else {
            t.e.c();
            t.c.F(s.f, value);
        }
    }

    @Override
    public final String toString() {
        // An invalid object is reported without reading any column.
        if (!e1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PeriodTime = proxy[");
        stringBuilder.append("{above:");
        stringBuilder.append(realmGet$above());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{below:");
        stringBuilder.append(realmGet$below());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = t.e.u.c;
        String tableName = t.c.p().q();
        long rowIndex = t.c.s0();

        // The hash uses only u.c, the table name and the row key, so two proxies of the same row
        // hash alike whatever their values; the long key is folded to an int by XOR of its halves,
        // e.g. 5 stays 5 and 2^32 becomes 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class must match exactly, so a plain PeriodTime never equals a proxy.
        if (d3_2.class != o.getClass()) return false;

        d3_2 realmObject = (d3_2) o;

        // Equal only when u.c, k0(), the version id of w, the table name and the row key all
        // match; the same row read at two different versions is unequal.
        io.realm.a_2 otherRealm = realmObject.t.e;
        io.realm.a_2 realm = t.e;
        String path = realm.u.c;
        String otherPath = otherRealm.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.k0() != otherRealm.k0()) {
            return false;
        }
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }

        String tableName = t.c.p().q();
        String otherTableName = realmObject.t.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (t.c.s0() != realmObject.t.c.s0()) return false;

        return true;
    }
}
