/*
 * Maps MentionTag objects onto rows of a seven-property Realm table and back. The static block
 * declares the schema once. C and F write plain objects straight into new rows, x copies one
 * through an object builder and wraps the new row in a proxy, and y builds a detached copy from a
 * managed object. Each proxy reads and writes its row through the column keys in s and the proxy
 * state in t, which realm$injectObjectContext fills from the thread's object context; x sets that
 * context just before constructing a proxy and clears it right after. The map arguments tie each
 * source object to its row key, proxy or cached copy, so an object met twice in one pass is
 * handled once.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MentionTag;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class l2_2 extends MentionTag implements RealmObjectProxy {
    /**
     * Schema of the MentionTag table, built once when the class loads by the static block below
     * and never reassigned.
     */
    public static final OsObjectSchemaInfo u;
    /**
     * Column keys that every getter and setter uses; copied from the thread's object context in
     * realm$injectObjectContext, so it is null until that method runs.
     */
    public l2_2.a_2 s;
    /**
     * Holds the owning Realm and row. Getters call its Realm's checkIfValid before each read, and
     * setters branch on its underConstruction flag to pick how they write.
     */
    public ProxyState<MentionTag> t;

    // Column keys of the MentionTag table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Column key for mentionOffset. By how the writers and accessors below use them, f holds
         * mentionId, g mentionLength, h _mentionType, i mentionText, j isMentionAll and k
         * newMentionLength.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances or these casts throw ClassCastException; all
            // seven keys of dst are then overwritten with those of src.
            l2_2.a_2 srcInfo = (l2_2.a_2) src;
            l2_2.a_2 dstInfo = (l2_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }

    static {
        // The count of 7 matches the seven addPersistedProperty calls below, one per column key in
        // a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "MentionTag");
        RealmFieldType type = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "mentionOffset", type, false, false, false);
        RealmFieldType type1;
        // After this line type1 and type2 both hold STRING, while type still holds INTEGER for the
        // three integer properties.
        RealmFieldType type2 = type1 = RealmFieldType.STRING;
        builder.addPersistedProperty("", "mentionId", type1, false, false, false);
        builder.addPersistedProperty("", "mentionLength", type, false, false, false);
        // The only property with a non-empty first name, _mentionType, which is the same spelling
        // the realmGet$_mentionType and realmSet$_mentionType accessors use.
        builder.addPersistedProperty("_mentionType", "mentionType", type2, false, false, false);
        builder.addPersistedProperty("", "mentionText", type2, false, false, false);
        builder.addPersistedProperty("", "isMentionAll", RealmFieldType.BOOLEAN, false, false, false);
        // The only property whose last flag is true. It is also the only column that C and F write
        // with no null branch, and its getter returns a primitive int.
        builder.addPersistedProperty("", "newMentionLength", type, false, false, true);
        u = builder.build();
    }

    public l2_2() {
        // Dereferences t, so the proxy state must already exist when this body runs; x fills the
        // thread's object context just before calling new l2_2() so that the state can be read
        // from it.
        t.setConstructionFinished();
    }

    // Writes one object into a new row and returns its object key.
    public static long C(Realm realm, MentionTag tag, HashMap map) {
        // A live, unfrozen object already managed by a Realm at the same canonical path is not
        // copied. Its existing object key is returned, and in that case the map is left untouched.
        if (tag instanceof RealmObjectProxy && !RealmObject.isFrozen(tag)) {
            RealmObjectProxy proxy = (RealmObjectProxy) tag;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(MentionTag.class);
        long tableNativePtr = table.s;
        l2_2.a_2 columnInfo = (l2_2.a_2) realm.schema.getColumnInfo(MentionTag.class);
        long rowIndex = OsObject.createRow(table);
        // The new key goes into the map before any field is written, so the mapping is already
        // present once the row exists.
        map.put(tag, rowIndex);
        Number mentionOffset = tag.realmGet$mentionOffset();
        // Each nullable field takes one of two branches: a null getter result stores a null
        // column, for example a tag with no mentionOffset leaves column e null rather than 0.
        if (mentionOffset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, mentionOffset.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String mentionId = tag.realmGet$mentionId();
        if (mentionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, mentionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Number mentionLength = tag.realmGet$mentionLength();
        if (mentionLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, mentionLength.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String mentionType = tag.realmGet$_mentionType();
        if (mentionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, mentionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String mentionText = tag.realmGet$mentionText();
        if (mentionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, mentionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Boolean isMentionAll = tag.realmGet$isMentionAll();
        if (isMentionAll != null) {
            // The Boolean is unboxed here only after the null check, so a null isMentionAll never
            // reaches the boolean write.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, isMentionAll, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // Written with no null check, since realmGet$newMentionLength returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, tag.realmGet$newMentionLength(), false);
        return rowIndex;
    }

    // Writes every object not yet in the map into a new row.
    public static void F(Realm realm, Iterator iterator, HashMap map) {
        // The table and column keys are looked up once before the loop and reused for every object
        // the iterator yields.
        Table table = realm.schema.getTable(MentionTag.class);
        long tableNativePtr = table.s;
        l2_2.a_2 columnInfo = (l2_2.a_2) realm.schema.getColumnInfo(MentionTag.class);
        while (iterator.hasNext()) {
            MentionTag tag = (MentionTag) iterator.next();
            // Objects already in the map are skipped, whether they were written earlier in this
            // loop or by an earlier C or F call sharing the map. So a tag that appears twice in
            // the iterator yields one row.
            if (map.containsKey(tag)) {
                continue;
            }
            if (tag instanceof RealmObjectProxy && !RealmObject.isFrozen(tag)) {
                RealmObjectProxy proxy = (RealmObjectProxy) tag;
                // A managed object of the same file gets its existing key recorded in the map
                // instead of a new row, so later duplicates of it are also skipped.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    map.put(tag, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // From here each field is written exactly as C writes it, with the same null branches;
            // a column change has to be made in both places.
            long rowIndex = OsObject.createRow(table);
            map.put(tag, rowIndex);
            Number mentionOffset = tag.realmGet$mentionOffset();
            if (mentionOffset != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, mentionOffset.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String mentionId = tag.realmGet$mentionId();
            if (mentionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, mentionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Number mentionLength = tag.realmGet$mentionLength();
            if (mentionLength != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, mentionLength.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String mentionType = tag.realmGet$_mentionType();
            if (mentionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, mentionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String mentionText = tag.realmGet$mentionText();
            if (mentionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, mentionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Boolean isMentionAll = tag.realmGet$isMentionAll();
            if (isMentionAll != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, isMentionAll, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, tag.realmGet$newMentionLength(), false);
        }
    }

    // Copies an unmanaged object into the Realm and returns the managed proxy.
    public static MentionTag x(Realm realm, l2_2.a_2 columnInfo, MentionTag tag, HashMap map, Set set) {
        // For a managed, unfrozen source, a Realm on another thread throws
        // IllegalArgumentException, and the same canonical path returns the object itself. Frozen
        // objects and objects from a different file fall through and are copied.
        if (tag instanceof RealmObjectProxy && !RealmObject.isFrozen(tag)) {
            RealmObjectProxy proxy = (RealmObjectProxy) tag;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return tag;
                }
            }
        }
        ThreadLocal localBinding = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) localBinding.get();
        // The map links each source object to the proxy already made for it, so copying the same
        // source again returns that same proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(tag);
        if (cachedProxy != null) {
            return (MentionTag) cachedProxy;
        }
        RealmObjectProxy cachedProxy1 = (RealmObjectProxy) map.get(tag);
        MentionTag managedTag;
        if (cachedProxy1 != null) {
            managedTag = (MentionTag) cachedProxy1;
        } else {
            Table table = realm.schema.getTable(MentionTag.class);
            // The builder collects all seven values, and createNewObject then makes the row with
            // them in one step instead of one write per column.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addInteger(columnInfo.e, tag.realmGet$mentionOffset());
            builder.addString(columnInfo.f, tag.realmGet$mentionId());
            builder.addInteger(columnInfo.g, tag.realmGet$mentionLength());
            builder.addString(columnInfo.h, tag.realmGet$_mentionType());
            builder.addString(columnInfo.i, tag.realmGet$mentionText());
            builder.addBoolean(columnInfo.j, tag.realmGet$isMentionAll());
            builder.addInteger(columnInfo.k, tag.realmGet$newMentionLength());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext threadState1 = (BaseRealm.RealmObjectContext) localBinding.get();
            // The context carries the realm, the row, the column info, acceptDefaultValue false
            // and an empty exclude list to the proxy constructed next. It is cleared afterward so
            // a later construction cannot pick up this row.
            threadState1.set(realm, row, realm.schema.getColumnInfo(MentionTag.class), false, Collections.emptyList());
            managedTag = new l2_2();
            threadState1.clear();
            // The new proxy is recorded so that a later lookup of the same source in this map
            // returns it.
            map.put(tag, managedTag);
        }
        return managedTag;
    }

    // Builds an unmanaged copy of the object.
    public static MentionTag y(MentionTag tag, int maxDepth, HashMap map) {
        // A null tag yields null.
        if (maxDepth <= Integer.MAX_VALUE && tag != null) {
            // The map links each source object to a CacheData that holds its copy and the smallest
            // depth at which that copy was made.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(tag);
            MentionTag unmanagedTag;
            if (cacheData == null) {
                unmanagedTag = new MentionTag();
                map.put(tag, new RealmObjectProxy.CacheData<>(maxDepth, unmanagedTag));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                // A copy made at a depth no deeper than this call is reused as is. For example, a
                // copy cached at minDepth 2 is returned for maxDepth 3. For maxDepth 1 the same
                // object is refilled and minDepth drops to 1.
                if (maxDepth >= minDepth) {
                    return (MentionTag) cachedObject;
                }
                unmanagedTag = (MentionTag) cachedObject;
                cacheData.minDepth = maxDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) tag).realmGet$proxyState().realm;
            // The seven fields are copied one by one. When tag is an l2_2 proxy, each getter first
            // calls checkIfValid on its Realm, so the source must still be valid.
            unmanagedTag.realmSet$mentionOffset(tag.realmGet$mentionOffset());
            unmanagedTag.realmSet$mentionId(tag.realmGet$mentionId());
            unmanagedTag.realmSet$mentionLength(tag.realmGet$mentionLength());
            unmanagedTag.realmSet$_mentionType(tag.realmGet$_mentionType());
            unmanagedTag.realmSet$mentionText(tag.realmGet$mentionText());
            unmanagedTag.realmSet$isMentionAll(tag.realmGet$isMentionAll());
            unmanagedTag.realmSet$newMentionLength(tag.realmGet$newMentionLength());
            return unmanagedTag;
        }
        return null;
    }

    /**
     * Two objects are equal only if both are l2_2 proxies with the same canonical path, frozen
     * state, shared-Realm version, table name and object key. Any other class, including a plain
     * MentionTag, compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c1 = o.getClass();
            if (l2_2.class == c1) {
                l2_2 other = (l2_2) o;
                BaseRealm realm = t.realm;
                BaseRealm otherRealm = other.t.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // A null-safe path comparison: two null paths match, and one null path against a
                // non-null path does not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Proxies of the same row read at different versions are unequal, so a frozen
                // snapshot never equals the live object.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = t.row.getTable().getName();
                String otherTableName = other.t.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return t.row.getObjectKey() == other.t.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<MentionTag> proxyState = this.t;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        // Mixes path, table name and object key, leaving out the frozen state and version that
        // equals also checks; equal proxies still hash alike. With both names null and key 5 the
        // result is 527*31*31+5 = 506452. A key of 4294967301 folds to (1 ^ 4294967301) truncated
        // to int, which is 4.
        long index = this.t.row.getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (index >>> 32 ^ index);
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy: as soon as t is set, later calls return without touching
        // it.
        if (t != null) {
            return;
        }
        // Reads whatever the thread's context holds at this moment, so it must run while that
        // context describes this object, as x arranges around new l2_2().
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        s = (l2_2.a_2) threadState.columnInfo;
        ProxyState proxyState = new ProxyState<>(this);
        this.t = proxyState;
        proxyState.realm = threadState.realm;
        proxyState.row = threadState.row;
        proxyState.acceptDefaultValue = threadState.acceptDefaultValue;
        proxyState.excludeFields = threadState.excludeFields;
    }

    @Override
    public final String realmGet$_mentionType() {
        t.realm.checkIfValid();
        // Unlike the integer and Boolean getters, no isNull check is made before reading the
        // string column.
        return t.row.getString(s.h);
    }

    @Override
    public final Boolean realmGet$isMentionAll() {
        t.realm.checkIfValid();
        // A null column returns null instead of going through getBoolean.
        if (t.row.isNull(s.j)) {
            return null;
        }
        return t.row.getBoolean(s.j);
    }

    @Override
    public final String realmGet$mentionId() {
        t.realm.checkIfValid();
        return t.row.getString(s.f);
    }

    @Override
    public final Integer realmGet$mentionLength() {
        t.realm.checkIfValid();
        if (t.row.isNull(s.g)) {
            return null;
        }
        // The stored long is narrowed to int, keeping only its low 32 bits: a stored 4294967297
        // reads back as 1.
        return (int) t.row.getLong(s.g);
    }

    @Override
    public final Integer realmGet$mentionOffset() {
        t.realm.checkIfValid();
        // Same null check and narrowing to int as realmGet$mentionLength, applied to column e.
        if (t.row.isNull(s.e)) {
            return null;
        }
        return (int) t.row.getLong(s.e);
    }

    @Override
    public final String realmGet$mentionText() {
        t.realm.checkIfValid();
        return t.row.getString(s.i);
    }

    @Override
    public final int realmGet$newMentionLength() {
        t.realm.checkIfValid();
        // No null check: the column is read as a long and narrowed to int, like the other integer
        // getters.
        return (int) t.row.getLong(s.k);
    }

    @Override
    public final void realmSet$_mentionType(String value) {
        ProxyState<MentionTag> proxyState = this.t;
        // While the proxy is being built, the value is dropped unless acceptDefaultValue is set,
        // and otherwise written through the row's table by object key. After construction the
        // Realm is validated and the row is written directly, with null stored as a null column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(this.s.h, row.getObjectKey());
                return;
            }
            row.getTable().I(this.s.h, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.t.row.setNull(this.s.h);
            return;
        }
        this.t.row.setString(this.s.h, value);
    }

    @Override
    public final void realmSet$isMentionAll(Boolean value) {
        ProxyState<MentionTag> proxyState = this.t;
        // Same two write paths as realmSet$_mentionType; a non-null Boolean is unboxed for the
        // write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(s.j, row.getObjectKey());
                return;
            }
            row.getTable().C(s.j, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.t.row.setNull(s.j);
            return;
        }
        this.t.row.setBoolean(s.j, value);
    }

    @Override
    public final void realmSet$mentionId(String value) {
        ProxyState<MentionTag> proxyState = this.t;
        // Same paths as realmSet$_mentionType, applied to column f.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(this.s.f, row.getObjectKey());
                return;
            }
            row.getTable().I(this.s.f, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.t.row.setNull(this.s.f);
            return;
        }
        this.t.row.setString(this.s.f, value);
    }

    @Override
    public final void realmSet$mentionLength(Integer value) {
        ProxyState<MentionTag> proxyState = this.t;
        // Same paths as the string setters; a non-null Integer is passed on through intValue.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(s.g, row.getObjectKey());
                return;
            }
            row.getTable().G(s.g, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.t.row.setNull(s.g);
            return;
        }
        this.t.row.setLong(s.g, value.intValue());
    }

    @Override
    public final void realmSet$mentionOffset(Integer value) {
        ProxyState<MentionTag> proxyState = this.t;
        // Same paths as realmSet$mentionLength, applied to column e.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(s.e, row.getObjectKey());
                return;
            }
            row.getTable().G(s.e, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.t.row.setNull(s.e);
            return;
        }
        this.t.row.setLong(s.e, value.intValue());
    }

    @Override
    public final void realmSet$mentionText(String value) {
        ProxyState<MentionTag> proxyState = this.t;
        // Same paths as realmSet$_mentionType, applied to column i.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().H(this.s.i, row.getObjectKey());
                return;
            }
            row.getTable().I(this.s.i, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.t.row.setNull(this.s.i);
            return;
        }
        this.t.row.setString(this.s.i, value);
    }

    @Override
    public final void realmSet$newMentionLength(int value) {
        ProxyState<MentionTag> proxyState = this.t;
        // There is no null case here because the parameter is a primitive int.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().G(s.k, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        this.t.row.setLong(s.k, value);
    }

    @Override
    public final String toString() {
        // An invalid proxy prints only "Invalid object". Otherwise every getter runs again and
        // validates the Realm, and absent fields print as "null", for example
        // {mentionOffset:null}.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("MentionTag = proxy[{mentionOffset:")
                .append(realmGet$mentionOffset() != null ? (Object) realmGet$mentionOffset() : "null")
                .append("},{mentionId:").append(realmGet$mentionId() != null ? realmGet$mentionId() : "null")
                .append("},{mentionLength:")
                .append(realmGet$mentionLength() != null ? (Object) realmGet$mentionLength() : "null")
                .append("},{_mentionType:").append(realmGet$_mentionType() != null ? realmGet$_mentionType() : "null")
                .append("},{mentionText:").append(realmGet$mentionText() != null ? realmGet$mentionText() : "null")
                .append("},{isMentionAll:")
                .append(realmGet$isMentionAll() != null ? (Object) realmGet$isMentionAll() : "null")
                .append("},{newMentionLength:").append(realmGet$newMentionLength()).append("}]").toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // C, F, x and y read this on other objects to find their Realm and row.
        return t;
    }
}
