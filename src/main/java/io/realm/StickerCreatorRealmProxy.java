/*
 * Maps the StickerCreator model onto a Realm table keyed by the string userId, with a string name.
 * n() binds a proxy to the realm, row and column info held in the thread-local context, and the
 * accessors use that bound state. The userId setter never writes: it returns without effect while
 * proxyState.b is set and throws otherwise. insert and insertAll upsert by primary key, creating a
 * row only when no row matches, and copyOrUpdate does the same through proxies when update is
 * true. createDetachedCopy builds unmanaged copies, and equals and hashCode identify a proxy by
 * realm path, table name and row key.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.StickerCreator;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public final class StickerCreatorRealmProxy extends StickerCreator
    implements RealmObjectProxy {

    /**
     * Holds the column keys for userId and name; b copies both from src into dst, casting each to
     * this class.
     */
    @SuppressWarnings("all")
    public static final class StickerCreatorColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long nameIndex;

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            StickerCreatorColumnInfo srcInfo = (StickerCreatorColumnInfo) src;
            StickerCreatorColumnInfo dstInfo = (StickerCreatorColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }

        public StickerCreatorColumnInfo(int size, boolean mutable) {
            super(size, mutable);
        }
    }

    public ProxyState<StickerCreator> proxyState;
    public StickerCreatorColumnInfo columnInfo;

    /**
     * Schema built once when the class loads: userId is registered as the primary key, with the
     * first boolean true, and name as a plain string property, with no computed link properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        long[] propertyKeys = new long[2];
        long[] linkPropertyKeys = new long[0];

        propertyKeys[0] = Property.nativeCreatePersistedProperty("userId", "", Property.a(RealmFieldType.STRING, false), true, false);
        propertyKeys[1] = Property.nativeCreatePersistedProperty("name", "", Property.a(RealmFieldType.STRING, false), false, false);

        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "StickerCreator", false);
        OsObjectSchemaInfo.a(info.s, propertyKeys, linkPropertyKeys);

        schemaInfo = info;
    }

    public StickerCreatorRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns at once when already bound; otherwise takes the realm, row and column info from the
     * context and fills in the two fields that the accessors dereference.
     */
    @Override
    public final void n() {
        if (this.proxyState != null) {
            return;
        }

        // Takes the realm, row and column info prepared for this object on the current thread.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.columnInfo = (StickerCreatorColumnInfo) realmThreadState.c;
        this.proxyState = new ProxyState<StickerCreator>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    /**
     * The primary key is never written through the proxy: the call has no effect while the object
     * is being built and throws RealmException once it exists, after the realm's check call.
     */
    @Override
    public final void realmSet$userId(String value) {
        // The primary key may only be set while the object is being built.
        if (!proxyState.b) {
            proxyState.e.c();
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    /**
     * Both getters run the realm's check call before reading their column from the bound row.
     */
    @Override
    public final String realmGet$userId() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.userIdIndex);
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.nameIndex);
    }

    /**
     * Uses the same two modes, chosen by proxyState.b, as the other setters, but has no exclusion
     * list: while b is set it writes through the row's table only if f is true. Null and non-null
     * values use separate calls in both modes.
     */
    @Override
    public final void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.nameIndex, row.s0());
            } else {
                row.p().I(columnInfo.nameIndex, row.s0(), value);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.c0(columnInfo.nameIndex);
            } else {
                proxyState.c.n(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Upserts by userId. A null key looks for the row whose key is null and any other key looks
     * for the matching string; only a miss (-1) creates a row with that key. For example,
     * inserting two unmanaged objects with userId "a" leaves one row holding the second object's
     * name.
     */
    public static long insert(Realm realm, StickerCreator object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).v().e != null
            && ((RealmObjectProxy)object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy)object).v().c.s0();
        }
        Table table = realm.B.f(StickerCreator.class);
        long tableNativePtr = table.s;
        StickerCreatorColumnInfo columnInfo = (StickerCreatorColumnInfo) realm.B.c(StickerCreator.class);
        long primaryKeyColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the fields are written, so it is recorded even when the row
        // already existed.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // A null name is written explicitly, so a reused row does not keep its earlier name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same upsert as insert for each object from the iterator, fetching the table and
     * column info once. Objects already in the cache are skipped, so an object listed twice is
     * written once.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(StickerCreator.class);
        long tableNativePtr = table.s;
        StickerCreatorColumnInfo columnInfo = (StickerCreatorColumnInfo) realm.B.c(StickerCreator.class);
        long primaryKeyColumnIndex = columnInfo.userIdIndex;
        while (objects.hasNext()) {
            StickerCreator object = (StickerCreator) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of a realm with the same path only has its existing row key
                // recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).v().e != null && ((RealmObjectProxy)object).v().e.u.c.equals(realm.u.c)) {
                    cache.put(object, ((RealmObjectProxy)object).v().c.s0());
                    continue;
                }
                String primaryKeyValue = object.realmGet$userId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * When update is true, it first looks up the row by userId. A hit binds a new proxy to that
     * row and then overwrites its values; a miss sets update to false, so the object is created as
     * a new row as on the update=false path. Objects already managed in this realm, or already in
     * the cache, are returned as they are.
     */
    public static StickerCreator copyOrUpdate(Realm realm, StickerCreatorColumnInfo columnInfo, StickerCreator object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null) {
                BaseRealm objectRealm = proxy.v().e;
                if (objectRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StickerCreator) cachedRealmObject;
        }

        StickerCreator realmObject = null;
        if (update) {
            Table table = realm.B.f(StickerCreator.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.realmGet$userId();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.s, pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The try/finally makes sure realmThreadState.a() runs even when binding or
                    // the constructor throws.
                    realmThreadState.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new StickerCreatorRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.B.f(StickerCreator.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Both columns are written, and userId gets the same value the row was found by.
            builder.o0(columnInfo.userIdIndex, object.realmGet$userId());
            builder.o0(columnInfo.nameIndex, object.realmGet$name());

            builder.F0();
        } else {
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
            if (cached != null) {
                realmObject = (StickerCreator) cached;
            } else {
                Table table = realm.B.f(StickerCreator.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.o0(columnInfo.userIdIndex, object.realmGet$userId());
                builder.o0(columnInfo.nameIndex, object.realmGet$name());

                UncheckedRow row = builder.y0();
                BaseRealm.RealmObjectContext realmThreadState1 = (BaseRealm.RealmObjectContext) BaseRealm.A.get();

                // Puts the new row and the schema's column info into the thread-local context that
                // n() reads, right before the proxy is constructed; realmThreadState1.a() follows
                // once it exists.
                realmThreadState1.b(realm, row, realm.B.c(StickerCreator.class), false, Collections.<String> emptyList());

                StickerCreatorRealmProxy proxy = new StickerCreatorRealmProxy();

                realmThreadState1.a();

                // Caching the new proxy lets a later lookup of the same object in this cache
                // return it instead of creating another row.
                cache.put(object, proxy);

                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Uses the same depth-tracked cache as the other detached copies. With no links there is
     * nothing to recurse into, so a shallower repeat visit only lowers the stored depth and copies
     * userId and name into the same unmanaged object again.
     */
    public static StickerCreator createDetachedCopy(StickerCreator realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        StickerCreator unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StickerCreator();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (StickerCreator) cachedObject.b;
            }
            unmanagedObject = (StickerCreator) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).v().e;
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Prints both strings with null shown as "null"; for example, userId "u1" gives
     * "StickerCreator = proxy[{userId:u1},{name:" followed by the name and the closing text added
     * by the helper call.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StickerCreator = proxy[");

        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{name:");

        return androidx.fragment.app.a_2.d(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}]");
    }

    @Override
    public final ProxyState<?> v() {
        return proxyState;
    }

    /**
     * Equal only for the same proxy class with the same realm path, the same k0 result, the same
     * version ID, the same table name and the same row key; field values are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StickerCreatorRealmProxy aStickerCreator = (StickerCreatorRealmProxy)o;

        String path = proxyState.e.u.c;
        String otherPath = aStickerCreator.proxyState.e.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.k0() != aStickerCreator.proxyState.e.k0()) return false;
        if (!proxyState.e.w.getVersionID().equals(aStickerCreator.proxyState.e.w.getVersionID())) return false;

        String tableName = proxyState.c.p().q();
        String otherTableName = aStickerCreator.proxyState.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.s0() != aStickerCreator.proxyState.c.s0()) return false;

        return true;
    }

    /**
     * Hashes only the path, table name and row key, which are all among the values equals checks,
     * folding the long row key into an int by XOR of its high and low halves.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.u.c;
        String tableName = proxyState.c.p().q();
        long rowIndex = proxyState.c.s0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
