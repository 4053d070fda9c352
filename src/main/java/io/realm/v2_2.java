/*
 * Binds MsgAlbum objects to rows of a Realm table with ten columns: the scalar getters and setters
 * read and write the row held in t through column keys kept in s, while mediaAlbums is a list of
 * links to MediaAlbum rows, wrapped once and kept in u. n() fills s and t from the thread-local
 * context in BaseRealm.A, which x loads before it creates a proxy for a newly built row. C and F
 * insert one or many objects directly through static Table calls, sharing a cache map from each
 * source object to its row key so a repeated object gets one row. y makes a detached MsgAlbum copy
 * guided by a depth-aware cache, and equals, hashCode and toString work on the bound row.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MediaAlbum;
import gochat.thai.app.data.entity.realm.MsgAlbum;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends MsgAlbum so the proxy can stand wherever a MsgAlbum is expected, and implements
 * RealmObjectProxy so v() exposes its state to code that casts to that interface, as C, F and x
 * do.
 */
public final class v2_2 extends MsgAlbum implements RealmObjectProxy {

    /**
     * Schema for the MsgAlbum table, built once in the static block with ten properties and shared
     * by every instance.
     */
    public static final OsObjectSchemaInfo v;
    /**
     * Column keys for this proxy's table, taken from the object context in n(); every accessor
     * indexes its column through one of its fields.
     */
    public v2_2.a_2 s;
    /**
     * Per-object state set up in n(); accessors go through t.e and the row t.c, and the setters
     * branch on t.b and t.f.
     */
    public ProxyState<MsgAlbum> t;
    /**
     * Wrapper over the mediaAlbums link list, created on first read and kept so repeated getter
     * calls return the same RealmList instead of building a new one each time.
     */
    public RealmList<MediaAlbum> u;

    /**
     * Holds one long column key per stored property; the accessors show the mapping: e sessionId,
     * f albumId, g albumName, h mediaCount, i mediaCountUpload, j creatorId, k mediaAlbums, l
     * createdTime, m updatedTime, n _actionName.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        public a_2(int capacity, boolean useContiguousMemory) {
            super(capacity, useContiguousMemory);
        }

        /**
         * Copies all ten column keys from other into dest; both arguments must really be a_2
         * instances or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo dest) {
            final v2_2.a_2 src = (v2_2.a_2) other;
            final v2_2.a_2 dst = (v2_2.a_2) dest;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    public v2_2() {
        t.c();
    }

    /**
     * Once t is set, later calls return at once, so the state is filled a single time. It must run
     * while BaseRealm.A holds the context for this object, since s and the realm, row and flag
     * fields of t all come from that context.
     */
    @Override
    public final void n() {
        if (t != null) {
            return;
        }

        // x loads this thread-local context with rowContext.b(...) before making a proxy and calls
        // rowContext.a() after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        s = (v2_2.a_2) context.c;
        t = new ProxyState<>(this);
        t.e = context.a;
        t.c = context.b;
        t.f = context.d;
        t.g = context.e;
    }

    /**
     * Calls t.e.c() before the read, then reads the string column e from the row t.c; the other
     * getters follow the same two steps with their own column.
     */
    @Override
    public final String realmGet$sessionId() {
        t.e.c();
        return t.c.k0(s.e);
    }

