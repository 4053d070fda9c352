/*
 * Backs a managed Cover with one row of a Realm table holding four string columns, medium, origin,
 * source and thumbnail, which the proxy reads and writes through the row in its proxy state by
 * keys from the nested column-info class. The static block builds the schema through a schema
 * builder. a copies an object into a realm through an object builder and wraps the new row in a
 * proxy; c and d write one object, or an iterator of objects, straight into new rows with native
 * table calls; b builds a detached Cover copy. n fills the column info s and the proxy state t
 * from the calling thread's object context, and every accessor dereferences both, so n has to run
 * first. Equality and hashing rest on realm path, table name and row key.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.Cover;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class z3_2 extends Cover
        implements RealmObjectProxy {
    /**
     * Column keys: e for medium, f for origin, g for source and h for thumbnail, matching every
     * accessor, copy and insert below. A key used in the wrong place reads or writes another
     * column without any error, since all four are strings.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final z3_2.a_2 src2 = (z3_2.a_2) src;
            final z3_2.a_2 dst2 = (z3_2.a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    /**
     * Column keys and proxy state; both stay null until n runs, and every getter and setter reads
     * them.
     */
    public z3_2.a_2 s;
    public ProxyState<Cover> t;

    public z3_2() {
        t.c();
    }

    @Override
    public final void n() {
        if (t != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        s = (z3_2.a_2) realmThreadState.c;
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
    public final String realmGet$medium() {
        t.e.c();
        return t.c.k0(s.e);
    }

    @Override
    public final void realmSet$medium(String value) {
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
     * Same read as medium, on column key f.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$origin() {
        t.e.c();
        return t.c.k0(s.f);
    }

    /**
     * Same two write paths as the medium setter, on column key f.
     */
    @Override
    public final void realmSet$origin(String value) {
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
     * Same read as medium, on column key g.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$source() {
        t.e.c();
        return t.c.k0(s.g);
    }

    /**
     * Same two write paths as the medium setter, on column key g.
     */
    @Override
    public final void realmSet$source(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.g, row.s0());
                return;
            }
            row.p().I(s.g, row.s0(), value);
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.g);
            return;
        }
        t.c.n(s.g, value);
    }

    /**
     * Same read as medium, on column key h.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$thumbnail() {
        t.e.c();
        return t.c.k0(s.h);
    }

    /**
     * Same two write paths as the medium setter, on column key h.
     */
    @Override
    public final void realmSet$thumbnail(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.h, row.s0());
                return;
            }
            row.p().I(s.h, row.s0(), value);
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.h);
            return;
        }
        t.c.n(s.h, value);
    }

    /**
     * Schema of the Cover class, built once when this class loads.
     */
    public static final OsObjectSchemaInfo u;

    static {
        // The count 4 matches the four b calls; the properties are declared in the order medium,
        // origin, source, thumbnail, all as strings.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "Cover");
        builder.b("", "medium", RealmFieldType.STRING, false, false, false);
        builder.b("", "origin", RealmFieldType.STRING, false, false, false);
        builder.b("", "source", RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
        u = builder.d();
    }

    /**
     * Copies object into realm and returns the managed result. A non-frozen proxy whose realm's t
     * differs from this realm's t throws IllegalArgumentException, and one already in a realm with
     * the same path is returned as is. Otherwise all four strings go into a new row built with
     * flags, a proxy is made for that row, and the cache maps source to proxy.
     */
    public static Cover a(Realm realm, z3_2.a_2 columnInfo, Cover object, HashMap cache, Set flags) {
        // 이미 같은 Realm에 속한 객체는 그대로 반환합니다.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.v().e != null) {
                final BaseRealm otherRealm = proxy.v().e;
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Frozen objects and objects with no realm skip this block and go on to the cache
                // check and the copy.
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.A;
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache is keyed by source object, so a source already copied through the same cache
        // returns its earlier proxy and no second row is made.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Cover) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        Cover realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (Cover) cachedCopy;
        } else {
            Table table = realm.B.f(Cover.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.o0(columnInfo.e, object.realmGet$medium());

            builder.o0(columnInfo.f, object.realmGet$origin());

            builder.o0(columnInfo.g, object.realmGet$source());

            builder.o0(columnInfo.h, object.realmGet$thumbnail());

            UncheckedRow row = builder.y0();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // The context receives the realm, the new row and this class's column info before the
            // proxy is constructed, and a() is called once the proxy exists.
            copyContext.b(realm, row, realm.B.c(Cover.class), false, Collections.emptyList());
            realmObjectCopy = new z3_2();
            copyContext.a();
            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row and returns the row key. A non-frozen proxy already in a realm
     * with the same path writes nothing and returns its own row key instead.
     */
    public static long c(Realm realm, Cover object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).v().e != null && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) object).v().c.s0();
        }
        Table table = realm.B.f(Cover.class);
        long tableNativePtr = table.s;
        z3_2.a_2 columnInfo = (z3_2.a_2) realm.B.c(Cover.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to the new row key before any field is written, so the cache
        // already holds the entry while the four columns are filled.
        cache.put(object, rowIndex);
        String realmGet$medium = object.realmGet$medium();
        // Each column is written with nativeSetString, or with nativeSetNull when the field is
        // null; a Cover with only medium set gives one string and three null columns.
        if (realmGet$medium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$medium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$origin = object.realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$source = object.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$thumbnail = object.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of c over an iterator, with the table pointer and column info fetched once before
     * the loop instead of once per object.
     */
    public static void d(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(Cover.class);
        long tableNativePtr = table.s;
        z3_2.a_2 columnInfo = (z3_2.a_2) realm.B.c(Cover.class);
        Cover object;
        while (objects.hasNext()) {
            object = (Cover) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy already in a realm with this path records its existing row key
            // and writes nothing.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).v().e != null && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
                    cache.put(object, ((RealmObjectProxy) object).v().c.s0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$medium = object.realmGet$medium();
            if (realmGet$medium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$medium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$origin = object.realmGet$origin();
            if (realmGet$origin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$origin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$source = object.realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$thumbnail = object.realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Builds a detached Cover holding all four strings; null input returns null. The cache maps
     * each source to its copy and the lowest depth it was reached at.
     */
    public static Cover b(Cover realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        Cover standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Cover();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A visit at the same or a deeper depth reuses the copy untouched; a shallower one
            // lowers the stored depth and copies the fields again. Example: first reached at depth
            // 2, then at depth 1, the depth becomes 1 and the fields are recopied; a later visit
            // at depth 3 returns at once.
            if (currentDepth >= cachedObject.a) {
                return (Cover) cachedObject.b;
            } else {
                standaloneObject = (Cover) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).v().e;

        // 모든 필드를 복사합니다.
        standaloneObject.realmSet$medium(realmObject.realmGet$medium());
        standaloneObject.realmSet$origin(realmObject.realmGet$origin());
        standaloneObject.realmSet$source(realmObject.realmGet$source());
        standaloneObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());


        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Fields of a row that is no longer valid are not read; a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each null field shows as the text null, in the order medium, origin, source, thumbnail.
        StringBuilder stringBuilder = new StringBuilder("Cover = proxy[{medium:")
                .append(realmGet$medium() != null ? realmGet$medium() : "null")
                .append("},{origin:")
                .append(realmGet$origin() != null ? realmGet$origin() : "null")
                .append("},{source:")
                .append(realmGet$source() != null ? realmGet$source() : "null")
                .append("},{thumbnail:");
        return androidx.fragment.app.a_2.d(stringBuilder,
                realmGet$thumbnail() != null ? realmGet$thumbnail() : "null", "}]");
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
        z3_2 aCover = (z3_2)o;

        final BaseRealm realm = t.e;
        final BaseRealm otherRealm = aCover.t.e;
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
        String otherTableName = aCover.t.c.p().q();
        // Null-safe table name comparison; two null names count as equal, leaving the row key as
        // the last test.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (t.c.s0() != aCover.t.c.s0()) return false;

        return true;
    }
}
