/*
 * Proxy subclass of WorkingTime backed by the native WorkingTime table, which has two string
 * columns, read through realmGet$_day and realmGet$_flag, and a time column holding a list of
 * links to Time rows. c inserts one object and each of its Time items through z4_2.c. a copies one
 * object through OsObjectBuilder and then fills its list with copies from z4_2.a. b builds a
 * detached WorkingTime, recursing into z4_2.b one depth level deeper. The three static helpers
 * pass one cache on to the Time helpers, so an object that is already cached is reused rather than
 * processed again; accessors use s for column keys and t for realm and row, both set by n() from
 * the thread-local context.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.Time;
import gochat.thai.app.data.entity.realm.official.WorkingTime;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class d5_2 extends WorkingTime
        implements io.realm.internal.n_2 {

    /**
     * Column keys: e is used for _day, f for _flag and g for the time list throughout this class.
     */
    public static final class a_2 extends io.realm.internal.c_2 {

        public long e;
        public long f;
        public long g;

        public a_2(int i, boolean z) {
            super(i, z);
        }

        @Override
        public final void b(io.realm.internal.c_2 columnInfo, io.realm.internal.c_2 columnInfo2) {
            // Both arguments must be a_2 instances of this class; all three keys are copied from
            // the first into the second.
            final a_2 srcInfo = (a_2) columnInfo;
            final a_2 dstInfo = (a_2) columnInfo2;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Schema built once in the static block below and shared by every instance.
     */
    public static final OsObjectSchemaInfo v;
    public a_2 s;
    public m0_2<WorkingTime> t;
    /**
     * List wrapper for the time column, created on the first realmGet$time call and returned by
     * later ones.
     */
    public y0_2<Time> u;

    // Native schema of the "WorkingTime" table: two string columns and a list of links to "Time".
    static {
        // Three persisted properties: each string is registered with a pair of names, day/_day and
        // flag/_flag, and time is a LIST property linking to the Time table.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("day", "_day", Property.a(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("flag", "_flag", Property.a(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("time", "", Property.a(RealmFieldType.LIST, false), "Time");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "WorkingTime", false);
        OsObjectSchemaInfo.a(info.s, persistedProperties, computedProperties);
        v = info;
    }

    public d5_2() {
        t.c();
    }

    public static long c(o0_2 realm, WorkingTime object, HashMap cache) {
        // Already managed by a non-frozen realm with the same u.c string, so its own row key is
        // returned and nothing is inserted.
        if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)
                && ((io.realm.internal.n_2) object).v().e != null
                && ((io.realm.internal.n_2) object).v().e.u.c.equals(realm.u.c)) {
            return ((io.realm.internal.n_2) object).v().c.s0();
        }
        Table table = realm.B.f(WorkingTime.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(WorkingTime.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the fields are written, so any nested insert that shares
        // this cache finds this row instead of adding another.
        cache.put(object, rowIndex);
        String realm$day = object.realmGet$_day();
        // A null string is written as a null column value, not skipped.
        if (realm$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realm$day, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realm$flag = object.realmGet$_flag();
        if (realm$flag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realm$flag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        // OsList over the time column of the newly created row.
        OsList timeOsList = new OsList(table.s(rowIndex), columnInfo.g);
        y0_2<Time> timeList = object.realmGet$time();
        // When the Java list has as many items as the native list, each position is written
        // through n_2.a, whose return value is the next index; otherwise the native list is reset
        // with I() and each item's key is passed to k in list order.
        if (timeList != null && timeList.size() == timeOsList.W()) {
            int objects = timeList.size();
            for (int i = 0; i < objects; ) {
                Time timeItem = timeList.get(i);
                // Each item's row key comes from cache or, when missing, from calling z4_2.c with
                // the same realm and cache.
                Long cacheitem = (Long) cache.get(timeItem);
                i = n_2.a(cacheitem == null ? Long.valueOf(z4_2.c(realm, timeItem, cache)) : cacheitem, timeOsList, i, i, 1);
            }
        } else {
            timeOsList.I();
            // A null Java list leaves only the I() call on the native list.
            if (timeList != null) {
                for (Time timeItem : timeList) {
                    Long cacheitem = (Long) cache.get(timeItem);
                    if (cacheitem == null) {
                        cacheitem = z4_2.c(realm, timeItem, cache);
                    }
                    timeOsList.k(cacheitem);
                }
            }
        }

        return rowIndex;
    }

    public static WorkingTime a(o0_2 realm, a_2 columnInfo, WorkingTime newObject, boolean update, HashMap cache, Set flags) {
        // Non-frozen managed objects whose realm's t is a different object from this realm's t are
        // rejected with IllegalArgumentException.
        if (newObject instanceof io.realm.internal.n_2 && !e1_2.isFrozen(newObject)
                && ((io.realm.internal.n_2) newObject).v().e != null
                && ((io.realm.internal.n_2) newObject).v().e.t != realm.t) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
        }
        // Already managed by a realm with the same u.c string, so it is returned unchanged, with
        // no copy.
        if (newObject instanceof io.realm.internal.n_2 && !e1_2.isFrozen(newObject)
                && ((io.realm.internal.n_2) newObject).v().e != null
                && ((io.realm.internal.n_2) newObject).v().e.u.c.equals(realm.u.c)) {
            return newObject;
        }
        ThreadLocal objectContext = io.realm.a_2.A;
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
        // cache maps each source object to the proxy already made for it in this copy pass, so an
        // object reached twice yields a single copy.
        final io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkingTime) cachedRealmObject;
        }

        io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(newObject);
        WorkingTime realmObject;
        if (cachedCopy != null) {
            realmObject = (WorkingTime) cachedCopy;
        } else {
            Table table = realm.B.f(WorkingTime.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o0(columnInfo.e, newObject.realmGet$_day());
            builder.o0(columnInfo.f, newObject.realmGet$_flag());
            UncheckedRow row = builder.y0();
            io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) objectContext.get();
            i1_2 schema = realm.B;
            // The realm, the row and the WorkingTime column info are handed to the thread-local
            // context before new d5_2() so that n() can read them; rowContext.a() is called only
            // after the proxy exists.
            rowContext.b(realm, row, schema.c(WorkingTime.class), false, Collections.emptyList());
            d5_2 proxy = new d5_2();
            realmObject = proxy;
            rowContext.a();
            // The proxy is cached before its list is filled, so a nested copy that reaches
            // newObject again through the shared cache gets this proxy instead of a second one.
            cache.put(newObject, realmObject);
            y0_2<Time> timeList = newObject.realmGet$time();
            if (timeList != null) {
                // The list is filled through the new proxy's own realmGet$time, starting from
                // clear() and keeping the source order; each item is either its cached copy or the
                // result of z4_2.a with the Time column info from the schema.
                y0_2<Time> timeRealmList = proxy.realmGet$time();
                timeRealmList.clear();
                for (int i = 0; i < timeList.size(); i++) {
                    Time timeItem = timeList.get(i);
                    Time cachetime = (Time) cache.get(timeItem);
                    if (cachetime != null) {
                        timeRealmList.add(cachetime);
                    } else {
                        timeRealmList.add(z4_2.a(realm, (z4_2.a_2) schema.c(Time.class), timeItem, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    public static WorkingTime b(WorkingTime realmObject, int currentDepth, HashMap cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        WorkingTime unmanagedObject;
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new WorkingTime();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused; a deeper cached copy is
            // refilled and its depth lowered to currentDepth.
            if (currentDepth >= cachedObject.a) {
                return (WorkingTime) cachedObject.b;
            }

            unmanagedObject = (WorkingTime) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        o0_2 objectRealm = (o0_2) ((io.realm.internal.n_2) realmObject).v().e;
        unmanagedObject.realmSet$_day(realmObject.realmGet$_day());
        unmanagedObject.realmSet$_flag(realmObject.realmGet$_flag());
        // At depth Integer.MAX_VALUE the list is set to null instead of copied, which also keeps
        // currentDepth + 1 below from overflowing; otherwise a new y0_2 is attached first and then
        // filled with copies from z4_2.b at the next depth, e.g. depth 0 copies its items at depth
        // 1.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$time(null);
        } else {
            y0_2<Time> managedlisttimeList = realmObject.realmGet$time();
            y0_2<Time> unmanagedlisttimeList = new y0_2<>();
            unmanagedObject.realmSet$time(unmanagedlisttimeList);
            int nextDepth = currentDepth + 1;
            int size = managedlisttimeList.size();
            for (int i = 0; i < size; i++) {
                Time item = z4_2.b(managedlisttimeList.get(i), nextDepth, cache);
                unmanagedlisttimeList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public final void n() {
        // Runs once: after t is set, further calls keep the first context.
        if (t != null) {
            return;
        }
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
    public final String realmGet$_day() {
        t.e.c();
        // Reads the string at column key s.e; it may be null, since c and the setter both store
        // nulls in this column.
        return t.c.k0(s.e);
    }

    @Override
    public final void realmSet$_day(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            final io.realm.internal.p_2 row = t.c;
            if (value == null) {
                row.p().H(s.e, row.s0());
            } else {
                row.p().I(s.e, row.s0(), value);
            }
        } else {
            t.e.c();
            if (value == null) {
                t.c.c0(s.e);
            } else {
                t.c.n(s.e, value);
            }
        }
    }
    @Override
    public final String realmGet$_flag() {
        t.e.c();
        return t.c.k0(s.f);
    }

    @Override
    public final void realmSet$_flag(String value) {
        // Same write paths as realmSet$_day, using column key s.f.
        if (t.b) {
            if (!t.f) {
                return;
            }
            final io.realm.internal.p_2 row = t.c;
            if (value == null) {
                row.p().H(s.f, row.s0());
            } else {
                row.p().I(s.f, row.s0(), value);
            }
        } else {
            t.e.c();
            if (value == null) {
                t.c.c0(s.f);
            } else {
                t.c.n(s.f, value);
            }
        }
    }
    @Override
    public final y0_2<Time> realmGet$time() {
        t.e.c();
        // The wrapper is built once from the row's OsList for column s.g and the realm t.e, then
        // reused.
        if (u != null) {
            return u;
        }
        OsList osList = t.c.E(s.g);
        u = new y0_2<>(t.e, osList, Time.class);
        return u;
    }

    @Override
    public final void realmSet$time(y0_2<Time> value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            // With t.b set, the call does nothing when t.f is clear or when t.g contains the name
            // time.
            if (t.g.contains("time")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.r()) {
                final o0_2 realm = (o0_2) t.e;
                final y0_2<Time> original = value;
                value = new y0_2<>();
                for (Time item : original) {
                    // Null items and items already managed are kept as they are; every other item
                    // is replaced by what realm.M0 returns for it.
                    if (item == null || e1_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }
        t.e.c();
        OsList osList = t.c.E(s.g);
        // With equal sizes each position is overwritten through T; otherwise the list is reset
        // with I() and each key is passed to k in order. Either way each item is cast to n_2 after
        // t.a(item), so every item must be a proxy by this point.
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Time timeItem = value.get(i);
                t.a(timeItem);
                osList.T(i, ((io.realm.internal.n_2) timeItem).v().c.s0());
            }
        } else {
            osList.I();
            // A null value leaves the list reset and adds nothing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Time timeItem = value.get(i);
                t.a(timeItem);
                osList.k(((io.realm.internal.n_2) timeItem).v().c.s0());
            }
        }
    }

    @Override
    public final String toString() {
        if (!e1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkingTime = proxy[");
        stringBuilder.append("{_day:");
        // Null strings print as null, and the list prints only its size, e.g. RealmList<Time>[3].
        stringBuilder.append(realmGet$_day() != null ? realmGet$_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_flag:");
        stringBuilder.append(realmGet$_flag() != null ? realmGet$_flag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append("RealmList<Time>[").append(realmGet$time().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = t.e.u.c;
        String tableName = t.c.p().q();
        long rowIndex = t.c.s0();

        // The hash uses only u.c, the table name and the row key, with the long key folded to an
        // int by XOR of its two halves.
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
        // The class must match exactly, so a plain WorkingTime never equals a proxy.
        if (d5_2.class != o.getClass()) return false;

        d5_2 realmObject = (d5_2) o;

        // Equal only when u.c, k0(), the version id of w, the table name and the row key all
        // match.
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
