/*
 * Maps a MobileContact onto a Realm table of four nullable string columns, and backs its getters
 * and setters with the stored row instead of Java fields. The static block declares the expected
 * columns, and a_2 holds their keys. realm$injectObjectContext copies those keys, plus the realm
 * and row, from the thread's object context, so that context must be filled before a proxy is
 * constructed, as copyOrUpdate does. Managed copies come from copyOrUpdate, raw rows from the two
 * insert methods, and unmanaged snapshots from createDetachedCopy, each keyed by an identity cache
 * so a repeated input maps to one result. Equality and hashing use the realm path, table name and
 * object key rather than field values.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MobileContact;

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

public final class p2_2 extends MobileContact
    implements RealmObjectProxy {

  /**
   * Schema the realm's table is expected to match for this model, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Four string columns; the "contactType" column is backed by the "_contactType" field.
  static {
    // The capacity of 4 equals the number of properties added below; each is declared as neither a
    // primary key, indexed nor required, which is why every setter and insert path accepts null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "MobileContact");
    builder.addPersistedProperty("", "mobile", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "countryCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "dialCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("_contactType", "contactType", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Column keys of the four properties as resolved for an open realm; every proxy read and write
   * addresses the row through these rather than by name.
   */
  public static final class a_2 extends ColumnInfo {
    public long mobileIndex;
    public long countryCodeIndex;
    public long dialCodeIndex;
    public long contactTypeIndex;

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.mobileIndex = src.mobileIndex;
      dst.countryCodeIndex = src.countryCodeIndex;
      dst.dialCodeIndex = src.dialCodeIndex;
      dst.contactTypeIndex = src.contactTypeIndex;
    }
  }

  /**
   * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
   * them without a check.
   */
  public a_2 columnInfo;
  public ProxyState<MobileContact> proxyState;

  public p2_2() {
    // proxyState must already be set when this body runs or this throws NullPointerException;
    // marking construction finished moves the setters from the default-value path onto the
    // validated path.
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Makes injection run once: a second call keeps the realm and row from the first.
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread context that the creator filled just before construction; copyOrUpdate
    // sets it right before new p2_2() and clears it right after.
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    this.columnInfo = (a_2) realmThreadState.getColumnInfo();
    this.proxyState = new ProxyState<MobileContact>(this);
    proxyState.setRealm$realm(realmThreadState.getRealm());
    proxyState.setRow$realm(realmThreadState.getRow());
    proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
  }

  @Override
  public final String realmGet$mobile() {
    // Fails fast when the realm can no longer be used, before touching the row.
    proxyState.getRealm$realm().checkIfValid();

    return proxyState.getRow$realm().getString(columnInfo.mobileIndex);
  }

  @Override
  public final void realmSet$mobile(String value) {
    // While the object is still being built, writes are dropped unless the context accepts default
    // values; copyOrUpdate passes false, so any value set during its proxy's construction never
    // reaches the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      // Null and non-null values take separate table calls, keyed by this row's object key.
      if (value == null) {
        row.getTable().H(this.columnInfo.mobileIndex, row.getObjectKey());
        return;
      }
      row.getTable().I(this.columnInfo.mobileIndex, row.getObjectKey(), value);
      return;
    }

    // Once construction is finished, each write first validates the realm, then stores null or the
    // string on the row.
    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().setNull(this.columnInfo.mobileIndex);
      return;
    }

    proxyState.getRow$realm().setString(this.columnInfo.mobileIndex, value);
  }

  @Override
  public final String realmGet$countryCode() {
    proxyState.getRealm$realm().checkIfValid();

    return proxyState.getRow$realm().getString(columnInfo.countryCodeIndex);
  }

  @Override
  public final void realmSet$countryCode(String value) {
    // Same construction-time rule as realmSet$mobile, applied to the countryCode column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().H(this.columnInfo.countryCodeIndex, row.getObjectKey());
        return;
      }
      row.getTable().I(this.columnInfo.countryCodeIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().setNull(this.columnInfo.countryCodeIndex);
      return;
    }

    proxyState.getRow$realm().setString(this.columnInfo.countryCodeIndex, value);
  }

  @Override
  public final String realmGet$dialCode() {
    proxyState.getRealm$realm().checkIfValid();

    return proxyState.getRow$realm().getString(columnInfo.dialCodeIndex);
  }

  @Override
  public final void realmSet$dialCode(String value) {
    // Same construction-time rule as realmSet$mobile, applied to the dialCode column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().H(this.columnInfo.dialCodeIndex, row.getObjectKey());
        return;
      }
      row.getTable().I(this.columnInfo.dialCodeIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().setNull(this.columnInfo.dialCodeIndex);
      return;
    }

    proxyState.getRow$realm().setString(this.columnInfo.dialCodeIndex, value);
  }

  @Override
  public final String realmGet$_contactType() {
    proxyState.getRealm$realm().checkIfValid();

    return proxyState.getRow$realm().getString(columnInfo.contactTypeIndex);
  }

  @Override
  public final void realmSet$_contactType(String value) {
    // The _contactType accessors read and write the column named contactType through
    // contactTypeIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().H(this.columnInfo.contactTypeIndex, row.getObjectKey());
        return;
      }
      row.getTable().I(this.columnInfo.contactTypeIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().setNull(this.columnInfo.contactTypeIndex);
      return;
    }

    proxyState.getRow$realm().setString(this.columnInfo.contactTypeIndex, value);
  }

  public static MobileContact createDetachedCopy(MobileContact realmObject,
      int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source yields null rather than an empty copy.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // The cache maps each source to its unmanaged copy and the shallowest depth at which it was
    // copied.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MobileContact unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MobileContact();
      RealmObjectProxy.CacheData<RealmModel> cacheData = new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject);
      cache.put(realmObject, cacheData);
    } else {
      // Already copied at this depth or shallower: reuse the earlier copy.
      if (currentDepth >= cachedObject.minDepth) {
        return (MobileContact) cachedObject.object;
      }
      // Example: a contact first copied at depth 3 and reached again at depth 1 keeps the same
      // copy, has minDepth lowered to 1, and gets its fields rewritten below.
      unmanagedObject = (MobileContact) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each value is read through the source's getters, so a managed source must still be valid
    // here.
    unmanagedObject.realmSet$mobile(realmObject.realmGet$mobile());
    unmanagedObject.realmSet$countryCode(realmObject.realmGet$countryCode());
    unmanagedObject.realmSet$dialCode(realmObject.realmGet$dialCode());
    unmanagedObject.realmSet$_contactType(realmObject.realmGet$_contactType());
    return unmanagedObject;
  }

  public static MobileContact copyOrUpdate(Realm realm, a_2 columnInfo,
      MobileContact object, HashMap<RealmModel, RealmObjectProxy> cache,
      Set flags) {
    // An object already managed and not frozen is either rejected, when it belongs to another
    // thread, or returned unchanged when it lives in this same realm file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    // Returns the proxy already made for this input earlier in the same copy, so one unmanaged
    // object yields one new row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MobileContact) cachedRealmObject;
    }
    RealmObjectProxy realmObjectCopy = cache.get(object);
    MobileContact managedCopy;
    if (realmObjectCopy != null) {
      managedCopy = (MobileContact) realmObjectCopy;
    } else {
      Table table = realm.schema.getTable(MobileContact.class);
      // Collects all four values first and creates the row with them in one step, passing the
      // caller's flags through.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.mobileIndex, object.realmGet$mobile());
      builder.addString(columnInfo.countryCodeIndex, object.realmGet$countryCode());
      builder.addString(columnInfo.dialCodeIndex, object.realmGet$dialCode());
      builder.addString(columnInfo.contactTypeIndex, object.realmGet$_contactType());
      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
      // Points the thread's context at the new row with default values refused and no excluded
      // fields, so the constructor binds to it; clearing right after stops later constructions on
      // this thread from reusing it.
      copyContext.set(
          realm,
          row,
          realm.schema.getColumnInfo(MobileContact.class),
          false,
          Collections.<String>emptyList());
      managedCopy = new p2_2();
      copyContext.clear();
      // Caches the proxy so later references to the same input reuse this row.
      cache.put(object, (RealmObjectProxy) managedCopy);
    }
    return managedCopy;
  }

  public static long insert(Realm realm, MobileContact object,
      HashMap<RealmModel, Long> cache) {
    // An object already managed by this realm file keeps its row, and its existing key is returned
    // with no new row created.
    if ((object instanceof RealmObjectProxy)
          && !RealmObject.isFrozen(object)
            && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
            && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
          return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
    Table table = realm.schema.getTable(MobileContact.class);
    long tableNativePtr = table.s;
    a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MobileContact.class);
    // The row is created and its key cached before any column is written.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$mobile = object.realmGet$mobile();
    // Each column is written directly: a null getter result becomes an explicit null and a string
    // is stored as is.
    if (realmGet$mobile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, objKey, realmGet$mobile, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, objKey, false);
    }
    String realmGet$countryCode = object.realmGet$countryCode();
    if (realmGet$countryCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, objKey, realmGet$countryCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, objKey, false);
    }
    String realmGet$dialCode = object.realmGet$dialCode();
    if (realmGet$dialCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dialCodeIndex, objKey, realmGet$dialCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dialCodeIndex, objKey, false);
    }
    String realmGet$_contactType = object.realmGet$_contactType();
    if (realmGet$_contactType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contactTypeIndex, objKey, realmGet$_contactType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contactTypeIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insert: the table and column keys are looked up once, outside the loop.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      HashMap<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(MobileContact.class);
    long tableNativePtr = table.s;
    a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MobileContact.class);
    MobileContact object = null;
    while (objects.hasNext()) {
      object = (MobileContact) objects.next();
      // Objects already in the cache are skipped, so a contact appearing twice in the iterator
      // produces a single row.
      if(cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)
              && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
              && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            // A managed object from this realm file records its existing key instead of being
            // copied.
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
      // Same per-object writes as the single-object insert.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$mobile = object.realmGet$mobile();
      if (realmGet$mobile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, objKey, realmGet$mobile, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, objKey, false);
      }
      String realmGet$countryCode = object.realmGet$countryCode();
      if (realmGet$countryCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, objKey, realmGet$countryCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, objKey, false);
      }
      String realmGet$dialCode = object.realmGet$dialCode();
      if (realmGet$dialCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dialCodeIndex, objKey, realmGet$dialCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dialCodeIndex, objKey, false);
      }
      String realmGet$_contactType = object.realmGet$_contactType();
      if (realmGet$_contactType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contactTypeIndex, objKey, realmGet$_contactType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contactTypeIndex, objKey, false);
      }
    }
  }

  @Override
  public final String toString() {
    // A deleted object, or one whose realm is closed, prints fixed text instead of reading its
    // row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example: mobile "0812" with the other fields null gives "MobileContact =
    // proxy[{mobile:0812},{countryCode:null},{dialCode:null},{_contactType:null}]".
    return new StringBuilder("MobileContact = proxy[{mobile:")
        .append(realmGet$mobile() != null ? realmGet$mobile() : "null").append("},{countryCode:")
        .append(realmGet$countryCode() != null ? realmGet$countryCode() : "null").append("},{dialCode:")
        .append(realmGet$dialCode() != null ? realmGet$dialCode() : "null").append("},{_contactType:")
        .append(realmGet$_contactType() != null ? realmGet$_contactType() : "null")
        .append("}]")
        .toString();
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only another p2_2 can match, so an unmanaged MobileContact with the same values is never
    // equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    p2_2 aMobileContact = (p2_2)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aMobileContact.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The same row differs when one side is frozen and the other is live, or when the two sides
    // sit at different realm versions.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
    String tableName = proxyState.getRow$realm().getTable().q();
    String otherTableName = aMobileContact.proxyState.getRow$realm().getTable().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // Equal only when, beyond the checks above, both proxies point at the same object key.
    if (proxyState.getRow$realm().getObjectKey() != aMobileContact.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the same path, table name and key as equals, leaving out frozen state and version;
    // objects that compare equal therefore still hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().q();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its high and low halves; for example, key 2^32+5
    // becomes 1 xor 5 = 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
