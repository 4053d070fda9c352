/*
 * Maps the Sticker2 model onto a Realm table named "MsgSticker" with three string columns:
 * stickerId, which is the primary key, then packageId and pathFile. MsgStickerColumnInfo holds the
 * column indexes. n() binds an instance to the realm, row and column info found in the object
 * context from BaseRealm.A, and the realmGet$/realmSet$ accessors then work on that row through
 * those indexes. The static copyOrUpdate, insertOrUpdate and insertOrUpdateList methods store
 * unmanaged objects in a realm and find existing rows by stickerId. createDetachedCopy copies a
 * managed object's values back into a plain Sticker2, and equals and hashCode judge proxies by
 * realm path, table name and row index.
 */
package io.realm;

import app.model.Sticker2;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public final class MsgStickerRealmProxy extends Sticker2
    implements RealmObjectProxy {

  /**
   * Holds one column index for each of the three persisted fields. b copies all three from src to
   * dst after casting both, so both arguments must be MsgStickerColumnInfo or a ClassCastException
   * is thrown.
   */
  public static final class MsgStickerColumnInfo extends ColumnInfo {
    public long stickerIdIndex;
    public long packageIdIndex;
    public long pathFileIndex;

    public MsgStickerColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MsgStickerColumnInfo src = (MsgStickerColumnInfo) rawSrc;
      final MsgStickerColumnInfo dst = (MsgStickerColumnInfo) rawDst;
      dst.stickerIdIndex = src.stickerIdIndex;
      dst.packageIdIndex = src.packageIdIndex;
      dst.pathFileIndex = src.pathFileIndex;
    }
  }

  /**
   * Built once, when the class loads, by createExpectedObjectSchemaInfo, so the property handles
   * exist before any proxy or copy method runs.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by n(). Every accessor reads its column index from columnInfo and its realm and row
   * from proxyState, so accessors need n() to have run first.
   */
  public MsgStickerColumnInfo columnInfo;
  public ProxyState<Sticker2> proxyState;

  public MsgStickerRealmProxy() {
    proxyState.c();
  }

  /**
   * Does its work only once: when proxyState is already set it returns at once, so a later call
   * cannot rebind the proxy to another row. Otherwise it copies the realm, row, column info and
   * two flags out of the context, so it must run while the context holds this object's values, as
   * copyOrUpdate arranges between its calls to b and a.
   */
  @Override
  public final void n() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.A.get();
    this.columnInfo = (MsgStickerColumnInfo) context.c;
    this.proxyState = new ProxyState<Sticker2>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Each getter calls proxyState.e.c() before reading, then reads the string at its column index
   * from the bound row with k0.
   */
  @Override
  public final String realmGet$stickerId() {
    proxyState.e.c();
    return proxyState.c.k0(columnInfo.stickerIdIndex);
  }

  /**
   * The primary key is never written through this setter. While proxyState.b is set the value is
   * silently dropped; otherwise proxyState.e.c() runs and a RealmException is always thrown.
   */
  @Override
  public final void realmSet$stickerId(String value) {
    if (proxyState.b) {
      // Primary Key
      return;
    }
    // Primary Key cannot be changed after object was created.
    proxyState.e.c();
    throw new RealmException("Primary key field 'stickerId' cannot be changed after object was created.");
  }

  @Override
  public final String realmGet$packageId() {
    proxyState.e.c();
    return proxyState.c.k0(columnInfo.packageIdIndex);
  }

  @Override
  public final void realmSet$packageId(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.packageIdIndex, row.s0());
        return;
      }
      row.p().I(columnInfo.packageIdIndex, row.s0(), value);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.packageIdIndex);
      return;
    }
    proxyState.c.n(columnInfo.packageIdIndex, value);
  }

  @Override
  public final String realmGet$pathFile() {
    proxyState.e.c();
    return proxyState.c.k0(columnInfo.pathFileIndex);
  }

  /**
   * Uses the same two-path scheme as realmSet$packageId, applied to pathFileIndex.
   */
  @Override
  public final void realmSet$pathFile(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.pathFileIndex, row.s0());
        return;
      }
      row.p().I(columnInfo.pathFileIndex, row.s0(), value);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.pathFileIndex);
      return;
    }
    proxyState.c.n(columnInfo.pathFileIndex, value);
  }

  /**
   * Registers the three string properties in the order stickerId, packageId, pathFile. Only
   * stickerId passes true as the fourth argument, matching the primary key comment. "MsgSticker"
   * is also the name toString prints.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    // stickerId is the primary key
    persistedProperties[0] = Property.nativeCreatePersistedProperty("stickerId", "", Property.a(type, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("packageId", "", Property.a(type, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("pathFile", "", Property.a(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "MsgSticker", false);
    OsObjectSchemaInfo.a(info.s, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Returns a managed Sticker2 for object. A live proxy from a realm whose t differs is rejected,
   * and one already in a realm with the same path is returned as is. An object already in cache
   * yields its cached proxy. With update true, the row whose stickerId equals the object's is
   * looked up, and a null key matches a null cell. If it is found, its three values go through an
   * OsObjectBuilder and a proxy bound to that row is returned. With no match, or with update
   * false, a new row and proxy are built and cached.
   */
  public static Sticker2 copyOrUpdate(Realm realm, MsgStickerColumnInfo columnInfo,
      Sticker2 object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    // Frozen objects skip this shortcut and are copied as if unmanaged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.v().e != null) {
        final BaseRealm otherRealm = proxy.v().e;
        if (otherRealm.t != realm.t) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.u.c.equals(realm.u.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.A.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Sticker2) cachedRealmObject;
    }

    Sticker2 realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.B.f(Sticker2.class);
      long pkColumnIndex = columnInfo.stickerIdIndex;
      String value = object.realmGet$stickerId();
      long rowIndex;
      // A null key is searched with nativeFindFirstNull. Either lookup returns -1 when no row
      // holds the key, which turns the call into an insert.
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(table.s, pkColumnIndex);
      } else {
        rowIndex = table.h(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // objectContext is loaded with the found row just around the proxy's construction, and a()
        // runs in finally whether or not construction throws.
        try {
          objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new MsgStickerRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Existing row: all three values, including the stickerId that located the row, are handed to
    // the builder before F0; realmObject is the proxy made above.
    if (canUpdate) {
      // Write the given values into the existing row
      Table table = realm.B.f(Sticker2.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.o0(columnInfo.stickerIdIndex, object.realmGet$stickerId());
      builder.o0(columnInfo.packageIdIndex, object.realmGet$packageId());
      builder.o0(columnInfo.pathFileIndex, object.realmGet$pathFile());
      builder.F0();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (Sticker2) cachedObject;
      } else {
        Table table = realm.B.f(Sticker2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o0(columnInfo.stickerIdIndex, object.realmGet$stickerId());
        builder.o0(columnInfo.packageIdIndex, object.realmGet$packageId());
        builder.o0(columnInfo.pathFileIndex, object.realmGet$pathFile());
        // y0 yields the new row. A fresh context is loaded with that row and the realm's column
        // info for Sticker2 while the proxy is constructed, and a() is called right after.
        UncheckedRow row = builder.y0();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.A.get();
        newObjectContext.b(realm, row, realm.B.c(Sticker2.class), false, Collections.<String> emptyList());
        MsgStickerRealmProxy proxyObject = new MsgStickerRealmProxy();
        newObjectContext.a();
        cache.put(object, proxyObject);
        realmObject = proxyObject;
      }
    }
    return realmObject;
  }

  /**
   * Writes object straight to the table and returns its row index without making a proxy. A live
   * proxy already in a realm with the same path returns its own row index and nothing is written.
   * Otherwise the row is found by stickerId, or created with that key when absent, so two calls
   * with key "s1" update one row rather than adding two. Both other columns are always written,
   * with null stored as null.
   */
  public static long insertOrUpdate(Realm realm, Sticker2 object,
      HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
        return proxy.v().c.s0();
      }
    }
    Table table = realm.B.f(Sticker2.class);
    long tableNativePtr = table.s;
    MsgStickerColumnInfo columnInfo = (MsgStickerColumnInfo) realm.B.c(Sticker2.class);
    long pkColumnIndex = columnInfo.stickerIdIndex;
    String primaryKeyValue = object.realmGet$stickerId();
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
    String realmGet$packageId = object.realmGet$packageId();
    if (realmGet$packageId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, rowIndex, false);
    }
    String realmGet$pathFile = object.realmGet$pathFile();
    if (realmGet$pathFile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pathFileIndex, rowIndex, realmGet$pathFile, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pathFileIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Applies insertOrUpdate's steps to each element, fetching the table and column info once for
   * the whole loop. Objects already in cache are skipped, so a repeated element is written only
   * once. Every element must be a Sticker2, or the cast throws.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      HashMap<RealmModel, Long> cache) {
    Table table = realm.B.f(Sticker2.class);
    long tableNativePtr = table.s;
    MsgStickerColumnInfo columnInfo = (MsgStickerColumnInfo) realm.B.c(Sticker2.class);
    long pkColumnIndex = columnInfo.stickerIdIndex;
    Sticker2 object = null;
    while (objects.hasNext()) {
      object = (Sticker2) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
          cache.put(object, proxy.v().c.s0());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$stickerId();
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
      String realmGet$packageId = object.realmGet$packageId();
      if (realmGet$packageId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, rowIndex, false);
      }
      String realmGet$pathFile = object.realmGet$pathFile();
      if (realmGet$pathFile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pathFileIndex, rowIndex, realmGet$pathFile, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.pathFileIndex, rowIndex, false);
      }
    }
  }

  /**
   * Copies a managed object into an unmanaged Sticker2. cache maps each source to its copy and the
   * depth the copy was made at. A source seen first gets a new copy. One seen before at the same
   * or a smaller depth returns the earlier copy untouched. One now met at a smaller depth keeps
   * that copy, stores the smaller depth and refills it. Example: cached at depth 2 and met at
   * depth 1, depth 1 is stored and the values are copied again; met at depth 3, the depth-2 copy
   * is returned. A null source gives null.
   */
  public static Sticker2 createDetachedCopy(Sticker2 realmObject, int currentDepth,
      HashMap<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Sticker2 unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Sticker2();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Sticker2) cachedObject.b;
      } else {
        unmanagedObject = (Sticker2) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;

    unmanagedObject.realmSet$stickerId(realmObject.realmGet$stickerId());
    unmanagedObject.realmSet$packageId(realmObject.realmGet$packageId());
    unmanagedObject.realmSet$pathFile(realmObject.realmGet$pathFile());

    return unmanagedObject;
  }

  /**
   * A valid object prints as, for example, MsgSticker =
   * proxy[{stickerId:s1},{packageId:null},{pathFile:p}], with the text null for missing values.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MsgSticker = proxy[");
    stringBuilder.append("{stickerId:");
    stringBuilder.append(realmGet$stickerId() != null ? realmGet$stickerId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{packageId:");
    stringBuilder.append(realmGet$packageId() != null ? realmGet$packageId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pathFile:");
    stringBuilder.append(realmGet$pathFile() != null ? realmGet$pathFile() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> v() {
    return proxyState;
  }

  /**
   * Uses realm path, table name and row index, all of which equals also compares, so equal proxies
   * hash alike. The long row index is folded by XOR of its high and low 32 bits; row 5 contributes
   * 5, since its high half is zero.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.u.c;
    String tableName = proxyState.c.p().q();
    long rowIndex = proxyState.c.s0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only when both are this class, their realms share the path, the k0() result and w's
   * version ID, and both point at the same table name and row index. Field values are never
   * compared, so two rows holding identical data are unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MsgStickerRealmProxy aMsgSticker = (MsgStickerRealmProxy)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aMsgSticker.proxyState.e;
    String path = realm.u.c;
    String otherPath = otherRealm.u.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.k0() != otherRealm.k0()) return false;
    if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) return false;

    String tableName = proxyState.c.p().q();
    String otherTableName = aMsgSticker.proxyState.c.p().q();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.c.s0() != aMsgSticker.proxyState.c.s0()) return false;

    return true;
  }
}
