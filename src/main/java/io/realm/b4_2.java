/*
 * Maps Facility objects onto a table with two string columns, icon and option, both as a live
 * proxy over one row and through static helpers. c writes one object and d writes a batch; both
 * share a map from object to row value, so an object is written once. a copies an unmanaged object
 * into the realm and returns a new proxy, while b builds a detached Facility whose cache is keyed
 * by depth. Getters and setters use the proxy state t and column keys s, which n() takes from the
 * thread-local context in BaseRealm.A; a fills that context right before it constructs the proxy.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.Facility;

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

public final class b4_2 extends Facility implements RealmObjectProxy {

    /**
     * Schema description for the Facility table, built once in the static block and shared by
     * every proxy.
     */
    public static final OsObjectSchemaInfo u;
    /**
     * Column keys read by every getter and setter; they stay unset until n() copies them from the
     * thread-local context.
     */
    public a_2 s;
    /**
     * Proxy state with realm, row and construction flags; n() creates it only while it is still
     * null, and v() exposes it to the static helpers.
     */
    public ProxyState<Facility> t;

    /** Column keys of the Facility table. */
    public static final class a_2 extends ColumnInfo {
        // icon
        public long e;
        // option
        public long f;

        public a_2(int size, boolean mutable) {
            super(size, mutable);
        }

        /**
         * Copies both column keys from one column-info object to the other; both arguments must be
         * a_2 instances or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dest) {
            a_2 src2 = (a_2) src;
            a_2 dest2 = (a_2) dest;
            dest2.e = src2.e;
            dest2.f = src2.f;
        }
    }

    // Schema of the Facility table: two nullable string columns.
    static {
        // Two persisted STRING properties, icon and option, are created natively with the type
        // value from Property.a, and the computed-property array stays empty.
        long[] properties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType fieldType = RealmFieldType.STRING;
        long realmFieldType = Property.a(fieldType, false);
        properties[0] = Property.nativeCreatePersistedProperty("icon", "", realmFieldType, false, false);
        properties[1] = Property.nativeCreatePersistedProperty("option", "", Property.a(fieldType, false), false, false);
        // The schema info is created for a table named Facility, and both arrays are passed to
        // OsObjectSchemaInfo.a with its s value before the schema is stored in u.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", "Facility", false);
        OsObjectSchemaInfo.a(osObjectSchemaInfo.s, properties, computedProperties);
        u = osObjectSchemaInfo;
    }

    public b4_2() {
        t.c();
    }

    /** Copies an unmanaged object into the Realm and returns its managed proxy. */
    public static Facility a(Realm realm, a_2 facilityColumnInfo, Facility facility, HashMap map, Set set) {
        BaseRealm baseRealm;
        // The source realm is fetched and null-checked inside the condition. A live proxy from
        // another thread raises IllegalArgumentException, and one with the same configuration c
        // value is returned as is. Frozen objects and objects from another configuration are
        // copied.
        if ((facility instanceof RealmObjectProxy) && !RealmObject.isFrozen(facility) && (baseRealm = ((RealmObjectProxy) facility).v().realm) != null) {
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                return facility;
            }
        }
        ThreadLocal threadLocal = BaseRealm.A;
        BaseRealm.b_2 context = (BaseRealm.b_2) threadLocal.get();
        // An object already copied in this operation returns its stored proxy, so shared
        // references end up on one managed object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(facility);
        if (cachedProxy != null) {
            return (Facility) cachedProxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(facility);
        if (existingProxy != null) {
            return (Facility) existingProxy;
        }
        Table table = realm.schema.f(Facility.class);
        // The builder takes the icon and option values in column order, and y0() produces the row
        // the new proxy wraps.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.o0(facilityColumnInfo.e, facility.realmGet$icon());
        osObjectBuilder.o0(facilityColumnInfo.f, facility.realmGet$option());
        UncheckedRow row = osObjectBuilder.y0();
        BaseRealm.b_2 rowContext = (BaseRealm.b_2) threadLocal.get();
        // The context is filled with the realm, the row and the Facility column info before the
        // proxy is constructed, because n() reads these context fields; a() is called on it
        // afterwards.
        rowContext.b(realm, row, realm.schema.c(Facility.class), false, Collections.emptyList());
        b4_2 facilityProxy = new b4_2();
        rowContext.a();
        // Records the source-to-proxy link for later lookups in the same copy.
        map.put(facility, facilityProxy);
        return facilityProxy;
    }

    /** Builds an unmanaged copy of a managed object. */
    public static Facility b(Facility facility, int depth, HashMap map) {
        Facility detached;
        // A null source yields null.
        if (depth <= Integer.MAX_VALUE && facility != null) {
            // The cache keeps each detached copy with the smallest depth at which it was filled.
            // For example, a copy filled at depth 2 and met again at depth 0 is refilled and gets
            // minDepth 0, since 0 < 2; met again at depth 4, it is returned as it is.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(facility);
            if (cacheData == null) {
                detached = new Facility();
                map.put(facility, new RealmObjectProxy.CacheData(depth, detached));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel realmModel = cacheData.object;
                if (depth >= minDepth) {
                    return (Facility) realmModel;
                }
                detached = (Facility) realmModel;
                cacheData.minDepth = depth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) facility).v().realm;
            // Values are read through the managed getters, which check validity, and stored
            // through the detached copy's setters.
            detached.realmSet$icon(facility.realmGet$icon());
            detached.realmSet$option(facility.realmGet$option());
            return detached;
        }
        return null;
    }

    /** Writes one object into a new row and returns the row key, or the existing key if it is already managed here. */
    public static long c(Realm realm, Facility facility, HashMap map) {
        // An unfrozen proxy whose realm has the same configuration c value returns its row's s0()
        // value, and no map entry is added.
        if ((facility instanceof RealmObjectProxy) && !RealmObject.isFrozen(facility)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) facility;
            if (realmObjectProxy.v().realm != null && realmObjectProxy.v().realm.configuration.c.equals(realm.configuration.c)) {
                return realmObjectProxy.v().row.s0();
            }
        }
        // The table, its pointer and the column info come from the target realm's schema for the
        // Facility class.
        Table table = realm.schema.f(Facility.class);
        long tablePtr = table.s;
        a_2 facilityColumnInfo = (a_2) realm.schema.c(Facility.class);
        long createRow = OsObject.createRow(table);
        // The map entry for the new row is made before the columns are written.
        map.put(facility, Long.valueOf(createRow));
        String realmGet$icon = facility.realmGet$icon();
        // A null value goes through nativeSetNull and a string through nativeSetString; the option
        // column follows the same pattern.
        if (realmGet$icon != null) {
            Table.nativeSetString(tablePtr, facilityColumnInfo.e, createRow, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tablePtr, facilityColumnInfo.e, createRow, false);
        }
        String realmGet$option = facility.realmGet$option();
        if (realmGet$option != null) {
            Table.nativeSetString(tablePtr, facilityColumnInfo.f, createRow, realmGet$option, false);
        } else {
            Table.nativeSetNull(tablePtr, facilityColumnInfo.f, createRow, false);
        }
        return createRow;
    }

    /** Writes every object of the iterator that is not yet in the map. */
    public static void d(Realm realm, Iterator it, HashMap map) {
        // Table, pointer and column info are fetched once and reused for every object in the loop.
        Table table = realm.schema.f(Facility.class);
        long tablePtr = table.s;
        a_2 facilityColumnInfo = (a_2) realm.schema.c(Facility.class);
        while (it.hasNext()) {
            Facility facility = (Facility) it.next();
            // Objects already in the map are skipped, so an object that appears twice in the
            // iterator gets one row.
            if (map.containsKey(facility)) {
                continue;
            }
            // An object already managed by a realm with the same configuration c value is mapped
            // to its existing s0() value instead of getting a new row.
            if ((facility instanceof RealmObjectProxy) && !RealmObject.isFrozen(facility)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) facility;
                if (realmObjectProxy.v().realm != null && realmObjectProxy.v().realm.configuration.c.equals(realm.configuration.c)) {
                    map.put(facility, Long.valueOf(realmObjectProxy.v().row.s0()));
                    continue;
                }
            }
            // Every other object gets a new row, filled exactly as in c.
            long createRow = OsObject.createRow(table);
            map.put(facility, Long.valueOf(createRow));
            String realmGet$icon = facility.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tablePtr, facilityColumnInfo.e, createRow, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tablePtr, facilityColumnInfo.e, createRow, false);
            }
            String realmGet$option = facility.realmGet$option();
            if (realmGet$option != null) {
                Table.nativeSetString(tablePtr, facilityColumnInfo.f, createRow, realmGet$option, false);
            } else {
                Table.nativeSetNull(tablePtr, facilityColumnInfo.f, createRow, false);
            }
        }
    }

    /**
     * Equal only for the exact same class, the same configuration c value (null matches only
     * null), the same k0() result and version ID, the same table q() name and the same row s0()
     * value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> otherClass = obj.getClass();
        Class<?> proxyClass = b4_2.class;
        if (proxyClass != otherClass) {
            return false;
        }
        b4_2 facilityProxy = (b4_2) obj;
        BaseRealm baseRealm = this.t.realm;
        BaseRealm otherRealm = facilityProxy.t.realm;
        String path = baseRealm.configuration.c;
        String otherPath = otherRealm.configuration.c;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // Proxies from realms at different version IDs compare unequal even when everything else
        // matches.
        if (baseRealm.k0() != otherRealm.k0() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.t.row.getTable().q();
        String otherTableName = facilityProxy.t.row.getTable().q();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.t.row.s0() == facilityProxy.t.row.s0();
    }

    /**
     * Hashes the configuration c value, the table name and the row value with multiplier 31,
     * counting a null string as 0 and xor-folding the long. For example, both strings null and a
     * row value of 2 give 527*961 + 2 = 506449.
     */
    @Override
    public final int hashCode() {
        ProxyState<Facility> proxyState = this.t;
        String path = proxyState.realm.configuration.c;
        String tableName = proxyState.row.getTable().q();
        long key = this.t.row.s0();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (key ^ (key >>> 32)));
    }

    /**
     * The body runs only while t is null, and copies the column info, realm, row,
     * acceptDefaultValue and excludeFields from the context in BaseRealm.A.
     */
    @Override
    public final void n() {
        if (this.t != null) {
            return;
        }
        BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.A.get();
        this.s = (a_2) context.c;
        ProxyState state = new ProxyState(this);
        this.t = state;
        state.realm = context.a;
        state.row = context.b;
        state.acceptDefaultValue = context.d;
        state.excludeFields = context.e;
    }

    /**
     * Both getters check realm validity before reading a string from their column of s; this one
     * reads column e.
     */
    @Override
    public final String realmGet$icon() {
        this.t.realm.checkIfValid();
        return this.t.row.getString(this.s.e);
    }

    @Override
    public final String realmGet$option() {
        this.t.realm.checkIfValid();
        return this.t.row.getString(this.s.f);
    }

    @Override
    public final void realmSet$icon(String str) {
        ProxyState<Facility> proxyState = this.t;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().H(this.s.e, row.s0());
                return;
            } else {
                row.getTable().I(this.s.e, row.s0(), str);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.t.row.setNull(this.s.e);
        } else {
            this.t.row.setString(this.s.e, str);
        }
    }

    /**
     * Same two-phase write as realmSet$icon, on column f.
     */
    @Override
    public final void realmSet$option(String str) {
        ProxyState<Facility> proxyState = this.t;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().H(this.s.f, row.s0());
                return;
            } else {
                row.getTable().I(this.s.f, row.s0(), str);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.t.row.setNull(this.s.f);
        } else {
            this.t.row.setString(this.s.f, str);
        }
    }

    /**
     * An invalid object prints only Invalid object. Otherwise icon and then option follow the
     * Facility = proxy[ prefix, and a null value appears as the text null.
     */
    @Override
    public final String toString() {
        String iconText;
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Facility = proxy[{icon:");
        // This literal is the fallback for icon first and is then replaced only when option is
        // non-null.
        String optionText = "null";
        if (realmGet$icon() != null) {
            iconText = realmGet$icon();
        } else {
            iconText = optionText;
        }
        sb.append(iconText);
        sb.append("},{option:");
        if (realmGet$option() != null) {
            optionText = realmGet$option();
        }
        return androidx.fragment.app.a_2.d(sb, optionText, "}]");
    }

    /**
     * Returns the proxy state that a, c and d read to compare this object's realm with the target.
     */
    @Override
    public final ProxyState<?> v() {
        return this.t;
    }
}
