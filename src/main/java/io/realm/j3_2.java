/*
 * Backs a ShareContact with a Realm table row that has one string column and two object links, one
 * to ShareProfileData and one to MobileContactsData. The static block builds the schema; a_2 holds
 * the column keys that every accessor reads through s. n() fills s and t from the thread-local
 * BaseRealm.A context, so that context must be set before a proxy is built. y makes detached
 * copies; x copies an object in and builds proxies; C and F write rows directly through native
 * table calls. Linked objects are handed to l3_2 and r2_2, and all copy methods share a map so
 * that each source object produces one result.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MobileContactsData;
import gochat.thai.app.data.entity.realm.ShareContact;
import gochat.thai.app.data.entity.realm.ShareProfileData;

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

public final class j3_2 extends ShareContact implements RealmObjectProxy {
    public static final OsObjectSchemaInfo u;
    public a_2 s;
    public ProxyState<ShareContact> t;

    static {
        // The three slots follow the order of the properties: the string at 0, then the profile
        // link and the contact link. No computed properties are declared, so that array stays
        // empty.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The public name is "shareType", while "_shareType" is the internal column name that the
        // accessors are paired with.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("shareType", "_shareType", Property.a(RealmFieldType.STRING, false), false, false);
        RealmFieldType linkType = RealmFieldType.OBJECT;
        // The link properties name their target classes by string, so these must match the schema
        // names of ShareProfileData and MobileContactsData.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("userProfile", "", Property.a(linkType, false), "ShareProfileData");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("contactData", "", Property.a(linkType, false), "MobileContactsData");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ShareContact", false);
        OsObjectSchemaInfo.a(info.s, persistedProperties, computedProperties);
        u = info;
    }

    /**
     * Holds one column key per property: e for the share type string, f for the user profile link
     * and g for the contact data link.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 shareContactColumnInfo = (a_2) columnInfo;
            a_2 shareContactColumnInfo2 = (a_2) columnInfo2;
            shareContactColumnInfo2.e = shareContactColumnInfo.e;
            shareContactColumnInfo2.f = shareContactColumnInfo.f;
            shareContactColumnInfo2.g = shareContactColumnInfo.g;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    public j3_2() {
        this.t.c();
    }

    @Override
    public final void n() {
        if (this.t != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.s = (a_2) realmObjectContext.c;
        ProxyState<ShareContact> proxyState = new ProxyState<>(this);
        this.t = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final String realmGet$_shareType() {
        // Every getter first calls c() on the realm before it touches the row.
        this.t.e.c();
        // Returns the String that the row gives for the share type column key s.e.
        return this.t.c.k0(this.s.e);
    }

    @Override
    public final MobileContactsData realmGet$contactData() {
        this.t.e.c();
        // A null link yields null and no lookup; otherwise the key read from column g is passed to
        // the realm's M with MobileContactsData.class to get the object returned.
        if (this.t.c.b0(this.s.g)) {
            return null;
        }
        return (MobileContactsData) this.t.e.M(MobileContactsData.class, this.t.c.h0(this.s.g), Collections.emptyList());
    }

    @Override
    public final ShareProfileData realmGet$userProfile() {
        this.t.e.c();
        // Same pattern as contactData, using the profile column key s.f and
        // ShareProfileData.class.
        if (this.t.c.b0(this.s.f)) {
            return null;
        }
        return (ShareProfileData) this.t.e.M(ShareProfileData.class, this.t.c.h0(this.s.f), Collections.emptyList());
    }

    @Override
    public final void realmSet$_shareType(String str) {
        ProxyState<ShareContact> proxyState = this.t;
        // When b is set, the value is written only if f is also set, and it goes straight to the
        // row's table using the row's own key. If f is clear, the call does nothing.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.p().H(this.s.e, row.s0());
                } else {
                    row.p().I(this.s.e, row.s0(), str);
                }
            }
            return;
        }
        proxyState.e.c();
        // A null string clears the column through c0; any other value is stored through n.
        if (str == null) {
            this.t.c.c0(this.s.e);
        } else {
            this.t.c.n(this.s.e, str);
        }
    }

    @Override
    public final void realmSet$contactData(MobileContactsData mobileContactsData) {
        ProxyState<ShareContact> proxyState = this.t;
        Realm realm = (Realm) proxyState.e;
        // When b is clear, the realm is checked first. Then a null argument clears the link, and
        // otherwise the link is set to the object key of the argument's own row. That key comes
        // from v(), so the argument must be a proxy here.
        if (!proxyState.b) {
            proxyState.e.c();
            if (mobileContactsData == null) {
                this.t.c.S(this.s.g);
                return;
            } else {
                this.t.a(mobileContactsData);
                this.t.c.C(this.s.g, ((RealmObjectProxy) mobileContactsData).v().c.s0());
                return;
            }
        }
        // When b is set, a field named in g is skipped. A value that RealmObject.isManaged reports
        // as unmanaged is replaced by the result of realm.M0, so the key written comes from a
        // proxy.
        if (proxyState.f && !proxyState.g.contains("contactData")) {
            MobileContactsData mobileContactsData2 = mobileContactsData;
            if (mobileContactsData != null && !RealmObject.isManaged(mobileContactsData)) {
                mobileContactsData2 = (MobileContactsData) realm.M0(mobileContactsData);
            }
            ProxyState<ShareContact> proxyState2 = this.t;
            Row row = proxyState2.c;
            if (mobileContactsData2 == null) {
                row.S(this.s.g);
            } else {
                proxyState2.a(mobileContactsData2);
                row.p().F(this.s.g, row.s0(), ((RealmObjectProxy) mobileContactsData2).v().c.s0());
            }
        }
    }

    @Override
    public final void realmSet$userProfile(ShareProfileData shareProfileData) {
        ProxyState<ShareContact> proxyState = this.t;
        Realm realm = (Realm) proxyState.e;
        // Same branching as realmSet$contactData, with the userProfile field name and column key
        // s.f.
        if (!proxyState.b) {
            proxyState.e.c();
            if (shareProfileData == null) {
                this.t.c.S(this.s.f);
                return;
            } else {
                this.t.a(shareProfileData);
                this.t.c.C(this.s.f, ((RealmObjectProxy) shareProfileData).v().c.s0());
                return;
            }
        }
        if (proxyState.f && !proxyState.g.contains("userProfile")) {
            ShareProfileData shareProfileData2 = shareProfileData;
            if (shareProfileData != null && !RealmObject.isManaged(shareProfileData)) {
                shareProfileData2 = (ShareProfileData) realm.M0(shareProfileData);
            }
            ProxyState<ShareContact> proxyState2 = this.t;
            Row row = proxyState2.c;
            if (shareProfileData2 == null) {
                row.S(this.s.f);
            } else {
                proxyState2.a(shareProfileData2);
                row.p().F(this.s.f, row.s0(), ((RealmObjectProxy) shareProfileData2).v().c.s0());
            }
        }
    }

    /**
     * The map records, for each source, the depth it was reached at (a) and its copy (b). Each
     * level of links passes currentDepth + 1. A null source returns null.
     */
    public static ShareContact y(ShareContact shareContact, int currentDepth, HashMap map) {
        if (currentDepth > Integer.MAX_VALUE || shareContact == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(shareContact);
        ShareContact detachedCopy;
        if (cacheData == null) {
            detachedCopy = new ShareContact();
            map.put(shareContact, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else {
            // If the object was already copied at the same or a shallower depth, the existing copy
            // is returned. If it is now reached at a shallower depth, the same copy is refilled
            // and the new depth recorded. For example, an object first reached at depth 3 and
            // later at depth 1 is refilled from depth 1, so its own links are copied at depth 2.
            if (currentDepth >= cacheData.a) {
                return (ShareContact) cacheData.b;
            }
            detachedCopy = (ShareContact) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) shareContact).v().e;
        detachedCopy.realmSet$_shareType(shareContact.realmGet$_shareType());
        ShareProfileData userProfile = shareContact.realmGet$userProfile();
        int nextDepth = currentDepth + 1;
        detachedCopy.realmSet$userProfile(l3_2.y(userProfile, nextDepth, map));
        detachedCopy.realmSet$contactData(r2_2.y(shareContact.realmGet$contactData(), nextDepth, map));
        return detachedCopy;
    }

    /**
     * Returns the argument unchanged if it is a live proxy whose realm path u.c equals this
     * realm's. It throws if that proxy's realm has a different t from this realm. The map pairs
     * each source with its proxy, so shared or cyclic links resolve to one row.
     */
    public static ShareContact x(Realm realm, a_2 shareContactColumnInfo, ShareContact shareContact, boolean update, HashMap map, Set set) {
        if ((shareContact instanceof RealmObjectProxy) && !RealmObject.isFrozen(shareContact)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shareContact;
            if (realmObjectProxy.v().e != null) {
                BaseRealm baseRealm = realmObjectProxy.v().e;
                if (baseRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.u.c.equals(realm.u.c)) {
                    return shareContact;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.A;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(shareContact);
        if (cachedProxy != null) {
            return (ShareContact) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) map.get(shareContact);
        ShareContact result;
        if (cachedCopy != null) {
            result = (ShareContact) cachedCopy;
        } else {
            // The row is created with only the share type value; the two links are set afterwards
            // through the proxy setters.
            Table table = realm.B.f(ShareContact.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.o0(shareContactColumnInfo.e, shareContact.realmGet$_shareType());
            UncheckedRow uncheckedRow = osObjectBuilder.y0();
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmSchema schema = realm.B;
            // The context is filled with the realm, the new row and the column info before the
            // constructor runs, because n() reads these from the same thread-local. a() is called
            // once the proxy exists.
            realmObjectContext.b(realm, uncheckedRow, schema.c(ShareContact.class), false, Collections.emptyList());
            j3_2 proxy = new j3_2();
            realmObjectContext.a();
            // The proxy is stored before any link is followed, so a path that leads back to this
            // source finds it through the lookup above instead of creating a second row.
            map.put(shareContact, proxy);
            ShareProfileData userProfile = shareContact.realmGet$userProfile();
            if (userProfile == null) {
                proxy.realmSet$userProfile(null);
            } else {
                ShareProfileData shareProfileData = (ShareProfileData) map.get(userProfile);
                if (shareProfileData != null) {
                    proxy.realmSet$userProfile(shareProfileData);
                } else {
                    // A profile not yet in the map is copied by l3_2.x and the proxy it returns is
                    // linked; unlike the contactData branch, update is not passed on.
                    proxy.realmSet$userProfile(l3_2.x(realm, (l3_2.a_2) schema.c(ShareProfileData.class), userProfile, map, set));
                }
            }
            MobileContactsData contactData = shareContact.realmGet$contactData();
            if (contactData == null) {
                proxy.realmSet$contactData(null);
            } else {
                MobileContactsData mobileContactsData = (MobileContactsData) map.get(contactData);
                if (mobileContactsData != null) {
                    proxy.realmSet$contactData(mobileContactsData);
                } else {
                    proxy.realmSet$contactData(r2_2.x(realm, (r2_2.a_2) schema.c(MobileContactsData.class), contactData, update, map, set));
                }
            }
            result = proxy;
        }
        return result;
    }

    /**
     * Returns the existing object key for a live object already managed by this realm path,
     * without writing. Otherwise it creates a row and returns its new key.
     */
    public static long C(Realm realm, ShareContact shareContact, HashMap map) {
        if ((shareContact instanceof RealmObjectProxy) && !RealmObject.isFrozen(shareContact)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shareContact;
            if (realmObjectProxy.v().e != null && realmObjectProxy.v().e.u.c.equals(realm.u.c)) {
                return realmObjectProxy.v().c.s0();
            }
        }
        Table table = realm.B.f(ShareContact.class);
        long tablePtr = table.s;
        a_2 shareContactColumnInfo = (a_2) realm.B.c(ShareContact.class);
        long rowKey = OsObject.createRow(table);
        // The key is recorded before the links are written, so cycles back to this object reuse it
        // and do not recurse forever.
        map.put(shareContact, Long.valueOf(rowKey));
        String shareType = shareContact.realmGet$_shareType();
        if (shareType != null) {
            Table.nativeSetString(tablePtr, shareContactColumnInfo.e, rowKey, shareType, false);
        } else {
            // Nulls are written explicitly, so the column always reflects the source rather than
            // keeping an earlier value.
            Table.nativeSetNull(tablePtr, shareContactColumnInfo.e, rowKey, false);
        }
        ShareProfileData userProfile = shareContact.realmGet$userProfile();
        if (userProfile != null) {
            // A linked profile that is already in the map reuses its stored row key; otherwise
            // l3_2.C inserts it and returns the key to link.
            Long l = (Long) map.get(userProfile);
            if (l == null) {
                l = Long.valueOf(l3_2.C(realm, userProfile, map));
            }
            Table.nativeSetLink(tablePtr, shareContactColumnInfo.f, rowKey, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, shareContactColumnInfo.f, rowKey);
        }
        MobileContactsData contactData = shareContact.realmGet$contactData();
        if (contactData != null) {
            Long l2 = (Long) map.get(contactData);
            if (l2 == null) {
                l2 = Long.valueOf(r2_2.C(realm, contactData, map));
            }
            Table.nativeSetLink(tablePtr, shareContactColumnInfo.g, rowKey, l2.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, shareContactColumnInfo.g, rowKey);
        }
        return rowKey;
    }

    /**
     * Applies C's insert logic to each item the iterator yields, sharing one map across the batch.
     * Items already in the map are skipped, and managed objects of this realm only have their
     * existing key recorded.
     */
    public static void F(Realm realm, Iterator it, HashMap map) {
        Table table = realm.B.f(ShareContact.class);
        long tablePtr = table.s;
        a_2 shareContactColumnInfo = (a_2) realm.B.c(ShareContact.class);
        while (it.hasNext()) {
            ShareContact shareContact = (ShareContact) it.next();
            if (map.containsKey(shareContact)) {
                continue;
            }
            if ((shareContact instanceof RealmObjectProxy) && !RealmObject.isFrozen(shareContact)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shareContact;
                // The match is made by realm path u.c, so a proxy from another realm instance with
                // the same path counts as managed here.
                if (realmObjectProxy.v().e != null && realmObjectProxy.v().e.u.c.equals(realm.u.c)) {
                    map.put(shareContact, Long.valueOf(realmObjectProxy.v().c.s0()));
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            map.put(shareContact, Long.valueOf(rowKey));
            String shareType = shareContact.realmGet$_shareType();
            if (shareType != null) {
                Table.nativeSetString(tablePtr, shareContactColumnInfo.e, rowKey, shareType, false);
            } else {
                Table.nativeSetNull(tablePtr, shareContactColumnInfo.e, rowKey, false);
            }
            ShareProfileData userProfile = shareContact.realmGet$userProfile();
            if (userProfile != null) {
                Long l = (Long) map.get(userProfile);
                if (l == null) {
                    l = Long.valueOf(l3_2.C(realm, userProfile, map));
                }
                Table.nativeSetLink(tablePtr, shareContactColumnInfo.f, rowKey, l.longValue(), false);
            } else {
                Table.nativeNullifyLink(tablePtr, shareContactColumnInfo.f, rowKey);
            }
            MobileContactsData contactData = shareContact.realmGet$contactData();
            if (contactData != null) {
                Long l2 = (Long) map.get(contactData);
                if (l2 == null) {
                    l2 = Long.valueOf(r2_2.C(realm, contactData, map));
                }
                Table.nativeSetLink(tablePtr, shareContactColumnInfo.g, rowKey, l2.longValue(), false);
            } else {
                Table.nativeNullifyLink(tablePtr, shareContactColumnInfo.g, rowKey);
            }
        }
    }

    @Override
    public final ProxyState<?> v() {
        return this.t;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when both proxies have the same realm path, equal k0() results, the same
        // version ID, the same table name and the same object key. Proxies of other classes never
        // match.
        if (this == obj) {
            return true;
        }
        if (obj == null || j3_2.class != obj.getClass()) {
            return false;
        }
        j3_2 other = (j3_2) obj;
        BaseRealm baseRealm = this.t.e;
        BaseRealm baseRealm2 = other.t.e;
        String str = baseRealm.u.c;
        String str2 = baseRealm2.u.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.k0() != baseRealm2.k0() || !baseRealm.w.getVersionID().equals(baseRealm2.w.getVersionID())) {
            return false;
        }
        String tableName = this.t.c.p().q();
        String otherTableName = other.t.c.p().q();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.t.c.s0() == other.t.c.s0();
        }
        return false;
    }

    /**
     * Starts from 527 (17 × 31) and folds in the realm path, the table name and the object key.
     * The 64-bit key is reduced by XOR of its high and low halves: key 5 gives 5, and key 2^32 + 1
     * gives 1 ^ (2^32 + 1) = 2^32, which becomes 0 as an int.
     */
    @Override
    public final int hashCode() {
        ProxyState<ShareContact> proxyState = this.t;
        String path = proxyState.e.u.c;
        String tableName = proxyState.c.p().q();
        long objectKey = this.t.c.s0();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final String toString() {
        // Invalid objects are reported without touching the row, since the getters read through
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ShareContact = proxy[{_shareType:");
        sb.append(realmGet$_shareType() != null ? realmGet$_shareType() : "null");
        sb.append("},{userProfile:");
        // Linked objects appear only by type name or "null", so printing never descends into
        // linked data.
        sb.append(realmGet$userProfile() != null ? "ShareProfileData" : "null");
        sb.append("},{contactData:");
        return androidx.fragment.app.a_2.d(sb, realmGet$contactData() != null ? "MobileContactsData" : "null", "}]");
    }
}
