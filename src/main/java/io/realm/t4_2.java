/*
 * Binds a RichMenuSize object to a stored row with three double columns. a_2 holds the column
 * keys, the static block builds the table schema, and the instance getters and setters read and
 * write the row through the proxy state t using those keys. The static helpers x, C and y copy
 * objects into a Realm, insert them as raw rows, or copy them out into plain objects. equals and
 * hashCode identify a proxy by its Realm's u.c string, table name and row index. n must run before
 * any accessor, because every accessor dereferences t and s.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.RichMenuSize;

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
import java.util.Set;

public final class t4_2 extends RichMenuSize
    implements RealmObjectProxy{

    /**
     * Column keys for the three size columns, filled in when the schema is read and looked up by
     * the static helpers through realm.B.c(RichMenuSize.class).
     */
    public static final class a_2 extends ColumnInfo {
        // Column keys of sizeWidth, sizeHeight and sizeRatio.
        public long e;
        public long f;
        public long g;

        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final t4_2.a_2 srcInfo = (t4_2.a_2) src;
            final t4_2.a_2 dstInfo = (t4_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Column keys used by every accessor; assigned by n from the per-thread context.
     */
    public t4_2.a_2 s;
    /**
     * Null until n runs; n uses that null as its "not yet initialized" test.
     */
    public ProxyState<RichMenuSize> t;

    public t4_2() {
        t.c();
    }

    @Override
    public final void n() {
        if (t != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        s = (t4_2.a_2) realmThreadState.c;
        t = new ProxyState<RichMenuSize>(this);
        t.e = realmThreadState.a;
        t.c = realmThreadState.b;
        t.f = realmThreadState.d;
        t.g = realmThreadState.e;
    }

    @Override
    public final ProxyState<?> v() {
        return t;
    }

    @Override
    public final double realmGet$sizeWidth() {
        // Calls t.e.c() before each read; all three getters follow the same order.
        t.e.c();
        return t.c.f0(s.e);
    }

    @Override
    public final double realmGet$sizeHeight() {
        t.e.c();
        return t.c.f0(s.f);
    }

    @Override
    public final double realmGet$sizeRatio() {
        t.e.c();
        return t.c.f0(s.g);
    }

    @Override
    public final void realmSet$sizeWidth(double value) {
        // When t.b is set, the write either goes through the table returned by row.p(), keyed by
        // the row index from s0(), or, if t.f is false, it is silently dropped. Otherwise t.e.c()
        // is called first and the value is written to the row directly.
        if (t.b) {
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            row.p().E(s.e, row.s0(), value);
        } else {
            t.e.c();
            t.c.p0(s.e, value);
        }
    }

    @Override
    public final void realmSet$sizeHeight(double value) {
        // Same two-branch write as realmSet$sizeWidth, using the sizeHeight key s.f.
        if (t.b) {
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            row.p().E(s.f, row.s0(), value);
        } else {
            t.e.c();
            t.c.p0(s.f, value);
        }
    }

    @Override
    public final void realmSet$sizeRatio(double value) {
        // Same two-branch write as realmSet$sizeWidth, using the sizeRatio key s.g.
        if (t.b) {
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            row.p().E(s.g, row.s0(), value);
        } else {
            t.e.c();
            t.c.p0(s.g, value);
        }
    }

    /**
     * Built once in the static block below and never reassigned.
     */
    public static final OsObjectSchemaInfo u;

    // Schema of the RichMenuSize table: three required double columns.
    static {
        long[] persistedProperties = new long[3];
        // No computed properties, so only the three persisted columns go into the schema.
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.DOUBLE;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("sizeWidth", "", Property.a(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("sizeHeight", "", Property.a(type, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("sizeRatio", "", Property.a(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RichMenuSize", false);
        OsObjectSchemaInfo.a(info.s, persistedProperties, computedProperties);
        u = info;
    }

    // Copies an unmanaged object into the given Realm, reusing an already made copy from the cache.
    public static RichMenuSize x(Realm realm, t4_2.a_2 columnInfo, RichMenuSize object, HashMap cache, Set excludeFields) {
        // A live proxy from another Realm instance is rejected if its t field differs from this
        // realm's t. If its u.c string matches this realm's, the object is returned unchanged and
        // nothing is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // The cache is keyed by the source object, so a second call for the same object returns
        // the copy made the first time.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RichMenuSize) cachedRealmObject;
        }

        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        RichMenuSize realmObject;
        if (cachedObject != null) {
            realmObject = (RichMenuSize) cachedObject;
        } else {
            // Builds the row from the three getter values, skipping any fields listed in
            // excludeFields, then constructs the proxy while the thread context still holds this
            // row and its column info.
            Table table = realm.B.f(RichMenuSize.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.M(columnInfo.e, object.realmGet$sizeWidth());
            builder.M(columnInfo.f, object.realmGet$sizeHeight());
            builder.M(columnInfo.g, object.realmGet$sizeRatio());
            UncheckedRow row = builder.y0();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
            context.b(realm, row, realm.B.c(RichMenuSize.class), false, Collections.emptyList());
            realmObject = new t4_2();
            context.a();
            // Recording the new proxy here is what lets later calls for the same source object
            // take the early return above.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    // Inserts the object as a new row and returns its row key.
    public static long C(Realm realm, RichMenuSize rmObj, HashMap cache) {
        // A live proxy whose Realm has the same u.c string already has a row, so its existing row
        // index is returned and no row is inserted.
        if (rmObj instanceof RealmObjectProxy && !RealmObject.isFrozen(rmObj)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) rmObj;
            if (objProxy.v().e != null && objProxy.v().e.u.c.equals(realm.u.c)) {
                return objProxy.v().c.s0();
            }
        }
        Table table = realm.B.f(RichMenuSize.class);
        long tableNativePtr = table.s;
        t4_2.a_2 columnInfo = (t4_2.a_2) realm.B.c(RichMenuSize.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps the object to its new row index, not to a proxy as in x.
        cache.put(rmObj, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, rmObj.realmGet$sizeWidth(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, rmObj.realmGet$sizeHeight(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, rmObj.realmGet$sizeRatio(), false);
        return rowIndex;
    }

    // Makes an unmanaged copy, reusing objects already copied at a lower depth.
    public static RichMenuSize y(RichMenuSize realmObject, int currentDepth, HashMap cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RichMenuSize standaloneObject;
        // The cache holds CacheData pairs of depth and copy. For example, if an object was first
        // copied at depth 3 and is met again at depth 1, then 1 < 3, so the same copy is filled
        // again and its depth becomes 1. If it is met later at depth 5, then 5 >= 1, and the
        // cached copy is returned as it is.
        if (cachedObject == null) {
            standaloneObject = new RichMenuSize();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RichMenuSize)cachedObject.b;
            } else {
                standaloneObject = (RichMenuSize)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;
        // Standard RealmObject field.
        standaloneObject.realmSet$sizeWidth(realmObject.realmGet$sizeWidth());

        // Standard RealmObject field.
        standaloneObject.realmSet$sizeHeight(realmObject.realmGet$sizeHeight());

        // Standard RealmObject field.
        standaloneObject.realmSet$sizeRatio(realmObject.realmGet$sizeRatio());

        return standaloneObject;
    }

    @Override
    public final String toString() {
        // Reading the fields of an invalid object is avoided by returning the fixed text. A valid
        // one prints, for example, RichMenuSize =
        // proxy[{sizeWidth:1.0},{sizeHeight:2.0},{sizeRatio:0.5}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append("RichMenuSize = proxy[");
        stringBuilder.append("{sizeWidth:");
        stringBuilder.append(realmGet$sizeWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sizeHeight:");
        stringBuilder.append(realmGet$sizeHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sizeRatio:");
        stringBuilder.append(realmGet$sizeRatio());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        t4_2 aRichMenuSize = (t4_2)o;

        String path = t.e.u.c;
        String otherPath = aRichMenuSize.t.e.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (t.e.k0() != aRichMenuSize.t.e.k0()) {
            return false;
        }
        if (!t.e.w.getVersionID().equals(aRichMenuSize.t.e.w.getVersionID())) {
            return false;
        }

        String tableName = t.c.p().q();
        String otherTableName = aRichMenuSize.t.c.p().q();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (t.c.s0() != aRichMenuSize.t.c.s0()) return false;

        return true;
    }

}
