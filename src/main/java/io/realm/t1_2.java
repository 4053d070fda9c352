/*
 * Backs the Avatar entity with a Realm-managed row holding three nullable string columns:
 * thumbnail, medium and source. The static block registers the object schema, y resolves column
 * keys into an a_2 ColumnInfo, and n fills the proxy state from the thread-local BaseRealm.A
 * context. Accessors read and write through that state's row. x copies an Avatar into a new row
 * and returns a proxy, C builds a detached plain Avatar from a managed one, and F and G insert
 * rows directly through native Table calls.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.Avatar;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

public final class t1_2 extends Avatar implements RealmObjectProxy {
    /**
     * Object schema built once in the static block and describing the three string properties of
     * Avatar.
     */
    public static final OsObjectSchemaInfo u;
    public a_2 s;
    public ProxyState<Avatar> t;

    @Override // io.realm.internal.RealmObjectProxy
    public final void n() {
        if (this.t != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // Column keys come from the context's c, so accessors use the keys resolved for that
        // realm.
        this.s = (a_2) realmObjectContext.c;
        ProxyState<Avatar> proxyState = new ProxyState<>(this);
        this.t = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    /**
     * Holds the native column keys: e for thumbnail, f for medium, g for source, as y assigns
     * them.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 avatarColumnInfo = (a_2) columnInfo;
            a_2 avatarColumnInfo2 = (a_2) columnInfo2;
            avatarColumnInfo2.e = avatarColumnInfo.e;
            avatarColumnInfo2.f = avatarColumnInfo.f;
            avatarColumnInfo2.g = avatarColumnInfo.g;
        }

        public a_2(int i2, boolean z) {
            super(i2, z);
        }
    }

    static {
        // Three persisted string properties and an empty computed array; the property order here
        // is the order the schema records.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("thumbnail", "", Property.a(realmFieldType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("medium", "", Property.a(realmFieldType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("source", "", Property.a(realmFieldType, false), false, false);
        OsObjectSchemaInfo build = new OsObjectSchemaInfo("", "Avatar", false);
        OsObjectSchemaInfo.a(build.s, persistedProperties, computedProperties);
        u = build;
    }

    public t1_2() {
        this.t.c();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> v() {
        return this.t;
    }

    @Override // gochat.thai.app.data.entity.realm.Avatar
    public final String realmGet$thumbnail() {
        // e.c() runs on the owning realm before the column is read; k0 then reads the thumbnail
        // column by key e.
        this.t.e.c();
        return this.t.c.k0(this.s.e);
    }

    @Override // gochat.thai.app.data.entity.realm.Avatar
    public final void realmSet$thumbnail(String str) {
        ProxyState<Avatar> proxyState = this.t;
        // When b is false the write goes straight to the row, using c0 to store null and n to
        // store a string.
        if (!proxyState.b) {
            proxyState.e.c();
            if (str == null) {
                this.t.c.c0(this.s.e);
                return;
            } else {
                this.t.c.n(this.s.e, str);
                return;
            }
        }
        // When b is true, the write happens only if f is set, and then goes through the row's
        // table at the row's index s0; otherwise it is dropped.
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.p().H(this.s.e, row.s0());
            } else {
                row.p().I(this.s.e, row.s0(), str);
            }
        }
    }

    @Override // gochat.thai.app.data.entity.realm.Avatar
    public final String realmGet$medium() {
        this.t.e.c();
        return this.t.c.k0(this.s.f);
    }

    @Override // gochat.thai.app.data.entity.realm.Avatar
    public final void realmSet$medium(String str) {
        ProxyState<Avatar> proxyState = this.t;
        if (!proxyState.b) {
            proxyState.e.c();
            if (str == null) {
                this.t.c.c0(this.s.f);
                return;
            } else {
                this.t.c.n(this.s.f, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.p().H(this.s.f, row.s0());
            } else {
                row.p().I(this.s.f, row.s0(), str);
            }
        }
    }

    @Override // gochat.thai.app.data.entity.realm.Avatar
    public final String realmGet$source() {
        this.t.e.c();
        return this.t.c.k0(this.s.g);
    }

    @Override // gochat.thai.app.data.entity.realm.Avatar
    public final void realmSet$source(String str) {
        ProxyState<Avatar> proxyState = this.t;
        if (!proxyState.b) {
            proxyState.e.c();
            if (str == null) {
                this.t.c.c0(this.s.g);
                return;
            } else {
                this.t.c.n(this.s.g, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.p().H(this.s.g, row.s0());
            } else {
                row.p().I(this.s.g, row.s0(), str);
            }
        }
    }

    /**
     * Builds column info sized for three columns from the "Avatar" entry of the schema, mapping
     * each property name to its key.
     */
    public static a_2 y(OsSchemaInfo osSchemaInfo) {
        a_2 avatarColumnInfo = new a_2(3, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Avatar");
        avatarColumnInfo.e = avatarColumnInfo.a("thumbnail", "thumbnail", objectSchemaInfo);
        avatarColumnInfo.f = avatarColumnInfo.a("medium", "medium", objectSchemaInfo);
        avatarColumnInfo.g = avatarColumnInfo.a("source", "source", objectSchemaInfo);
        return avatarColumnInfo;
    }

    public static Avatar x(Realm realm, a_2 avatarColumnInfo, Avatar avatar, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A non-frozen proxy already tied to a realm is either rejected or returned as is, so no
        // second row is created for it.
        if ((avatar instanceof RealmObjectProxy) && !RealmObject.isFrozen(avatar)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) avatar;
            if (realmObjectProxy2.v().e != null) {
                BaseRealm baseRealm = realmObjectProxy2.v().e;
                // Comparing the realms' t fields refuses objects from another thread's realm
                // instead of copying them.
                if (baseRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm path means the object already lives in this realm, so it is returned
                // unchanged.
                if (baseRealm.u.c.equals(realm.u.c)) {
                    return avatar;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // Returns the proxy already made for this object earlier in the same copy, so repeated
        // references share one row.
        RealmObjectProxy realmObjectProxy = map.get(avatar);
        if (realmObjectProxy != null) {
            return (Avatar) realmObjectProxy;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(avatar);
        if (realmObjectProxy3 != null) {
            return (Avatar) realmObjectProxy3;
        }
        Table table = realm.B.f(Avatar.class);
        // The builder writes all three strings in one go; y0 then creates the row and returns it.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.o0(avatarColumnInfo.e, avatar.realmGet$thumbnail());
        osObjectBuilder.o0(avatarColumnInfo.f, avatar.realmGet$medium());
        osObjectBuilder.o0(avatarColumnInfo.g, avatar.realmGet$source());
        UncheckedRow y0 = osObjectBuilder.y0();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // The context must hold the realm, new row and column info before the proxy is
        // constructed, because n reads them from it; a() afterwards releases them.
        realmObjectContext2.b(realm, y0, realm.B.c(Avatar.class), false, Collections.emptyList());
        t1_2 avatarRealmProxy = new t1_2();
        realmObjectContext2.a();
        // Recording the new proxy lets later references to the same source object in this copy
        // reuse it.
        map.put(avatar, avatarRealmProxy);
        return avatarRealmProxy;
    }

    /**
     * Makes an unmanaged copy while tracking the depth at which each source was copied. A cached
     * copy made at the same or a shallower depth is returned as is. A deeper one is reused and
     * refilled at the new depth: cached at 3 and asked at 1, the depth becomes 1 and the fields
     * are copied again. Asked at 5, the depth-3 copy is returned. A null avatar gives null.
     */
    public static Avatar C(Avatar avatar, int i2, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> hashMap) {
        Avatar avatar2;
        if (i2 <= Integer.MAX_VALUE && avatar != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = hashMap.get(avatar);
            if (cacheData == null) {
                avatar2 = new Avatar();
                hashMap.put(avatar, new RealmObjectProxy.CacheData<>(i2, avatar2));
            } else {
                if (i2 >= cacheData.a) {
                    return (Avatar) cacheData.b;
                }
                avatar2 = (Avatar) cacheData.b;
                cacheData.a = i2;
            }
            // The source must be a managed proxy; this cast throws ClassCastException otherwise.
            Realm realm = (Realm) ((RealmObjectProxy) avatar).v().e;
            avatar2.realmSet$thumbnail(avatar.realmGet$thumbnail());
            avatar2.realmSet$medium(avatar.realmGet$medium());
            avatar2.realmSet$source(avatar.realmGet$source());
            return avatar2;
        }
        return null;
    }

    /**
     * Inserts one Avatar and returns its row index. An object already managed by a realm at the
     * same path returns its existing index and adds nothing.
     */
    public static long F(Realm realm, Avatar avatar, HashMap<RealmModel, Long> hashMap) {
        if ((avatar instanceof RealmObjectProxy) && !RealmObject.isFrozen(avatar)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) avatar;
            if (realmObjectProxy.v().e != null && realmObjectProxy.v().e.u.c.equals(realm.u.c)) {
                return realmObjectProxy.v().c.s0();
            }
        }
        Table table = realm.B.f(Avatar.class);
        long nativePtr = table.s;
        a_2 avatarColumnInfo = (a_2) realm.B.c(Avatar.class);
        long createRow = OsObject.createRow(table);
        // The row is recorded before its columns are filled, keyed by the source object.
        hashMap.put(avatar, Long.valueOf(createRow));
        String realmGet$thumbnail = avatar.realmGet$thumbnail();
        // Each column gets the string, or an explicit null when the getter returns null.
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(nativePtr, avatarColumnInfo.e, createRow, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(nativePtr, avatarColumnInfo.e, createRow, false);
        }
        String realmGet$medium = avatar.realmGet$medium();
        if (realmGet$medium != null) {
            Table.nativeSetString(nativePtr, avatarColumnInfo.f, createRow, realmGet$medium, false);
        } else {
            Table.nativeSetNull(nativePtr, avatarColumnInfo.f, createRow, false);
        }
        String realmGet$source = avatar.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(nativePtr, avatarColumnInfo.g, createRow, realmGet$source, false);
        } else {
            Table.nativeSetNull(nativePtr, avatarColumnInfo.g, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of F sharing one table pointer and column info for every element. Objects already
     * present in hashMap are skipped, so duplicates in the iterator add one row only.
     */
    public static void G(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> hashMap) {
        Table table = realm.B.f(Avatar.class);
        long nativePtr = table.s;
        a_2 avatarColumnInfo = (a_2) realm.B.c(Avatar.class);
        while (it.hasNext()) {
            Avatar avatar = (Avatar) it.next();
            if (!hashMap.containsKey(avatar)) {
                if ((avatar instanceof RealmObjectProxy) && !RealmObject.isFrozen(avatar)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) avatar;
                    // Objects already managed at the same realm path only have their existing row
                    // index recorded.
                    if (realmObjectProxy.v().e != null && realmObjectProxy.v().e.u.c.equals(realm.u.c)) {
                        hashMap.put(avatar, Long.valueOf(realmObjectProxy.v().c.s0()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                hashMap.put(avatar, Long.valueOf(createRow));
                String realmGet$thumbnail = avatar.realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(nativePtr, avatarColumnInfo.e, createRow, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(nativePtr, avatarColumnInfo.e, createRow, false);
                }
                String realmGet$medium = avatar.realmGet$medium();
                if (realmGet$medium != null) {
                    Table.nativeSetString(nativePtr, avatarColumnInfo.f, createRow, realmGet$medium, false);
                } else {
                    Table.nativeSetNull(nativePtr, avatarColumnInfo.f, createRow, false);
                }
                String realmGet$source = avatar.realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(nativePtr, avatarColumnInfo.g, createRow, realmGet$source, false);
                } else {
                    Table.nativeSetNull(nativePtr, avatarColumnInfo.g, createRow, false);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || t1_2.class != obj.getClass()) {
            return false;
        }
        t1_2 avatarRealmProxy = (t1_2) obj;
        BaseRealm baseRealm = this.t.e;
        BaseRealm baseRealm2 = avatarRealmProxy.t.e;
        String path = baseRealm.u.c;
        String path2 = baseRealm2.u.c;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (baseRealm.k0() != baseRealm2.k0() || !baseRealm.w.getVersionID().equals(baseRealm2.w.getVersionID())) {
            return false;
        }
        String q = this.t.c.p().q();
        String q2 = avatarRealmProxy.t.c.p().q();
        if (q == null ? q2 != null : !q.equals(q2)) {
            return false;
        }
        return this.t.c.s0() == avatarRealmProxy.t.c.s0();
    }

    @Override
    public final int hashCode() {
        ProxyState<Avatar> proxyState = this.t;
        String path = proxyState.e.u.c;
        String q = proxyState.c.p().q();
        long s0 = this.t.c.s0();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (q != null ? q.hashCode() : 0)) * 31) + ((int) ((s0 >>> 32) ^ s0));
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed marker instead of reading columns that may be gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, Avatar = proxy[{thumbnail:a.png},{medium:null},{source:b.png}],
        // with null strings spelled out.
        StringBuilder sb = new StringBuilder("Avatar = proxy[");
        sb.append("{thumbnail:");
        sb.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{medium:");
        sb.append(realmGet$medium() != null ? realmGet$medium() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{source:");
        sb.append(realmGet$source() != null ? realmGet$source() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