    @Override
    public final void realmSet$sessionId(String value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.e, row.s0());
            } else {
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
    public final String realmGet$albumId() {
        t.e.c();
        return t.c.k0(s.f);
    }

    /**
     * Same two-path write as realmSet$sessionId, aimed at column f.
     */
    @Override
    public final void realmSet$albumId(String value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.f, row.s0());
            } else {
                row.p().I(s.f, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.f);
            return;
        }
        t.c.n(s.f, value);
    }

    @Override
    public final String realmGet$albumName() {
        t.e.c();
        return t.c.k0(s.g);
    }

    /**
     * Same pattern on column g; a null name takes the H or c0 call instead of the string call.
     */
    @Override
    public final void realmSet$albumName(String value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.g, row.s0());
            } else {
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

    /**
     * Checks M on column h first so a stored null comes back as null instead of a number;
     * otherwise the long from A is narrowed to int. The setters here store only int values, so for
     * rows written through this class the cast loses nothing, whereas a stored 4294967297 would
     * read back as 1.
     */
    @Override
    public final Integer realmGet$mediaCount() {
        t.e.c();
        if (t.c.M(s.h)) {
            return null;
        }
        return (int) t.c.A(s.h);
    }

    /**
     * Integer form of the setter: a value goes through G or F with intValue(), and unboxing
     * happens only after the null check, so null never throws here.
     */
    @Override
    public final void realmSet$mediaCount(Integer value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.h, row.s0());
            } else {
                row.p().G(s.h, row.s0(), value.intValue());
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.h);
            return;
        }
        t.c.F(s.h, value.intValue());
    }

    /**
     * Reads column i exactly as realmGet$mediaCount reads h.
     */
    @Override
    public final Integer realmGet$mediaCountUpload() {
        t.e.c();
        if (t.c.M(s.i)) {
            return null;
        }
        return (int) t.c.A(s.i);
    }

    /**
     * Writes column i with the same null handling as realmSet$mediaCount.
     */
    @Override
    public final void realmSet$mediaCountUpload(Integer value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.i, row.s0());
            } else {
                row.p().G(s.i, row.s0(), value.intValue());
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.i);
            return;
        }
        t.c.F(s.i, value.intValue());
    }

    @Override
    public final String realmGet$creatorId() {
        t.e.c();
        return t.c.k0(s.j);
    }

    /**
     * Writes column j; as in the other string setters, a call with t.b set but t.f clear leaves
     * the row unchanged.
     */
    @Override
    public final void realmSet$creatorId(String value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.j, row.s0());
            } else {
                row.p().I(s.j, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.j);
            return;
        }
        t.c.n(s.j, value);
    }

    /**
     * t.e.c() runs even when the cached list is returned, so that call still happens on every
     * read; the first read wraps the OsList for column k in a RealmList bound to t.e and stores it
     * in u.
     */
    @Override
    public final RealmList<MediaAlbum> realmGet$mediaAlbums() {
        t.e.c();
        // use the cached value if available
        if (u != null) {
            return u;
        } else {
            OsList osList = t.c.E(s.k);
            u = new RealmList<>(t.e, osList, MediaAlbum.class);
            return u;
        }
    }

    /**
     * Unlike the scalar setters, the t.b branch does not return after preparing the value: it
     * either stops the call or converts the list, then falls through to the shared write below.
     */
    @Override
    public final void realmSet$mediaAlbums(RealmList<MediaAlbum> value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (t.g.contains("mediaAlbums")) {
                return;
            }
            // Only a list whose r() is false is rebuilt: null and managed entries are kept as they
            // are and every other entry is replaced by realm.Q0(item), in order, so positions stay
            // the same.
            if (value != null && !value.r()) {
                final Realm realm = (Realm) t.e;
                final RealmList<MediaAlbum> managedList = new RealmList<>();
                for (MediaAlbum item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.Q0(item));
                    }
                }
                value = managedList;
            }
        }

        t.e.c();
        OsList osList = t.c.E(s.k);
        if (value != null && value.size() == osList.W()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                MediaAlbum linkedObject = value.get(i);
                // Each element is passed to t.a before its key is read, and the cast requires it
                // to be a RealmObjectProxy; its row key comes from v().c.s0().
                t.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            // Emptying happens before the null check, so passing null leaves the stored list
            // empty.
            osList.I();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                MediaAlbum linkedObject = value.get(i);
                t.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * Date getter: M decides null, then G reads column l.
     */
    @Override
    public final Date realmGet$createdTime() {
        t.e.c();
        if (t.c.M(s.l)) {
            return null;
        }
        return t.c.G(s.l);
    }

    @Override
    public final void realmSet$createdTime(Date value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.l, row.s0());
            } else {
                row.p().D(s.l, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.l);
            return;
        }
        t.c.n0(s.l, value);
    }

    @Override
    public final Date realmGet$updatedTime() {
        t.e.c();
        if (t.c.M(s.m)) {
            return null;
        }
        return t.c.G(s.m);
    }

    @Override
    public final void realmSet$updatedTime(Date value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.m, row.s0());
            } else {
                row.p().D(s.m, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.m);
            return;
        }
        t.c.n0(s.m, value);
    }

    @Override
    public final String realmGet$_actionName() {
        t.e.c();
        return t.c.k0(s.n);
    }

    /**
     * _actionName is written to column n; its schema entry pairs it with the name actionName.
     */
    @Override
    public final void realmSet$_actionName(String value) {
        if (t.b) {
            // default value of the field is used
            if (!t.f) {
                return;
            }
            final Row row = t.c;
            if (value == null) {
                row.p().H(s.n, row.s0());
            } else {
                row.p().I(s.n, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.n);
            return;
        }
        t.c.n(s.n, value);
    }

    static {
        // Declares 10 properties under the class name MsgAlbum: nine through b, and the link list
        // through a, which names MediaAlbum as its target.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "MsgAlbum");
        builder.b("", "sessionId", RealmFieldType.STRING, false, false, false);
        builder.b("", "albumId", RealmFieldType.STRING, false, false, false);
        builder.b("", "albumName", RealmFieldType.STRING, false, false, false);
        builder.b("", "mediaCount", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "mediaCountUpload", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "creatorId", RealmFieldType.STRING, false, false, false);
        builder.a("mediaAlbums", RealmFieldType.LIST, "MediaAlbum");
        builder.b("", "createdTime", RealmFieldType.DATE, false, false, false);
        builder.b("", "updatedTime", RealmFieldType.DATE, false, false, false);
        // The only property given a different first argument, pairing _actionName with actionName.
        builder.b("_actionName", "actionName", RealmFieldType.STRING, false, false, false);
        // d() turns the builder into the shared schema v.
        v = builder.d();
    }

    /**
     * Writes one object into realm and returns its row key. A live proxy whose realm has the same
     * u.c as realm is not copied: its existing key from v().c.s0() is returned. Otherwise a new
     * row is created and each field is written in turn through static Table calls on the raw
     * pointer table.s.
     */
    public static long C(Realm realm, MsgAlbum object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                return proxy.v().c.s0();
            }
        }
        Table table = realm.B.f(MsgAlbum.class);
        long tableNativePtr = table.s;
        v2_2.a_2 columnInfo = (v2_2.a_2) realm.B.c(MsgAlbum.class);
        long objKey = OsObject.createRow(table);
        // The key goes into cache before the fields and list are written, so a nested insert that
        // reaches this same object again finds its key and does not create a second row.
        cache.put(object, objKey);
        String sessionId = object.realmGet$sessionId();
        if (sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String albumId = object.realmGet$albumId();
        if (albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String albumName = object.realmGet$albumName();
        if (albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, albumName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        // Both Integer counts are written as longs through Number.longValue(); a null count takes
        // nativeSetNull.
        Number mediaCount = object.realmGet$mediaCount();
        if (mediaCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, mediaCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Number mediaCountUpload = object.realmGet$mediaCountUpload();
        if (mediaCountUpload != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, mediaCountUpload.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String creatorId = object.realmGet$creatorId();
        if (creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, creatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        // Builds the link list for the new row's column k; items already in cache reuse their key,
        // and others are inserted by h2_2.F, which receives the same cache.
        OsList mediaAlbumsOsList = new OsList(table.s(objKey), columnInfo.k);
        RealmList<MediaAlbum> mediaAlbumsList = object.realmGet$mediaAlbums();
        if (mediaAlbumsList != null && mediaAlbumsList.size() == mediaAlbumsOsList.W()) {
            int size = mediaAlbumsList.size();
            // The loop has no increment: i moves to whatever n_2.a returns after handling position
            // i.
            for (int i = 0; i < size; ) {
                MediaAlbum item = mediaAlbumsList.get(i);
                Long cacheItemIndex = (Long) cache.get(item);
                i = n_2.a(cacheItemIndex == null ? Long.valueOf(h2_2.F(realm, item, cache)) : cacheItemIndex,
                        mediaAlbumsOsList, i, i, 1);
            }
        } else {
            // Otherwise the row's list is cleared and every item key appended in source order; a
            // null source list leaves it empty.
            mediaAlbumsOsList.I();
            if (mediaAlbumsList != null) {
                for (MediaAlbum item : mediaAlbumsList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = h2_2.F(realm, item, cache);
                    }
                    mediaAlbumsOsList.k(cacheItemIndex);
                }
            }
        }
        Date createdTime = object.realmGet$createdTime();
        if (createdTime != null) {
            // Dates are stored from Date.getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, createdTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        Date updatedTime = object.realmGet$updatedTime();
        if (updatedTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, updatedTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String actionName = object.realmGet$_actionName();
        if (actionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, actionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of C over an iterator of MsgAlbum objects, with the table, pointer and column info
     * looked up once for the whole batch. Nothing is returned; each object's key is left in cache
     * instead.
     */
    public static void F(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(MsgAlbum.class);
        long tableNativePtr = table.s;
        v2_2.a_2 columnInfo = (v2_2.a_2) realm.B.c(MsgAlbum.class);
        while (objects.hasNext()) {
            MsgAlbum object = (MsgAlbum) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator, or was already written by a nested call, gets one row only.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                    // A live proxy of the same realm only has its existing key recorded; no row is
                    // written for it.
                    cache.put(object, proxy.v().c.s0());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String sessionId = object.realmGet$sessionId();
            if (sessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, sessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String albumId = object.realmGet$albumId();
            if (albumId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, albumId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String albumName = object.realmGet$albumName();
            if (albumName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, albumName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Number mediaCount = object.realmGet$mediaCount();
            if (mediaCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, mediaCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            Number mediaCountUpload = object.realmGet$mediaCountUpload();
            if (mediaCountUpload != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, mediaCountUpload.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String creatorId = object.realmGet$creatorId();
            if (creatorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, creatorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            OsList mediaAlbumsOsList = new OsList(table.s(objKey), columnInfo.k);
            RealmList<MediaAlbum> mediaAlbumsList = object.realmGet$mediaAlbums();
            if (mediaAlbumsList != null && mediaAlbumsList.size() == mediaAlbumsOsList.W()) {
                int size = mediaAlbumsList.size();
                for (int i = 0; i < size; ) {
                    MediaAlbum item = mediaAlbumsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(item);
                    i = n_2.a(cacheItemIndex == null ? Long.valueOf(h2_2.F(realm, item, cache)) : cacheItemIndex,
                            mediaAlbumsOsList, i, i, 1);
                }
            } else {
                mediaAlbumsOsList.I();
                if (mediaAlbumsList != null) {
                    for (MediaAlbum item : mediaAlbumsList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = h2_2.F(realm, item, cache);
                        }
                        mediaAlbumsOsList.k(cacheItemIndex);
                    }
                }
            }
            Date createdTime = object.realmGet$createdTime();
            if (createdTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, createdTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            Date updatedTime = object.realmGet$updatedTime();
            if (updatedTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, updatedTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            String actionName = object.realmGet$_actionName();
            if (actionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, actionName, false);
                // continue acts as the else here, skipping the null write for the last field.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
    }

    /**
     * Copies an object into realm as a managed MsgAlbum and returns the proxy. A live proxy whose
     * realm has a different t is refused with IllegalArgumentException, and one whose realm has
     * the same u.c as realm is returned unchanged. Any other object becomes a new row wrapped in a
     * new v2_2, and then its media albums are copied.
     */
    public static MsgAlbum x(Realm realm, v2_2.a_2 columnInfo, MsgAlbum object, boolean update, HashMap cache,
            Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null) {
                final BaseRealm otherRealm = proxy.v().e;
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.A;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        // cache maps source objects to the proxies already made in this copy run, so an object
        // reached twice returns its first copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MsgAlbum) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        MsgAlbum result;
        if (cachedCopy != null) {
            result = (MsgAlbum) cachedCopy;
        } else {
            Table table = realm.B.f(MsgAlbum.class);
            // The builder collects the nine scalar columns; mediaAlbums is left out and filled
            // after the proxy exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o0(columnInfo.e, object.realmGet$sessionId());
            builder.o0(columnInfo.f, object.realmGet$albumId());
            builder.o0(columnInfo.g, object.realmGet$albumName());
            builder.X(columnInfo.h, object.realmGet$mediaCount());
            builder.X(columnInfo.i, object.realmGet$mediaCountUpload());
            builder.o0(columnInfo.j, object.realmGet$creatorId());
            builder.G(columnInfo.l, object.realmGet$createdTime());
            builder.G(columnInfo.m, object.realmGet$updatedTime());
            builder.o0(columnInfo.n, object.realmGet$_actionName());
            // y0() creates the row from the collected values.
            UncheckedRow row = builder.y0();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
            RealmSchema schema = realm.B;
            // Loads the thread-local context with this realm, the row and the MsgAlbum column info
            // that n() reads; the proxy is created between this call and rowContext.a().
            rowContext.b(realm, row, schema.c(MsgAlbum.class), false, Collections.emptyList());
            v2_2 proxyObject = new v2_2();
            rowContext.a();
            // The proxy goes into cache before its list is copied, so any later lookup of this
            // source object during the list copy gets this proxy.
            cache.put(object, proxyObject);
            RealmList<MediaAlbum> mediaAlbumsList = object.realmGet$mediaAlbums();
            if (mediaAlbumsList != null) {
                RealmList<MediaAlbum> proxyMediaAlbums = proxyObject.realmGet$mediaAlbums();
                // The new list is cleared, then each item is added from cache or copied through
                // h2_2.x with the same update, cache and flags; update is only passed on and plays
                // no part in this object's own row.
                proxyMediaAlbums.clear();
                for (int i = 0; i < mediaAlbumsList.size(); i++) {
                    MediaAlbum item = mediaAlbumsList.get(i);
                    MediaAlbum cacheItem = (MediaAlbum) cache.get(item);
                    if (cacheItem != null) {
                        proxyMediaAlbums.add(cacheItem);
                    } else {
                        proxyMediaAlbums.add(h2_2.x(realm, (h2_2.a_2) schema.c(MediaAlbum.class), item, update,
                                cache, flags));
                    }
                }
            }
            result = proxyObject;
        }
        return result;
    }

    /**
     * Makes an unmanaged MsgAlbum holding the values of a managed one, recording each copy in
     * cache with the depth at which it was made. A null object gives null.
     */
    public static MsgAlbum y(MsgAlbum realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            MsgAlbum unmanagedObject;
            // On a first visit a new MsgAlbum is registered at currentDepth before its fields are
            // copied, so nested copies that come back to this object reuse it.
            if (cachedObject == null) {
                unmanagedObject = new MsgAlbum();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedCopy = cachedObject.b;
                // A copy made at the same or a shallower depth is returned as is; one reached now
                // at a shallower depth is refilled and its depth lowered. A copy recorded at depth
                // 3 and reached again at depth 1 gets a set to 1 and its fields copied again,
                // while reaching it at 5 returns it untouched.
                if (currentDepth >= cachedDepth) {
                    return (MsgAlbum) cachedCopy;
                }
                unmanagedObject = (MsgAlbum) cachedCopy;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;
            unmanagedObject.realmSet$sessionId(realmObject.realmGet$sessionId());
            unmanagedObject.realmSet$albumId(realmObject.realmGet$albumId());
            unmanagedObject.realmSet$albumName(realmObject.realmGet$albumName());
            unmanagedObject.realmSet$mediaCount(realmObject.realmGet$mediaCount());
            unmanagedObject.realmSet$mediaCountUpload(realmObject.realmGet$mediaCountUpload());
            unmanagedObject.realmSet$creatorId(realmObject.realmGet$creatorId());
            // At depth Integer.MAX_VALUE the list is set to null rather than copied, which also
            // keeps currentDepth + 1 below from overflowing.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$mediaAlbums(null);
            } else {
                RealmList<MediaAlbum> managedMediaAlbums = realmObject.realmGet$mediaAlbums();
                RealmList<MediaAlbum> unmanagedMediaAlbums = new RealmList<>();
                unmanagedObject.realmSet$mediaAlbums(unmanagedMediaAlbums);
                // Each MediaAlbum is copied one level deeper through h2_2.C into a new unmanaged
                // list, which is attached to the copy before it is filled.
                int nextDepth = currentDepth + 1;
                int size = managedMediaAlbums.size();
                for (int i = 0; i < size; i++) {
                    unmanagedMediaAlbums.add(h2_2.C(managedMediaAlbums.get(i), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$createdTime(realmObject.realmGet$createdTime());
            unmanagedObject.realmSet$updatedTime(realmObject.realmGet$updatedTime());
            unmanagedObject.realmSet$_actionName(realmObject.realmGet$_actionName());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Two proxies are equal only when both are v2_2 instances whose realms have equal u.c strings,
     * equal k0() results and equal version IDs, and whose rows sit in tables of the same name with
     * the same object key. Any other class, a plain MsgAlbum included, compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (v2_2.class == otherClass) {
                v2_2 other = (v2_2) o;
                BaseRealm realm = t.e;
                BaseRealm otherRealm = other.t.e;
                String path = realm.u.c;
                String otherPath = otherRealm.u.c;
                // Null-aware comparison: two null strings count as equal.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.k0() != otherRealm.k0()) {
                    return false;
                }
                if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
                    return false;
                }
                String tableName = t.c.p().q();
                String otherTableName = other.t.c.p().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return t.c.s0() == other.t.c.s0();
            }
        }
        return false;
    }

    /**
     * Combines the u.c string and table name used by equals with the object key, so equal proxies
     * hash alike; 527 is 17 * 31. The key's two 32-bit halves are xored before narrowing: a key of
     * 5 adds 5, and a key of 4294967296 adds 1, because the xor gives 4294967297 and the cast
     * keeps the low bits.
     */
    @Override
    public final int hashCode() {
        ProxyState<MsgAlbum> state = this.t;
        String realmPath = state.e.u.c;
        String tableName = state.c.p().q();
        long objKey = this.t.c.s0();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * An invalid object gives the fixed text Invalid object; otherwise every field is listed in
     * schema order, null ones as the word null, and mediaAlbums only by its size, without listing
     * its items.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return androidx.fragment.app.a_2.d(new StringBuilder("MsgAlbum = proxy[{sessionId:")
                .append(realmGet$sessionId() != null ? realmGet$sessionId() : "null").append("},{albumId:")
                .append(realmGet$albumId() != null ? realmGet$albumId() : "null").append("},{albumName:")
                .append(realmGet$albumName() != null ? realmGet$albumName() : "null").append("},{mediaCount:")
                .append(realmGet$mediaCount() != null ? (Object) realmGet$mediaCount() : "null")
                .append("},{mediaCountUpload:")
                .append(realmGet$mediaCountUpload() != null ? (Object) realmGet$mediaCountUpload() : "null")
                .append("},{creatorId:").append(realmGet$creatorId() != null ? realmGet$creatorId() : "null")
                .append("},{mediaAlbums:RealmList<MediaAlbum>[").append(realmGet$mediaAlbums().size())
                .append("]},{createdTime:")
                .append(realmGet$createdTime() != null ? (Object) realmGet$createdTime() : "null")
                .append("},{updatedTime:")
                .append(realmGet$updatedTime() != null ? (Object) realmGet$updatedTime() : "null")
                .append("},{_actionName:"), realmGet$_actionName() != null ? realmGet$_actionName() : "null", "}]");
    }

    /**
     * Exposes the proxy state; C, F and x read the realm and row through it.
     */
    @Override
    public final ProxyState<?> v() {
        return t;
    }
}
