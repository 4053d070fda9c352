/*
 * Binds the Location entity to a Realm table with two nullable double columns, lat and lng. insert
 * and insertList write field values straight into native cells, and copyOrUpdate builds a row
 * through OsObjectBuilder and wraps it in a new proxy. createDetachedCopy copies a managed
 * object's values back into a plain Location. Each static path takes a HashMap keyed by the source
 * object, so an object seen twice in one operation is handled once, and proxy instances read and
 * write their row through proxyState and the two column indices in columnInfo.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.Location;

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

public final class LocationRealmProxy extends Location implements RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public LocationRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns location itself when this realm already manages it, the proxy cached in hashMap, or
     * a proxy over a new row built from lat and lng.
     */
    public static Location copyOrUpdate(Realm realm, LocationColumnInfo locationColumnInfo, Location location, HashMap hashMap, Set set) {
        

        if (location instanceof RealmObjectProxy && !RealmObject.isFrozen(location) && ((RealmObjectProxy) location).v().e != null) {

            BaseRealm realmState = ((RealmObjectProxy) location).v().e;

            // A managed location whose realm differs in t from this one is refused with
            // IllegalArgumentException, which the message ties to objects from other threads.
            if (realmState.t != realm.t) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // The same u.c string on both realms means location already lives here, so it is
            // returned unchanged.
            if (realmState.u.c.equals(realm.u.c)) {
                return location;
            }
        }





        BaseRealm.RealmObjectContext RealmStateGlobal = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        RealmObjectProxy obj = (RealmObjectProxy) hashMap.get(location);

        // hashMap caches proxies by source object, so repeated references to one Location inside a
        // single copy resolve to the same managed object.
        if (obj != null) {
            return (Location) obj;
        }


        RealmObjectProxy mapObject = (RealmObjectProxy) hashMap.get(location);
        Location obj2;
        if(mapObject != null) {
            obj2 = (Location) mapObject;
        } else {

            Table table = realm.B.f(Location.class);
            // The set goes to the builder with the table; lat and lng go in under their column
            // indices, and y0() yields the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);

            builder.M(locationColumnInfo.latIndex, location.realmGet$lat());
            builder.M(locationColumnInfo.lngIndex, location.realmGet$lng());


            UncheckedRow row = builder.y0();
            // The proxy is constructed between b(...), which receives the realm, the row and the
            // column info, and a() on the same thread-local context object that n() reads from;
            // keep that order when changing this block.
            BaseRealm.RealmObjectContext RealmState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
            RealmState.b(realm, row, realm.B.c(Location.class), false, Collections.emptyList());
            RealmObjectProxy objProxy1 = new LocationRealmProxy();
            RealmState.a();

            // Recorded so that later references to the same location return this proxy.
            hashMap.put(location, objProxy1);
            obj2 = (Location) objProxy1;
        }
        return obj2;
    }

    /**
     * Copies a managed Location into a plain Location, caching each source's copy with the
     * shallowest depth it was made at; location must be a RealmObjectProxy because it is cast
     * before its fields are read, and a null location yields null.
     */
    public static Location createDetachedCopy(Location location, int currentDepth, HashMap hashMap) {
        if (currentDepth > Integer.MAX_VALUE || location == null) {
            return null;
        }



        Location cachedObject = null;



        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(location);

        // On the first visit a fresh Location is cached before its fields are copied, so a later
        // visit of the same source finds it.
        if (cacheData == null) {
            cachedObject = new Location();
            hashMap.put(location, new RealmObjectProxy.CacheData(currentDepth, cachedObject));
        } else {
            int minDepth = cacheData.a;
            cachedObject = (Location) cacheData.b;

            // Example: cached at depth 1 and called at depth 1 or deeper, the cached copy is
            // returned; called at depth 0, the depth drops to 0 and lat and lng are copied again.
            if (currentDepth >= minDepth) {
                return cachedObject;
            } else {
                cacheData.a = currentDepth;
            }
        }

        RealmObjectProxy currentObject = (RealmObjectProxy) location;
        Realm realm = (Realm) currentObject.v().e;
        Location unmanagedObject = (Location) cachedObject;

        // Nulls in lat or lng are carried over as null.
        unmanagedObject.realmSet$lat(location.realmGet$lat());
        unmanagedObject.realmSet$lng(location.realmGet$lng());

        return cachedObject;

    }; // createDetachedCopy

    /**
     * Set by n() from the thread-local context; both getters and setters take their column index
     * from here.
     */
    public LocationColumnInfo columnInfo;
    /**
     * Setters branch on its b and f flags, and static helpers reach it through v().
     */
    public ProxyState<Location> proxyState;

    /**
     * Holds the column indices of lat and lng.
     */
    public static final class LocationColumnInfo extends ColumnInfo {

        public long latIndex;
        public long lngIndex;

        public LocationColumnInfo(int i, boolean z) {
            super(i, z);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            LocationColumnInfo locationColumnInfo = (LocationColumnInfo) columnInfo;
            LocationColumnInfo locationColumnInfo2 = (LocationColumnInfo) columnInfo2;
            locationColumnInfo2.latIndex = locationColumnInfo.latIndex;
            locationColumnInfo2.lngIndex = locationColumnInfo.lngIndex;
        }
    }

    /**
     * Writes location into a new row and returns that row's key, recording the key in hashMap
     * under location.
     */
    public static long insert(Realm realm, Location location, HashMap hashMap) {

        // A non-frozen proxy whose realm matches this one in u.c already has a row here, so its
        // key from s0() is returned and nothing is written or recorded.
        if (location instanceof RealmObjectProxy && !RealmObject.isFrozen(location) && ((RealmObjectProxy) location).v().e != null && ((RealmObjectProxy) location).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) location).v().c.s0();
        }
        Table table = realm.B.f(Location.class);
        long tableNativePtr = table.s;
        LocationColumnInfo locationColumnInfo = (LocationColumnInfo) realm.B.c(Location.class);
        long createRow = OsObject.createRow(table);
        // The row is mapped in hashMap before its cells are set.
        hashMap.put(location, Long.valueOf(createRow));
        Double lat = location.realmGet$lat();
        // lat is unboxed for the native call, and the null check before it keeps that unboxing
        // from throwing NullPointerException; a null value sets the cell to null instead.
        if (lat != null) {
            Table.nativeSetDouble(tableNativePtr, locationColumnInfo.latIndex, createRow, lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, locationColumnInfo.latIndex, createRow, false);
        }
        Double lng = location.realmGet$lng();
        if (lng != null) {
            Table.nativeSetDouble(tableNativePtr, locationColumnInfo.lngIndex, createRow, lng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, locationColumnInfo.lngIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of insert: the table, its native handle and the column info are fetched once for
     * all elements.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap hashMap) {
        Table table = realm.B.f(Location.class);
        long tableNativePtr = table.s;
        LocationColumnInfo locationColumnInfo = (LocationColumnInfo) realm.B.c(Location.class);
        while (iterator.hasNext()) {
            Location location = (Location) iterator.next();
            // Objects already in hashMap are skipped, so duplicates in the iterator are written
            // once.
            if (!hashMap.containsKey(location)) {
                if (location instanceof RealmObjectProxy && !RealmObject.isFrozen(location) && ((RealmObjectProxy) location).v().e != null && ((RealmObjectProxy) location).v().e.u.c.equals(realm.u.c)) {
                    // Unlike insert, an object already in this realm is still recorded in hashMap
                    // with its existing key.
                    hashMap.put(location, Long.valueOf(((RealmObjectProxy) location).v().c.s0()));
                } else {
                    long createRow = OsObject.createRow(table);
                    hashMap.put(location, Long.valueOf(createRow));
                    Double lat = location.realmGet$lat();
                    if (lat != null) {
                        Table.nativeSetDouble(tableNativePtr, locationColumnInfo.latIndex, createRow, lat, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, locationColumnInfo.latIndex, createRow, false);
                    }
                    Double lng = location.realmGet$lng();
                    if (lng != null) {
                        Table.nativeSetDouble(tableNativePtr, locationColumnInfo.lngIndex, createRow, lng, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, locationColumnInfo.lngIndex, createRow, false);
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LocationRealmProxy.class != obj.getClass()) {
            return false;
        }
        LocationRealmProxy LocationRealmProxy = (LocationRealmProxy) obj;
        BaseRealm realmProxyState = this.proxyState.e;
        BaseRealm realmProxyState2 = LocationRealmProxy.proxyState.e;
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
        String q2 = LocationRealmProxy.proxyState.c.p().q();
        if (q == null) {
            if (q2 != null) {
                return false;
            }
        } else if (!q.equals(q2)) {
            return false;
        }
        return this.proxyState.c.s0() == LocationRealmProxy.proxyState.c.s0();
    }

    @Override
    public final int hashCode() {
        ProxyState<Location> proxyState2 = this.proxyState;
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
        this.columnInfo = (LocationColumnInfo) objectContext.c;
        ProxyState<Location> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        proxyState2.e = objectContext.a;
        proxyState2.c = objectContext.b;
        proxyState2.f = objectContext.d;
        proxyState2.g = objectContext.e;
    }

    @Override
    public final Double realmGet$lat() {
        this.proxyState.e.c();
        if (this.proxyState.c.M(this.columnInfo.latIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.c.f0(this.columnInfo.latIndex));
    }

    @Override
    public final Double realmGet$lng() {
        this.proxyState.e.c();
        if (this.proxyState.c.M(this.columnInfo.lngIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.c.f0(this.columnInfo.lngIndex));
    }

    @Override
    public final void realmSet$lat(Double d) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            // null clears the cell through c0(...) on the direct path and through H(...) on the
            // table path.
            if (d == null) {
                this.proxyState.c.c0(this.columnInfo.latIndex);
            } else {
                this.proxyState.c.p0(this.columnInfo.latIndex, d.doubleValue());
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (d == null) {
                row.p().H(this.columnInfo.latIndex, row.s0());
            } else {
                row.p().E(this.columnInfo.latIndex, row.s0(), d.doubleValue());
            }
        }
    }

    @Override
    public final void realmSet$lng(Double d) {
        if (!this.proxyState.b) {
            this.proxyState.e.c();
            if (d == null) {
                this.proxyState.c.c0(this.columnInfo.lngIndex);
            } else {
                this.proxyState.c.p0(this.columnInfo.lngIndex, d.doubleValue());
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (d == null) {
                row.p().H(this.columnInfo.lngIndex, row.s0());
            } else {
                row.p().E(this.columnInfo.lngIndex, row.s0(), d.doubleValue());
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Location = proxy[");
        sb.append("{lat:");
        sb.append(realmGet$lat() != null ? realmGet$lat() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lng:");
        sb.append(realmGet$lng() != null ? realmGet$lng() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final ProxyState<?> v() {
        return this.proxyState;
    }

    /**
     * Builds the schema natively: two DOUBLE properties named lat and lng go into the persisted
     * array, the computed array stays empty, and both arrays are passed with info.s to
     * OsObjectSchemaInfo.a under the class name Location.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.DOUBLE;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("lat", "", Property.a(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("lng", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Location", false);
        OsObjectSchemaInfo.a(info.s, persistedProperties, computedProperties);
        return info;
    }
}
