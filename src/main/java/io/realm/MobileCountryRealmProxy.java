/*
 * Stores MobileCountry objects in a Realm table with ten columns: an id, seven other strings and
 * two Booleans. The schema is built once, in a static block. Each proxy gets columnInfo and
 * proxyState from realm$injectObjectContext, which copies them out of the context returned by
 * BaseRealm.A.get(). Every getter and setter then reads or writes through proxyState, using the
 * column indexes held in columnInfo. The static insertOrUpdate methods write objects straight into
 * the table by id, while copyOrUpdate returns managed proxies; both record each handled object in
 * a cache the caller supplies.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MobileCountry;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass of MobileCountry whose overridden accessors go through proxyState instead of the
 * inherited fields; equals compares getClass(), so only instances of this exact class can equal
 * each other.
 */
@SuppressWarnings("all")
public final class MobileCountryRealmProxy extends gochat.thai.app.data.entity.realm.MobileCountry
    implements RealmObjectProxy {

    /**
     * Holds one column index per field as a plain long; every accessor and the static insert and
     * copy methods look columns up only through these fields.
     */
    public static final class MobileCountryColumnInfo extends ColumnInfo {
        /**
         * Index of the id column, which both insertOrUpdate methods and copyOrUpdate use as
         * pkColumnIndex when searching for an existing row.
         */
        public long idIndex;
        public long countryCodeIndex;
        public long countryNameIndex;
        public long countryRegexIndex;
        public long dialCodeIndex;
        public long flagIndex;
        public long nationalPrefixIndex;
        public long placeHolderIndex;
        /**
         * isPopular and isDefault are the two BOOLEAN columns; their accessors use the M, y, s and
         * C calls instead of the string ones.
         */
        public long isPopularIndex;
        public long isDefaultIndex;

        /**
         * Copies all ten index fields from src to dst; both arguments are cast first, so passing
         * any other ColumnInfo subclass throws ClassCastException before any field is written.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MobileCountryColumnInfo src = (MobileCountryColumnInfo) rawSrc;
            MobileCountryColumnInfo dst = (MobileCountryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.countryCodeIndex = src.countryCodeIndex;
            dst.countryNameIndex = src.countryNameIndex;
            dst.countryRegexIndex = src.countryRegexIndex;
            dst.dialCodeIndex = src.dialCodeIndex;
            dst.flagIndex = src.flagIndex;
            dst.nationalPrefixIndex = src.nationalPrefixIndex;
            dst.placeHolderIndex = src.placeHolderIndex;
            dst.isPopularIndex = src.isPopularIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
        }

        /**
         * Passes the column count and lazyLocalCache flag unchanged to ColumnInfo; the index
         * fields stay 0, as Java long fields do, until they are assigned.
         */
        public MobileCountryColumnInfo(int colCount, boolean lazyLocalCache) {
            super(colCount, lazyLocalCache);
        }
    }

    /**
     * Built once by the static initializer below and shared by all instances of the proxy.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;
    /**
     * Set together with proxyState in realm$injectObjectContext; the accessors, hashCode and
     * equals all dereference these fields, so that method must have run before any of them is
     * called.
     */
    public MobileCountryColumnInfo columnInfo;
    public ProxyState<MobileCountry> proxyState;

    static {
        // The builder is created with a count of 10, matching the ten b calls below: eight STRING
        // properties and two BOOLEAN ones, all under the class name MobileCountry.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "MobileCountry");
        RealmFieldType stringType = RealmFieldType.STRING;
        // "id" is the primary key
        builder.b("", "id", stringType, true, false, false);
        // Every property after id passes false as its third flag, so id is the only property
        // marked that way.
        builder.b("", "countryCode", stringType, false, false, false);
        builder.b("", "countryName", stringType, false, false, false);
        builder.b("", "countryRegex", stringType, false, false, false);
        builder.b("", "dialCode", stringType, false, false, false);
        builder.b("", "flag", stringType, false, false, false);
        builder.b("", "nationalPrefix", stringType, false, false, false);
        builder.b("", "placeHolder", stringType, false, false, false);
        // Adding a field means a new b call here, a matching count in the Builder, a new index
        // field and a copy line in MobileCountryColumnInfo, and new accessor, insert, copy and
        // toString code.
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.b("", "isPopular", booleanType, false, false, false);
        builder.b("", "isDefault", booleanType, false, false, false);
        // builder.d() produces the finished schema, which the static field keeps for the life of
        // the class.
        objectSchemaInfo = builder.d();
    }

    public MobileCountryRealmProxy() {
        proxyState.c();
    }

    /**
     * Does its work at most once per instance, because once proxyState is non-null later calls
     * return immediately. It casts the context's c field to MobileCountryColumnInfo and copies
     * four more context fields into a new ProxyState. The context therefore has to be filled
     * before this runs, which is why copyOrUpdate fills it before each proxy is constructed.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.A.get();
        this.columnInfo = (MobileCountryColumnInfo) objectContext.c;
        this.proxyState = new ProxyState<MobileCountry>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Each getter calls proxyState.e.c() first and only then reads its column through proxyState.c
     * using the index from columnInfo; id is read with k0 like every other string.
     */
    @Override
    public String realmGet$id() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.idIndex);
    }

    /**
     * When proxyState.b is true the call returns without writing anything. Otherwise it calls
     * proxyState.e.c() and then always throws RealmException, so id can never be changed through
     * this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.b) {
            // Primary Key
            return;
        }
        proxyState.e.c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$countryCode() {
        // The proxyState.e.c() call comes before the read, so whatever it checks is checked on
        // every access.
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.countryCodeIndex);
    }

    /**
     * Pattern shared by every non-key setter. When proxyState.b is true, the write goes through
     * the table from proxyState.c.p() at row s0(), and is skipped unless proxyState.f is true.
     * When b is false, it calls proxyState.e.c() and writes through proxyState.c directly.
     */
    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.countryCodeIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().I(columnInfo.countryCodeIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        // The direct path splits the same way: null goes to c0, and any other value goes to n at
        // the same column index.
        if (value == null) {
            proxyState.c.c0(columnInfo.countryCodeIndex);
            return;
        }
        proxyState.c.n(columnInfo.countryCodeIndex, value);
    }

    /**
     * Same read path as realmGet$countryCode, using countryNameIndex.
     */
    @Override
    public String realmGet$countryName() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.countryNameIndex);
    }

    /**
     * Identical to realmSet$countryCode apart from the column index; the other string setters
     * below follow the same structure.
     */
    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.countryNameIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().I(columnInfo.countryNameIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.countryNameIndex);
            return;
        }
        proxyState.c.n(columnInfo.countryNameIndex, value);
    }

    /**
     * Reads the countryRegex column through k0 after the proxyState.e.c() call.
     */
    @Override
    public String realmGet$countryRegex() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.countryRegexIndex);
    }

    /**
     * Follows the countryCode setter pattern using countryRegexIndex: skipped when b is set and f
     * is not, and null is diverted to H or c0.
     */
    @Override
    public void realmSet$countryRegex(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.countryRegexIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().I(columnInfo.countryRegexIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.countryRegexIndex);
            return;
        }
        proxyState.c.n(columnInfo.countryRegexIndex, value);
    }

    /**
     * Reads the dialCode column in the same way as the other string getters.
     */
    @Override
    public String realmGet$dialCode() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.dialCodeIndex);
    }

    /**
     * Same two-path setter as countryCode, writing dialCodeIndex.
     */
    @Override
    public void realmSet$dialCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.dialCodeIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().I(columnInfo.dialCodeIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.dialCodeIndex);
            return;
        }
        proxyState.c.n(columnInfo.dialCodeIndex, value);
    }

    /**
     * Reads the flag column through k0 after the proxyState.e.c() call.
     */
    @Override
    public String realmGet$flag() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.flagIndex);
    }

    /**
     * Same two-path setter as countryCode, writing flagIndex.
     */
    @Override
    public void realmSet$flag(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.flagIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().I(columnInfo.flagIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.flagIndex);
            return;
        }
        proxyState.c.n(columnInfo.flagIndex, value);
    }

    /**
     * Reads the nationalPrefix column in the same way as the other string getters.
     */
    @Override
    public String realmGet$nationalPrefix() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.nationalPrefixIndex);
    }

    /**
     * Same two-path setter as countryCode, writing nationalPrefixIndex.
     */
    @Override
    public void realmSet$nationalPrefix(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.nationalPrefixIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().I(columnInfo.nationalPrefixIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.nationalPrefixIndex);
            return;
        }
        proxyState.c.n(columnInfo.nationalPrefixIndex, value);
    }

    /**
     * Reads the placeHolder column through k0 after the proxyState.e.c() call.
     */
    @Override
    public String realmGet$placeHolder() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.placeHolderIndex);
    }

    /**
     * Same two-path setter as countryCode, writing placeHolderIndex.
     */
    @Override
    public void realmSet$placeHolder(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.placeHolderIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().I(columnInfo.placeHolderIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.placeHolderIndex);
            return;
        }
        proxyState.c.n(columnInfo.placeHolderIndex, value);
    }

    /**
     * The M check runs before y, so a cell for which M is true yields null and is never cast.
     * Otherwise y's result is cast to boolean and autoboxed. Callers must handle null, since code
     * such as if (c.realmGet$isPopular()) would throw NullPointerException on unboxing.
     */
    @Override
    public Boolean realmGet$isPopular() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.isPopularIndex)) {
            return null;
        }
        return (boolean) proxyState.c.y(columnInfo.isPopularIndex);
    }

    /**
     * Same structure as the string setters, but non-null values go to C on the table path and to s
     * on the direct path. Both take the value auto-unboxed, which is why null is diverted to H or
     * c0 first.
     */
    @Override
    public void realmSet$isPopular(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.isPopularIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().C(columnInfo.isPopularIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.isPopularIndex);
            return;
        }

        proxyState.c.s(columnInfo.isPopularIndex, value);
    }

    /**
     * Same order as realmGet$isPopular: the M check first, then the cast of y's result.
     */
    @Override
    public Boolean realmGet$isDefault() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.isDefaultIndex)) {
            return null;
        }
        return (boolean) proxyState.c.y(columnInfo.isDefaultIndex);
    }

    /**
     * Same Boolean setter structure as realmSet$isPopular, writing isDefaultIndex.
     */
    @Override
    public void realmSet$isDefault(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.p().H(columnInfo.isDefaultIndex, proxyState.c.s0());
                return;
            }
            proxyState.c.p().C(columnInfo.isDefaultIndex, proxyState.c.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.isDefaultIndex);
            return;
        }

        proxyState.c.s(columnInfo.isDefaultIndex, value);
    }

    /**
     * Returns the field as it is; the static methods below use it to reach another object's e and
     * c fields.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes one object into the MobileCountry table and returns the row index used. The object is
     * not written if it is a non-frozen proxy with a non-null proxyState.e whose u.c equals this
     * realm's u.c; in that case its own s0() value is returned. Otherwise the row is found by id
     * or created, recorded in cache, and every other column is overwritten from the object's
     * getters.
     */
    public static long insertOrUpdate(Realm realm, MobileCountry object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.s0();
        }
        Table table = realm.B.f(MobileCountry.class);
        // The table's s field is read once and passed to every native call below.
        long tableNativePtr = table.s;
        MobileCountryColumnInfo columnInfo = (MobileCountryColumnInfo) realm.B.c(MobileCountry.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((MobileCountryRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // A null id is searched with nativeFindFirstNull and a non-null one with
        // nativeFindFirstString; both give -1 when no row holds that key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: saving id A1 into an empty table finds -1, so a row keyed A1 is created and its
        // index is used for all later writes. Saving A1 again finds that row and overwrites its
        // columns instead of adding a second row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is mapped to its row index before any column is written; the bulk variant
        // reads the same cache to skip objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$countryCode = ((MobileCountryRealmProxyInterface) object).realmGet$countryCode();
        // Each column takes the getter's current value, and a null result clears the column with
        // nativeSetNull, so a field left null on the object overwrites stored data instead of
        // keeping it.
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
        }
        String realmGet$countryName = ((MobileCountryRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }
        String realmGet$countryRegex = ((MobileCountryRealmProxyInterface) object).realmGet$countryRegex();
        if (realmGet$countryRegex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryRegexIndex, rowIndex, realmGet$countryRegex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryRegexIndex, rowIndex, false);
        }
        String realmGet$dialCode = ((MobileCountryRealmProxyInterface) object).realmGet$dialCode();
        if (realmGet$dialCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dialCodeIndex, rowIndex, realmGet$dialCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dialCodeIndex, rowIndex, false);
        }
        String realmGet$flag = ((MobileCountryRealmProxyInterface) object).realmGet$flag();
        if (realmGet$flag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagIndex, rowIndex, realmGet$flag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagIndex, rowIndex, false);
        }
        String realmGet$nationalPrefix = ((MobileCountryRealmProxyInterface) object).realmGet$nationalPrefix();
        if (realmGet$nationalPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPrefixIndex, rowIndex, realmGet$nationalPrefix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalPrefixIndex, rowIndex, false);
        }
        String realmGet$placeHolder = ((MobileCountryRealmProxyInterface) object).realmGet$placeHolder();
        if (realmGet$placeHolder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeHolderIndex, rowIndex, realmGet$placeHolder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeHolderIndex, rowIndex, false);
        }
        Boolean realmGet$isPopular = ((MobileCountryRealmProxyInterface) object).realmGet$isPopular();
        // Boolean columns follow the same rule with nativeSetBoolean; testing for null first
        // avoids unboxing a null Boolean.
        if (realmGet$isPopular != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularIndex, rowIndex, realmGet$isPopular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPopularIndex, rowIndex, false);
        }
        Boolean realmGet$isDefault = ((MobileCountryRealmProxyInterface) object).realmGet$isDefault();
        if (realmGet$isDefault != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isDefault, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, false);
        }
        // The result is the row that was found or created, or, through the early return, the
        // managed object's own s0() value.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It fetches the table, its native pointer and the column info
     * once, then handles each object in iteration order with the same steps: look up by id, create
     * the row if missing, overwrite every column. Nothing is returned; results are only recorded
     * in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.B.f(MobileCountry.class);
        long tableNativePtr = table.s;
        MobileCountryColumnInfo columnInfo = (MobileCountryColumnInfo) realm.B.c(MobileCountry.class);
        long pkColumnIndex = columnInfo.idIndex;
        MobileCountry object = null;
        while (objects.hasNext()) {
            object = (MobileCountry) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator, or
            // handled by an earlier call sharing the cache, is written only once. Example: the
            // sequence A, B, A writes A and B and skips the second A.
            if(!cache.containsKey(object)) {
                // A proxy that already belongs to this realm is only cached with its own s0()
                // value, and none of its columns are written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.u.c.equals(realm.u.c)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.s0());
                    continue;
                }
                // From here the steps match the single-object insertOrUpdate; a change to one
                // should be made in the other as well.
                String primaryKeyValue = ((MobileCountryRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$countryCode = ((MobileCountryRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
                }
                String realmGet$countryName = ((MobileCountryRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
                }
                String realmGet$countryRegex = ((MobileCountryRealmProxyInterface) object).realmGet$countryRegex();
                if (realmGet$countryRegex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryRegexIndex, rowIndex, realmGet$countryRegex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryRegexIndex, rowIndex, false);
                }
                String realmGet$dialCode = ((MobileCountryRealmProxyInterface) object).realmGet$dialCode();
                if (realmGet$dialCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dialCodeIndex, rowIndex, realmGet$dialCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dialCodeIndex, rowIndex, false);
                }
                String realmGet$flag = ((MobileCountryRealmProxyInterface) object).realmGet$flag();
                if (realmGet$flag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flagIndex, rowIndex, realmGet$flag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flagIndex, rowIndex, false);
                }
                String realmGet$nationalPrefix = ((MobileCountryRealmProxyInterface) object).realmGet$nationalPrefix();
                if (realmGet$nationalPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalPrefixIndex, rowIndex, realmGet$nationalPrefix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalPrefixIndex, rowIndex, false);
                }
                String realmGet$placeHolder = ((MobileCountryRealmProxyInterface) object).realmGet$placeHolder();
                if (realmGet$placeHolder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeHolderIndex, rowIndex, realmGet$placeHolder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeHolderIndex, rowIndex, false);
                }
                Boolean realmGet$isPopular = ((MobileCountryRealmProxyInterface) object).realmGet$isPopular();
                if (realmGet$isPopular != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularIndex, rowIndex, realmGet$isPopular, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isPopularIndex, rowIndex, false);
                }
                Boolean realmGet$isDefault = ((MobileCountryRealmProxyInterface) object).realmGet$isDefault();
                if (realmGet$isDefault != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isDefault, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a MobileCountry managed by realm. A managed, non-frozen object whose BaseRealm
     * differs in t is rejected. One whose u.c matches is returned unchanged, and one already in
     * cache returns its cached proxy. Otherwise, if update is true and a row with the same id
     * exists, that row is written through OsObjectBuilder; in every other case a new row and proxy
     * are created.
     */
    public static MobileCountry copyOrUpdate(Realm realm, MobileCountryColumnInfo columnInfo, MobileCountry object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
            // A mismatch in t throws IllegalArgumentException before the cache or the table is
            // touched.
            if (otherRealm.t != realm.t) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.u.c.equals(realm.u.c)) {
                return object;
            }
        }
        // The context is fetched here and filled just before each proxy is constructed;
        // realm$injectObjectContext copies its fields into a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.A.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MobileCountry) cachedRealmObject;
        }

        MobileCountry realmObject = null;
        // canUpdate starts equal to update and drops to false when no row has the object's id,
        // which sends the object down the insert branch. Example: update true with id A1 absent
        // gives -1, so a new row is created.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.B.f(MobileCountry.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((MobileCountryRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.s, pkColumnIndex);
            } else {
                // A non-null id is looked up with table.h here instead of nativeFindFirstString;
                // -1 still means no row was found.
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // Filling the context, constructing the proxy and caching it all happen inside
                // try, and objectContext.a() runs in finally, so it is reached even if one of
                // these steps throws.
                try {
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.MobileCountryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.B.f(MobileCountry.class);
            // All ten columns, id included, are staged with o0 for strings and c for Booleans,
            // then F0() is called; flags is handed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o0(columnInfo.idIndex, ((MobileCountryRealmProxyInterface) object).realmGet$id());
            builder.o0(columnInfo.countryCodeIndex, ((MobileCountryRealmProxyInterface) object).realmGet$countryCode());
            builder.o0(columnInfo.countryNameIndex, ((MobileCountryRealmProxyInterface) object).realmGet$countryName());
            builder.o0(columnInfo.countryRegexIndex, ((MobileCountryRealmProxyInterface) object).realmGet$countryRegex());
            builder.o0(columnInfo.dialCodeIndex, ((MobileCountryRealmProxyInterface) object).realmGet$dialCode());
            builder.o0(columnInfo.flagIndex, ((MobileCountryRealmProxyInterface) object).realmGet$flag());
            builder.o0(columnInfo.nationalPrefixIndex, ((MobileCountryRealmProxyInterface) object).realmGet$nationalPrefix());
            builder.o0(columnInfo.placeHolderIndex, ((MobileCountryRealmProxyInterface) object).realmGet$placeHolder());
            builder.c(columnInfo.isPopularIndex, ((MobileCountryRealmProxyInterface) object).realmGet$isPopular());
            builder.c(columnInfo.isDefaultIndex, ((MobileCountryRealmProxyInterface) object).realmGet$isDefault());
            builder.F0();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MobileCountry) cachedCopy;
            } else {
                Table table = realm.B.f(MobileCountry.class);
                // Uses the same staging calls as the update branch, but ends with y0(), which
                // returns the UncheckedRow that the new proxy is built on.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.o0(columnInfo.idIndex, ((MobileCountryRealmProxyInterface) object).realmGet$id());
                builder.o0(columnInfo.countryCodeIndex, ((MobileCountryRealmProxyInterface) object).realmGet$countryCode());
                builder.o0(columnInfo.countryNameIndex, ((MobileCountryRealmProxyInterface) object).realmGet$countryName());
                builder.o0(columnInfo.countryRegexIndex, ((MobileCountryRealmProxyInterface) object).realmGet$countryRegex());
                builder.o0(columnInfo.dialCodeIndex, ((MobileCountryRealmProxyInterface) object).realmGet$dialCode());
                builder.o0(columnInfo.flagIndex, ((MobileCountryRealmProxyInterface) object).realmGet$flag());
                builder.o0(columnInfo.nationalPrefixIndex, ((MobileCountryRealmProxyInterface) object).realmGet$nationalPrefix());
                builder.o0(columnInfo.placeHolderIndex, ((MobileCountryRealmProxyInterface) object).realmGet$placeHolder());
                builder.c(columnInfo.isPopularIndex, ((MobileCountryRealmProxyInterface) object).realmGet$isPopular());
                builder.c(columnInfo.isDefaultIndex, ((MobileCountryRealmProxyInterface) object).realmGet$isDefault());

                // Create the underlying object and cache its proxy
                UncheckedRow row = builder.y0();
                BaseRealm.RealmObjectContext rowContext = BaseRealm.A.get();
                // The context receives the new row and realm.B.c(MobileCountry.class) instead of
                // the columnInfo argument. The proxy is then constructed, a() is called, and the
                // proxy is cached under the source object.
                rowContext.b(realm, row, realm.B.c(MobileCountry.class), false, Collections.<String> emptyList());
                MobileCountryRealmProxy proxy = new io.realm.MobileCountryRealmProxy();
                rowContext.a();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        // Returns the proxy assigned in whichever branch ran: the proxy for the existing row or
        // the proxy for the newly built row.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter runs.
     * Otherwise each field is printed in schema order as {name:value}, with null printed as the
     * text null. Example: id A1 with only countryName Alpha set prints MobileCountry =
     * proxy[{id:A1},{countryCode:null},{countryName:Alpha},...,{isDefault:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MobileCountry = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field's proxyState.e.c() check also runs twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryRegex:");
        stringBuilder.append(realmGet$countryRegex() != null ? realmGet$countryRegex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dialCode:");
        stringBuilder.append(realmGet$dialCode() != null ? realmGet$dialCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flag:");
        stringBuilder.append(realmGet$flag() != null ? realmGet$flag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationalPrefix:");
        stringBuilder.append(realmGet$nationalPrefix() != null ? realmGet$nationalPrefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeHolder:");
        stringBuilder.append(realmGet$placeHolder() != null ? realmGet$placeHolder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPopular:");
        stringBuilder.append(realmGet$isPopular() != null ? realmGet$isPopular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault() != null ? realmGet$isDefault() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the u.c value, the table name from p().q() and the s0() value using a start of 17
     * and a multiplier of 31, with a null name counting as 0. Example: both names null and an
     * index of 5 give 31*(31*17+0)+0 = 16337, plus 5, so 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.u.c;
        String tableName = proxyState.c.p().q();
        long rowIndex = proxyState.c.s0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by xoring its high and low halves. For 2^32+3 the shift
        // gives 1, the xor gives 2^32+2, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same object, or share the exact class, the u.c
     * path, the k0() result, the version ID from w.getVersionID(), the table name and the s0()
     * value. Every input of hashCode is among these checks, so equal proxies always produce the
     * same hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so a plain MobileCountry is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MobileCountryRealmProxy aMobileCountry = (MobileCountryRealmProxy)o;

        String path = proxyState.e.u.c;
        String otherPath = aMobileCountry.proxyState.e.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.k0() != aMobileCountry.proxyState.e.k0()) {
            return false;
        }
        // Version IDs are compared with equals. Two proxies that match on every other check are
        // still unequal when their realms report different version IDs.
        if (!proxyState.e.w.getVersionID().equals(aMobileCountry.proxyState.e.w.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.p().q();
        String otherTableName = aMobileCountry.proxyState.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The s0() values are compared last, as primitive longs, after the cheaper path and name
        // checks have passed.
        if (proxyState.c.s0() != aMobileCountry.proxyState.c.s0()) return false;

        return true;
    }
}
