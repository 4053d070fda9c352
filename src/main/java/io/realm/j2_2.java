/*
 * Maps the Member model onto a Realm table row: a static block builds the expected eight-property
 * schema, and each realmGet$/realmSet$ accessor reads or writes one column of the row held in
 * proxyState, using the column indexes kept in columnInfo. The static copyOrUpdate, insertOrUpdate
 * and insertOrUpdateAll methods move plain or foreign Member objects into a Realm, finding an
 * existing row by the id primary key or creating one, and use caches so each source object is
 * handled once per call. createDetachedCopy goes the other way, copying a managed row into a plain
 * Member. equals and hashCode identify a proxy by realm path, table name and row index rather than
 * by field values.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.Member;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public final class j2_2 extends Member
    implements RealmObjectProxy {

  /**
   * Built once in the static block below and never reassigned, so every proxy shares the same
   * expected schema.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Every accessor looks up its column index here, so it must be set (by n) before any getter or
   * setter runs.
   */
  public a_2 columnInfo;
  /**
   * Stays null until n() fills it; n() returns early once it is set, so the state is only taken
   * from the thread context the first time.
   */
  public ProxyState<Member> proxyState;

  // Schema of the "Member" table as this proxy expects it.
  static {
    // The 8 passed here matches the eight b(...) calls that follow; id is the only property passed
    // true as its first flag, and realmSet$id treats id as the primary key.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "Member");
    builder.b("", "id", RealmFieldType.STRING, 
true, 
false, 
false);
    builder.b("", "avatar", RealmFieldType.STRING, 
false, 
false, 
false);
    builder.b("", "displayName", RealmFieldType.STRING, 
false, 
false, 
false);
    builder.b("", "rename", RealmFieldType.STRING, 
false, 
false, 
false);
    builder.b("", "dialCode", RealmFieldType.STRING, 
false, 
false, 
false);
    builder.b("", "mobile", RealmFieldType.STRING, 
false, 
false, 
false);
    builder.b("", "isDeletedAccount", RealmFieldType.BOOLEAN, 
false, 
false, 
false);
    builder.b("", "sortName", RealmFieldType.STRING, 
false, 
false, 
false);
    expectedObjectSchemaInfo = builder.d();
  }

  public j2_2() {
    proxyState.c();
  }

  @SuppressWarnings("cast")
  @Override
  public void n() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
    this.columnInfo = (a_2) context.c;
    this.proxyState = new ProxyState<Member>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Every getter runs proxyState.e.c() on the realm before touching row c, then reads the column
    // at the index from columnInfo; a null string column comes back as null through the cast.
    proxyState.e.c();
    return (java.lang.String) proxyState.c.k0(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // While proxyState.b is set the call returns without writing; otherwise, after e.c(), any call
    // throws, even one passing the id already stored, so id can only be given when the row is
    // created.
    if (proxyState.b) {
      // Primary Key
      return;
    }
    proxyState.e.c();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$avatar() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.k0(columnInfo.avatarIndex);
  }

  @Override
  public void realmSet$avatar(String value) {
    if (proxyState.b) {
            if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.avatarIndex, row.s0());
      } else {
        row.p().I(columnInfo.avatarIndex, row.s0(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.avatarIndex);
      return;
    }
    proxyState.c.n(columnInfo.avatarIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$displayName() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.k0(columnInfo.displayNameIndex);
  }

  @Override
  public void realmSet$displayName(String value) {
    // Same two-branch write as realmSet$avatar, on the displayName column.
    if (proxyState.b) {
            if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.displayNameIndex, row.s0());
      } else {
        row.p().I(columnInfo.displayNameIndex, row.s0(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.displayNameIndex);
      return;
    }
    proxyState.c.n(columnInfo.displayNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$rename() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.k0(columnInfo.renameIndex);
  }

  @Override
  public void realmSet$rename(String value) {
    // Same two-branch write as realmSet$avatar, on the rename column.
    if (proxyState.b) {
            if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.renameIndex, row.s0());
      } else {
        row.p().I(columnInfo.renameIndex, row.s0(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.renameIndex);
      return;
    }
    proxyState.c.n(columnInfo.renameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dialCode() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.k0(columnInfo.dialCodeIndex);
  }

  @Override
  public void realmSet$dialCode(String value) {
    // Same two-branch write as realmSet$avatar, on the dialCode column.
    if (proxyState.b) {
            if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.dialCodeIndex, row.s0());
      } else {
        row.p().I(columnInfo.dialCodeIndex, row.s0(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.dialCodeIndex);
      return;
    }
    proxyState.c.n(columnInfo.dialCodeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$mobile() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.k0(columnInfo.mobileIndex);
  }

  @Override
  public void realmSet$mobile(String value) {
    // Same two-branch write as realmSet$avatar, on the mobile column.
    if (proxyState.b) {
            if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.mobileIndex, row.s0());
      } else {
        row.p().I(columnInfo.mobileIndex, row.s0(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.mobileIndex);
      return;
    }
    proxyState.c.n(columnInfo.mobileIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isDeletedAccount() {
    proxyState.e.c();
    // The column is tested with M first so a stored null is returned as null instead of being read
    // through y.
    if (proxyState.c.M(columnInfo.isDeletedAccountIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.c.y(columnInfo.isDeletedAccountIndex);
  }

  @Override
  public void realmSet$isDeletedAccount(Boolean value) {
    if (proxyState.b) {
            if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.isDeletedAccountIndex, row.s0());
      } else {
        row.p().C(columnInfo.isDeletedAccountIndex, row.s0(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.isDeletedAccountIndex);
      return;
    }
    proxyState.c.s(columnInfo.isDeletedAccountIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sortName() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.k0(columnInfo.sortNameIndex);
  }

  @Override
  public void realmSet$sortName(String value) {
    // Same two-branch write as realmSet$avatar, on the sortName column.
    if (proxyState.b) {
            if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.p().H(columnInfo.sortNameIndex, row.s0());
      } else {
        row.p().I(columnInfo.sortNameIndex, row.s0(), value);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.c0(columnInfo.sortNameIndex);
      return;
    }
    proxyState.c.n(columnInfo.sortNameIndex, value);
  }

  @SuppressWarnings("cast")
  public static Member copyOrUpdate(Realm realm, a_2 columnInfo, Member object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    // A non-frozen proxy whose realm has a different t than the target makes the call throw; one
    // whose realm path u.c matches the target's is returned as it is, with no copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm realm$temp = ((RealmObjectProxy) object).v().e;
      if (realm$temp != null) {
        if (realm$temp.t != realm.t) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm$temp.u.c.equals(realm.u.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
    // The cache maps source objects to the proxies already made for them, so an object met twice
    // in one call yields the same proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Member) cachedRealmObject;
    }

    Member realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.B.f(Member.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKeyValue = object.realmGet$id();
      long rowIndex;
      // A null id is looked up with nativeFindFirstNull, since a string search cannot match null;
      // a result of -1 means no row, and the method falls through to creating one.
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(table.s, pkColumnIndex);
      } else {
        rowIndex = table.h(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context must hold the found row and columnInfo before new j2_2() runs; the finally
          // calls a() so the context is cleared even if construction throws.
          threadState.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new j2_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          threadState.a();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the existing row with the values of the given object
      Table table = realm.B.f(Member.class);
      // Every column, id included, is given the source object's value, so the found row ends up
      // matching the object field for field; the proxy returned is the one made just above.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.o0(columnInfo.idIndex, object.realmGet$id());
      builder.o0(columnInfo.avatarIndex, object.realmGet$avatar());
      builder.o0(columnInfo.displayNameIndex, object.realmGet$displayName());
      builder.o0(columnInfo.renameIndex, object.realmGet$rename());
      builder.o0(columnInfo.dialCodeIndex, object.realmGet$dialCode());
      builder.o0(columnInfo.mobileIndex, object.realmGet$mobile());
      builder.c(columnInfo.isDeletedAccountIndex, object.realmGet$isDeletedAccount());
      builder.o0(columnInfo.sortNameIndex, object.realmGet$sortName());
      builder.F0();
    } else {
      // Checked again because the update branch may have put this object in the cache before
      // canUpdate was reset.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (Member) cachedCopy;
      } else {
        Table table = realm.B.f(Member.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.o0(columnInfo.idIndex, object.realmGet$id());
        builder.o0(columnInfo.avatarIndex, object.realmGet$avatar());
        builder.o0(columnInfo.displayNameIndex, object.realmGet$displayName());
        builder.o0(columnInfo.renameIndex, object.realmGet$rename());
        builder.o0(columnInfo.dialCodeIndex, object.realmGet$dialCode());
        builder.o0(columnInfo.mobileIndex, object.realmGet$mobile());
        builder.c(columnInfo.isDeletedAccountIndex, object.realmGet$isDeletedAccount());
        builder.o0(columnInfo.sortNameIndex, object.realmGet$sortName());

        // y0 yields the new row; the proxy is then bound to it with the column info from
        // realm.B.c(Member.class), not the columnInfo argument.
        UncheckedRow row = builder.y0();
        final BaseRealm.RealmObjectContext copyState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        copyState.b(realm, row, realm.B.c(Member.class), false, Collections.<String> emptyList());
        j2_2 realmObjectCopy = new j2_2();
        // Here a() is not in a finally, unlike the update branch, so an exception from the
        // constructor leaves the context set.
        copyState.a();
        cache.put(object, realmObjectCopy);
        realmObject = realmObjectCopy;
      }
    }
    return realmObject;
  }

  /**
   * Writes the object straight into the table and returns its row index; a non-frozen proxy from
   * the same realm path is not written, only its own row index is returned.
   */
  public static long insertOrUpdate(Realm realm, Member object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
        return proxy.v().c.s0();
      }
    }
    Table table = realm.B.f(Member.class);
    long tableNativePtr = table.s;
    a_2 columnInfo = (a_2) realm.B.c(Member.class);
    long pkColumnIndex = columnInfo.idIndex;
    Object primaryKeyValue = object.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      // Example: id "u1" not present gives -1, so createRowWithPrimaryKey adds a row with that id,
      // and the seven columns below are then filled into it.
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache records the object's row index before its columns are written.
    cache.put(object, rowIndex);
    String realmGet$avatar = object.realmGet$avatar();
    // Each non-key column is overwritten: a value is stored, a null clears the column, so a row
    // found by id keeps none of its earlier values.
    if (realmGet$avatar != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
    }
    String realmGet$displayName = object.realmGet$displayName();
    if (realmGet$displayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
    }
    String realmGet$rename = object.realmGet$rename();
    if (realmGet$rename != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.renameIndex, rowIndex, realmGet$rename, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.renameIndex, rowIndex, false);
    }
    String realmGet$dialCode = object.realmGet$dialCode();
    if (realmGet$dialCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dialCodeIndex, rowIndex, realmGet$dialCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dialCodeIndex, rowIndex, false);
    }
    String realmGet$mobile = object.realmGet$mobile();
    if (realmGet$mobile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
    }
    Boolean realmGet$isDeletedAccount = object.realmGet$isDeletedAccount();
    if (realmGet$isDeletedAccount != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedAccountIndex, rowIndex, realmGet$isDeletedAccount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedAccountIndex, rowIndex, false);
    }
    String realmGet$sortName = object.realmGet$sortName();
    if (realmGet$sortName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Looks up the table pointer and column info once and reuses them for every object from the
   * iterator; the cache is filled with each object's row index.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.B.f(Member.class);
    long tableNativePtr = table.s;
    a_2 columnInfo = (a_2) realm.B.c(Member.class);
    long pkColumnIndex = columnInfo.idIndex;
    Member object = null;
    while (objects.hasNext()) {
      object = (Member) objects.next();
      // Objects already cached are skipped, so an iterator yielding a, b, a writes a and b once
      // each and ignores the second a.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
          // A non-frozen proxy already in this realm is only recorded with its existing row index;
          // none of its columns are rewritten.
          cache.put(object, proxy.v().c.s0());
          continue;
        }
      }
      // From here on each object is handled exactly as in insertOrUpdate: find the row by id or
      // create it, then write every non-key column.
      Object primaryKeyValue = object.realmGet$id();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$avatar = object.realmGet$avatar();
      if (realmGet$avatar != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
      }
      String realmGet$displayName = object.realmGet$displayName();
      if (realmGet$displayName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
      }
      String realmGet$rename = object.realmGet$rename();
      if (realmGet$rename != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.renameIndex, rowIndex, realmGet$rename, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.renameIndex, rowIndex, false);
      }
      String realmGet$dialCode = object.realmGet$dialCode();
      if (realmGet$dialCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dialCodeIndex, rowIndex, realmGet$dialCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dialCodeIndex, rowIndex, false);
      }
      String realmGet$mobile = object.realmGet$mobile();
      if (realmGet$mobile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
      }
      Boolean realmGet$isDeletedAccount = object.realmGet$isDeletedAccount();
      if (realmGet$isDeletedAccount != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedAccountIndex, rowIndex, realmGet$isDeletedAccount, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedAccountIndex, rowIndex, false);
      }
      String realmGet$sortName = object.realmGet$sortName();
      if (realmGet$sortName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sortNameIndex, rowIndex, realmGet$sortName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sortNameIndex, rowIndex, false);
      }
    }
  }

  /**
   * Copies a managed Member into a new plain Member; a null input gives null. The cache stores
   * each copy with the depth it was made at.
   */
  public static Member createDetachedCopy(Member realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Member unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Member();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Member) cachedObject.b;
      } else {
        unmanagedObject = (Member) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).v().e;
    // The setters called here belong to the plain Member created above, so every field is copied
    // from the managed row, id included.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
    unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
    unmanagedObject.realmSet$rename(realmObject.realmGet$rename());
    unmanagedObject.realmSet$dialCode(realmObject.realmGet$dialCode());
    unmanagedObject.realmSet$mobile(realmObject.realmGet$mobile());
    unmanagedObject.realmSet$isDeletedAccount(realmObject.realmGet$isDeletedAccount());
    unmanagedObject.realmSet$sortName(realmObject.realmGet$sortName());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object prints as "Invalid object" without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each field appears in braces in schema order with null printed as "null", e.g. "Member =
    // proxy[{id:u1},{avatar:null},...]".
    StringBuilder stringBuilder = new StringBuilder("Member = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatar:");
    stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{displayName:");
    stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rename:");
    stringBuilder.append(realmGet$rename() != null ? realmGet$rename() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dialCode:");
    stringBuilder.append(realmGet$dialCode() != null ? realmGet$dialCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mobile:");
    stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDeletedAccount:");
    stringBuilder.append(realmGet$isDeletedAccount() != null ? realmGet$isDeletedAccount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortName:");
    stringBuilder.append(realmGet$sortName() != null ? realmGet$sortName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> v() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and row index, the same values equals compares, so equal
    // proxies get equal hash codes; field values play no part.
    String realmName = proxyState.e.u.c;
    String tableName = proxyState.c.p().q();
    long rowIndex = proxyState.c.s0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row index is folded into an int by XOR-ing its upper half into the lower; e.g.
    // row 5 gives 5 ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when their realm paths, k0() results, version IDs, table names
    // and row indexes all match; two proxies of one row read at different versions are not equal.
    if (this == o) return true;
    if (o == null) return false;
    if (this.getClass() != o.getClass()) return false;
    j2_2 aMember = (j2_2)o;

    String path = proxyState.e.u.c;
    String otherPath = aMember.proxyState.e.u.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (proxyState.e.k0() != aMember.proxyState.e.k0()) {
      return false;
    }

    if (!proxyState.e.w.getVersionID().equals(aMember.proxyState.e.w.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.p().q();
    String otherTableName = aMember.proxyState.c.p().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.c.s0() == aMember.proxyState.c.s0();
  }

  /**
   * Holds one table column index per Member property; the accessors and the static copy methods
   * all read column positions from here.
   */
  public static final class a_2 extends ColumnInfo {
    public long idIndex;
    public long avatarIndex;
    public long displayNameIndex;
    public long renameIndex;
    public long dialCodeIndex;
    public long mobileIndex;
    public long isDeletedAccountIndex;
    public long sortNameIndex;

    /**
     * Passes the column count and mutability straight to ColumnInfo.
     */
    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.avatarIndex = srcInfo.avatarIndex;
      dstInfo.displayNameIndex = srcInfo.displayNameIndex;
      dstInfo.renameIndex = srcInfo.renameIndex;
      dstInfo.dialCodeIndex = srcInfo.dialCodeIndex;
      dstInfo.mobileIndex = srcInfo.mobileIndex;
      dstInfo.isDeletedAccountIndex = srcInfo.isDeletedAccountIndex;
      dstInfo.sortNameIndex = srcInfo.sortNameIndex;
    }
  }
}
