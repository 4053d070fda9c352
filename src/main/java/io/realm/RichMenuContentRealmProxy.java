/*
 * Maps the RichMenuContent model onto a Realm table with two object links, one to a
 * RichMenuContentBounds row and one to a RichMenuContentAction row. The static block builds the
 * class schema once. n() binds a proxy to the realm, row and column info held in the BaseRealm.A
 * thread-local context, and the realmGet/realmSet accessors then read and write the two links
 * through that bound state. insert and copyOrUpdate bring an unmanaged object into a realm,
 * recursing into the proxies of the two linked types and sharing one identity cache so an object
 * reached twice maps to one row. createDetachedCopy goes the other way, building unmanaged copies
 * with a depth-tracked cache.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.RichMenuContent;
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction;
import gochat.thai.app.data.entity.realm.official.RichMenuContentBounds;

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

@SuppressWarnings("all")
public final class RichMenuContentRealmProxy extends RichMenuContent
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two link columns that the accessors and insert read.
     */
    @SuppressWarnings("all")
    public static final class RichMenuContentColumnInfo extends ColumnInfo {
        public long richMenuContentBoundsIndex;
        public long richMenuContentActionIndex;

        /**
         * Copies both column keys from src into dst; both arguments are cast to this class, so
         * passing another ColumnInfo type throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            RichMenuContentColumnInfo srcInfo = (RichMenuContentColumnInfo) src;
            RichMenuContentColumnInfo dstInfo = (RichMenuContentColumnInfo) dst;
            dstInfo.richMenuContentBoundsIndex = srcInfo.richMenuContentBoundsIndex;
            dstInfo.richMenuContentActionIndex = srcInfo.richMenuContentActionIndex;
        }

        public RichMenuContentColumnInfo(int size, boolean mutable) {
            super(size, mutable);
        }
    }

    /**
     * Both fields stay null until n() fills them, and every accessor dereferences them, so a proxy
     * can be used only after n() has run.
     */
    public ProxyState<RichMenuContent> proxyState;
    public RichMenuContentColumnInfo columnInfo;

    /**
     * Schema for the RichMenuContent class, built once when the class loads: two persisted link
     * properties pointing at the RichMenuContentBounds and RichMenuContentAction classes, and an
     * empty array of computed link keys.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        long[] propertyKeys = new long[2];
        long[] linkPropertyKeys = new long[0];

        propertyKeys[0] = Property.nativeCreatePersistedLinkProperty("richMenuContentBounds", "", Property.a(RealmFieldType.OBJECT, false),"RichMenuContentBounds");
        propertyKeys[1] = Property.nativeCreatePersistedLinkProperty("richMenuContentAction", "", Property.a(RealmFieldType.OBJECT, false),"RichMenuContentAction");

        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RichMenuContent", false);
        OsObjectSchemaInfo.a(info.s, propertyKeys, linkPropertyKeys);

        schemaInfo = info;
    }

    public RichMenuContentRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns at once when already bound, so calling it again keeps the first realm and row.
     */
    @Override
    public final void n() {
        if (this.proxyState != null) {
            return;
        }

        // Takes the realm, row and column info prepared for this object on the current thread.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.columnInfo = (RichMenuContentColumnInfo) realmThreadState.c;
        this.proxyState = new ProxyState<RichMenuContent>(this);
        // f and g are the values the setters test before writing while proxyState.b is set; g is
        // searched for field names to leave alone.
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    /**
     * Whether null is returned depends only on the check made on the bounds column of the bound
     * row; otherwise that column's value and an empty string list are handed to the realm to
     * obtain the RichMenuContentBounds.
     */
    @Override
    public final RichMenuContentBounds realmGet$richMenuContentBounds() {
        proxyState.e.c();
        if (proxyState.c.b0(columnInfo.richMenuContentBoundsIndex)) {
            return null;
        }
        return proxyState.e.M(RichMenuContentBounds.class, proxyState.c.h0(columnInfo.richMenuContentBoundsIndex), Collections.<String>emptyList());
    }

    /**
     * Works in two modes chosen by proxyState.b. While it is set, the write is skipped when f is
     * false or the field name is in g, and otherwise goes through the row's table. Otherwise the
     * realm's check call runs first and the write goes straight to the row. In both modes a null
     * value takes its own branch, separate from the branch that links an object.
     */
    @Override
    public final void realmSet$richMenuContentBounds(RichMenuContentBounds value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Excluded fields are left untouched.
            if (proxyState.g.contains("richMenuContentBounds")) {
                return;
            }

            // An object not yet managed is handed to the realm first, so that the cast to
            // RealmObjectProxy in the link write below receives the realm's object rather than the
            // plain model.
            if (value != null && !RealmObject.isManaged(value)){
                value = ((Realm) proxyState.e).M0(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.S(columnInfo.richMenuContentBoundsIndex);
            } else {
                proxyState.a(value);
                // The source key and the target key both come from s0 on their rows, the same
                // value that insert returns and equals compares as a row's identity.
                row.p().F(columnInfo.richMenuContentBoundsIndex, row.s0(),
                    ((RealmObjectProxy)value).v().c.s0());
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.S(columnInfo.richMenuContentBoundsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.C(columnInfo.richMenuContentBoundsIndex,
                ((RealmObjectProxy)value).v().c.s0());
        }
    }

    /**
     * Same pattern as the bounds getter, applied to the action column.
     */
    @Override
    public final RichMenuContentAction realmGet$richMenuContentAction() {
        proxyState.e.c();
        if (proxyState.c.b0(columnInfo.richMenuContentActionIndex)) {
            return null;
        }
        return proxyState.e.M(RichMenuContentAction.class, proxyState.c.h0(columnInfo.richMenuContentActionIndex), Collections.<String>emptyList());
    }

    /**
     * Same two-mode write as realmSet$richMenuContentBounds, applied to the action column and the
     * richMenuContentAction exclusion name.
     */
    @Override
    public final void realmSet$richMenuContentAction(RichMenuContentAction value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Excluded fields are left untouched.
            if (proxyState.g.contains("richMenuContentAction")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).M0(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.S(columnInfo.richMenuContentActionIndex);
            } else {
                proxyState.a(value);
                row.p().F(columnInfo.richMenuContentActionIndex, row.s0(),
                    ((RealmObjectProxy)value).v().c.s0());
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.S(columnInfo.richMenuContentActionIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.C(columnInfo.richMenuContentActionIndex,
                ((RealmObjectProxy)value).v().c.s0());
        }
    }

    /**
     * Writes the object as a new row through the native table calls and returns its row key. The
     * cache maps each visited model object to its row key.
     */
    public static long insert(Realm realm, RichMenuContent object, HashMap cache) {
        // An object already managed by a realm with the same path is not copied; its existing row
        // key is returned. Frozen objects always go on to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).v().e != null
            && ((RealmObjectProxy)object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy)object).v().c.s0();
        }
        Table table = realm.B.f(RichMenuContent.class);
        long tableNativePtr = table.s;
        RichMenuContentColumnInfo columnInfo = (RichMenuContentColumnInfo) realm.B.c(RichMenuContent.class);
        // The table has no primary key, so every call that gets this far creates a fresh row. Its
        // key is cached before the links are followed, so a later lookup of this object in the
        // same cache during the recursive inserts finds it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RichMenuContentBounds richMenuContentBoundsObj = object.realmGet$richMenuContentBounds();
        if (richMenuContentBoundsObj != null) {
            // A linked object already in the cache reuses its row key; otherwise the bounds proxy
            // inserts it and returns its key. For example, two RichMenuContent objects sharing one
            // bounds object both link to the single row created for it.
            Long cachedRichMenuContentBounds = (Long) cache.get(richMenuContentBoundsObj);
            if (cachedRichMenuContentBounds == null) {
                cachedRichMenuContentBounds = RichMenuContentBoundsRealmProxy.insert(realm, richMenuContentBoundsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.richMenuContentBoundsIndex, rowIndex, cachedRichMenuContentBounds, false);
        } else {
            // A null field is written as a nullified link rather than skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.richMenuContentBoundsIndex, rowIndex);
        }

        RichMenuContentAction richMenuContentActionObj = object.realmGet$richMenuContentAction();
        if (richMenuContentActionObj != null) {
            Long cachedRichMenuContentAction = (Long) cache.get(richMenuContentActionObj);
            if (cachedRichMenuContentAction == null) {
                cachedRichMenuContentAction = RichMenuContentActionProxy.insert(realm, richMenuContentActionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.richMenuContentActionIndex, rowIndex, cachedRichMenuContentAction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.richMenuContentActionIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Returns a managed RichMenuContent. It returns the object itself when it already lives in a
     * realm with this realm's path, and a cached proxy when the same object was copied earlier
     * with this cache. Otherwise it creates a new row bound to a new proxy and copies the links
     * recursively. The update flag is passed on only to the action copy; the row made here is
     * always new.
     */
    public static RichMenuContent copyOrUpdate(Realm realm, RichMenuContent object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy)proxy).v().e != null) {
                BaseRealm objectRealm = ((RealmObjectProxy)proxy).v().e;
                // Comparing t of the two realms rejects objects from another thread, as the
                // message states. It runs before the path check, so a same-path object from
                // another thread still throws.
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
            return (RichMenuContent) cachedRealmObject;
        }

        RichMenuContent realmObject;

        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            realmObject = (RichMenuContent) cached;
        } else {
            Table table = realm.B.f(RichMenuContent.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            UncheckedRow row = builder.y0();
            BaseRealm.RealmObjectContext realmThreadState1 = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
            RealmSchema realmSchema = realm.B;

            ColumnInfo columnInfoProxy = realmSchema.c(RichMenuContent.class);

            // Puts the row, column info and an empty exclusion list into the thread-local context
            // that n() reads, right before the proxy is created; realmThreadState1.a() is called
            // once the constructor has returned.
            realmThreadState1.b(realm, row, columnInfoProxy, false, Collections.<String> emptyList());

            RichMenuContentRealmProxy proxy = new RichMenuContentRealmProxy();

            realmThreadState1.a();

            // Cached before the links are copied, so any later lookup of this object in the same
            // cache during the recursive copies returns this proxy instead of making a second row.
            cache.put(object, proxy);

            RichMenuContentBounds richMenuContentBoundsObj = object.realmGet$richMenuContentBounds();
            if (richMenuContentBoundsObj == null) {
                proxy.realmSet$richMenuContentBounds(null);
            } else {
                // A linked object copied earlier is reused through the cache; otherwise the bounds
                // proxy copies it, using the column info it finds in the schema.
                RichMenuContentBounds cache2 = (RichMenuContentBounds) cache.get(richMenuContentBoundsObj);
                if (cache2 != null) {
                    proxy.realmSet$richMenuContentBounds((RichMenuContentBounds) cache2);
                } else {
                    RichMenuContentBoundsRealmProxy.RichMenuContentBoundsColumnInfo columnInfo = (RichMenuContentBoundsRealmProxy.RichMenuContentBoundsColumnInfo) realmSchema.c(RichMenuContentBounds.class);
                    proxy.realmSet$richMenuContentBounds(RichMenuContentBoundsRealmProxy.copyOrUpdate(realm, columnInfo, richMenuContentBoundsObj, cache, flags));
                }
            }

            RichMenuContentAction richMenuContentActionObj = object.realmGet$richMenuContentAction();
            if (richMenuContentActionObj == null) {
                proxy.realmSet$richMenuContentAction(null);
            } else {
                // Same reuse for the action link, except that the action proxy's copy also
                // receives the update flag.
                RichMenuContentAction cache3 = (RichMenuContentAction) cache.get(richMenuContentActionObj);
                if (cache3 != null) {
                    proxy.realmSet$richMenuContentAction((RichMenuContentAction) cache3);
                } else {
                    RichMenuContentActionProxy.RichMenuContentActionColumnInfo columnInfo = (RichMenuContentActionProxy.RichMenuContentActionColumnInfo) realmSchema.c(RichMenuContentAction.class);
                    proxy.realmSet$richMenuContentAction(RichMenuContentActionProxy.copy(realm, columnInfo, richMenuContentActionObj, update, cache, flags));
                }
            }

            realmObject = (RichMenuContent) proxy;
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged RichMenuContent from a managed one and recurses into both links at
     * currentDepth + 1. When a cache entry exists and currentDepth is at least its a value, the
     * cached copy b is returned. A shallower visit reuses the same copy, stores the new depth in a
     * and fills the links again. For example, with an entry at depth 3 and a visit at depth 1, a
     * becomes 1 and the links are recopied from depth 2; a later visit at depth 3 returns the copy
     * unchanged.
     */
    public static RichMenuContent createDetachedCopy(RichMenuContent realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RichMenuContent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RichMenuContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RichMenuContent) cachedObject.b;
            }
            unmanagedObject = (RichMenuContent) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).v().e;

        // Deep copy of richMenuContentBounds
        RichMenuContentBounds richMenuContentBoundsObj = realmObject.realmGet$richMenuContentBounds();
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$richMenuContentBounds(RichMenuContentBoundsRealmProxy.createDetachedCopy(richMenuContentBoundsObj, nextDepth, cache));

        // Deep copy of richMenuContentAction
        unmanagedObject.realmSet$richMenuContentAction(RichMenuContentActionProxy.createDetachedCopy(realmObject.realmGet$richMenuContentAction(), nextDepth, cache));

        return unmanagedObject;
    }

    /**
     * An invalid object prints as "Invalid object". Otherwise each link prints only as its type
     * name or as null, e.g. "RichMenuContent =
     * proxy[{richMenuContentBounds:RichMenuContentBounds},{richMenuContentAction:" followed by the
     * action part and the closing text added by the helper call.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RichMenuContent = proxy[");

        stringBuilder.append("{richMenuContentBounds:");
        stringBuilder.append(realmGet$richMenuContentBounds() != null ? "RichMenuContentBounds" : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{richMenuContentAction:");

        return androidx.fragment.app.a_2.d(stringBuilder, realmGet$richMenuContentAction() != null ? "RichMenuContentAction" : "null", "}]");
    }

    @Override
    public final ProxyState<?> v() {
        return proxyState;
    }

    /**
     * Equal only for the same proxy class with the same realm path, the same k0 result, the same
     * version ID from the realm's w, the same table name and the same row key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RichMenuContentRealmProxy aRichMenuContent = (RichMenuContentRealmProxy)o;

        String path = proxyState.e.u.c;
        String otherPath = aRichMenuContent.proxyState.e.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.k0() != aRichMenuContent.proxyState.e.k0()) return false;
        if (!proxyState.e.w.getVersionID().equals(aRichMenuContent.proxyState.e.w.getVersionID())) return false;

        String tableName = proxyState.c.p().q();
        String otherTableName = aRichMenuContent.proxyState.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.s0() != aRichMenuContent.proxyState.c.s0()) return false;

        return true;
    }

    /**
     * Combines the path, table name and row key with the 17/31 scheme, folding the 64-bit row key
     * to an int by XOR of its halves; a row key of 5 contributes 5, since its high half is 0. All
     * three inputs are among the values equals compares, so equal proxies hash alike.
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
