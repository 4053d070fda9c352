/*
 * Backs CallSetting objects stored in a Realm database with a proxy subclass whose four properties
 * (two strings, two ints) are read from and written to a table row instead of Java fields. The
 * static schema builder and createColumnInfo describe the table and map each property to a column
 * index held in a_2. n() attaches a proxy to a realm, a row and an a_2 taken from the context
 * object returned by BaseRealm.A, and every getter and setter works through that state.
 * copyOrUpdate and both insertOrUpdate methods write unmanaged objects into new rows,
 * createDetachedCopy copies a row back into a plain CallSetting, and equals/hashCode identify a
 * proxy by realm path, table name and row key.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.CallSetting;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class x1_2 extends CallSetting
        implements RealmObjectProxy {

    public x1_2() {
        proxyState.c();
    }


    /**
     * Null until n() runs; n() returns early once it is set, so a proxy is attached to its realm
     * and row a single time.
     */
    public ProxyState<CallSetting> proxyState;

    /**
     * Built once when the class loads; the 4 passed to the builder matches the four properties
     * added to it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "CallSetting");
        builder.b("_allowType", "allowType", RealmFieldType.STRING, false, false, false);
        builder.b("", "countAlwaysAllow", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "countNeverAllow", RealmFieldType.INTEGER, false, false, true);
        builder.b("_previewPrivacy", "previewPrivacy", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Copies the context's c into columnInfo and its a, b, d and e into a new ProxyState. The
     * context must already hold this object's realm and row when n() runs, which is why
     * copyOrUpdate fills it before constructing a proxy.
     */
    @Override
    public final void n() {

        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        columnInfo = (a_2) realmThreadState.c;
        proxyState = new ProxyState<CallSetting>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;

    }

    /**
     * Column indexes for this proxy's table, taken from the context in n(); every accessor reads
     * its index from here, so n() must have run before any getter or setter.
     */
    public a_2 columnInfo;
    @Override
    public final ProxyState<?> v() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$_allowType() {
        // Each getter calls proxyState.e.c() on the proxy's realm before reading the row, the same
        // step the normal setter path takes before writing.
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.allowTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$_previewPrivacy() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.previewPrivacyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$countAlwaysAllow() {
        proxyState.e.c();
        // The setters widen the int to long when storing it, and this cast narrows the column
        // value back to int.
        return (int) proxyState.c.A(columnInfo.countAlwaysAllowIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$countNeverAllow() {
        proxyState.e.c();
        return (int) proxyState.c.A(columnInfo.countNeverAllowIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$_allowType(java.lang.String value) {
        // When proxyState.b is set, the value is written through the row's table with the row key
        // from s0(), and only if proxyState.f is also set; otherwise the call returns without
        // writing anything.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.allowTypeIndex, row.s0());
            } else {
                row.p().I(columnInfo.allowTypeIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        // Null clears the column through c0; any other string, including an empty one, is stored
        // with n.
        if (value == null) {
            proxyState.c.c0(columnInfo.allowTypeIndex);
        } else {
            proxyState.c.n(columnInfo.allowTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$_previewPrivacy(java.lang.String value) {
        // Same two-path write as realmSet$_allowType, targeting previewPrivacyIndex.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.previewPrivacyIndex, row.s0());
            } else {
                row.p().I(columnInfo.previewPrivacyIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.previewPrivacyIndex);
        } else {
            proxyState.c.n(columnInfo.previewPrivacyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$countAlwaysAllow(int value) {
        // Same guarded table-path write as the string setters, but an int has no null case, so a
        // single G call covers it.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.p().G(columnInfo.countAlwaysAllowIndex, row.s0(), value);
            return;
        }

        proxyState.e.c();
        // The int is widened to long for the row; the getter narrows it back.
        proxyState.c.F(columnInfo.countAlwaysAllowIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$countNeverAllow(int value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.p().G(columnInfo.countNeverAllowIndex, row.s0(), value);
            return;
        }

        proxyState.e.c();
        proxyState.c.F(columnInfo.countNeverAllowIndex, (long) value);
    }

    /**
     * Returns a managed CallSetting for object, either object itself or a proxy over a newly
     * created row. No existing row is looked up, so each object not already in cache yields one
     * new row.
     */
    public static CallSetting copyOrUpdate(Realm realm, a_2 columnInfo, CallSetting object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // An unfrozen proxy whose realm has the same u.c as this realm is already managed here and
        // is returned unchanged; one whose realm has a different t is rejected first.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null) {
                final BaseRealm otherRealm = proxy.v().e;
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // cache maps source objects to the copies made so far, so an object met twice during one
        // copy yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CallSetting) cachedRealmObject;
        } else {
            RealmObjectProxy cachedRealmMapObject = cache.get(object);
            if (cachedRealmMapObject != null) {
                return (CallSetting) cachedRealmMapObject;
            } else {
                Table table = realm.B.f(CallSetting.class);

                // non primary key field values have to be collected for the insert
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);



                builder.o0(columnInfo.allowTypeIndex, object.realmGet$_allowType());

                builder.X(columnInfo.countAlwaysAllowIndex, object.realmGet$countAlwaysAllow());

                builder.X(columnInfo.countNeverAllowIndex, object.realmGet$countNeverAllow());

                builder.o0(columnInfo.previewPrivacyIndex, object.realmGet$_previewPrivacy());

                // create the underlying object and cache it
                UncheckedRow row = builder.y0();
                // The context is filled with this realm, the new row and the CallSetting column
                // info before the proxy is constructed, and a() is called right after, so the
                // context holds these values only while the new x1_2 is built.
                BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
                realmThreadState.b(realm, row, realm.B.c(CallSetting.class), false, Collections.<String> emptyList());
                x1_2 realmObjectCopy = new x1_2();
                realmThreadState.a();
                // The source is cached against its copy before returning, so later lookups in the
                // same cache return this proxy.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
        }
    }

    /**
     * Writes one object's four values into a fresh row through the static native setters and
     * returns the row key; an unfrozen proxy already in this realm (same u.c) is not copied and
     * its own key is returned.
     */
    public static long insertOrUpdate(Realm realm, CallSetting object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).v().e != null
                    && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) object).v().c.s0();
        }
        Table table = realm.B.f(CallSetting.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(CallSetting.class);
        // The key is cached immediately after the row exists, so callers sharing the cache map see
        // the object as written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$_allowType = object.realmGet$_allowType();
        // Null strings are written with nativeSetNull rather than skipped, so the new row's column
        // is explicitly null.
        if (realmGet$_allowType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowTypeIndex, objKey, realmGet$_allowType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowTypeIndex, objKey, false);
        }
        // The ints are written widened to long; there is no null case for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.countAlwaysAllowIndex, objKey, object.realmGet$countAlwaysAllow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countNeverAllowIndex, objKey, object.realmGet$countNeverAllow(), false);
        String realmGet$_previewPrivacy = object.realmGet$_previewPrivacy();
        if (realmGet$_previewPrivacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewPrivacyIndex, objKey, realmGet$_previewPrivacy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewPrivacyIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table, its native pointer and column info are fetched once
     * and reused for every element of the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.B.f(CallSetting.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(CallSetting.class);
        CallSetting object = null;
        while (objects.hasNext()) {
            object = (CallSetting) objects.next();
            // An object already in the cache was written earlier in this batch or a previous one
            // with the same map, so it is skipped, which also prevents duplicate rows for repeated
            // elements.
            if(cache.containsKey(object)) {
                continue;
            }
            // An unfrozen proxy already in this realm keeps its row; only its key is recorded in
            // the cache.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).v().e != null
                    && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
                cache.put(object, ((RealmObjectProxy) object).v().c.s0());
                continue;
            }
            // Every other object gets a new row filled the same way as in the single-object
            // method.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$_allowType = object.realmGet$_allowType();
            if (realmGet$_allowType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allowTypeIndex, objKey, realmGet$_allowType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowTypeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countAlwaysAllowIndex, objKey, object.realmGet$countAlwaysAllow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.countNeverAllowIndex, objKey, object.realmGet$countNeverAllow(), false);
            String realmGet$_previewPrivacy = object.realmGet$_previewPrivacy();
            if (realmGet$_previewPrivacy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewPrivacyIndex, objKey, realmGet$_previewPrivacy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.previewPrivacyIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed CallSetting into a new plain CallSetting, or returns null for a null input.
     * cache records each produced copy with the depth it was made at, so shared references map to
     * one copy.
     */
    public static CallSetting createDetachedCopy(CallSetting realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CallSetting unmanagedObject;
        // First encounter: a new unmanaged object is created and cached with the current depth
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new CallSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a smaller depth is reused as is; e.g. cached at depth
                // 1, requested at depth 3, the cached object is returned untouched.
                return (CallSetting) cachedObject.b;
            }
            // Requested at a smaller depth than cached, e.g. cached at 3 and now at 1, the same
            // object is refilled below and its recorded depth lowered to 1.
            unmanagedObject = (CallSetting) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;
        // Fields are copied through the getters and setters, so the copy holds plain values and no
        // link to the row.
        unmanagedObject.realmSet$_allowType(realmObject.realmGet$_allowType());
        unmanagedObject.realmSet$countAlwaysAllow(realmObject.realmGet$countAlwaysAllow());
        unmanagedObject.realmSet$countNeverAllow(realmObject.realmGet$countNeverAllow());
        unmanagedObject.realmSet$_previewPrivacy(realmObject.realmGet$_previewPrivacy());
        return unmanagedObject;
    }

    /**
     * Resolves each property's column in the CallSetting schema and stores the index in a new a_2;
     * a() receives the Java field name and the schema property name, e.g. "_allowType" and
     * "allowType".
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        a_2 columnInfo = new a_2(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CallSetting");
        columnInfo.allowTypeIndex = columnInfo.a("_allowType", "allowType", objectSchemaInfo);
        columnInfo.countAlwaysAllowIndex = columnInfo.a("countAlwaysAllow", "countAlwaysAllow", objectSchemaInfo);
        columnInfo.countNeverAllowIndex = columnInfo.a("countNeverAllow", "countNeverAllow", objectSchemaInfo);
        columnInfo.previewPrivacyIndex = columnInfo.a("_previewPrivacy", "previewPrivacy", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public String toString() {
        // A deleted or otherwise invalid proxy prints a fixed marker instead of reading its row.
        if (!io.realm.RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like CallSetting =
        // proxy[{_allowType:null},{countAlwaysAllow:0},{countNeverAllow:0},{_previewPrivacy:null}],
        // with null strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("CallSetting = proxy[");
        stringBuilder.append("{_allowType:");
        stringBuilder.append(realmGet$_allowType() != null ? realmGet$_allowType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countAlwaysAllow:");
        stringBuilder.append(realmGet$countAlwaysAllow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countNeverAllow:");
        stringBuilder.append(realmGet$countNeverAllow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_previewPrivacy:");
        stringBuilder.append(realmGet$_previewPrivacy() != null ? realmGet$_previewPrivacy() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes realm path, table name and row key, the same three values equals compares, so equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.u.c;
        String tableName = proxyState.c.p().q();
        long objKey = proxyState.c.s0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high half into its low half; e.g.
        // key 4294967298 (high half 1, low half 2) gives 2 XOR 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another x1_2 can be equal; a plain CallSetting with the same values never is.
        if (getClass() != o.getClass()) return false;

        x1_2 aCallSetting = (x1_2)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aCallSetting.proxyState.e;
        String path = realm.u.c;
        String otherPath = otherRealm.u.c;
        // Both paths null counts as a match; otherwise the paths must be equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.k0() != otherRealm.k0()) return false;

        // Proxies over the same row are still unequal if their realms report different version
        // IDs.
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.p().q();
        String otherTableName = aCallSetting.proxyState.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row key, so two proxies over one row in matching realms and tables
        // are equal.
        if (proxyState.c.s0() != aCallSetting.proxyState.c.s0()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the resolved column index of each CallSetting property; proxies, copyOrUpdate and
     * insertOrUpdate all take their indexes from an instance of it.
     */
    public static final class a_2 extends ColumnInfo {
        public long allowTypeIndex;
        public long countAlwaysAllowIndex;
        public long countNeverAllowIndex;
        public long previewPrivacyIndex;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies all four indexes from rawSrc to rawDst; both must be a_2 instances, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.allowTypeIndex = src.allowTypeIndex;
            dst.countAlwaysAllowIndex = src.countAlwaysAllowIndex;
            dst.countNeverAllowIndex = src.countNeverAllowIndex;
            dst.previewPrivacyIndex = src.previewPrivacyIndex;
        }
    }
}
