/*
 * Realm proxy for Webhook that keeps its four string fields in a native table row instead of Java
 * fields. The static block describes the "Webhook" table schema. Each instance must be bound by
 * n() to the realm, row and column keys staged in the thread-local object context before any
 * accessor runs. Getters read and setters write that row through the column keys held in s. The
 * static y, x and C copy objects out of a realm, into it through OsObjectBuilder, or straight into
 * native rows. equals and hashCode identify an object by realm path, table name and row key.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.Webhook;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class b5_2 extends Webhook
  implements io.realm.internal.n_2 {

// ========================================
// Static Fields
// ========================================

  public static final OsObjectSchemaInfo u;

  static {
    // Capacity 4 matches the four columns added below.
    final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "Webhook");

    builder.b("", "action", RealmFieldType.STRING, false, false, false);

    builder.b("_actionType", "actionType", RealmFieldType.STRING, false, false, false);

    builder.b("", "content", RealmFieldType.STRING, false, false, false);

    // _contentType is the only column with the last flag set to true, and both of its setter paths
    // reject null.
    builder.b("_contentType", "contentType", RealmFieldType.STRING, false, false, true);

    u = builder.d();
  }

// ========================================
// Instance Fields
// ========================================

  public b5_2.a_2 s;
  /**
   * Proxy state set by n() from the thread-local context; every accessor dereferences it, so n()
   * has to run first.
   */
  public m0_2<Webhook> t;

// ========================================
// Constructors
// ========================================

  public b5_2() {
    t.c();
  }

// ========================================
// Overrides
// ========================================

  // Binds the proxy to the realm, row and column info of the current thread's object context.
  @Override
  public final void n() {
    // Returns early on repeated calls, so an existing binding is never replaced.
    if (t != null) {
      return;
    }

    // Reads the state staged by x through threadLocalState.b; its c field supplies the column keys
    // that every accessor uses.
    final io.realm.a_2.b_2 threadLocalState = (io.realm.a_2.b_2) io.realm.a_2.A.get();
    this.s = (b5_2.a_2) threadLocalState.c;
    final m0_2<Webhook> proxyState = new m0_2<>(this);
    this.t = proxyState;
    proxyState.e = threadLocalState.a;
    proxyState.c = threadLocalState.b;
    proxyState.f = threadLocalState.d;
    proxyState.g = threadLocalState.e;
  }

  @Override
  public final m0_2<?> v() {
    return t;
  }

  @Override
  public final String realmGet$_actionType() {
    t.e.c();
    return t.c.k0(s.f);
  }

  @Override
  public final void realmSet$_actionType(final String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
    }
    if (t.b) {
      if (value == null) {
        final io.realm.internal.p_2 row = t.c;
        row.p().H(s.f, row.s0());
      } else {
        final io.realm.internal.p_2 row = t.c;
        row.p().I(s.f, row.s0(), value);
      }
      return;
    }
    // Otherwise t.e.c() runs before the row is touched. Then null clears the column through c0 and
    // any other value is stored with n.
    t.e.c();
    if (value == null) {
      t.c.c0(s.f);
      return;
    }
    t.c.n(s.f, value);
  }

  @Override
  public final String realmGet$_contentType() {
    t.e.c();
    return t.c.k0(s.h);
  }

  @Override
  public final void realmSet$_contentType(final String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
    }
    // Same flow as the other setters, except that null is refused on both paths with
    // IllegalArgumentException instead of being stored.
    if (t.b) {
      if (value == null) {
        final io.realm.internal.p_2 row = t.c;
        throw new IllegalArgumentException("Trying to set non-nullable field '_contentType' to null.");
      } else {
        final io.realm.internal.p_2 row = t.c;
        row.p().I(s.h, row.s0(), value);
      }
      return;
    }
    t.e.c();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field '_contentType' to null.");
    }
    t.c.n(s.h, value);
  }

  @Override
  public final String realmGet$action() {
    t.e.c();
    return t.c.k0(s.e);
  }

  @Override
  public final void realmSet$action(final String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
    }
    if (t.b) {
      if (value == null) {
        final io.realm.internal.p_2 row = t.c;
        row.p().H(s.e, row.s0());
      } else {
        final io.realm.internal.p_2 row = t.c;
        row.p().I(s.e, row.s0(), value);
      }
      return;
    }
    t.e.c();
    if (value == null) {
      t.c.c0(s.e);
      return;
    }
    t.c.n(s.e, value);
  }

  @Override
  public final String realmGet$content() {
    t.e.c();
    return t.c.k0(s.g);
  }

  @Override
  public final void realmSet$content(final String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
    }
    if (t.b) {
      if (value == null) {
        final io.realm.internal.p_2 row = t.c;
        row.p().H(s.g, row.s0());
      } else {
        final io.realm.internal.p_2 row = t.c;
        row.p().I(s.g, row.s0(), value);
      }
      return;
    }
    t.e.c();
    if (value == null) {
      t.c.c0(s.g);
      return;
    }
    t.c.n(s.g, value);
  }

