/*
 * Stores MobileContactsData objects in a Realm table with a string column "name" and a link-list
 * column "contacts" that points at MobileContact rows. The static block builds the table schema
 * held in v, and a_2 holds the two column keys. C and F write objects straight into the table and
 * put each new row key into a shared cache, so a contact already in the cache is not written
 * again. x copies an object into a realm and returns a new proxy, while y walks a managed object
 * back into plain objects, limited by depth. The instance getters and setters go through the state
 * that n() sets up, because t is assigned nowhere else.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MobileContact;
import gochat.thai.app.data.entity.realm.MobileContactsData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
public final class r2_2 extends MobileContactsData implements RealmObjectProxy {

    /**
     * Holds the column keys for the two persisted properties, and b copies both keys from src to
     * dst; both arguments must be a_2 or the casts throw ClassCastException.
     */
    public static final class a_2 extends ColumnInfo {
        // column of "name"
        public long e;
        // column of "contacts"
        public long f;

        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * Column keys used by every getter and setter, taken from the context object in n().
     */
    public a_2 s;
    /**
     * Row and realm state for this instance; it stays null until n() runs, and n() uses that null
     * to detect a repeat call.
     */
    public ProxyState<MobileContactsData> t;
    /**
     * Cached contacts list, built on the first realmGet$contacts call and returned on every later
     * call.
     */
    public RealmList<MobileContact> u;
    /**
     * Table schema, built once in the static block below.
     */
    public static final OsObjectSchemaInfo v;

    static {
        // persisted properties of the MobileContactsData table
        final long[] realmInitializer0 = new long[2];
        // There are no computed properties, so the second array passed with the schema is empty.
        final long[] realmInitializer1 = new long[0];
        realmInitializer0[0] = Property.nativeCreatePersistedProperty("name", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        // The contacts column is a list of links whose target class is named MobileContact.
        realmInitializer0[1] = Property.nativeCreatePersistedLinkProperty("contacts", "",
                Property.a(RealmFieldType.LIST, false), "MobileContact");

        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "MobileContactsData", false);
        OsObjectSchemaInfo.a(info.s, realmInitializer0, realmInitializer1);
        v = info;
    }

    public r2_2() {
        t.c();
    }

    /**
     * Inserts one object and returns its row key. A proxy that is not frozen, has a non-null e in
     * its state and whose realm has the same u.c string as this realm is not copied, and its
     * existing row key is returned instead. Otherwise a new row is created.
     */
    public static long C(Realm realm, MobileContactsData object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).v().e != null && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) object).v().c.s0();
        }
        Table table = realm.B.f(MobileContactsData.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(MobileContactsData.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before contacts are written, so any nested call that gets the same
        // cache finds this object already inserted.
        cache.put(object, objKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            // A null name is written as a null cell rather than as a string.
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }

        // The OsList is bound to the contacts column of the row just created.
        OsList contactsOsList = new OsList(table.s(objKey), columnInfo.f);
        RealmList<MobileContact> contactsList = object.realmGet$contacts();
        // If the incoming list is null or its size differs from W(), I() is called and each key is
        // then added with k(); when the sizes match, each slot is set in place with T(i, key). For
        // example, 3 contacts against a W() of 3 take the T path, but against 0 they take the I/k
        // path.
        if (contactsList == null || contactsList.size() != contactsOsList.W()) {
            contactsOsList.I();
            if (contactsList != null) {
                for (MobileContact contactsItem : contactsList) {
                    // A contact already in the cache reuses its key; any other contact is inserted
                    // through p2_2.C with the same cache, which returns its key.
                    Long cacheItemIndexcontacts = cache.get(contactsItem);
                    if (cacheItemIndexcontacts == null) {
                        cacheItemIndexcontacts = p2_2.C(realm, contactsItem, cache);
                    }
                    contactsOsList.k(cacheItemIndexcontacts);
                }
            }
        } else {
            int objectCount = contactsList.size();
            for (int i = 0; i < objectCount; i++) {
                MobileContact contactsItem = contactsList.get(i);
                Long cacheItemIndexcontacts = cache.get(contactsItem);
                if (cacheItemIndexcontacts == null) {
                    cacheItemIndexcontacts = p2_2.C(realm, contactsItem, cache);
                }
                contactsOsList.T(i, cacheItemIndexcontacts);
            }
        }
        return objKey;
    }

    /**
     * Same insert as C, but for every object in the iterator, and it returns nothing, so callers
     * read the row keys from the cache. Objects already in the cache are skipped entirely.
     */
    public static void F(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.B.f(MobileContactsData.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(MobileContactsData.class);
        MobileContactsData object = null;
        while (objects.hasNext()) {
            object = (MobileContactsData) objects.next();
            if(!cache.containsKey(object)) {
                // A not-frozen proxy of this same realm gets only its existing row key cached, and
                // no row is written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).v().e != null && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
                    cache.put(object, ((RealmObjectProxy) object).v().c.s0());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }

                OsList contactsOsList = new OsList(table.s(objKey), columnInfo.f);
                RealmList<MobileContact> contactsList = object.realmGet$contacts();
                if (contactsList == null || contactsList.size() != contactsOsList.W()) {
                    contactsOsList.I();
                    if (contactsList != null) {
                        for (MobileContact contactsItem : contactsList) {
                            Long cacheItemIndexcontacts = cache.get(contactsItem);
                            if (cacheItemIndexcontacts == null) {
                                cacheItemIndexcontacts = p2_2.C(realm, contactsItem, cache);
                            }
                            contactsOsList.k(cacheItemIndexcontacts);
                        }
                    }
                } else {
                    int objectCount = contactsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MobileContact contactsItem = contactsList.get(i);
                        Long cacheItemIndexcontacts = cache.get(contactsItem);
                        if (cacheItemIndexcontacts == null) {
                            cacheItemIndexcontacts = p2_2.C(realm, contactsItem, cache);
                        }
                        contactsOsList.T(i, cacheItemIndexcontacts);
                    }
                }
            }
        }
    }

    /**
     * Copies object into realm and returns the managed result. A not-frozen proxy whose realm has
     * a t different from realm.t throws, and one whose realm shares realm's u.c string is returned
     * unchanged. Otherwise, if the cache holds a copy, that copy is returned; if not, a row is
     * built holding only name, a new r2_2 is made, and the contacts are appended one by one.
     */
    public static MobileContactsData x(Realm realm, a_2 columnInfo, MobileContactsData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).v().e;
            if (otherRealm != null) {
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MobileContactsData) cachedRealmObject;
        }

        MobileContactsData realmObject = null;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            realmObject = ((MobileContactsData) cachedProxy);
        } else {
            Table table = realm.B.f(MobileContactsData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only name goes through the builder; contacts are filled in after the proxy exists.
            builder.o0(columnInfo.e, object.realmGet$name());
            UncheckedRow row = builder.y0();
            // b() fills the context object from BaseRealm.A that n() reads, so it is set just
            // before the proxy is constructed, and a() is called right after.
            realmObjectContext.b(realm, row, realm.B.c(MobileContactsData.class), false, Collections.<String>emptyList());
            r2_2 obj = new r2_2();
            realmObjectContext.a();
            // The new proxy is cached before the contacts are copied, so nested copies that get
            // this cache reuse it.
            cache.put(object, obj);
            RealmList<MobileContact> contactsList = object.realmGet$contacts();
            if (contactsList != null) {
                RealmList<MobileContact> contactsRealmList = obj.realmGet$contacts();
                // The new proxy's list is cleared before contacts are added in source order; each
                // one reuses a cached copy or is copied through p2_2.x.
                contactsRealmList.clear();
                for (int i = 0; i < contactsList.size(); i++) {
                    MobileContact contactsItem = contactsList.get(i);
                    MobileContact cachecontacts = (MobileContact) cache.get(contactsItem);
                    if (cachecontacts != null) {
                        contactsRealmList.add(cachecontacts);
                    } else {
                        contactsRealmList.add(p2_2.x(realm, (p2_2.a_2) realm.B.c(MobileContact.class), contactsItem, cache, flags));
                    }
                }
            }

            return obj;
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, reusing copies through the cache, which is
     * keyed by the managed object and records the depth at which each copy was made. A null object
     * returns null.
     */
    public static MobileContactsData y(MobileContactsData realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MobileContactsData standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new MobileContactsData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a smaller depth is returned as it is. If the object is
            // now reached at a smaller depth, the same copy is refilled and its depth lowered; for
            // example, copied at 3 and then reached at 1, it is refilled and its contacts are
            // copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (MobileContactsData) cachedObject.b;
            } else {
                standaloneObject = (MobileContactsData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).v().e;
        standaloneObject.realmSet$name(realmObject.realmGet$name());

        // At depth Integer.MAX_VALUE the contacts are set to null and not recursed into, so
        // currentDepth + 1 below never overflows.
        if (currentDepth == Integer.MAX_VALUE) {
            standaloneObject.realmSet$contacts(null);
        } else {
            RealmList<MobileContact> managedcontactsList = realmObject.realmGet$contacts();
            RealmList<MobileContact> standalonecontactsList = new RealmList<MobileContact>();
            standaloneObject.realmSet$contacts(standalonecontactsList);
            int nextDepth = currentDepth + 1;
            int size = managedcontactsList.size();
            for (int i = 0; i < size; i++) {
                MobileContact item = p2_2.y(managedcontactsList.get(i), nextDepth, cache);
                standalonecontactsList.add(item);
            }
        }

        return standaloneObject;
    }

    @Override
    public final ProxyState<?> v() {
        return t;
    }

    /**
     * Returns at once if state already exists, so repeated calls keep the first binding. Otherwise
     * it takes the column info, realm, row and flags from the current context object.
     */
    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public final void n() {
        if (this.t != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.s = (a_2) context.c;

        this.t = new ProxyState<MobileContactsData>(this);
        t.e = context.a;
        t.c = context.b;
        t.f = context.d;
        t.g = context.e;
    }

    /**
     * t.e.c() runs before the cell is read, and a null cell is returned as null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$name() {
        t.e.c();
        return (java.lang.String) t.c.k0(s.e);
    }

    /**
     * When t.b is set, the write goes straight to the table at this row's key, and it is dropped
     * unless t.f is also set. Otherwise t.e.c() runs first and the row is written through t.c. A
     * null value takes the null-setting call in both branches.
     */
    @Override
    public final void realmSet$name(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.e, row.s0());
                return;
            }
            row.p().I(s.e, row.s0(), value);
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.e);
            return;
        }
        t.c.n(s.e, value);
    }

    /**
     * t.e.c() runs on every call, even when u is already built; the list is built from the row's
     * list column and the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmList<MobileContact> realmGet$contacts() {
        t.e.c();
        if (u != null) {
            return u;
        }
        OsList osList = t.c.E(s.f);
        u = new RealmList<MobileContact>(t.e, osList, MobileContact.class);
        return u;
    }

    /**
     * When t.b is set, the call is ignored unless t.f is set, and it is also ignored if t.g
     * contains "contacts".
     */
    @Override
    public final void realmSet$contacts(RealmList<MobileContact> value) {

        if (t.b) {
            if (!t.f) {
                return;
            }
            if (t.g.contains("contacts")) {
                return;
            }
            // unmanaged items are copied into the Realm first
            if (value != null && !value.r()) {
                Realm realm = (Realm) t.e;
                RealmList<MobileContact> original = value;
                value = new RealmList<MobileContact>();
                for (MobileContact item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }
        t.e.c();
        OsList osList = t.c.E(s.f);
        // Uses the same rule as C: equal sizes overwrite slots with T(i, key), otherwise I() runs
        // and the keys are added with k(). A null value stops right after I().
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each item goes through t.a before its row key is read from its own proxy state.
                t.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                t.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * An invalid object prints a fixed string without reading the row. Contacts show only a count,
     * for example "MobileContactsData = proxy[{name:Bob},{contacts:RealmList<MobileContact>[2]}]".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MobileContactsData = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contacts:");
        stringBuilder.append("RealmList<MobileContact>[").append(realmGet$contacts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's u.c string, the table name and the row key, all of which equals also
     * compares, so equal proxies have equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = t.e.u.c;
        String tableName = t.c.p().q();
        long rowIndex = t.c.s0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded to 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, the realm's u.c string, the k0() result,
     * the version ID, the table name and the row key, so the same row read at two versions is not
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        r2_2 aMobileContactsData = (r2_2)o;

        final BaseRealm otherRealm = aMobileContactsData.t.e;
        final BaseRealm realm = t.e;
        String path = realm.u.c;
        String otherPath = otherRealm.u.c;
        // A null-safe comparison: two null strings count as equal, and a null against a non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.k0() != otherRealm.k0()) {
            return false;
        }
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }

        String tableName = t.c.p().q();
        String otherTableName = aMobileContactsData.t.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.t.c.s0() != aMobileContactsData.t.c.s0()) return false;

        return true;
    }

}
