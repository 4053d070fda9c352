/*
 * Binds the GroupAction entity to a Realm table with four columns: _actionName, receiverId,
 * receiverCount and receiverName. Static methods move data between plain GroupAction objects and
 * rows. insert and insertList write field values straight into native table cells, and
 * copyOrUpdate builds a row through OsObjectBuilder and wraps it in a new proxy.
 * createDetachedCopy copies a managed object's fields back into a plain GroupAction. Each static
 * path takes a HashMap keyed by the source object, so an object met twice in one operation is
 * handled once, and proxy instances read and write their row through proxyState and the column
 * indices held in columnInfo.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.GroupAction;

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

/**
 * Instances are proxies whose getters and setters override GroupAction's, so values are read from
 * and written to the row reached through proxyState.
 */
public final class GroupActionRealmProxy extends GroupAction implements RealmObjectProxy {

    /**
     * Built once when the class loads; it lists the four properties with their types, and only the
     * _actionName entry passes true as its final flag, matching the setter that refuses null for
     * that field alone.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public GroupActionRealmProxy() {
        proxyState.c();
    }

    /**
     * Copies a managed GroupAction into a plain GroupAction, with hashMap caching each source's
     * copy together with the shallowest depth it was made at; def must be a RealmObjectProxy
     * because it is cast before its fields are read.
     */
    public static GroupAction createDetachedCopy(GroupAction def, int currentDepth, HashMap hashMap) {
        // A null def yields null without touching the cache.
        if (currentDepth > Integer.MAX_VALUE || def == null) {
            return null;
        }



        GroupAction cachedObject = null;



        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(def);

        // On the first visit a fresh GroupAction is cached with the current depth before any field
        // is copied, so a later visit of the same def finds it.
        if (cacheData == null) {
            cachedObject = new GroupAction();
            hashMap.put(def, new RealmObjectProxy.CacheData(currentDepth, cachedObject));
        } else {
            int minDepth = cacheData.a;
            cachedObject = (GroupAction) cacheData.b;

            // A copy made at the same or a shallower depth is reused as is, while a deeper one has
            // its depth lowered and is refilled. Example: cached at depth 2 and called again at
            // depth 0, the depth becomes 0 and the four fields are copied again; called at depth 3
            // instead, the cached object is returned untouched.
            if (currentDepth >= minDepth) {
                return cachedObject;
            } else {
                cacheData.a = currentDepth;
            }
        }

        RealmObjectProxy currentObject = (RealmObjectProxy) def;
        Realm realm = (Realm) currentObject.v().e;
        GroupAction unmanagedObject = (GroupAction) cachedObject;

        // Each value is read through the source's getters, so a null receiverId, receiverCount or
        // receiverName is carried over as null.
        unmanagedObject.realmSet$_actionName(def.realmGet$_actionName());
        unmanagedObject.realmSet$receiverId(def.realmGet$receiverId());
        unmanagedObject.realmSet$receiverCount(def.realmGet$receiverCount());
        unmanagedObject.realmSet$receiverName(def.realmGet$receiverName());

        return cachedObject;

    }; // createDetachedCopy

    /**
     * Set by n() from the thread-local context; every getter and setter takes its column index
     * from here.
     */
    public GroupActionColumnInfo columnInfo;
    /**
     * Static helpers reach it through v(); setters branch on its b and f flags to pick how the row
     * is written.
     */
    public ProxyState<GroupAction> proxyState;

    /**
     * Holds one column index per field, filled by createColumnInfo.
     */
    public static final class GroupActionColumnInfo extends ColumnInfo {

        public long actionNameIndex;
        public long receiverIdIndex;
        public long receiverCountIndex;
        public long receiverNameIndex;

        public GroupActionColumnInfo(int i, boolean z) {
            super(i, z);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            GroupActionColumnInfo source = (GroupActionColumnInfo) columnInfo;
            GroupActionColumnInfo target = (GroupActionColumnInfo) columnInfo2;
            target.actionNameIndex = source.actionNameIndex;
            target.receiverIdIndex = source.receiverIdIndex;
            target.receiverCountIndex = source.receiverCountIndex;
            target.receiverNameIndex = source.receiverNameIndex;
        }
    }

