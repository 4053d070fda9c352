/*
 * Proxy for RichMenuContentAction that keeps its four fields (three strings and a link to a
 * Webhook) in a database table instead of in Java fields. The static block registers the table
 * schema. n() fills the column-key holder s and the state t from a per-thread object, and every
 * accessor then reads or writes through t using the keys in s. C inserts a plain object as a new
 * row, x copies one through an OsObjectBuilder into a new proxy, and y turns a stored object back
 * into a plain RichMenuContentAction. All three share a cache map, so an object met twice in the
 * graph maps to one row or one copy.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.RichMenuContentAction;
import gochat.thai.app.data.entity.realm.official.Webhook;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")
public final class j4_2 extends RichMenuContentAction
    implements io.realm.internal.n_2 {

    // Column keys of the RichMenuContentAction table
    public static final class a_2 extends io.realm.internal.c_2 {

        /**
         * Key for each column, as the accessors below use them: e is actionType, f is content, g
         * is url and h is the webhook link.
         */
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(io.realm.internal.c_2 other, io.realm.internal.c_2 dst) {
            // Copies all four keys, so dst ends up with the same column mapping as other; both
            // must be a_2 instances or the casts throw ClassCastException.
            a_2 src = (a_2) other;
            a_2 dst_ = (a_2) dst;
            dst_.e = src.e;
            dst_.f = src.f;
            dst_.g = src.g;
            dst_.h = src.h;
        }
    }

    public static final OsObjectSchemaInfo u;

    static {
        // The count of 4 matches the four properties added below.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "RichMenuContentAction");

        // actionType is the only property whose setter refuses null; content and url accept null
        // and clear the column instead.
        builder.b("", "actionType", RealmFieldType.STRING, false, false, true);
        builder.b("", "content", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        // The link targets the Webhook schema, whose rows b5_2 writes and copies from C, x and y.
        builder.a("webhook", RealmFieldType.OBJECT, "Webhook");
        u = builder.d();
    }

    public j4_2.a_2 s;
    public m0_2<RichMenuContentAction> t;

    public j4_2() {
        t.c();
    }

    @Override
    public final void n() {
        // Returns at once if t is already set, so repeated calls keep the first state; it must run
        // before any accessor, since they all dereference s and t.
        if (t != null) return;

        // The column keys and state fields come from the per-thread value that x prepares around
        // constructing a proxy.
        final io.realm.a_2.b_2 realmThreadState = (io.realm.a_2.b_2) io.realm.a_2.A.get();
        this.s = (j4_2.a_2) realmThreadState.c;
        final m0_2<RichMenuContentAction> state = new m0_2<>(this);
        this.t = state;
        state.e = realmThreadState.a;
        state.c = realmThreadState.b;
        state.f = realmThreadState.d;
        state.g = realmThreadState.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$actionType() {
        t.e.c();
        return (java.lang.String) t.c.k0(s.e);
    }

    @Override
    public final void realmSet$actionType(String value) {
        // There are two write paths. With t.b set, the value is written through the row's table by
        // row key, and it is dropped silently when t.f is false. Otherwise it is written on the
        // row itself after t.e.c(). The null check is repeated in both paths, so a null actionType
        // always throws before any write.
        if (t.b) {
            if (!t.f) {
                return;
            }
            final io.realm.internal.p_2 row = t.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionType' to null.");
            }
            row.p().I(s.e, row.s0(), value);
        } else {
            t.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionType' to null.");
            }
            t.c.n(s.e, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$content() {
        t.e.c();
        return (java.lang.String) t.c.k0(s.f);
    }

    @Override
    public final void realmSet$content(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            final io.realm.internal.p_2 row = t.c;
            if (value == null) {
                // Null clears the content column rather than throwing, unlike actionType.
                row.p().H(s.f, row.s0());
            } else {
                row.p().I(s.f, row.s0(), value);
            }
        } else {
            t.e.c();
            if (value == null) {
                t.c.c0(s.f);
            } else {
                t.c.n(s.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$url() {
        t.e.c();
        return (java.lang.String) t.c.k0(s.g);
    }

    @Override
    public final void realmSet$url(String value) {
        if (t.b) {
            if (!t.f) {
                return;
            }
            final io.realm.internal.p_2 row = t.c;
            if (value == null) {
                row.p().H(s.g, row.s0());
            } else {
                row.p().I(s.g, row.s0(), value);
            }
        } else {
            t.e.c();
            if (value == null) {
                t.c.c0(s.g);
            } else {
                t.c.n(s.g, value);
            }
        }
    }

    @Override
    public final Webhook realmGet$webhook() {
        t.e.c();
        if (t.c.b0(s.h)) {
            return null;
        }
        return (Webhook) t.e.M(Webhook.class, t.c.h0(s.h), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$webhook(Webhook value) {
        // Cast to o0_2 because an unmanaged webhook must be passed to M0 before it can be linked.
        final o0_2 realm = (o0_2) t.e;
        if (t.b) {
            if (!t.f) {
                return;
            }
            // Fields listed in t.g are left untouched on this path.
            if (t.g.contains("webhook")) {
                return;
            }
            // A link stores the target's row key, taken from its proxy state, so a plain Webhook
            // is first turned into a stored one through M0.
            if (value != null && !(e1_2.isManaged(value))) {
                value = realm.M0(value);
            }
            final io.realm.internal.p_2 row = t.c;
            if (value == null) {
                // Null removes the link on the row.
                row.S(s.h);
            } else {
                t.a(value);
                row.p().F(s.h, row.s0(), ((io.realm.internal.n_2) value).v().c.s0());
            }
        } else {
            t.e.c();
            if (value == null) {
                t.c.S(s.h);
            } else {
                t.a(value);
                t.c.C(s.h, ((io.realm.internal.n_2) value).v().c.s0());
            }
        }
    }

    // Writes the object directly into its table and returns the key of the new row
    public static long C(o0_2 realm, RichMenuContentAction object, HashMap cache) {
        // A non-frozen proxy whose realm has the same u.c as the target realm already has a row,
        // so its key is returned and nothing is written.
        if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)) {
            final io.realm.internal.n_2 objProxy = (io.realm.internal.n_2) object;
            if (objProxy.v().e != null && objProxy.v().e.u.c.equals(realm.u.c)) {
                return objProxy.v().c.s0();
            }
        }
        final Table table = realm.B.f(RichMenuContentAction.class);
        final long tableNativePtr = table.s;
        final j4_2.a_2 columnInfo = (j4_2.a_2) realm.B.c(RichMenuContentAction.class);
        final long objKey = OsObject.createRow(table);
        // The key goes into the cache before any field is written. If the webhook graph leads back
        // to this object, the recursive call then finds this key instead of making a second row.
        cache.put(object, objKey);

        final String actionTypeValue = object.realmGet$actionType();
        if (actionTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, actionTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        final String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        final String urlValue = object.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }

        final Webhook webhookObj = object.realmGet$webhook();
        if (webhookObj != null) {
            // Example: two actions share one Webhook. The first call inserts it via b5_2.C and
            // caches its key; the second finds that key here and links to the same row.
            Long cacheWebhook = (Long) cache.get(webhookObj);
            if (cacheWebhook == null) {
                cacheWebhook = b5_2.C(realm, webhookObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cacheWebhook, false);
        } else {
            // An explicit null link is written when the source has no webhook.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }
        return objKey;
    }

    public static RichMenuContentAction x(o0_2 realm, j4_2.a_2 columnInfo, RichMenuContentAction object, boolean update, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)) {
            final io.realm.internal.n_2 objProxy = (io.realm.internal.n_2) object;
            final io.realm.a_2 otherRealm = objProxy.v().e;
            // Copying from a proxy whose realm has a different t than this realm is rejected; a
            // proxy from the same path is returned unchanged.
            if (otherRealm != null && otherRealm.t != realm.t) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.u.c.equals(realm.u.c)) {
                return object;
            }
        }
        final io.realm.a_2.b_2 realmThreadState = (io.realm.a_2.b_2) io.realm.a_2.A.get();
        // An object already copied within the same cache returns its existing copy.
        io.realm.internal.n_2 realmObject = (io.realm.internal.n_2) cache.get(object);
        if (realmObject != null) {
            return (RichMenuContentAction) realmObject;
        }

        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (RichMenuContentAction) cachedRealmObject;
        }

        final Table table = realm.B.f(RichMenuContentAction.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the three string columns go through the builder; the link is set afterwards through
        // the proxy setter, which needs the new row to exist.
        builder.o0(columnInfo.e, object.realmGet$actionType());
        builder.o0(columnInfo.f, object.realmGet$content());
        builder.o0(columnInfo.g, object.realmGet$url());

        final UncheckedRow row = builder.y0();
        final io.realm.a_2.b_2 threadLocal = (io.realm.a_2.b_2) io.realm.a_2.A.get();
        final i1_2 schema = realm.B;
        // The proxy is created between threadLocal.b and threadLocal.a, on the same per-thread
        // object that n() reads; threadLocal.b is given the realm, the new row and the column
        // info. Keep this order.
        threadLocal.b(realm, row, schema.c(RichMenuContentAction.class), false, Collections.emptyList());
        j4_2 realmObjectCopy = new j4_2();
        threadLocal.a();

        // Caching the copy before following the webhook lets a cycle back to this object resolve
        // to the same copy.
        cache.put(object, realmObjectCopy);

        {
            final Webhook webhookObj = object.realmGet$webhook();
            if (webhookObj == null) {
                realmObjectCopy.realmSet$webhook(null);
            } else {
                final Webhook webhookCache = (Webhook) cache.get(webhookObj);
                if (webhookCache != null) {
                    realmObjectCopy.realmSet$webhook(webhookCache);
                } else {
                    // An uncached webhook is copied by b5_2.x with the same cache and flags, then
                    // linked.
                    realmObjectCopy.realmSet$webhook(b5_2.x(realm, (b5_2.a_2) schema.c(Webhook.class), webhookObj, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    public static RichMenuContentAction y(RichMenuContentAction realmObject, int currentDepth, HashMap cache) {
        // Returns null for a null source.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Each cache entry pairs the depth at which a copy was filled (a) with the copy itself
        // (b).
        final io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        final RichMenuContentAction unmanagedObject;
        if (cachedObject != null) {
            // A copy filled at the same or a shallower depth is reused as it stands. One met again
            // at a shallower depth is refilled and its depth lowered. Example: an object first
            // reached at depth 3 and later at depth 1 fails 1 >= 3, so its fields are copied again
            // and a becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (RichMenuContentAction) cachedObject.b;
            }
            unmanagedObject = (RichMenuContentAction) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new RichMenuContentAction();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        }
        final o0_2 realmSource = (o0_2) ((io.realm.internal.n_2) realmObject).v().e;
        unmanagedObject.realmSet$actionType(realmObject.realmGet$actionType());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        // The webhook is copied one level deeper, through b5_2.y with the shared cache.
        unmanagedObject.realmSet$webhook(b5_2.y(realmObject.realmGet$webhook(), currentDepth + 1, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Reads no fields when the object is not valid.
        if (!e1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RichMenuContentAction = proxy[");
        stringBuilder.append("{actionType:");
        stringBuilder.append(realmGet$actionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webhook:");
        // The linked webhook is shown only by its type name, so its fields are never read here.
        stringBuilder.append(realmGet$webhook() != null ? "Webhook" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final m0_2<?> v() {
        return t;
    }

    @Override
    public final int hashCode() {
        // Identity is the realm path, the table name and the row key, so two proxies for the same
        // row hash alike.
        final m0_2<RichMenuContentAction> r = t;
        String realmName = r.e.u.c;
        String tableName = t.c.p().q();
        long rowIndex = t.c.s0();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XORing its high and low halves; for example,
        // key 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        final Class<?> otherClass = o.getClass();
        // Only this exact proxy class compares equal; a plain RichMenuContentAction never does.
        if (j4_2.class != otherClass) return false;
        j4_2 objProxy = (j4_2) o;
        final io.realm.a_2 otherRealm = objProxy.t.e;
        final io.realm.a_2 realm = t.e;
        String path1 = realm.u.c;
        String path2 = otherRealm.u.c;
        if (!(path1 != null ? path1.equals(path2) : path2 == null)) return false;
        if (realm.k0() != otherRealm.k0()) {
            return false;
        }
        // Proxies on different version IDs are unequal even when they point at the same row.
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }
        String tableName = t.c.p().q();
        String otherTableName = objProxy.t.c.p().q();
        if (!(tableName != null ? tableName.equals(otherTableName) : otherTableName == null)) return false;
        // Last, the row keys must match.
        if (t.c.s0() != objProxy.t.c.s0()) return false;

        return true;
    }
}
