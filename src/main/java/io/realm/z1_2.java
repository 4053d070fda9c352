/*
 * Backs a managed FullName with one row of a Realm table. The proxy reads and writes the firstName
 * and lastName string columns through the row in its proxy state, using keys held in the nested
 * column-info class. The static block declares the two-column schema once. x copies an object into
 * a realm through an object builder and wraps the new row in a proxy; C and F write one object, or
 * an iterator of objects, straight into new rows with native table calls; y builds a detached
 * FullName copy. n fills the column info s and the proxy state t from the calling thread's object
 * context, and every accessor dereferences both, so n has to run before any of them. Equality and
 * hashing both rest on realm path, table name and row key.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.FullName;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class z1_2 extends FullName
        implements RealmObjectProxy {
    /**
     * Column keys for this class: e is the firstName column and f the lastName column, as every
     * getter, setter and insert below uses them.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final z1_2.a_2 src2 = (z1_2.a_2) src;
            final z1_2.a_2 dst2 = (z1_2.a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    /**
     * Column keys and proxy state; both stay null until n runs, and every accessor reads them.
     */
    public z1_2.a_2 s;
    public ProxyState<FullName> t;

    public z1_2() {
        t.c();
    }

    @Override
    public final void n() {
        if (t != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        s = (z1_2.a_2) realmThreadState.c;
        ProxyState aProxyState = new ProxyState<>(this);
        t = aProxyState;
        aProxyState.e = realmThreadState.a;
        aProxyState.c = realmThreadState.b;
        aProxyState.f = realmThreadState.d;
        aProxyState.g = realmThreadState.e;
    }

    /**
     * Calls c() on the owning realm before reading, then returns the string in column e of the
     * backing row.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$firstName() {
        t.e.c();
        return t.c.k0(s.e);
    }

    @Override
    public final void realmSet$firstName(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.e, row.s0());
                return;
            }
            row.p().I(s.e, row.s0(), value);
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.e);
            return;
        }
        t.c.n(s.e, value);
    }

    /**
     * Same read as firstName, on column key f.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$lastName() {
        t.e.c();
        return t.c.k0(s.f);
    }

    /**
     * Same two write paths as the firstName setter, on column key f.
     */
    @Override
    public final void realmSet$lastName(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.f, row.s0());
                return;
            }
            row.p().I(s.f, row.s0(), value);
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.f);
            return;
        }
        t.c.n(s.f, value);
    }

    /**
     * Schema of the FullName class, built once when this class loads.
     */
    public static final OsObjectSchemaInfo u;

    static {
        // Slot 0 holds firstName and slot 1 lastName; the link array is empty because neither
        // property is a link.
        final long propertyIndices[] = new long[2];
        final long linkProxyObjectSchemaInfoIndices[] = new long[0];

        RealmFieldType type = RealmFieldType.STRING;
        propertyIndices[0] = Property.nativeCreatePersistedProperty("firstName", "", Property.a(type, false), false, false);
        propertyIndices[1] = Property.nativeCreatePersistedProperty("lastName", "", Property.a(type, false), false, false);
        final OsObjectSchemaInfo result = new OsObjectSchemaInfo("", "FullName", false);
        OsObjectSchemaInfo.a(result.s, propertyIndices, linkProxyObjectSchemaInfoIndices);
        u = result;
    }

    /**
     * Copies object into realm and returns the managed result. A non-frozen proxy whose realm's t
     * differs from this realm's t throws IllegalArgumentException; one already in a realm with the
     * same path is returned as is. A source already in cache returns its earlier copy, so an
     * object reached twice gets one row. Otherwise both strings go into a new row built with
     * flags, a proxy is made for that row, and the cache maps source to proxy.
     */
    public static FullName x(Realm realm, z1_2.a_2 columnInfo, FullName object, HashMap cache, Set flags) {
        // 이미 같은 Realm에 속한 객체는 그대로 반환합니다.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.v().e != null) {
                final BaseRealm otherRealm = proxy.v().e;
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.A;
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FullName) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        FullName realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (FullName) cachedCopy;
        } else {
            Table table = realm.B.f(FullName.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.o0(columnInfo.e, object.realmGet$firstName());
            builder.o0(columnInfo.f, object.realmGet$lastName());

            UncheckedRow row = builder.y0();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // The context receives the realm, the new row and this class's column info before the
            // proxy is constructed, and a() is called once the proxy exists.
            copyContext.b(realm, row, realm.B.c(FullName.class), false, Collections.emptyList());
            realmObjectCopy = new z1_2();
            copyContext.a();
            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row and returns the row key. A non-frozen proxy already in a realm
     * with the same path writes nothing and returns its own row key. The cache maps the source to
     * the new key before the fields are set, and a null field is written with nativeSetNull.
     */
    public static long C(Realm realm, FullName object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).v().e != null && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) object).v().c.s0();
        }
        Table table = realm.B.f(FullName.class);
        long tableNativePtr = table.s;
        z1_2.a_2 columnInfo = (z1_2.a_2) realm.B.c(FullName.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of C over an iterator, with the table pointer and column info fetched once.
     * Objects already in cache are skipped, so an object that appears twice gets one row; proxies
     * already in a realm with this path only record their existing row key.
     */
    public static void F(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(FullName.class);
        long tableNativePtr = table.s;
        z1_2.a_2 columnInfo = (z1_2.a_2) realm.B.c(FullName.class);
        FullName object;
        while (objects.hasNext()) {
            object = (FullName) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).v().e != null && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
                    cache.put(object, ((RealmObjectProxy) object).v().c.s0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    /**
     * Builds a detached FullName holding both strings; null input returns null. The cache maps
     * each source to its copy and the lowest depth it was reached at. Example: first reached at
     * depth 2, then at depth 1, the same copy is reused, its depth lowered to 1 and its fields
     * copied again; a later visit at depth 3 is at least 1, so the copy returns untouched.
     */
    public static FullName y(FullName realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        FullName standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new FullName();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (FullName) cachedObject.b;
            } else {
                standaloneObject = (FullName) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).v().e;

        // 모든 필드를 복사합니다.
        standaloneObject.realmSet$firstName(realmObject.realmGet$firstName());
        standaloneObject.realmSet$lastName(realmObject.realmGet$lastName());


        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Fields of a row that is no longer valid are not read; a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null field shows as the text null.
        StringBuilder stringBuilder = new StringBuilder("FullName = proxy[{firstName:")
                .append(realmGet$firstName() != null ? realmGet$firstName() : "null")
                .append("},{lastName:");
        return androidx.fragment.app.a_2.d(stringBuilder,
                realmGet$lastName() != null ? realmGet$lastName() : "null", "}]");
    }

    @Override
    public final ProxyState<?> v() {
        return t;
    }

    /**
     * Mixes realm path, table name and row key in the usual 17 and 31 scheme, so proxies that
     * equals accepts always hash alike. The long row key folds to int by XORing its halves: key 5
     * gives 5, key 4294967297 gives 0.
     */
    @Override
    public final int hashCode() {
        String realmName = t.e.u.c;
        String tableName = t.c.p().q();
        long rowIndex = t.c.s0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        z1_2 aFullName = (z1_2)o;

        final BaseRealm realm = t.e;
        final BaseRealm otherRealm = aFullName.t.e;
        String path1 = realm.u.c;
        String path2 = otherRealm.u.c;
        // Null-safe path comparison; two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.k0() != otherRealm.k0()) {
            return false;
        }
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }

        String tableName = t.c.p().q();
        String otherTableName = aFullName.t.c.p().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (t.c.s0() != aFullName.t.c.s0()) return false;

        return true;
    }
}
