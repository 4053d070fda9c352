/*
 * Maps the UrlPreviewContent model onto a Realm table of seven string columns keyed by id. The
 * static block builds the expected schema. The static methods C and F write plain objects straight
 * into table rows, x copies or updates objects through OsObjectBuilder, and y turns a managed
 * object back into a plain one. Instances are bound when n() copies the shared object context into
 * s and t, after which every accessor reads or writes the row through t.c using the column keys
 * held in s.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.UrlPreviewContent;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends the model class and overrides the getter and setter of each of the seven properties, so
 * that once n() has bound the instance, reads and writes go to the row rather than to the
 * superclass's implementation.
 */
public final class v3_2 extends UrlPreviewContent
        implements io.realm.internal.n_2 {

    // Expected schema of the UrlPreviewContent table.
    public static final OsObjectSchemaInfo u;
    // Column keys of the UrlPreviewContent table.
    public v3_2.a_2 s;
    // State of this managed object.
    public m0_2<UrlPreviewContent> t;

    static {
        // The count of 7 passed here matches the seven properties added below, each a STRING
        // column; only id gets true as its first flag.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(7, "UrlPreviewContent");
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, true);
        builder.b("", "image", RealmFieldType.STRING, false, false, true);
        builder.b("", "url", RealmFieldType.STRING, false, false, true);
        builder.b("", "domain", RealmFieldType.STRING, false, false, true);
        builder.b("", "path", RealmFieldType.STRING, false, false, true);
        // u is built once when the class loads and is shared by every instance.
        u = builder.d();
    }

    public v3_2() {
        t.c();
    }

    // Inserts or updates a single object and returns its row key.
    public static long C(o0_2 realm, UrlPreviewContent object, HashMap cache) {
        // An unfrozen proxy whose realm reference is set and whose u.c string equals the target's
        // already has a row here, so its existing row key is returned and nothing is written or
        // cached.
        if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                return proxy.v().c.s0();
            }
        }
        Table table = realm.B.f(UrlPreviewContent.class);
        long tableNativePtr = table.s;
        // Column keys come from realm.B.c cast to a_2; e is the id column used for the lookup
        // below.
        v3_2.a_2 urlPreviewContentColumnInfo = (v3_2.a_2) realm.B.c(UrlPreviewContent.class);
        long primaryKeyIndex = urlPreviewContentColumnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, leaving rowIndex at -1 so that a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyIndex, primaryKeyValue);
        }
        // -1 means no row holds this id; otherwise the existing row is reused and its columns are
        // overwritten below, so calling C twice with the same id updates one row rather than
        // adding two.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyIndex, primaryKeyValue);
        }
        // The source object is mapped to its row key before the column writes, which lets F skip
        // the same object if the iterator yields it again.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Each of the six non-key columns follows this pattern: a null getter result is stored as
        // null and any other string is stored as is, so a rewrite replaces every previous value.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.f, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.g, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.g, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.h, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.h, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.i, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.i, rowIndex, false);
        }
        String realmGet$domain = object.realmGet$domain();
        if (realmGet$domain != null) {
            Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.j, rowIndex, realmGet$domain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.j, rowIndex, false);
        }
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.k, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates every object of the iterator.
    public static void F(o0_2 realm, Iterator objects, HashMap cache) {
        // Table, table pointer and column keys are looked up once and reused for every element.
        Table table = realm.B.f(UrlPreviewContent.class);
        long tableNativePtr = table.s;
        v3_2.a_2 urlPreviewContentColumnInfo = (v3_2.a_2) realm.B.c(UrlPreviewContent.class);
        long primaryKeyIndex = urlPreviewContentColumnInfo.e;
        UrlPreviewContent object = null;
        while (objects.hasNext()) {
            object = (UrlPreviewContent) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // already written with the same cache, is written only once.
            if(!cache.containsKey(object)) {
                // Same proxy test as in C, but here the existing row key is also recorded in the
                // cache before moving on.
                if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object) && ((io.realm.internal.n_2) object).v().e != null && ((io.realm.internal.n_2) object).v().e.u.c.equals(realm.u.c)) {
                    cache.put(object, ((io.realm.internal.n_2) object).v().c.s0());
                    continue;
                }
                // From here each element is written exactly as C writes a single object: find by
                // id or create, cache, then set every column.
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.f, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.f, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.g, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.g, rowIndex, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.h, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.h, rowIndex, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.i, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.i, rowIndex, false);
                }
                String realmGet$domain = object.realmGet$domain();
                if (realmGet$domain != null) {
                    Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.j, rowIndex, realmGet$domain, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.j, rowIndex, false);
                }
                String realmGet$path = object.realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, urlPreviewContentColumnInfo.k, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, urlPreviewContentColumnInfo.k, rowIndex, false);
                }
            }
        }
    }

    // Copies an object into the Realm, or updates the stored one with the same id.
    public static UrlPreviewContent x(o0_2 realm, v3_2.a_2 columnInfo, UrlPreviewContent object, boolean update, HashMap cache, Set flags) {
        // A proxy from another instance is rejected when its t differs from the target's t, and is
        // returned unchanged when both share the same u.c string.
        if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)) {
            final io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            final io.realm.a_2 otherRealm = proxy.v().e;
            if (otherRealm != null) {
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.A.get();
        // A source already copied with this cache returns its earlier copy, so repeated references
        // to one source map to one managed object.
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (UrlPreviewContent) cachedRealmObject;
        }

        UrlPreviewContent realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id; an id already stored binds a new proxy to
        // that row, while an unknown id (h returns -1) falls back to creating a new object below.
        if (canUpdate) {
            Table table = realm.B.f(UrlPreviewContent.class);
            long pkColumnIndex = table.h(columnInfo.e, object.realmGet$id());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before new v3_2() is built, and n() reads the same
                    // context through a_2.A; the finally block makes a() run even if construction
                    // throws.
                    objectContext.b(realm, table.s(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new v3_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.B.f(UrlPreviewContent.class);
            // All seven columns, id included, are passed to the builder and F0() is called; unlike
            // the create branch this yields no row, and the proxy bound above is what gets
            // returned.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o0(columnInfo.e, object.realmGet$id());
            builder.o0(columnInfo.f, object.realmGet$title());
            builder.o0(columnInfo.g, object.realmGet$description());
            builder.o0(columnInfo.h, object.realmGet$image());
            builder.o0(columnInfo.i, object.realmGet$url());
            builder.o0(columnInfo.j, object.realmGet$domain());
            builder.o0(columnInfo.k, object.realmGet$path());

            builder.F0();
        } else {
            // Without update, or when no row matched the id, a new row comes from y0() and a fresh
            // proxy is bound to it through a second context taken from a_2.A.
            io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (UrlPreviewContent) cachedCopy;
            } else {
                Table table = realm.B.f(UrlPreviewContent.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.o0(columnInfo.e, object.realmGet$id());
                builder.o0(columnInfo.f, object.realmGet$title());
                builder.o0(columnInfo.g, object.realmGet$description());
                builder.o0(columnInfo.h, object.realmGet$image());
                builder.o0(columnInfo.i, object.realmGet$url());
                builder.o0(columnInfo.j, object.realmGet$domain());
                builder.o0(columnInfo.k, object.realmGet$path());
                UncheckedRow row = builder.y0();
                io.realm.a_2.b_2 copyContext = (io.realm.a_2.b_2) io.realm.a_2.A.get();
                copyContext.b(realm, row, realm.B.c(UrlPreviewContent.class), false, Collections.<String> emptyList());
                v3_2 managedCopy = new v3_2();
                copyContext.a();
                // Caching the new proxy means a later visit to the same source object returns this
                // copy from the check near the top.
                cache.put(object, managedCopy);
                realmObject = managedCopy;
            }
        }
        return realmObject;
    }

    // Creates an unmanaged copy of a managed object.
    public static UrlPreviewContent y(UrlPreviewContent realmObject, int currentDepth, HashMap cache) {
        // A null source yields a null copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Cache entries pair the depth at which a copy was made with the copy itself, read back as
        // a and b.
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        UrlPreviewContent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UrlPreviewContent();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. Meeting the object
            // again at a shallower depth reuses the copy but records the smaller depth and copies
            // the fields again: for example, an entry cached at depth 3 and met at depth 1 is
            // refilled and its depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (UrlPreviewContent) cachedObject.b;
            }
            unmanagedObject = (UrlPreviewContent) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        o0_2 objectRealm = (o0_2) ((io.realm.internal.n_2) realmObject).v().e;
        // Every field, id included, is copied through the managed getters, so each getter's
        // t.e.c() check runs on the source.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$domain(realmObject.realmGet$domain());
        unmanagedObject.realmSet$path(realmObject.realmGet$path());
        return unmanagedObject;
    }

    // Binds this proxy to the object context prepared for its construction.
    @Override
    public final void n() {
        // Once t is set the call does nothing, so the first context bound wins and later calls
        // cannot rebind the proxy.
        if (t != null) {
            return;
        }
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.A.get();
        // The context's values are read into this proxy's own fields: c becomes the column keys s,
        // a goes to t.e, b to t.c, d to t.f and e to t.g, which every accessor below depends on.
        s = (v3_2.a_2) context.c;
        m0_2 state = new m0_2<>(this);
        t = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // t.e.c() runs before the read; then the id column s.e is read from t.c and cast to
        // String, the same two steps used by every other getter here.
        t.e.c();
        return (String) t.c.k0(s.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // When t.b is set the call returns silently; otherwise, after t.e.c(), it always throws,
        // so id cannot be rewritten on an existing managed object.
        if (t.b) {
            return;
        }

        t.e.c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$title() {
        t.e.c();
        return (String) t.c.k0(s.f);
    }

    @Override
    public final void realmSet$title(String value) {
        // When t.b is set, the write happens only if t.f is also set, and it goes through the
        // row's table with p().I and the row key s0(); a null value is refused before anything is
        // written.
        if (t.b) {
            if (!t.f) return;
            io.realm.internal.p_2 row = t.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.p().I(s.f, row.s0(), value);
            return;
        }
        // Otherwise t.e.c() runs first and a null value throws before t.c.n writes the column, so
        // a rejected call leaves the stored title unchanged.
        t.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        t.c.n(s.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$description() {
        t.e.c();
        return (String) t.c.k0(s.g);
    }

    @Override
    public final void realmSet$description(String value) {
        // Same two branches as the title setter, on column s.g; when t.b is set and t.f is not,
        // the value is dropped without error.
        if (t.b) {
            if (!t.f) return;
            io.realm.internal.p_2 row = t.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.p().I(s.g, row.s0(), value);
            return;
        }
        t.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        t.c.n(s.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$image() {
        t.e.c();
        return (String) t.c.k0(s.h);
    }

    @Override
    public final void realmSet$image(String value) {
        // Same pattern as the title setter, writing column s.h and refusing null in both branches.
        if (t.b) {
            if (!t.f) return;
            io.realm.internal.p_2 row = t.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
            }
            row.p().I(s.h, row.s0(), value);
            return;
        }
        t.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
        }
        t.c.n(s.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$url() {
        t.e.c();
        return (String) t.c.k0(s.i);
    }

    @Override
    public final void realmSet$url(String value) {
        // Same pattern as the title setter, writing column s.i.
        if (t.b) {
            if (!t.f) return;
            io.realm.internal.p_2 row = t.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.p().I(s.i, row.s0(), value);
            return;
        }
        t.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
        }
        t.c.n(s.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$domain() {
        t.e.c();
        return (String) t.c.k0(s.j);
    }

    @Override
    public final void realmSet$domain(String value) {
        // Same pattern as the title setter, writing column s.j.
        if (t.b) {
            if (!t.f) return;
            io.realm.internal.p_2 row = t.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domain' to null.");
            }
            row.p().I(s.j, row.s0(), value);
            return;
        }
        t.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'domain' to null.");
        }
        t.c.n(s.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$path() {
        t.e.c();
        return (String) t.c.k0(s.k);
    }

    @Override
    public final void realmSet$path(String value) {
        // Same pattern as the title setter, writing column s.k.
        if (t.b) {
            if (!t.f) return;
            io.realm.internal.p_2 row = t.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
            }
            row.p().I(s.k, row.s0(), value);
            return;
        }
        t.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
        }
        t.c.n(s.k, value);
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public final String toString() {
        // Validity is checked first, so an invalid object is described without calling any getter.
        if (!e1_2.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as UrlPreviewContent = proxy[{id:a},{title:b},...,{path:g}], with the
        // fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("UrlPreviewContent = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domain:");
        stringBuilder.append(realmGet$domain());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final m0_2<?> v() {
        return t;
    }

    @Override
    @SuppressWarnings("unused")
    public final int hashCode() {
        // All three inputs are also compared in equals, so objects that are equal by equals hash
        // alike.
        String realmName = t.e.u.c;
        String tableName = t.c.p().q();
        long rowIndex = t.c.s0();
        // Standard 17/31 combination of the u.c string, the table name from q() and the row key,
        // where a null string adds 0. The 64-bit key is folded by XOR of its halves: key 5 adds 5,
        // while key 2^32 + 5 adds 1 ^ 5 = 4.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("unused")
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another v3_2 can be equal; an unmanaged UrlPreviewContent never is.
        if (o == null || getClass() != o.getClass()) return false;
        v3_2 mRealmObject = (v3_2) o;
        final io.realm.a_2 thisRealm = t.e;
        final io.realm.a_2 otherRealm = mRealmObject.t.e;

        String path = thisRealm.u.c;
        String otherPath = otherRealm.u.c;
        // Both sides must match on the u.c string (null matches null), on k0(), on the version id
        // from w, then on table name and row key; the first mismatch returns false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.k0() != otherRealm.k0()) return false;
        if (!thisRealm.w.getVersionID().equals(otherRealm.w.getVersionID())) return false;

        String tableName = t.c.p().q();
        String otherTableName = mRealmObject.t.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (t.c.s0() != mRealmObject.t.c.s0()) return false;

        return true;
    }

    // Column keys of the UrlPreviewContent table.
    @SuppressWarnings("cast")
    public static final class a_2 extends io.realm.internal.c_2 {
        /**
         * Column keys used in order for id, title, description, image, url, domain and path.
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
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both arguments are cast to a_2, so another c_2 subclass throws ClassCastException;
            // all seven keys are copied from src to dst.
            final v3_2.a_2 src = (v3_2.a_2) rawSrc;
            final v3_2.a_2 dst = (v3_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }
}
