/*
 * Maps a StickerPurchase with two nullable Date columns, purchaseAt and expDate, onto rows of a
 * Realm table. A static block builds the table schema, and PurchaseColumnInfo holds the column
 * keys that every accessor reads. The realmGet/realmSet accessors go through proxyState, whose
 * fields n() fills from the context in BaseRealm.A. The static insert, insertList and copyOrUpdate
 * methods write plain objects into a Realm and record each source object in a caller-owned cache
 * map, so repeated objects are not written twice. detachedCopy copies in the other direction, and
 * equals/hashCode identify a proxy by the realm's u.c string, the table name and the row key.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.StickerPurchase;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PurchaseRealmProxy extends StickerPurchase implements RealmObjectProxy {

    /**
     * Built once in the static block below; it describes a class named StickerPurchase with
     * exactly two persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for both dates; n() takes them from the thread context, and each getter and
     * setter indexes the row with them.
     */
    public PurchaseColumnInfo columnInfo;
    /**
     * Stays null until n() runs; n() treats a non-null value as already initialised and returns
     * early.
     */
    public ProxyState<StickerPurchase> proxyState;

    /**
     * Carries the two column keys; the index fields start at zero until something assigns them.
     */
    public static final class PurchaseColumnInfo extends ColumnInfo {
        public long purchaseAtIndex;
        public long expDateIndex;

        public PurchaseColumnInfo(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        /**
         * Copies both column keys from src to dst; both arguments must be PurchaseColumnInfo or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PurchaseColumnInfo src = (PurchaseColumnInfo) rawSrc;
            final PurchaseColumnInfo dst = (PurchaseColumnInfo) rawDst;
            dst.purchaseAtIndex = src.purchaseAtIndex;
            dst.expDateIndex = src.expDateIndex;
        }
    }

    static {
        // Two persisted slots, one per date column, in the order purchaseAt then expDate; the
        // computed array is empty.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType dateType = RealmFieldType.DATE;
        // Both columns use the DATE field type, and the boolean flags passed here are all false.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("purchaseAt", "", Property.a(dateType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("expDate", "", Property.a(dateType, false), false, false);
        // The registered class name StickerPurchase is the same class later used to look up the
        // table in insert and copyOrUpdate.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "StickerPurchase", false);
        OsObjectSchemaInfo.a(info.s, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public PurchaseRealmProxy() {
        proxyState.c();
    }

    @SuppressWarnings("cast")
    @Override
    public final void n() {
        // Makes n() idempotent: the first context bound wins, and later calls cannot rebind the
        // proxy to another realm or row.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate calls b(...) on this same context object just before constructing a proxy,
        // so the realm, row and column info read here are the ones it supplied.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.columnInfo = (PurchaseColumnInfo) realmThreadState.c;
        this.proxyState = new ProxyState<StickerPurchase>(this);
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    @Override
    public final ProxyState<?> v() {
        return proxyState;
    }

    @Override
    public final Date realmGet$expDate() {
        // Returns null when M(...) is true for the expDate column; otherwise it returns the Date
        // that G(...) gives for that column.
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.expDateIndex)) {
            return null;
        }
        return proxyState.c.G(columnInfo.expDateIndex);
    }

    @Override
    public final Date realmGet$purchaseAt() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.purchaseAtIndex)) {
            return null;
        }
        return proxyState.c.G(columnInfo.purchaseAtIndex);
    }

    @Override
    public final void realmSet$expDate(Date value) {
        // When proxyState.b is set, the write goes through the row's table using the row key from
        // s0(); if f is false, the value is dropped without any error.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.expDateIndex, row.s0());
            } else {
                row.p().D(columnInfo.expDateIndex, row.s0(), value);
            }
            return;
        }

        // Otherwise the value is written on the row itself: a null Date goes to c0(...), and
        // anything else goes to n0(...).
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.expDateIndex);
        } else {
            proxyState.c.n0(columnInfo.expDateIndex, value);
        }
    }

    @Override
    public final void realmSet$purchaseAt(Date value) {
        // Same branching as realmSet$expDate, applied to the purchaseAt column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.purchaseAtIndex, row.s0());
            } else {
                row.p().D(columnInfo.purchaseAtIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.purchaseAtIndex);
        } else {
            proxyState.c.n0(columnInfo.purchaseAtIndex, value);
        }
    }

    /**
     * If the object is a non-frozen proxy whose realm has the same u.c string as this realm, no
     * row is written and its existing row key is returned; otherwise a new row is created and both
     * dates are stored.
     */
    public static long insert(Realm realm, StickerPurchase object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).v().e != null
                && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) object).v().c.s0();
        }
        Table table = realm.B.f(StickerPurchase.class);
        long tableNativePtr = table.s;
        PurchaseColumnInfo columnInfo = (PurchaseColumnInfo) realm.B.c(StickerPurchase.class);
        long objKey = OsObject.createRow(table);
        // The source object is mapped to its new row key before its fields are written; insertList
        // uses this map to skip objects it has already handled.
        cache.put(object, objKey);
        java.util.Date realmGet$purchaseAt = object.realmGet$purchaseAt();
        if (realmGet$purchaseAt != null) {
            // Dates are stored as getTime() milliseconds, so a Date 1000 ms after the epoch is
            // written as timestamp 1000; a null Date sets the column to null.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchaseAtIndex, objKey, realmGet$purchaseAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseAtIndex, objKey, false);
        }
        java.util.Date realmGet$expDate = object.realmGet$expDate();
        if (realmGet$expDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expDateIndex, objKey, realmGet$expDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expDateIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Follows the same per-object steps as insert, but looks up the table and column info only
     * once, and skips any object already in cache, so an object that repeats in the iterator
     * yields one row.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(StickerPurchase.class);
        long tableNativePtr = table.s;
        PurchaseColumnInfo columnInfo = (PurchaseColumnInfo) realm.B.c(StickerPurchase.class);
        StickerPurchase object = null;
        while (objects.hasNext()) {
            object = (StickerPurchase) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).v().e != null
                    && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
                // A proxy already living in this realm is recorded under its existing row key, and
                // nothing is written for it.
                cache.put(object, ((RealmObjectProxy) object).v().c.s0());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            java.util.Date realmGet$purchaseAt = object.realmGet$purchaseAt();
            if (realmGet$purchaseAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.purchaseAtIndex, objKey, realmGet$purchaseAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purchaseAtIndex, objKey, false);
            }
            java.util.Date realmGet$expDate = object.realmGet$expDate();
            if (realmGet$expDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expDateIndex, objKey, realmGet$expDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expDateIndex, objKey, false);
            }
        }
    }

    public static StickerPurchase copyOrUpdate(Realm realm, PurchaseColumnInfo columnInfo, StickerPurchase object,
                                               HashMap cache, Set flags) {
        // A non-frozen proxy from a realm with a different t throws, while one whose realm has the
        // same u.c string is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).v().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).v().e;
            if (otherRealm.t != realm.t) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by this Realm: nothing to copy
            if (otherRealm.u.c.equals(realm.u.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext contextCache = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // A source object already copied during this call is returned as the same proxy, so it
        // gets one row rather than two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StickerPurchase) cachedRealmObject;
        }

        StickerPurchase realmObject;
        RealmObjectProxy pojoContainer = (RealmObjectProxy) cache.get(object);
        if (pojoContainer != null) {
            realmObject = (StickerPurchase) pojoContainer;
        } else {
            Table table = realm.B.f(StickerPurchase.class);
            // The builder collects both column values and then creates the row in one step with
            // y0().
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.G(columnInfo.purchaseAtIndex, object.realmGet$purchaseAt());
            builder.G(columnInfo.expDateIndex, object.realmGet$expDate());
            UncheckedRow row = builder.y0();
            final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
            // The context must hold this realm, row and column info while the proxy is
            // constructed; a() is called on it right after construction.
            realmThreadState.b(realm, row, realm.B.c(StickerPurchase.class),
                    false, Collections.<String>emptyList());
            realmObject = new PurchaseRealmProxy();
            realmThreadState.a();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Returns null for a null input. The cache maps each managed object to CacheData(depth, copy);
     * an existing copy is reused when its stored depth is at most currentDepth. For example, a
     * copy cached at depth 0 and requested at depth 2 is returned as is, but when it is requested
     * at a shallower depth its depth is lowered and its fields are copied again.
     */
    public static StickerPurchase detachedCopy(StickerPurchase realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        StickerPurchase unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StickerPurchase();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (StickerPurchase) cachedObject.b;
            }
            unmanagedObject = (StickerPurchase) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;
        unmanagedObject.realmSet$purchaseAt(realmObject.realmGet$purchaseAt());
        unmanagedObject.realmSet$expDate(realmObject.realmGet$expDate());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // A proxy that fails RealmObject.isValid prints a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like StickerPurchase = proxy[{purchaseAt:<date>},{expDate:null}], where a
        // null date prints as null.
        StringBuilder stringBuilder = new StringBuilder("StickerPurchase = proxy[");
        {
            stringBuilder.append("{purchaseAt:");
            stringBuilder.append(realmGet$purchaseAt() != null ? realmGet$purchaseAt() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{expDate:");
            stringBuilder.append(realmGet$expDate() != null ? realmGet$expDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the realm's u.c string, the table name from q() and the row key with multiplier
        // 31. For example, null strings and row key 5 give 17 → 527 → 16337 → 16337*31+5 = 506452;
        // the row key's high and low 32 bits are XORed first.
        String realmName = proxyState.e.u.c;
        String tableName = proxyState.c.p().q();
        long rowIndex = proxyState.c.s0();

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
        if (this.getClass() != o.getClass()) return false;

        PurchaseRealmProxy aStickerPurchase = (PurchaseRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aStickerPurchase.proxyState.e;
        String path = realm.u.c;
        String otherPath = otherRealm.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.k0() != otherRealm.k0()) return false;
        // Proxies are unequal when their realms' k0() values or version IDs differ, even when they
        // point at the same row.
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) return false;

        String tableName = proxyState.c.p().q();
        String otherTableName = aStickerPurchase.proxyState.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The proxies must also be in the same table and have the same row key; a null table name
        // or u.c string matches only another null.
        if (proxyState.c.s0() != aStickerPurchase.proxyState.c.s0()) return false;

        return true;
    }
}
