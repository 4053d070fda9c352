/*
 * Maps Options objects onto a table with four string columns, both as a live proxy over one row
 * and through static helpers that move data in or out. C writes one object and F writes a batch;
 * both share a map from object to row value, so an object already in the map is not written again.
 * x copies an unmanaged object into the realm and returns a new proxy, while y builds a detached
 * Options whose cache is keyed by depth. Getters and setters go through the proxy state t and
 * column keys s. n() sets both from the thread-local context in BaseRealm.A, and x fills that
 * context just before it constructs the proxy.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.Options;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class b3_2 extends Options implements RealmObjectProxy {

    /**
     * Schema description for the Options table, built once in the static block from four string
     * properties and shared by every proxy.
     */
    public static final OsObjectSchemaInfo u;
    /**
     * Column keys used by every getter and setter; they stay unset until n() copies them from the
     * thread-local context.
     */
    public a_2 s;
    /**
     * Proxy state with the realm, row and construction flags; n() creates it only while it is
     * still null, and v() hands it to the static helpers that compare realms.
     */
    public ProxyState<Options> t;

    /** Column keys of the Options table. */
    public static final class a_2 extends ColumnInfo {
        // optionId
        public long e;
        // optionName
        public long f;
        // optionCode
        public long g;
        // optionNo
        public long h;

        public a_2(int size, boolean mutable) {
            super(size, mutable);
        }

        /**
         * Copies all four column keys from one column-info object to the other; both arguments
         * must really be a_2 instances or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dest) {
            a_2 src2 = (a_2) src;
            a_2 dest2 = (a_2) dest;
            dest2.e = src2.e;
            dest2.f = src2.f;
            dest2.g = src2.g;
            dest2.h = src2.h;
        }
    }

    // Schema of the Options table: four nullable string columns.
    static {
        // The builder is sized for four properties of the table named Options, and the result of
        // d() becomes u.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "Options");
        RealmFieldType fieldType = RealmFieldType.STRING;
        // All four properties get the same STRING type and the same three false flags, so the
        // columns differ only by name.
        builder.b("", "optionId", fieldType, false, false, false);
        builder.b("", "optionName", fieldType, false, false, false);
        builder.b("", "optionCode", fieldType, false, false, false);
        builder.b("", "optionNo", fieldType, false, false, false);
        u = builder.d();
    }

    public b3_2() {
        t.c();
    }

    /** Writes one object into a new row and returns the row key, or the existing key if it is already managed here. */
    public static long C(Realm realm, Options options, HashMap map) {
        // An unfrozen proxy whose realm has the same configuration c value as the target is not
        // written again; its row's s0() value is returned and nothing is added to the map.
        if ((options instanceof RealmObjectProxy) && !RealmObject.isFrozen(options)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) options;
            if (realmObjectProxy.v().realm != null && realmObjectProxy.v().realm.configuration.c.equals(realm.configuration.c)) {
                return realmObjectProxy.v().row.s0();
            }
        }
        // The table and column info are looked up by the Options class, so the keys e to h come
        // from the target realm's schema, not from the source object.
        Table table = realm.schema.f(Options.class);
        long tablePtr = table.s;
        a_2 optionsColumnInfo = (a_2) realm.schema.c(Options.class);
        long createRow = OsObject.createRow(table);
        // The map gets the new row value before any column is written, which lets later calls with
        // the same object find it.
        map.put(options, Long.valueOf(createRow));
        String realmGet$optionId = options.realmGet$optionId();
        // A null value goes through nativeSetNull and a non-null one through nativeSetString; the
        // same pattern repeats for the other three columns, each time with a final false argument.
        if (realmGet$optionId != null) {
            Table.nativeSetString(tablePtr, optionsColumnInfo.e, createRow, realmGet$optionId, false);
        } else {
            Table.nativeSetNull(tablePtr, optionsColumnInfo.e, createRow, false);
        }
        String realmGet$optionName = options.realmGet$optionName();
        if (realmGet$optionName != null) {
            Table.nativeSetString(tablePtr, optionsColumnInfo.f, createRow, realmGet$optionName, false);
        } else {
            Table.nativeSetNull(tablePtr, optionsColumnInfo.f, createRow, false);
        }
        String realmGet$optionCode = options.realmGet$optionCode();
        if (realmGet$optionCode != null) {
            Table.nativeSetString(tablePtr, optionsColumnInfo.g, createRow, realmGet$optionCode, false);
        } else {
            Table.nativeSetNull(tablePtr, optionsColumnInfo.g, createRow, false);
        }
        String realmGet$optionNo = options.realmGet$optionNo();
        if (realmGet$optionNo != null) {
            Table.nativeSetString(tablePtr, optionsColumnInfo.h, createRow, realmGet$optionNo, false);
        } else {
            Table.nativeSetNull(tablePtr, optionsColumnInfo.h, createRow, false);
        }
        return createRow;
    }

    /** Writes every object of the iterator that is not yet in the map. */
    public static void F(Realm realm, Iterator it, HashMap map) {
        // The table, its pointer and the column info are fetched once before the loop and reused
        // for every object.
        Table table = realm.schema.f(Options.class);
        long tablePtr = table.s;
        a_2 optionsColumnInfo = (a_2) realm.schema.c(Options.class);
        while (it.hasNext()) {
            Options options = (Options) it.next();
            // Objects already in the map are skipped, whether they were written earlier in this
            // loop or by an earlier call, so an object repeated in the iterator gets one row.
            if (map.containsKey(options)) {
                continue;
            }
            // An object already managed by a realm with the same configuration c value gets its
            // existing s0() value in the map instead of a new row.
            if ((options instanceof RealmObjectProxy) && !RealmObject.isFrozen(options)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) options;
                if (realmObjectProxy.v().realm != null && realmObjectProxy.v().realm.configuration.c.equals(realm.configuration.c)) {
                    map.put(options, Long.valueOf(realmObjectProxy.v().row.s0()));
                    continue;
                }
            }
            // Every other object gets a new row, which is filled column by column exactly as in C.
            long createRow = OsObject.createRow(table);
            map.put(options, Long.valueOf(createRow));
            String realmGet$optionId = options.realmGet$optionId();
            if (realmGet$optionId != null) {
                Table.nativeSetString(tablePtr, optionsColumnInfo.e, createRow, realmGet$optionId, false);
            } else {
                Table.nativeSetNull(tablePtr, optionsColumnInfo.e, createRow, false);
            }
            String realmGet$optionName = options.realmGet$optionName();
            if (realmGet$optionName != null) {
                Table.nativeSetString(tablePtr, optionsColumnInfo.f, createRow, realmGet$optionName, false);
            } else {
                Table.nativeSetNull(tablePtr, optionsColumnInfo.f, createRow, false);
            }
            String realmGet$optionCode = options.realmGet$optionCode();
            if (realmGet$optionCode != null) {
                Table.nativeSetString(tablePtr, optionsColumnInfo.g, createRow, realmGet$optionCode, false);
            } else {
                Table.nativeSetNull(tablePtr, optionsColumnInfo.g, createRow, false);
            }
            String realmGet$optionNo = options.realmGet$optionNo();
            if (realmGet$optionNo != null) {
                Table.nativeSetString(tablePtr, optionsColumnInfo.h, createRow, realmGet$optionNo, false);
            } else {
                Table.nativeSetNull(tablePtr, optionsColumnInfo.h, createRow, false);
            }
        }
    }

    /** Copies an unmanaged object into the Realm and returns its managed proxy. */
    public static Options x(Realm realm, a_2 optionsColumnInfo, Options options, HashMap map, Set set) {
        // A live proxy from another thread is rejected with IllegalArgumentException, and one from
        // a realm with the same configuration c value is returned unchanged. Frozen objects and
        // objects from another configuration fall through and are copied.
        if ((options instanceof RealmObjectProxy) && !RealmObject.isFrozen(options)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) options;
            if (realmObjectProxy.v().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.v().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                    return options;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.A;
        BaseRealm.b_2 context = (BaseRealm.b_2) threadLocal.get();
        // If this object was already copied during the current operation, the proxy stored in the
        // map is returned, so repeated references share one managed object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(options);
        if (cachedProxy != null) {
            return (Options) cachedProxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(options);
        if (existingProxy != null) {
            return (Options) existingProxy;
        }
        Table table = realm.schema.f(Options.class);
        // The builder collects the four string values in column order e to h, and y0() produces
        // the row that the proxy will wrap.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.o0(optionsColumnInfo.e, options.realmGet$optionId());
        osObjectBuilder.o0(optionsColumnInfo.f, options.realmGet$optionName());
        osObjectBuilder.o0(optionsColumnInfo.g, options.realmGet$optionCode());
        osObjectBuilder.o0(optionsColumnInfo.h, options.realmGet$optionNo());
        UncheckedRow row = osObjectBuilder.y0();
        BaseRealm.b_2 rowContext = (BaseRealm.b_2) threadLocal.get();
        // The realm, the new row and the Options column info are put into the thread-local context
        // before the proxy is constructed, because n() reads exactly these context fields; a() is
        // called on the context once the proxy exists.
        rowContext.b(realm, row, realm.schema.c(Options.class), false, Collections.emptyList());
        b3_2 optionsProxy = new b3_2();
        rowContext.a();
        // The map now links the unmanaged source to its managed proxy for later lookups in the
        // same copy.
        map.put(options, optionsProxy);
        return optionsProxy;
    }

    /** Builds an unmanaged copy of a managed object. */
    public static Options y(Options options, int depth, HashMap map) {
        Options detached;
        // A null source yields null.
        if (depth <= Integer.MAX_VALUE && options != null) {
            // For each managed object the cache keeps the detached copy and the smallest depth at
            // which it was filled. For example, a copy first filled at depth 3 and met again at
            // depth 1 is refilled and gets minDepth 1, since 1 < 3. Met again at depth 5, it is
            // returned untouched, since 5 >= 1.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(options);
            if (cacheData == null) {
                detached = new Options();
                map.put(options, new RealmObjectProxy.CacheData(depth, detached));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel realmModel = cacheData.object;
                if (depth >= minDepth) {
                    return (Options) realmModel;
                }
                detached = (Options) realmModel;
                cacheData.minDepth = depth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) options).v().realm;
            // Each value is read through the managed getter, which checks realm validity first,
            // and is stored through the detached copy's setter.
            detached.realmSet$optionId(options.realmGet$optionId());
            detached.realmSet$optionName(options.realmGet$optionName());
            detached.realmSet$optionCode(options.realmGet$optionCode());
            detached.realmSet$optionNo(options.realmGet$optionNo());
            return detached;
        }
        return null;
    }

    /**
     * Two proxies are equal only when all of these match: the exact same class, the same
     * configuration c value (null matches only null), the same k0() result and version ID, the
     * same table q() name and the same row s0() value.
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
        Class<?> proxyClass = b3_2.class;
        if (proxyClass != otherClass) {
            return false;
        }
        b3_2 optionsProxy = (b3_2) obj;
        BaseRealm baseRealm = this.t.realm;
        BaseRealm otherRealm = optionsProxy.t.realm;
        String path = baseRealm.configuration.c;
        String otherPath = otherRealm.configuration.c;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // A matching configuration is not enough on its own: proxies whose realms are at different
        // version IDs compare unequal.
        if (baseRealm.k0() != otherRealm.k0() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.t.row.getTable().q();
        String otherTableName = optionsProxy.t.row.getTable().q();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.t.row.s0() == optionsProxy.t.row.s0();
    }

    /**
     * Combines the configuration c value, the table name and the row value with multiplier 31,
     * counting a null string as 0 and folding the long by xor of its halves. Equal proxies share
     * all three inputs, so they hash alike. For example, both strings null and s0() equal to 5
     * give (527*31)*31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState<Options> proxyState = this.t;
        String path = proxyState.realm.configuration.c;
        String tableName = proxyState.row.getTable().q();
        long key = this.t.row.s0();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (key ^ (key >>> 32)));
    }

    /**
     * The body runs only while t is null; it takes the column info, realm, row, acceptDefaultValue
     * and excludeFields from the context in BaseRealm.A, which x fills just before creating the
     * proxy.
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
     * Each getter checks that the realm is still valid and then reads the string from one column
     * of s; this one reads column g.
     */
    @Override
    public final String realmGet$optionCode() {
        this.t.realm.checkIfValid();
        return this.t.row.getString(this.s.g);
    }

    @Override
    public final String realmGet$optionId() {
        this.t.realm.checkIfValid();
        return this.t.row.getString(this.s.e);
    }

    @Override
    public final String realmGet$optionName() {
        this.t.realm.checkIfValid();
        return this.t.row.getString(this.s.f);
    }

    @Override
    public final String realmGet$optionNo() {
        this.t.realm.checkIfValid();
        return this.t.row.getString(this.s.h);
    }

    @Override
    public final void realmSet$optionCode(String str) {
        ProxyState<Options> proxyState = this.t;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().H(this.s.g, row.s0());
                return;
            } else {
                row.getTable().I(this.s.g, row.s0(), str);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.t.row.setNull(this.s.g);
        } else {
            this.t.row.setString(this.s.g, str);
        }
    }

    /**
     * Same two-phase write as realmSet$optionCode, on column e.
     */
    @Override
    public final void realmSet$optionId(String str) {
        ProxyState<Options> proxyState = this.t;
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
     * Same two-phase write, on column f.
     */
    @Override
    public final void realmSet$optionName(String str) {
        ProxyState<Options> proxyState = this.t;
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
     * Same two-phase write, on column h.
     */
    @Override
    public final void realmSet$optionNo(String str) {
        ProxyState<Options> proxyState = this.t;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().H(this.s.h, row.s0());
                return;
            } else {
                row.getTable().I(this.s.h, row.s0(), str);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.t.row.setNull(this.s.h);
        } else {
            this.t.row.setString(this.s.h, str);
        }
    }

    /**
     * An invalid object prints only Invalid object. Otherwise the four fields appear in
     * declaration order after the Options = proxy[ prefix, and a null field shows as the text
     * null.
     */
    @Override
    public final String toString() {
        String optionIdText;
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Options = proxy[{optionId:");
        // This literal serves as the fallback for optionId first and is then replaced by the real
        // name only when the name is non-null.
        String optionNameText = "null";
        if (realmGet$optionId() != null) {
            optionIdText = realmGet$optionId();
        } else {
            optionIdText = optionNameText;
        }
        sb.append(optionIdText);
        sb.append("},{optionName:");
        if (realmGet$optionName() != null) {
            optionNameText = realmGet$optionName();
        }
        sb.append(optionNameText);
        sb.append("},{optionCode:");
        sb.append(realmGet$optionCode() != null ? realmGet$optionCode() : "null");
        sb.append("},{optionNo:");
        return androidx.fragment.app.a_2.d(sb, realmGet$optionNo() != null ? realmGet$optionNo() : "null", "}]");
    }

    /**
     * Returns the proxy state that C, F and x read to compare this object's realm with the target
     * realm.
     */
    @Override
    public final ProxyState<?> v() {
        return this.t;
    }
}
