/*
 * Binds the General model to its stored table. It declares the expected schema: a string id, a
 * link to FullName, and link lists to GeneralAddress and Options. It resolves the column keys and
 * sends every getter and setter on a managed instance through the row held in proxyState. Static
 * helpers move whole object graphs between plain objects and the store: insertOrUpdate and
 * insertOrUpdateList write rows by primary key, copyOrUpdate returns managed proxies, and
 * createDetachedCopy builds unmanaged copies. Each helper shares one HashMap cache across its
 * recursion into the FullName, GeneralAddress and Options proxies, so an object reached twice maps
 * to one row or copy and cycles end.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.FullName;
import gochat.thai.app.data.entity.realm.General;
import gochat.thai.app.data.entity.realm.GeneralAddress;
import gochat.thai.app.data.entity.realm.Options;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Extends General so a managed instance can be handed out wherever General is expected. The
 * overridden accessors read and write the backing row through proxyState instead of plain fields,
 * so proxyState and columnInfo must be set, through n(), before any accessor runs.
 */
public final class GeneralRealmProxy extends General implements RealmObjectProxy {

    /**
     * Schema this code expects for the "General" table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The capacity of 4 matches the four properties added below. The id column is declared
        // with its own call, while each of the three link properties names its target class as the
        // third argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "General");
        builder.b("", "id", RealmFieldType.STRING, true, false, false);
        builder.a("fullName", RealmFieldType.OBJECT, "FullName");
        // The LIST type is reused for both to-many links, addresses and options.
        RealmFieldType listType = RealmFieldType.LIST;
        builder.a("addresses", listType, "GeneralAddress");
        builder.a("options", listType, "Options");
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Holds the native column key for each of the four properties, filled by createColumnInfo.
     * Accessors index the row with these keys instead of looking columns up by name.
     */
    public static final class GeneralColumnInfo extends ColumnInfo {
        public long idColKey;
        public long fullNameColKey;
        public long addressesColKey;
        public long optionsColKey;

        public GeneralColumnInfo(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final GeneralColumnInfo srcInfo = (GeneralColumnInfo) src;
            final GeneralColumnInfo dstInfo = (GeneralColumnInfo) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.fullNameColKey = srcInfo.fullNameColKey;
            dstInfo.addressesColKey = srcInfo.addressesColKey;
            dstInfo.optionsColKey = srcInfo.optionsColKey;
        }
    }

    /**
     * Taken from the thread-local object context in n() and used for every column access on this
     * proxy.
     */
    public GeneralColumnInfo columnInfo;
    public ProxyState<General> proxyState;
    /**
     * Lazily built wrappers for the two list columns, null until the first getter call and then
     * returned as-is on later calls.
     */
    public RealmList<GeneralAddress> addressesRealmList;
    public RealmList<Options> optionsRealmList;

    public GeneralRealmProxy() {
        proxyState.c();
    }