    /**
     * Writes def into a new row and returns that row's key, recording the key in hashMap under def
     * so callers can link to it.
     */
    public static long insert(Realm realm, GroupAction def, HashMap hashMap) {
        // A non-frozen proxy whose realm matches this one in u.c already has a row here, so its
        // existing key from s0() is returned and nothing is written or recorded in hashMap.
        if (def instanceof RealmObjectProxy && !RealmObject.isFrozen(def) && ((RealmObjectProxy) def).v().e != null && ((RealmObjectProxy) def).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) def).v().c.s0();
        }
        Table table = realm.B.f(GroupAction.class);
        long tableNativePtr = table.s;
        GroupActionColumnInfo groupActionColumnInfo = (GroupActionColumnInfo) realm.B.c(GroupAction.class);
        // The row is mapped in hashMap before its cells are set.
        long v0 = OsObject.createRow(table);
        hashMap.put(def, Long.valueOf(v0));
        String realmGet$_actionName = def.realmGet$_actionName();
        // Each field is written by value, and a null value sets the cell to null instead; the same
        // pattern repeats for all four columns.
        if (realmGet$_actionName != null) {
            Table.nativeSetString(tableNativePtr, groupActionColumnInfo.actionNameIndex, v0, realmGet$_actionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, groupActionColumnInfo.actionNameIndex, v0, false);
        }
        String realmGet$receiverId = def.realmGet$receiverId();
        if (realmGet$receiverId != null) {
            Table.nativeSetString(tableNativePtr, groupActionColumnInfo.receiverIdIndex, v0, realmGet$receiverId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, groupActionColumnInfo.receiverIdIndex, v0, false);
        }
        // receiverCount is widened from Integer to long for the native call.
        Number realmGet$receiverCount = def.realmGet$receiverCount();
        if (realmGet$receiverCount != null) {
            Table.nativeSetLong(tableNativePtr, groupActionColumnInfo.receiverCountIndex, v0, realmGet$receiverCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, groupActionColumnInfo.receiverCountIndex, v0, false);
        }
        String realmGet$receiverName = def.realmGet$receiverName();
        if (realmGet$receiverName != null) {
            Table.nativeSetString(tableNativePtr, groupActionColumnInfo.receiverNameIndex, v0, realmGet$receiverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, groupActionColumnInfo.receiverNameIndex, v0, false);
        }
        return v0;
    }

    /**
     * Bulk form of insert: the table, its native handle and the column info are fetched once and
     * reused for every element.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap hashMap) {
        Table table = realm.B.f(GroupAction.class);
        long tableNativePtr = table.s;
        GroupActionColumnInfo groupActionColumnInfo = (GroupActionColumnInfo) realm.B.c(GroupAction.class);
        while (iterator.hasNext()) {
            GroupAction group = (GroupAction) iterator.next();
            // Objects already in hashMap are skipped, so a duplicate in the iterator, or one
            // inserted earlier with the same map, is written only once.
            if (!hashMap.containsKey(group)) {
                if (group instanceof RealmObjectProxy && !RealmObject.isFrozen(group) && ((RealmObjectProxy) group).v().e != null && ((RealmObjectProxy) group).v().e.u.c.equals(realm.u.c)) {
                    // Unlike insert, an object already in this realm is still recorded in hashMap
                    // with its existing key.
                    hashMap.put(group, Long.valueOf(((RealmObjectProxy) group).v().c.s0()));
                } else {
                    long v0 = OsObject.createRow(table);
                    hashMap.put(group, Long.valueOf(v0));
                    String realmGet$_actionName = group.realmGet$_actionName();
                    if (realmGet$_actionName != null) {
                        Table.nativeSetString(tableNativePtr, groupActionColumnInfo.actionNameIndex, v0, realmGet$_actionName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, groupActionColumnInfo.actionNameIndex, v0, false);
                    }
                    String realmGet$receiverId = group.realmGet$receiverId();
                    if (realmGet$receiverId != null) {
                        Table.nativeSetString(tableNativePtr, groupActionColumnInfo.receiverIdIndex, v0, realmGet$receiverId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, groupActionColumnInfo.receiverIdIndex, v0, false);
                    }
                    Number realmGet$receiverCount = group.realmGet$receiverCount();
                    if (realmGet$receiverCount != null) {
                        Table.nativeSetLong(tableNativePtr, groupActionColumnInfo.receiverCountIndex, v0, realmGet$receiverCount.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, groupActionColumnInfo.receiverCountIndex, v0, false);
                    }
                    String realmGet$receiverName = group.realmGet$receiverName();
                    if (realmGet$receiverName != null) {
                        Table.nativeSetString(tableNativePtr, groupActionColumnInfo.receiverNameIndex, v0, realmGet$receiverName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, groupActionColumnInfo.receiverNameIndex, v0, false);
                    }
                }
            }
        }
    }

    /**
     * Builds column info for four columns by looking up each property in the GroupAction schema;
     * the Java field _actionName is paired with the name actionName, while the other three use the
     * same name on both sides.
     */
    public static GroupActionColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        GroupActionColumnInfo groupActionColumnInfo = new GroupActionColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("GroupAction");
        groupActionColumnInfo.actionNameIndex = groupActionColumnInfo.a("_actionName", "actionName", objectSchemaInfo);
        groupActionColumnInfo.receiverIdIndex = groupActionColumnInfo.a("receiverId", "receiverId", objectSchemaInfo);
        groupActionColumnInfo.receiverCountIndex = groupActionColumnInfo.a("receiverCount", "receiverCount", objectSchemaInfo);
        groupActionColumnInfo.receiverNameIndex = groupActionColumnInfo.a("receiverName", "receiverName", objectSchemaInfo);
        return groupActionColumnInfo;
    }

    /**
     * Returns a managed GroupAction for def: def itself when this realm already manages it, the
     * proxy cached in indexMap, or a proxy over a newly built row.
     */
    public static GroupAction copyOrUpdate(Realm realm, GroupActionColumnInfo groupActionColumnInfo, GroupAction def, HashMap indexMap, Set set) {
        GroupAction obj2;

        if (def instanceof RealmObjectProxy && !RealmObject.isFrozen(def) && ((RealmObjectProxy) def).v().e != null) {

            BaseRealm realmState = ((RealmObjectProxy) def).v().e;

            // A managed def whose realm differs in t from this one is refused with
            // IllegalArgumentException, which the message ties to objects from other threads.
            if (realmState.t != realm.t) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // The same u.c string on both realms means def already lives here, so it is returned
            // unchanged.
            if (realmState.u.c.equals(realm.u.c)) {
                return def;
            }
        }





        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        RealmObjectProxy obj = (RealmObjectProxy) indexMap.get(def);

        // indexMap caches proxies by source object, so repeated references to one def inside a
        // single copy resolve to the same managed object.
        if (obj != null) {
            return (GroupAction) obj;
        }


        RealmObjectProxy mapObject = (RealmObjectProxy) indexMap.get(def);
        if(mapObject != null) {
            obj2 = (GroupAction) mapObject;
        } else {
            Table table = realm.B.f(GroupAction.class);
            // The set is handed to the builder along with the table; each field goes in under its
            // column index from groupActionColumnInfo, and y0() yields the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);

            builder.o0(groupActionColumnInfo.actionNameIndex, def.realmGet$_actionName());
            builder.o0(groupActionColumnInfo.receiverIdIndex, def.realmGet$receiverId());
            builder.X(groupActionColumnInfo.receiverCountIndex, def.realmGet$receiverCount());
            builder.o0(groupActionColumnInfo.receiverNameIndex, def.realmGet$receiverName());
            UncheckedRow row = builder.y0();
            // The proxy is constructed between b(...), which receives the realm, the row and the
            // column info, and a() on the same thread-local context object that n() reads from;
            // keep that order when changing this block.
            BaseRealm.RealmObjectContext RealmState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
            RealmState.b(realm, row, realm.B.c(GroupAction.class), false, Collections.emptyList());
            RealmObjectProxy objProxy1 = new GroupActionRealmProxy();
            RealmState.a();

            // Recorded so that later references to the same def return this proxy.
            indexMap.put(def, objProxy1);
            obj2 = (GroupAction) objProxy1;
        }
        return obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (GroupActionRealmProxy.class != obj.getClass()) {
            return false;
        }
        GroupActionRealmProxy other = (GroupActionRealmProxy) obj;
        BaseRealm realmProxyState = this.proxyState.e;
        BaseRealm realmProxyState2 = other.proxyState.e;
        String versionID = realmProxyState.u.c;
        String versionID2 = realmProxyState2.u.c;
        if (versionID == null) {
            if (versionID2 != null) {
                return false;
            }
        } else if (!versionID.equals(versionID2)) {
            return false;
        }
        if (realmProxyState.k0() != realmProxyState2.k0() || !realmProxyState.w.getVersionID().equals(realmProxyState2.w.getVersionID())) {
            return false;
        }
        String q = this.proxyState.c.p().q();
        String q2 = other.proxyState.c.p().q();
        if (q == null) {
            if (q2 != null) {
                return false;
            }
        } else if (!q.equals(q2)) {
            return false;
        }
        return this.proxyState.c.s0() == other.proxyState.c.s0();
    }

    @Override
    public final int hashCode() {
        ProxyState<GroupAction> proxyState2 = this.proxyState;
        BaseRealm realm = proxyState2.e;
        String realmState = realm.u.c;
        String realmState2 = proxyState2.c.p().q();
        long secondary = this.proxyState.c.s0();
        return (((((realmState != null ? realmState.hashCode() : 0) + 527) * 31) + (realmState2 != null ? realmState2.hashCode() : 0)) * 31) + ((int) ((secondary >>> 32) ^ secondary));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void n() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.columnInfo = (GroupActionColumnInfo) objectContext.c;
        ProxyState<GroupAction> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        proxyState2.e = objectContext.a;
        proxyState2.c = objectContext.b;
        proxyState2.f = objectContext.d;
        proxyState2.g = objectContext.e;
    }

    @Override
    public final String realmGet$_actionName() {
        this.proxyState.e.c();
        return this.proxyState.c.k0(this.columnInfo.actionNameIndex);
    }

    @Override
    public final Integer realmGet$receiverCount() {
        this.proxyState.e.c();
        if (this.proxyState.c.M(this.columnInfo.receiverCountIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.receiverCountIndex));
    }

    @Override
    public final String realmGet$receiverId() {
        this.proxyState.e.c();
        return this.proxyState.c.k0(this.columnInfo.receiverIdIndex);
    }

    @Override
    public final String realmGet$receiverName() {
        this.proxyState.e.c();
        return this.proxyState.c.k0(this.columnInfo.receiverNameIndex);
    }

    @Override
    public final void realmSet$_actionName(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            // _actionName refuses null with IllegalArgumentException on both write paths, unlike
            // the other three fields, which accept null and clear the cell.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_actionName' to null.");
            }
            this.proxyState.c.n(this.columnInfo.actionNameIndex, str);
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_actionName' to null.");
            }
            row.p().I(this.columnInfo.actionNameIndex, row.s0(), str);
        }
    }

    @Override
    public final void realmSet$receiverCount(Integer num) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (num == null) {
                this.proxyState.c.c0(this.columnInfo.receiverCountIndex);
            } else {
                // The direct path widens num to long, while the table path below passes the int.
                this.proxyState.c.F(this.columnInfo.receiverCountIndex, (long) num.intValue());
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (num == null) {
                row.p().H(this.columnInfo.receiverCountIndex, row.s0());
            } else {
                row.p().G(this.columnInfo.receiverCountIndex, row.s0(), num.intValue());
            }
        }
    }

    @Override
    public final void realmSet$receiverId(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (str == null) {
                this.proxyState.c.c0(this.columnInfo.receiverIdIndex);
            } else {
                this.proxyState.c.n(this.columnInfo.receiverIdIndex, str);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (str == null) {
                row.p().H(this.columnInfo.receiverIdIndex, row.s0());
            } else {
                row.p().I(this.columnInfo.receiverIdIndex, row.s0(), str);
            }
        }
    }

    @Override
    public final void realmSet$receiverName(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (str == null) {
                this.proxyState.c.c0(this.columnInfo.receiverNameIndex);
            } else {
                this.proxyState.c.n(this.columnInfo.receiverNameIndex, str);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (str == null) {
                row.p().H(this.columnInfo.receiverNameIndex, row.s0());
            } else {
                row.p().I(this.columnInfo.receiverNameIndex, row.s0(), str);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("GroupAction = proxy[");
        sb.append("{_actionName:");
        sb.append(realmGet$_actionName());
        sb.append("}");
        sb.append(",");
        sb.append("{receiverId:");
        // Each nullable field's getter runs twice, once for the null test and once to append.
        sb.append(realmGet$receiverId() != null ? realmGet$receiverId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{receiverCount:");
        sb.append(realmGet$receiverCount() != null ? realmGet$receiverCount() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{receiverName:");
        sb.append(realmGet$receiverName() != null ? realmGet$receiverName() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final ProxyState<?> v() {
        return this.proxyState;
    }

    /**
     * Describes the four properties and their types under the class name GroupAction; only the
     * _actionName entry passes a non-empty first name and a true final flag, and the rest pass an
     * empty first string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "GroupAction");
        builder.b("_actionName", "actionName", RealmFieldType.STRING, false, false, true);
        builder.b("", "receiverId", RealmFieldType.STRING, false, false, false);
        builder.b("", "receiverCount", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "receiverName", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }
}