// ========================================
// Public Methods
// ========================================

  @SuppressWarnings("all")
  public static Webhook y(final Webhook realmObject, final int currentDepth, final HashMap cache) {
    // A null source yields null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // The cache maps each source object to its copy and the shallowest depth it was copied at, so
    // shared references reuse one copy.
    final io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
    final Webhook unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Webhook();
      cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Found at an equal or shallower depth, so the copy is reused as is; for example, cached
        // at depth 1 and seen again at depth 3.
        return (Webhook) cachedObject.b;
      } else {
        // Now reached at a shallower depth, for example cached at 3 and reached at 1. The same
        // instance is kept, depth 1 is recorded and its fields are refilled below.
        unmanagedObject = (Webhook) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    final o0_2 realm = (o0_2) ((io.realm.internal.n_2) realmObject).v().e;
    // action
    unmanagedObject.realmSet$action(realmObject.realmGet$action());
    // _actionType
    unmanagedObject.realmSet$_actionType(realmObject.realmGet$_actionType());
    // content
    unmanagedObject.realmSet$content(realmObject.realmGet$content());
    // _contentType
    unmanagedObject.realmSet$_contentType(realmObject.realmGet$_contentType());
    return unmanagedObject;
  }

  // Copies the object into the given realm unless it already belongs to it or is already in the cache.
  @SuppressWarnings("cast")
  public static Webhook x(final o0_2 realm, final b5_2.a_2 columnInfo,
      final Webhook object, final HashMap cache, final Set flags) {
    // Managed, non-frozen proxies are checked first. One whose realm has a different t is refused,
    // and one whose realm has the same path c is returned unchanged.
    if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)) {
      final io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
      if (proxy.v().e != null) {
        final io.realm.a_2 otherRealm = proxy.v().e;
        if (otherRealm.t != realm.t) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.u.c.equals(realm.u.c)) {
          return object;
        }
      }
    }
    final ThreadLocal objectContext = io.realm.a_2.A;
    objectContext.get();
    // An object already copied during this call chain returns its earlier copy, so repeated
    // references map to one row.
    final io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
    if (cachedRealmObject != null) {
      return (Webhook) cachedRealmObject;
    }

    final io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
    final Webhook realmObjectCopy;
    if (cachedCopy != null) {
      realmObjectCopy = (Webhook) cachedCopy;
    } else {
      final Table table = realm.B.f(Webhook.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.o0(columnInfo.e, object.realmGet$action());
      builder.o0(columnInfo.f, object.realmGet$_actionType());
      builder.o0(columnInfo.g, object.realmGet$content());
      builder.o0(columnInfo.h, object.realmGet$_contentType());

      // Creates the row with all four values at once; y0 returns the row that the new proxy is
      // bound to.
      final UncheckedRow row = builder.y0();
      final io.realm.a_2.b_2 threadLocalState = (io.realm.a_2.b_2) objectContext.get();
      // Stages the realm, row and column info in the thread-local context that n() reads. This has
      // to happen before new b5_2(), and threadLocalState.a() follows once the proxy exists.
      threadLocalState.b(realm, row, realm.B.c(Webhook.class), false, Collections.emptyList());
      realmObjectCopy = new b5_2();
      threadLocalState.a();
      // Maps the source to the managed copy, so later references in the same call reuse it.
      cache.put(object, realmObjectCopy);
    }
    return realmObjectCopy;
  }

  public static long C(final o0_2 realm, final Webhook object, final HashMap cache) {
    // An object already managed by a realm with the same path is not inserted again; its existing
    // row key is returned instead.
    if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object) && ((io.realm.internal.n_2) object).v().e != null && ((io.realm.internal.n_2) object).v().e.u.c.equals(realm.u.c)) {
      return ((io.realm.internal.n_2) object).v().c.s0();
    }
    final Table table = realm.B.f(Webhook.class);
    final long tableNativePtr = table.s;
    final b5_2.a_2 columnInfo = (b5_2.a_2) realm.B.c(Webhook.class);
    // The new row key is cached under the source object before any field is written.
    final long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    final String realmGet$action = object.realmGet$action();
    // Each string column gets either its value or an explicit null, and every native setter is
    // passed false as its last argument.
    if (realmGet$action != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$action, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    final String realmGet$_actionType = object.realmGet$_actionType();
    if (realmGet$_actionType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$_actionType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    final String realmGet$content = object.realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    final String realmGet$_contentType = object.realmGet$_contentType();
    if (realmGet$_contentType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$_contentType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  public final int hashCode() {
    final m0_2<Webhook> realmObjectProxyState = this.t;
    final String realmName = realmObjectProxyState.e.u.c;
    final String tableName = realmObjectProxyState.c.p().q();
    final long rowIndex = this.t.c.s0();

    // Combines realm path, table name and row key with 17 and 31. The 64-bit key is folded to an
    // int by xoring its high and low halves: key 5 gives 5, and key 2^32 gives 1.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) { return true; }
    if (o == null) { return false; }
    if (b5_2.class != o.getClass()) { return false; }
    final b5_2 aWebhook = (b5_2) o;

    final io.realm.a_2 realm = this.t.e;
    final io.realm.a_2 otherRealm = aWebhook.t.e;
    final String path = realm.u.c;
    final String otherPath = otherRealm.u.c;
    // Equal only when both proxies share realm path, k0() result and version ID, then table name
    // and row key. Two null paths or two null table names count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    if (realm.k0() != otherRealm.k0()) { return false; }
    if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) { return false; }

    final String tableName = this.t.c.p().q();
    final String otherTableName = aWebhook.t.c.p().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

    return this.t.c.s0() == aWebhook.t.c.s0();
  }

  @Override
  public final String toString() {
    // An invalid object prints a fixed string instead of reading its row.
    if (!e1_2.isValid(this)) {
      return "Invalid object";
    }
    return new StringBuilder("Webhook = proxy[{action:")
        .append(realmGet$action() != null ? realmGet$action() : "null").append("},{_actionType:")
        .append(realmGet$_actionType() != null ? realmGet$_actionType() : "null").append("},{content:")
        .append(realmGet$content() != null ? realmGet$content() : "null").append("},{_contentType:")
        .append(realmGet$_contentType()).append("}]").toString();
  }

// ========================================
// Inner Classes
// ========================================

  public static final class a_2 extends io.realm.internal.c_2 {

// ========================================
// Instance Fields
// ========================================

    public long e;
    public long f;
    public long g;
    public long h;

    /**
     * Copies all four column keys, e (action), f (_actionType), g (content) and h (_contentType),
     * from src to dst. Both arguments must be b5_2.a_2, or the casts throw ClassCastException.
     */
    @Override
    public final void b(final io.realm.internal.c_2 other, final io.realm.internal.c_2 otherDst) {
      final b5_2.a_2 src = (b5_2.a_2) other;
      final b5_2.a_2 dst = (b5_2.a_2) otherDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }

// ========================================
// Constructors
// ========================================

    public a_2(final int capacity, final boolean mutable) {
      super(capacity, mutable);
    }
  }

}
