/*
 * Stores ShareProfileData objects in Realm through a proxy subclass whose four string columns,
 * userId, displayName, avatar and isOa, all accept null. The static block builds the schema held
 * in u, and each proxy gets its column keys s and its state t in n(), copied from the context
 * object that BaseRealm.A returns at that moment. Getters and setters reach the row held in t,
 * using the a_2 key that belongs to each field. The static C and F write one object or an iterator
 * of objects into new rows column by column, x copies through an OsObjectBuilder and wraps the new
 * row in a proxy, and y builds a detached plain copy.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.ShareProfileData;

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

public final class l3_2 extends ShareProfileData implements RealmObjectProxy {

    // Column keys of the ShareProfileData table
    public static final class a_2 extends ColumnInfo {
        /**
         * e, f, g and h hold the column keys for userId, displayName, avatar and isOa in that
         * order, which is how every accessor and writer below pairs them.
         */
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(int maxColumnCount, boolean allowColumnsAdded) {
            super(maxColumnCount, allowColumnsAdded);
        }

        /**
         * Copies all four keys from src to dst; both arguments must really be a_2, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    public static final OsObjectSchemaInfo u;
    public a_2 s;
    public ProxyState<ShareProfileData> t;

    static {
        // The builder is sized for exactly the four properties added below, each declared as a
        // STRING column with all three flags false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ShareProfileData");
        builder.b("", "userId", RealmFieldType.STRING, false, false, false);
        builder.b("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.b("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.b("", "isOa", RealmFieldType.STRING, false, false, false);
        u = builder.d();
    }

    public l3_2() {
        t.c();
    }

    /**
     * Returns at once when t is already set, so repeated calls keep the first context. Otherwise s
     * and t are filled from whatever context BaseRealm.A holds right now, such as the one x sets
     * with newContext.b just before it creates a proxy.
     */
    @Override
    public final void n() {
        if (t != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        s = (a_2) context.c;
        t = new ProxyState<>(this);
        t.e = context.a;
        t.c = context.b;
        t.f = context.d;
        t.g = context.e;
    }

    /**
     * Like every getter here, it calls t.e.c() on the owning realm first, then reads its own
     * column key (g for avatar) from the row t.c.
     */
    @Override
    public final String realmGet$avatar() {
        t.e.c();
        return t.c.k0(s.g);
    }

    /**
     * Each setter has this shape. When t.b is true the write goes through the row's table together
     * with the row key, and it is silently dropped if t.f is false. Otherwise it calls t.e.c() and
     * writes on t.c directly. In both paths null goes to a separate null-writing call instead of
     * being passed as a string.
     */
    @Override
    public final void realmSet$avatar(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            Row row = t.c;
            if (null == value) {
                row.p().H(s.g, row.s0());
            } else {
                row.p().I(s.g, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (null == value) {
            t.c.c0(s.g);
        } else {
            t.c.n(s.g, value);
        }
    }

    @Override
    public final String realmGet$displayName() {
        t.e.c();
        return t.c.k0(s.f);
    }

    @Override
    public final void realmSet$displayName(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            Row row = t.c;
            if (null == value) {
                row.p().H(s.f, row.s0());
            } else {
                row.p().I(s.f, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (null == value) {
            t.c.c0(s.f);
        } else {
            t.c.n(s.f, value);
        }
    }

    @Override
    public final String realmGet$isOa() {
        t.e.c();
        return t.c.k0(s.h);
    }

    @Override
    public final void realmSet$isOa(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            Row row = t.c;
            if (null == value) {
                row.p().H(s.h, row.s0());
            } else {
                row.p().I(s.h, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (null == value) {
            t.c.c0(s.h);
        } else {
            t.c.n(s.h, value);
        }
    }

    @Override
    public final String realmGet$userId() {
        t.e.c();
        return t.c.k0(s.e);
    }

    @Override
    public final void realmSet$userId(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            Row row = t.c;
            if (null == value) {
                row.p().H(s.e, row.s0());
            } else {
                row.p().I(s.e, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (null == value) {
            t.c.c0(s.e);
        } else {
            t.c.n(s.e, value);
        }
    }

    /**
     * C, F, x and equals read another object's realm and row through v().e and v().c.
     */
    @Override
    public final ProxyState<?> v() {
        return t;
    }

    /**
     * Writes one object and returns its row key. A proxy that is not frozen and whose realm has
     * the same path (u.c) as the target is not copied: its existing key is returned and nothing is
     * written or cached. Any other object gets a fresh row.
     */
    public static long C(Realm realm, ShareProfileData object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).v().e != null
                && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) object).v().c.s0();
        }
        // Table, native pointer and column info are looked up once, then reused for all four field
        // writes.
        Table table = realm.B.f(ShareProfileData.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(ShareProfileData.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the fields are written, so the cache here maps source
        // objects to Long keys, not to proxies as in x.
        cache.put(object, objKey);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$isOa = object.realmGet$isOa();
        if (realmGet$isOa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$isOa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of C that returns nothing; callers read the new keys from cache. An object
     * already in the cache is skipped, so if the iterator yields the same unmanaged object twice,
     * only one row is created. A live proxy of the same realm path just has its existing key
     * recorded.
     */
    public static void F(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(ShareProfileData.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(ShareProfileData.class);
        ShareProfileData object = null;
        while (objects.hasNext()) {
            object = (ShareProfileData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).v().e != null
                    && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
                cache.put(object, ((RealmObjectProxy) object).v().c.s0());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$displayName = object.realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String realmGet$isOa = object.realmGet$isOa();
            if (realmGet$isOa != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$isOa, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
        }
    }

    /**
     * Copies object into realm and returns the managed result. It throws IllegalArgumentException
     * when the object's realm has a t different from realm.t. It returns the object itself when
     * that realm has the same path, and it returns the cached proxy when this source was copied
     * earlier.
     */
    public static ShareProfileData x(Realm realm, a_2 columnInfo, ShareProfileData object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).v().e;
            if (otherRealm != null) {
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ShareProfileData) cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ShareProfileData) cachedRealmObject;
        } else {
            Table table = realm.B.f(ShareProfileData.class);
            // flags is passed through unchanged to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.o0(columnInfo.e, object.realmGet$userId());
            builder.o0(columnInfo.f, object.realmGet$displayName());
            builder.o0(columnInfo.g, object.realmGet$avatar());
            builder.o0(columnInfo.h, object.realmGet$isOa());

            // The context is filled with realm, row and column info before new l3_2() runs and is
            // reset with newContext.a() right after, so a proxy's n() reading BaseRealm.A sees
            // this row only inside that window.
            UncheckedRow row = builder.y0();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
            newContext.b(realm, row, realm.B.c(ShareProfileData.class), false, Collections.<String>emptyList());
            l3_2 realmObject = new l3_2();
            newContext.a();

            // Caching the proxy under its source lets later references to the same source in one
            // copy return this proxy instead of writing a second row.
            cache.put(object, realmObject);

            return realmObject;
        }
    }

    /**
     * Builds an unmanaged copy and returns null for null input. The cache maps each source to a
     * CacheData holding a depth (a) and the copy (b). A copy cached at a depth no greater than
     * currentDepth is returned as is. Otherwise its depth is lowered and its fields are rewritten.
     * Example: cached at depth 2 and reached again at depth 1, the same object gets depth 1 and is
     * refilled. Reached at depth 3, it is returned untouched.
     */
    public static ShareProfileData y(ShareProfileData realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ShareProfileData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShareProfileData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ShareProfileData) cachedObject.b;
            }
            unmanagedObject = (ShareProfileData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$isOa(realmObject.realmGet$isOa());

        return unmanagedObject;
    }

    /**
     * Produces, for example, ShareProfileData =
     * proxy[{userId:u1},{displayName:null},{avatar:a.png},{isOa:null}], or "Invalid object" when
     * RealmObject.isValid fails. Each getter with a non-null value is called twice.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShareProfileData = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOa:");
        stringBuilder.append(realmGet$isOa() != null ? realmGet$isOa() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Proxies are equal only if they share the realm path, the k0() result, the version ID from w,
     * the table name and the row key. A different subclass or a plain ShareProfileData never
     * matches, even with equal field values.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || l3_2.class != o.getClass()) return false;

        l3_2 aShareProfileData = (l3_2) o;

        BaseRealm currentRealm = t.e;
        BaseRealm otherRealm = aShareProfileData.t.e;
        String path = currentRealm.u.c;
        String otherPath = otherRealm.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.k0() != otherRealm.k0()) return false;
        if (!currentRealm.w.getVersionID().equals(otherRealm.w.getVersionID())) return false;

        String tableName = t.c.p().q();
        String otherTableName = aShareProfileData.t.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (t.c.s0() != aShareProfileData.t.c.s0()) return false;

        return true;
    }

    /**
     * Mixes path, table name and row key with seeds 17 and 31, so objects equal under equals give
     * the same hash. The key is folded to 32 bits by XOR-ing its halves: key 0x100000002 becomes 1
     * ^ 2 = 3.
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
}