    /**
     * Only the first call has any effect; once proxyState exists it returns at once. It reads the
     * thread-local context that copyOrUpdate fills through context.b(...) just before constructing
     * a proxy.
     */
    @Override
    public final void n() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.columnInfo = (GeneralColumnInfo) context.c;
        this.proxyState = new ProxyState<General>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.e.c();
        // Reads id from the backing row on every call using the id column key; nothing is cached
        // on the proxy.
        return (java.lang.String) proxyState.c.k0(columnInfo.idColKey);
    }

    @Override
    public final void realmSet$id(String value) {
        // Outside the branch that returns early, every assignment on a managed object ends in the
        // exception below, even when the value is unchanged.
        if (proxyState.b) {
            // default value of the primary key field if defined should be ignored
            return;
        }

        // This is the primary key. We should not be able to change it.
        proxyState.e.c();
        // Once the object has been added to a realm the primary key cannot be changed
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final FullName realmGet$fullName() {
        proxyState.e.c();
        // When the check on the fullName column holds, null is returned. Otherwise the linked row
        // key is wrapped in a new FullName object on each call, so two calls do not return the
        // same instance.
        if (proxyState.c.b0(columnInfo.fullNameColKey)) {
            return null;
        }
        return (FullName) proxyState.e.M(FullName.class, proxyState.c.h0(columnInfo.fullNameColKey), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$fullName(FullName value) {
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        // In this branch nothing is written unless proxyState.f is true and "fullName" is absent
        // from the proxyState.g collection checked by contains.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("fullName")) {
                return;
            }
            // An unmanaged FullName is passed through realmObj.M0 first, and the object it returns
            // is the one linked, so the link targets a row rather than a plain object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.M0(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.S(columnInfo.fullNameColKey);
            } else {
                proxyState.a(value);
                // Sets the link through the table, passing this row's key and the key of the
                // value's own row.
                row.p().F(columnInfo.fullNameColKey, row.s0(), ((RealmObjectProxy) value).v().c.s0());
            }
            return;
        }

        // Normal path: null clears the link column. Otherwise proxyState.a(value) runs on the
        // value before its row key is stored in the fullName column.
        proxyState.e.c();
        if (value == null) {
            proxyState.c.S(columnInfo.fullNameColKey);
            return;
        }
        proxyState.a(value);
        proxyState.c.C(columnInfo.fullNameColKey, ((RealmObjectProxy) value).v().c.s0());
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<GeneralAddress> realmGet$addresses() {
        proxyState.e.c();
        // use the cached value if available
        if (addressesRealmList != null) {
            return addressesRealmList;
        } else {
            // The wrapper is built once from this row's OsList for the addresses column, together
            // with the proxy's realm and the element class.
            OsList osList = proxyState.c.E(columnInfo.addressesColKey);
            addressesRealmList = new RealmList<GeneralAddress>(proxyState.e, osList, GeneralAddress.class);
            return addressesRealmList;
        }
    }

    @Override
    public final void realmSet$addresses(RealmList<GeneralAddress> value) {
        // Gated the same way as realmSet$fullName. An unmanaged incoming list (r() false) is
        // copied into a fresh RealmList: unmanaged non-null items are replaced by realm.Q0(item),
        // null and managed items pass through, and the caller's list itself is left unchanged.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("addresses")) {
                return;
            }
            if (value != null && !value.r()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<GeneralAddress> original = value;
                value = new RealmList<>();
                for (GeneralAddress item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList links = proxyState.c.E(columnInfo.addressesColKey);
        // Example: with 3 stored links, a 3-item value overwrites positions 0 to 2 in place. A
        // 2-item value takes the other branch, emptying the list and appending 2 keys. A null
        // value also takes the other branch and leaves the list empty.
        if (value != null && value.size() == links.W()) {
            // For lists of equal lengths we are able to set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.a runs on each element before its row key is read. The element is
                // then cast to RealmObjectProxy, so a non-proxy element throws ClassCastException
                // there.
                proxyState.a(linkedObject);
                links.T(i, (((RealmObjectProxy) linkedObject).v().c.s0()));
            }
        } else {
            // Otherwise we first clear out the existing list and add back all elements.
            links.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<Options> realmGet$options() {
        proxyState.e.c();
        // use the cached value if available
        if (optionsRealmList != null) {
            return optionsRealmList;
        } else {
            // Built once from this row's OsList for the options column, like the addresses
            // wrapper.
            OsList osList = proxyState.c.E(columnInfo.optionsColKey);
            optionsRealmList = new RealmList<Options>(proxyState.e, osList, Options.class);
            return optionsRealmList;
        }
    }

    @Override
    public final void realmSet$options(RealmList<Options> value) {
        // Same gating and copying as realmSet$addresses, except that unmanaged items go through
        // realm.M0 instead of realm.Q0.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("options")) {
                return;
            }
            if (value != null && !value.r()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<Options> original = value;
                value = new RealmList<>();
                for (Options item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList links = proxyState.c.E(columnInfo.optionsColKey);
        // Equal sizes overwrite in place; any other size, including a null value, clears the
        // stored list first, and null then returns with the list empty.
        if (value != null && value.size() == links.W()) {
            // For lists of equal lengths we are able to set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.T(i, (((RealmObjectProxy) linkedObject).v().c.s0()));
            }
        } else {
            // Otherwise we first clear out the existing list and add back all elements.
            links.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * Finds the "General" object schema and resolves each property's key by name, passing each
     * name twice to columnInfo.a. The capacity of 4 matches the four keys filled here.
     */
    public static GeneralColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        GeneralColumnInfo columnInfo = new GeneralColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("General");
        columnInfo.idColKey = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.fullNameColKey = columnInfo.a("fullName", "fullName", objectSchemaInfo);
        columnInfo.addressesColKey = columnInfo.a("addresses", "addresses", objectSchemaInfo);
        columnInfo.optionsColKey = columnInfo.a("options", "options", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the row key written for object. A non-frozen proxy whose realm has the same string
     * that equals() compares as path1 is not rewritten; its own row key is returned as-is.
     */
    public static long insertOrUpdate(Realm realm, General object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).v().e != null && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) object).v().c.s0();
        }
        Table table = realm.B.f(General.class);
        long tableNativePtr = table.s;
        GeneralColumnInfo columnInfo = (GeneralColumnInfo) realm.B.c(General.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // Primary-key lookup: a null id is matched with nativeFindFirstNull and any other id by
        // string. A result of -1 means no row exists, so one is created with that key; otherwise
        // the fields below overwrite the existing row in place.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row is recorded before links are followed, so a cycle leading back to this object
        // resolves from the cache instead of recursing forever.
        cache.put(object, rowIndex);

        FullName fullNameObj = object.realmGet$fullName();
        if (fullNameObj != null) {
            // The cache maps each visited object to its Long row key, so a FullName shared by
            // several objects is written only once.
            Long cachefullName = (Long) cache.get(fullNameObj);
            if (cachefullName == null) {
                cachefullName = FullNameRealmProxy.insertOrUpdate(realm, fullNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fullNameColKey, rowIndex, cachefullName, false);
        } else {
            // A null fullName clears any link left by an earlier write to this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fullNameColKey, rowIndex);
        }

        OsList addressesOsList = new OsList(table.s(rowIndex), columnInfo.addressesColKey);
        RealmList<GeneralAddress> addressesList = object.realmGet$addresses();
        // Same-length lists are overwritten slot by slot; otherwise the list is cleared and
        // refilled in order. A null addresses list falls into the else branch and leaves the
        // stored list empty.
        if (addressesList != null && addressesList.size() == addressesOsList.W()) {
            int objectCount = addressesList.size();
            for (int i = 0; i < objectCount; i++) {
                GeneralAddress addressesItem = addressesList.get(i);
                Long cacheaddresses = (Long) cache.get(addressesItem);
                if (cacheaddresses == null) {
                    cacheaddresses = GeneralAddressRealmProxy.insertOrUpdate(realm, addressesItem, cache);
                }
                addressesOsList.T(i, cacheaddresses);
            }
        } else {
            addressesOsList.I();
            if (addressesList != null) {
                for (GeneralAddress addressesItem : addressesList) {
                    Long cacheaddresses = (Long) cache.get(addressesItem);
                    if (cacheaddresses == null) {
                        cacheaddresses = GeneralAddressRealmProxy.insertOrUpdate(realm, addressesItem, cache);
                    }
                    addressesOsList.k(cacheaddresses);
                }
            }
        }

        OsList optionsOsList = new OsList(table.s(rowIndex), columnInfo.optionsColKey);
        RealmList<Options> optionsList = object.realmGet$options();
        // Handled the same way as addresses, recursing through OptionsRealmProxy.insertOrUpdate
        // for items not yet cached.
        if (optionsList != null && optionsList.size() == optionsOsList.W()) {
            int objectCount = optionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Options optionsItem = optionsList.get(i);
                Long cacheoptions = (Long) cache.get(optionsItem);
                if (cacheoptions == null) {
                    cacheoptions = OptionsRealmProxy.insertOrUpdate(realm, optionsItem, cache);
                }
                optionsOsList.T(i, cacheoptions);
            }
        } else {
            optionsOsList.I();
            if (optionsList != null) {
                for (Options optionsItem : optionsList) {
                    Long cacheoptions = (Long) cache.get(optionsItem);
                    if (cacheoptions == null) {
                        cacheoptions = OptionsRealmProxy.insertOrUpdate(realm, optionsItem, cache);
                    }
                    optionsOsList.k(cacheoptions);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that resolves the table, native pointer and column info once
     * for all objects. Objects already in the cache are skipped, which also skips repeats in the
     * iterator. Nothing is returned; each row key is left in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap cache) {
        Table table = realm.B.f(General.class);
        long tableNativePtr = table.s;
        GeneralColumnInfo columnInfo = (GeneralColumnInfo) realm.B.c(General.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        General object = null;
        while (objects.hasNext()) {
            object = (General) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy from the same realm is only recorded in the cache under its own row key;
                // its row is left untouched.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).v().e != null && ((RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
                    cache.put(object, ((RealmObjectProxy) object).v().c.s0());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Cached before links are written, so nested objects pointing back to this one
                // reuse the row.
                cache.put(object, rowIndex);

                FullName fullNameObj = object.realmGet$fullName();
                if (fullNameObj != null) {
                    Long cachefullName = (Long) cache.get(fullNameObj);
                    if (cachefullName == null) {
                        cachefullName = FullNameRealmProxy.insertOrUpdate(realm, fullNameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fullNameColKey, rowIndex, cachefullName, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fullNameColKey, rowIndex);
                }

                OsList addressesOsList = new OsList(table.s(rowIndex), columnInfo.addressesColKey);
                RealmList<GeneralAddress> addressesList = object.realmGet$addresses();
                // Same overwrite-or-rebuild rule as in insertOrUpdate; a null list leaves the
                // stored list empty.
                if (addressesList != null && addressesList.size() == addressesOsList.W()) {
                    int objectCount = addressesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        GeneralAddress addressesItem = addressesList.get(i);
                        Long cacheaddresses = (Long) cache.get(addressesItem);
                        if (cacheaddresses == null) {
                            cacheaddresses = GeneralAddressRealmProxy.insertOrUpdate(realm, addressesItem, cache);
                        }
                        addressesOsList.T(i, cacheaddresses);
                    }
                } else {
                    addressesOsList.I();
                    if (addressesList != null) {
                        for (GeneralAddress addressesItem : addressesList) {
                            Long cacheaddresses = (Long) cache.get(addressesItem);
                            if (cacheaddresses == null) {
                                cacheaddresses = GeneralAddressRealmProxy.insertOrUpdate(realm, addressesItem, cache);
                            }
                            addressesOsList.k(cacheaddresses);
                        }
                    }
                }

                OsList optionsOsList = new OsList(table.s(rowIndex), columnInfo.optionsColKey);
                RealmList<Options> optionsList = object.realmGet$options();
                if (optionsList != null && optionsList.size() == optionsOsList.W()) {
                    int objectCount = optionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Options optionsItem = optionsList.get(i);
                        Long cacheoptions = (Long) cache.get(optionsItem);
                        if (cacheoptions == null) {
                            cacheoptions = OptionsRealmProxy.insertOrUpdate(realm, optionsItem, cache);
                        }
                        optionsOsList.T(i, cacheoptions);
                    }
                } else {
                    optionsOsList.I();
                    if (optionsList != null) {
                        for (Options optionsItem : optionsList) {
                            Long cacheoptions = (Long) cache.get(optionsItem);
                            if (cacheoptions == null) {
                                cacheoptions = OptionsRealmProxy.insertOrUpdate(realm, optionsItem, cache);
                            }
                            optionsOsList.k(cacheoptions);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged General that mirrors realmObject, recursing into links with currentDepth
     * + 1; a null input yields null. The cache maps each managed object to an entry that holds a
     * depth and the copy made for it.
     */
    public static General createDetachedCopy(General realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        General unmanagedObject;
        // On the first visit the empty copy is cached before its fields are filled, so a cycle
        // that reaches this object again gets the same instance.
        if (cachedObject == null) {
            unmanagedObject = new General();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 2 and reached again at depth 3 returns the
                // cached copy as-is. Reached at depth 1 instead, the entry's depth is lowered to 1
                // and the same instance is refilled from that shallower level.
                return (General) cachedObject.b;
            }
            unmanagedObject = (General) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of fullName
        unmanagedObject.realmSet$fullName(FullNameRealmProxy.createDetachedCopy(realmObject.realmGet$fullName(), currentDepth + 1, cache));

        // Deep copy of addresses
        if (currentDepth == Integer.MAX_VALUE) {
            // When currentDepth is Integer.MAX_VALUE, the lists are set to null instead of copied,
            // since currentDepth + 1 would overflow.
            unmanagedObject.realmSet$addresses(null);
        } else {
            RealmList<GeneralAddress> managedaddressesList = realmObject.realmGet$addresses();
            RealmList<GeneralAddress> unmanagedaddressesList = new RealmList<GeneralAddress>();
            // The empty list is attached first and then filled with one nested copy per index,
            // keeping the source order.
            unmanagedObject.realmSet$addresses(unmanagedaddressesList);
            int nextDepth = currentDepth + 1;
            int size = managedaddressesList.size();
            for (int i = 0; i < size; i++) {
                GeneralAddress item = GeneralAddressRealmProxy.createDetachedCopy(managedaddressesList.get(i), nextDepth, cache);
                unmanagedaddressesList.add(item);
            }
        }

        // Deep copy of options
        if (currentDepth == Integer.MAX_VALUE) {
            // Same depth guard and in-order copying as for addresses.
            unmanagedObject.realmSet$options(null);
        } else {
            RealmList<Options> managedoptionsList = realmObject.realmGet$options();
            RealmList<Options> unmanagedoptionsList = new RealmList<Options>();
            unmanagedObject.realmSet$options(unmanagedoptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedoptionsList.size();
            for (int i = 0; i < size; i++) {
                Options item = OptionsRealmProxy.createDetachedCopy(managedoptionsList.get(i), nextDepth, cache);
                unmanagedoptionsList.add(item);
            }
        }


        return unmanagedObject;
    }

    /**
     * Returns a managed General for object. A non-frozen proxy from a realm that fails the t
     * comparison throws IllegalArgumentException; one from a realm with the same string compared
     * in equals() is returned unchanged.
     */
    public static General copyOrUpdate(Realm realm, GeneralColumnInfo columnInfo, General object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null) {
                BaseRealm otherRealm = proxy.v().e;
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.A;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A copy already made during this pass is returned, which covers both repeated objects and
        // cycles.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (General) cachedRealmObject;
        }

        // Look up an existing row with the same primary key when updating is allowed.
        boolean canUpdate;
        GeneralRealmProxy existingObject;
        // When update is set, the row with the same id is looked up, using nativeFindFirstNull for
        // a null id. A hit wraps that row in a proxy and caches it; a miss sets canUpdate to false
        // and falls through to the create path.
        if (update) {
            Table table = realm.B.f(General.class);
            long primaryKeyColumnIndex = columnInfo.idColKey;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.s, primaryKeyColumnIndex);
            } else {
                rowIndex = table.h(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                existingObject = null;
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed so that n() can pick
                    // it up, and the finally block calls context.a() even if construction throws.
                    context.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    existingObject = new GeneralRealmProxy();
                    cache.put(object, existingObject);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            existingObject = null;
        }

        General result;
        // Update path: every field is handed to the builder and applied in builder.F0(), after
        // which existingObject is returned for the updated row.
        if (canUpdate) {
            Table table = realm.B.f(General.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o0(columnInfo.idColKey, object.realmGet$id());
            FullName fullNameObj = object.realmGet$fullName();
            RealmSchema schema = realm.B;
            if (fullNameObj == null) {
                builder.j0(columnInfo.fullNameColKey);
            } else {
                FullName cachefullName = (FullName) cache.get(fullNameObj);
                if (cachefullName != null) {
                    builder.k0(columnInfo.fullNameColKey, cachefullName);
                } else {
                    builder.k0(columnInfo.fullNameColKey, FullNameRealmProxy.copyOrUpdate(realm, (FullNameRealmProxy.FullNameColumnInfo) schema.c(FullName.class), fullNameObj, cache, flags));
                }
            }

            RealmList<GeneralAddress> addressesList = object.realmGet$addresses();
            if (addressesList != null) {
                RealmList<GeneralAddress> managedaddressesList = new RealmList<>();
                for (int i = 0; i < addressesList.size(); i++) {
                    GeneralAddress addressesItem = addressesList.get(i);
                    GeneralAddress cacheaddresses = (GeneralAddress) cache.get(addressesItem);
                    if (cacheaddresses != null) {
                        managedaddressesList.add(cacheaddresses);
                    } else {
                        // Addresses are always copied with update set to true here, whereas the
                        // create path passes on the caller's update flag.
                        managedaddressesList.add(GeneralAddressRealmProxy.copyOrUpdate(realm, (GeneralAddressRealmProxy.GeneralAddressColumnInfo) schema.c(GeneralAddress.class), addressesItem, true, cache, flags));
                    }
                }
                builder.l0(columnInfo.addressesColKey, managedaddressesList);
            } else {
                // A null list is written as an empty list, so updating with a null list clears the
                // stored links.
                builder.l0(columnInfo.addressesColKey, new RealmList<>());
            }

            RealmList<Options> optionsList = object.realmGet$options();
            if (optionsList != null) {
                RealmList<Options> managedoptionsList = new RealmList<>();
                for (int i = 0; i < optionsList.size(); i++) {
                    Options optionsItem = optionsList.get(i);
                    Options cacheoptions = (Options) cache.get(optionsItem);
                    if (cacheoptions != null) {
                        managedoptionsList.add(cacheoptions);
                    } else {
                        managedoptionsList.add(OptionsRealmProxy.copyOrUpdate(realm, (OptionsRealmProxy.OptionsColumnInfo) schema.c(Options.class), optionsItem, cache, flags));
                    }
                }
                builder.l0(columnInfo.optionsColKey, managedoptionsList);
            } else {
                builder.l0(columnInfo.optionsColKey, new RealmList<>());
            }

            builder.F0();
            result = existingObject;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (General) cachedCopy;
            } else {
                // Create a new row and copy the remaining fields into it.
                Table table = realm.B.f(General.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the primary key goes into the new row at creation. Links are set afterwards
                // through the new proxy's setters, once the proxy is cached.
                builder.o0(columnInfo.idColKey, object.realmGet$id());
                UncheckedRow row = builder.y0();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.B;
                newObjectContext.b(realm, row, schema.c(General.class), false, Collections.emptyList());
                GeneralRealmProxy realmObjectCopy = new GeneralRealmProxy();
                newObjectContext.a();
                // Cached before any links are copied, so a cycle back to object resolves to this
                // proxy.
                cache.put(object, realmObjectCopy);

                FullName fullNameObj = object.realmGet$fullName();
                if (fullNameObj == null) {
                    realmObjectCopy.realmSet$fullName(null);
                } else {
                    FullName cachefullName = (FullName) cache.get(fullNameObj);
                    if (cachefullName != null) {
                        realmObjectCopy.realmSet$fullName(cachefullName);
                    } else {
                        realmObjectCopy.realmSet$fullName(FullNameRealmProxy.copyOrUpdate(realm, (FullNameRealmProxy.FullNameColumnInfo) schema.c(FullName.class), fullNameObj, cache, flags));
                    }
                }

                RealmList<GeneralAddress> addressesList = object.realmGet$addresses();
                // A null source list leaves the new row's list as created. A non-null one is
                // cleared and filled in order, reusing cached copies where present.
                if (addressesList != null) {
                    RealmList<GeneralAddress> addressesRealmList = realmObjectCopy.realmGet$addresses();
                    addressesRealmList.clear();
                    for (int i = 0; i < addressesList.size(); i++) {
                        GeneralAddress addressesItem = addressesList.get(i);
                        GeneralAddress cacheaddresses = (GeneralAddress) cache.get(addressesItem);
                        if (cacheaddresses != null) {
                            addressesRealmList.add(cacheaddresses);
                        } else {
                            addressesRealmList.add(GeneralAddressRealmProxy.copyOrUpdate(realm, (GeneralAddressRealmProxy.GeneralAddressColumnInfo) schema.c(GeneralAddress.class), addressesItem, update, cache, flags));
                        }
                    }
                }

                RealmList<Options> optionsList = object.realmGet$options();
                if (optionsList != null) {
                    RealmList<Options> optionsRealmList = realmObjectCopy.realmGet$options();
                    optionsRealmList.clear();
                    for (int i = 0; i < optionsList.size(); i++) {
                        Options optionsItem = optionsList.get(i);
                        Options cacheoptions = (Options) cache.get(optionsItem);
                        if (cacheoptions != null) {
                            optionsRealmList.add(cacheoptions);
                        } else {
                            optionsRealmList.add(OptionsRealmProxy.copyOrUpdate(realm, (OptionsRealmProxy.OptionsColumnInfo) schema.c(Options.class), optionsItem, cache, flags));
                        }
                    }
                }
                result = realmObjectCopy;
            }
        }
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A proxy that fails RealmObject.isValid prints as "Invalid object" and no columns are
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("General = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        // Links and lists are summarized by type name and size, so printing never walks the object
        // graph. Example: id "u1", no fullName, 2 addresses and 0 options print as General =
        // proxy[{id:u1},{fullName:null},{addresses:RealmList<GeneralAddress>[2]},{options:RealmList<Options>[0]}].
        stringBuilder.append(realmGet$fullName() != null ? "FullName" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresses:");
        stringBuilder.append("RealmList<GeneralAddress>[").append(realmGet$addresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        stringBuilder.append("RealmList<Options>[").append(realmGet$options().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; the static helpers call it to reach another proxy's realm and row.
     */
    @Override
    public final ProxyState<?> v() {
        return proxyState;
    }

    /**
     * Identity-based equality: two proxies are equal when they share the realm string, the k0()
     * result, the version ID, the table name and the row key. Field contents are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeneralRealmProxy aGeneral = (GeneralRealmProxy)o;

        BaseRealm otherRealm = aGeneral.proxyState.e;

        BaseRealm realm = proxyState.e;
        String path1 = realm.u.c;
        String path2 = otherRealm.u.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.k0() != otherRealm.k0()) {
            return false;
        }
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.p().q();
        String otherTableName = aGeneral.proxyState.c.p().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.c.s0() != aGeneral.proxyState.c.s0()) return false;

        return true;
    }

    /**
     * Combines the realm string, table name and row key with the 17/31 scheme. Version and k0()
     * are left out, which still gives equal objects equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.u.c;
        String tableName = proxyState.c.p().q();
        long rowIndex = proxyState.c.s0();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: a row key of 5 gives 5 ^ 0 = 5, while for a
        // key at or above 2^32 the high half is XORed into the low half before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
