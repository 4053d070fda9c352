/*
 * Maps the SupportCard model onto a Realm table named "SupportCard" with two string columns, icon
 * and name, and no primary key. SupportCardColumnInfo holds the column indexes. n() binds an
 * instance to the realm, row and column info in the object context from BaseRealm.A, and the icon
 * and name accessors read and write that row. copyOrUpdate and insertOrUpdate store unmanaged
 * objects, and with no key to search by they never look for an existing row. createDetachedCopy
 * copies a managed object back into a plain SupportCard, and equals and hashCode judge proxies by
 * realm path, table name and row index.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.SupportCard;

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
import java.util.Set;

@SuppressWarnings("all")
public final class SupportCardRealmProxy extends SupportCard
    implements RealmObjectProxy {

  /**
   * Holds the two column indexes. b copies both from src to dst after casting, so both arguments
   * must be SupportCardColumnInfo.
   */
  public static final class SupportCardColumnInfo extends ColumnInfo {
    public long iconIndex;
    public long nameIndex;

    public SupportCardColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SupportCardColumnInfo src = (SupportCardColumnInfo) rawSrc;
      final SupportCardColumnInfo dst = (SupportCardColumnInfo) rawDst;
      dst.iconIndex = src.iconIndex;
      dst.nameIndex = src.nameIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields are set only by n(), and every accessor dereferences them.
   */
  public SupportCardColumnInfo columnInfo;
  public ProxyState<SupportCard> proxyState;

  public SupportCardRealmProxy() {
    proxyState.c();
  }

  /**
   * Does its work only once: when proxyState is already set it returns, so a proxy stays on its
   * first row. Otherwise it takes the realm, row, column info and flags from the context, which
   * must hold this object's values when n() runs.
   */
  @Override
  public final void n() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.A.get();
    this.columnInfo = (SupportCardColumnInfo) context.c;
    this.proxyState = new ProxyState<SupportCard>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Calls proxyState.e.c() before reading the icon string from the bound row with k0.
   */
  @Override
  public final String realmGet$icon() {
    proxyState.e.c();
    return proxyState.c.k0(columnInfo.iconIndex);
  }

  @Override
  public final void realmSet$icon(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.iconIndex, row.s0());
        return;
      }
      row.p().I(columnInfo.iconIndex, row.s0(), value);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.iconIndex);
      return;
    }
    proxyState.c.n(columnInfo.iconIndex, value);
  }

  @Override
  public final String realmGet$name() {
    proxyState.e.c();
    return proxyState.c.k0(columnInfo.nameIndex);
  }

  /**
   * Uses the same two-path scheme as realmSet$icon, applied to nameIndex.
   */
  @Override
  public final void realmSet$name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.nameIndex, row.s0());
        return;
      }
      row.p().I(columnInfo.nameIndex, row.s0(), value);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.nameIndex);
      return;
    }
    proxyState.c.n(columnInfo.nameIndex, value);
  }

  /**
   * Registers icon then name as string properties, both with false in the fourth argument, so
   * neither is marked as primary key.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("icon", "", Property.a(type, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("name", "", Property.a(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SupportCard", false);
    OsObjectSchemaInfo.a(info.s, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Has no update flag: with no key there is nothing to look up. Any object that is neither
   * already in this realm nor in cache gets a new row built from icon and name, and its new proxy
   * is cached so repeats of the same source within one call map to one row.
   */
  public static SupportCard copyOrUpdate(Realm realm, SupportCardColumnInfo columnInfo,
      SupportCard object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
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
      return (SupportCard) cachedRealmObject;
    }

    SupportCard realmObject;
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      realmObject = (SupportCard) cachedObject;
    } else {
      Table table = realm.B.f(SupportCard.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.o0(columnInfo.iconIndex, object.realmGet$icon());
      builder.o0(columnInfo.nameIndex, object.realmGet$name());
      UncheckedRow row = builder.y0();

      final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.A.get();
      newObjectContext.b(realm, row, realm.B.c(SupportCard.class), false, Collections.<String> emptyList());
      SupportCardRealmProxy proxyObject = new SupportCardRealmProxy();
      newObjectContext.a();
      cache.put(object, proxyObject);
      realmObject = proxyObject;
    }
    return realmObject;
  }

  public static long insertOrUpdate(Realm realm, SupportCard object,
      HashMap<RealmModel, Long> cache) {
    // A live proxy already in a realm with the same path returns its own row index with no writes.
    // Any other object always gets a new row from OsObject.createRow, so storing the same card
    // twice leaves two rows; both columns are then written, null as null.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
        return proxy.v().c.s0();
      }
    }
    Table table = realm.B.f(SupportCard.class);
    long tableNativePtr = table.s;
    SupportCardColumnInfo columnInfo = (SupportCardColumnInfo) realm.B.c(SupportCard.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$icon = object.realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Copies icon and name into an unmanaged SupportCard. A source cached at the same or a smaller
   * depth returns its earlier copy. One met at a smaller depth than cached, say 1 against 2, keeps
   * that copy, stores depth 1 and refills it. A null source gives null.
   */
  public static SupportCard createDetachedCopy(SupportCard realmObject, int currentDepth,
      HashMap<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SupportCard unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SupportCard();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (SupportCard) cachedObject.b;
      } else {
        unmanagedObject = (SupportCard) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;

    unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    return unmanagedObject;
  }

  /**
   * A valid object prints as, for example, SupportCard = proxy[{icon:i.png},{name:null}].
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SupportCard = proxy[");
    stringBuilder.append("{icon:");
    stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> v() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and the row index folded by XOR of its two 32-bit halves, all
   * of which equals also checks.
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
   * Needs the same class, realm path, k0() result and version ID, table name and row index; stored
   * values are not compared.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SupportCardRealmProxy aSupportCard = (SupportCardRealmProxy)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aSupportCard.proxyState.e;
    String path = realm.u.c;
    String otherPath = otherRealm.u.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.k0() != otherRealm.k0()) return false;
    if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) return false;

    String tableName = proxyState.c.p().q();
    String otherTableName = aSupportCard.proxyState.c.p().q();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.c.s0() != aSupportCard.proxyState.c.s0()) return false;

    return true;
  }
}
