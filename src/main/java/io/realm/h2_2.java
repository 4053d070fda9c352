/*
 * Backs MediaAlbum objects with rows of a Realm table. The subclass h2_2 overrides each realmGet$
 * and realmSet$ accessor so it reads and writes its row through the ProxyState in t, using the
 * column keys held in an a_2 instance in s. The static schema u lists the 20 stored properties,
 * and y resolves their column keys from an OsSchemaInfo into an a_2. C copies a managed object
 * into a fresh unmanaged MediaAlbum; F and G insert or overwrite rows keyed by mediaRefKey
 * straight through Table's native calls; x copies or updates an object through OsObjectBuilder and
 * returns a proxy. The accessors need n to have filled s and t from the object that
 * BaseRealm.A.get() returns, and x calls b on that same object before each proxy it constructs.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MediaAlbum;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Each instance stands for one row, not for a set of values. Every accessor goes through t and s,
 * and hashCode and equals identify the object by its realm, its table and its row rather than by
 * field contents.
 */
public final class h2_2 extends MediaAlbum implements io.realm.internal.RealmObjectProxy {
    // Column keys of the MediaAlbum table
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * Fields e through x hold one column key each, in schema order: e id, f albumId, g
         * createdTime, h duration, i width, j height, k imageSource, l indexMedia, m mediaRefKey,
         * n _mediaType, o originalContentUrl, p timeStamp, q userId, r isLocal, s isDownloaded, t
         * sessionId, u compressPath, v originPath, w originUriPath, x downloadPath. y assigns them
         * and every accessor reads them.
         */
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
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        public long x;

        /**
         * y creates this with 20, which equals the number of key fields above, and with true; both
         * values go unchanged to ColumnInfo.
         */
        public a_2(int columnCount, boolean isColumnAnnotated) {
            super(columnCount, isColumnAnnotated);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
        }
    }

    /**
     * Final, so it is assigned exactly once, by the static block below. The 20 properties in it
     * must line up with the keys that y looks up and with the fields of a_2.
     */
    public static final OsObjectSchemaInfo u;

    // Expected schema of the MediaAlbum table
    static {
        // The 20 passed here equals the number of b calls that follow, one per stored property.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(20, "MediaAlbum");
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "albumId", RealmFieldType.STRING, false, false, false);
        builder.b("", "createdTime", RealmFieldType.DATE, false, false, false);
        builder.b("", "duration", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "width", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "height", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "imageSource", RealmFieldType.STRING, false, false, false);
        builder.b("", "indexMedia", RealmFieldType.INTEGER, false, false, false);
        // mediaRefKey is the only property with true in the first flag position, and it is the
        // column that F, G and x use as the primary key.
        builder.b("", "mediaRefKey", RealmFieldType.STRING, true, false, false);
        // This is the only entry with a non-empty first argument. The accessor name _mediaType is
        // paired with the stored name mediaType, the same pairing y uses when it looks up key n.
        builder.b("_mediaType", "mediaType", RealmFieldType.STRING, false, false, false);
        builder.b("", "originalContentUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "timeStamp", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "userId", RealmFieldType.STRING, false, false, false);
        builder.b("", "isLocal", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isDownloaded", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "sessionId", RealmFieldType.STRING, false, false, false);
        builder.b("", "compressPath", RealmFieldType.STRING, false, false, false);
        builder.b("", "originPath", RealmFieldType.STRING, false, false, false);
        builder.b("", "originUriPath", RealmFieldType.STRING, false, false, false);
        builder.b("", "downloadPath", RealmFieldType.STRING, false, false, false);

        // d() is called only after all 20 properties have been added, so u describes the complete
        // table.
        u = builder.d();
    }

    /**
     * Column keys for this proxy, taken by n from the context's c. Every accessor dereferences it,
     * so accessors need n to have run first or they throw NullPointerException.
     */
    public a_2 s;
    /**
     * Per-instance row state. Accessors read t.e, t.c, t.b and t.f; n builds it and copies the
     * values taken from the context into it.
     */
    public ProxyState<MediaAlbum> t;

    public h2_2() {
        t.c();
    }

    @Override
    public final void n() {
        if (t != null) {
            return;
        }
        // The context's c becomes the column keys, and its a, b, d and e go into t.e, t.c, t.f and
        // t.g. x calls b on the object from this same call just before each new h2_2() and calls a
        // right after it.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        s = (a_2) realmThreadState.c;
        t = new ProxyState<MediaAlbum>(this);
        t.e = realmThreadState.a;
        t.c = realmThreadState.b;
        t.f = realmThreadState.d;
        t.g = realmThreadState.e;
    }

    @Override
    public final ProxyState<?> v() {
        return t;
    }

    @Override
    public final String realmGet$id() {
        t.e.c();
        return t.c.k0(s.e);
    }

    @Override
    public final void realmSet$id(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.e, row.s0());
            } else {
                row.p().I(s.e, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.e);
            return;
        }
        proxyState.c.n(s.e, value);
    }

    @Override
    public final String realmGet$albumId() {
        t.e.c();
        return t.c.k0(s.f);
    }

    @Override
    public final void realmSet$albumId(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.f, row.s0());
            } else {
                row.p().I(s.f, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.f);
            return;
        }
        proxyState.c.n(s.f, value);
    }

    @Override
    public final Date realmGet$createdTime() {
        t.e.c();
        if (t.c.M(s.g)) {
            return null;
        }
        return t.c.G(s.g);
    }

    @Override
    public final void realmSet$createdTime(Date value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.g, row.s0());
            } else {
                row.p().D(s.g, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.g);
            return;
        }
        proxyState.c.n0(s.g, value);
    }

    @Override
    public final Long realmGet$duration() {
        t.e.c();
        if (t.c.M(s.h)) {
            return null;
        }
        return t.c.A(s.h);
    }

    @Override
    public final void realmSet$duration(Long value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.h, row.s0());
            } else {
                row.p().G(s.h, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.h);
            return;
        }
        proxyState.c.F(s.h, value);
    }

    @Override
    public final Integer realmGet$width() {
        t.e.c();
        if (t.c.M(s.i)) {
            return null;
        }
        return (int) t.c.A(s.i);
    }

    @Override
    public final void realmSet$width(Integer value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.i, row.s0());
            } else {
                row.p().G(s.i, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.i);
            return;
        }
        proxyState.c.F(s.i, value);
    }

    @Override
    public final Integer realmGet$height() {
        t.e.c();
        if (t.c.M(s.j)) {
            return null;
        }
        return (int) t.c.A(s.j);
    }

    @Override
    public final void realmSet$height(Integer value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.j, row.s0());
            } else {
                row.p().G(s.j, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.j);
            return;
        }
        proxyState.c.F(s.j, value);
    }

    @Override
    public final String realmGet$imageSource() {
        t.e.c();
        return t.c.k0(s.k);
    }

    @Override
    public final void realmSet$imageSource(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.k, row.s0());
            } else {
                row.p().I(s.k, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.k);
            return;
        }
        proxyState.c.n(s.k, value);
    }

    @Override
    public final Integer realmGet$indexMedia() {
        t.e.c();
        if (t.c.M(s.l)) {
            return null;
        }
        return (int) t.c.A(s.l);
    }

    @Override
    public final void realmSet$indexMedia(Integer value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.l, row.s0());
            } else {
                row.p().G(s.l, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.l);
            return;
        }
        proxyState.c.F(s.l, value);
    }

    @Override
    public final String realmGet$mediaRefKey() {
        t.e.c();
        return t.c.k0(s.m);
    }

    @Override
    public final void realmSet$mediaRefKey(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            // Primary key field can't be modified using Setter.
            return;
        }

        // The same check as in every other setter runs first, and only then is the exception
        // thrown.
        proxyState.e.c();
        throw new RealmException("Primary key field 'mediaRefKey' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$_mediaType() {
        t.e.c();
        return t.c.k0(s.n);
    }

    @Override
    public final void realmSet$_mediaType(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.n, row.s0());
            } else {
                row.p().I(s.n, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.n);
            return;
        }
        proxyState.c.n(s.n, value);
    }

    @Override
    public final String realmGet$originalContentUrl() {
        t.e.c();
        return t.c.k0(s.o);
    }

    @Override
    public final void realmSet$originalContentUrl(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.o, row.s0());
            } else {
                row.p().I(s.o, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.o);
            return;
        }
        proxyState.c.n(s.o, value);
    }

    @Override
    public final Long realmGet$timeStamp() {
        t.e.c();
        if (t.c.M(s.p)) {
            return null;
        }
        return t.c.A(s.p);
    }

    @Override
    public final void realmSet$timeStamp(Long value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.p, row.s0());
            } else {
                row.p().G(s.p, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.p);
            return;
        }
        proxyState.c.F(s.p, value);
    }

    @Override
    public final String realmGet$userId() {
        t.e.c();
        return t.c.k0(s.q);
    }

    @Override
    public final void realmSet$userId(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.q, row.s0());
            } else {
                row.p().I(s.q, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.q);
            return;
        }
        proxyState.c.n(s.q, value);
    }

    @Override
    public final Boolean realmGet$isLocal() {
        t.e.c();
        if (t.c.M(s.r)) {
            return null;
        }
        return t.c.y(s.r);
    }

    @Override
    public final void realmSet$isLocal(Boolean value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.r, row.s0());
            } else {
                row.p().C(s.r, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.r);
            return;
        }
        proxyState.c.s(s.r, value);
    }

    @Override
    public final Boolean realmGet$isDownloaded() {
        t.e.c();
        if (t.c.M(s.s)) {
            return null;
        }
        return t.c.y(s.s);
    }

    @Override
    public final void realmSet$isDownloaded(Boolean value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.s, row.s0());
            } else {
                row.p().C(s.s, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.s);
            return;
        }
        proxyState.c.s(s.s, value);
    }

    @Override
    public final String realmGet$sessionId() {
        t.e.c();
        return t.c.k0(s.t);
    }

    @Override
    public final void realmSet$sessionId(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.t, row.s0());
            } else {
                row.p().I(s.t, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.t);
            return;
        }
        proxyState.c.n(s.t, value);
    }

    @Override
    public final String realmGet$compressPath() {
        t.e.c();
        return t.c.k0(s.u);
    }

    @Override
    public final void realmSet$compressPath(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.u, row.s0());
            } else {
                row.p().I(s.u, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.u);
            return;
        }
        proxyState.c.n(s.u, value);
    }

    @Override
    public final String realmGet$originPath() {
        t.e.c();
        return t.c.k0(s.v);
    }

    @Override
    public final void realmSet$originPath(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.v, row.s0());
            } else {
                row.p().I(s.v, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.v);
            return;
        }
        proxyState.c.n(s.v, value);
    }

    @Override
    public final String realmGet$originUriPath() {
        t.e.c();
        return t.c.k0(s.w);
    }

    @Override
    public final void realmSet$originUriPath(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.w, row.s0());
            } else {
                row.p().I(s.w, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.w);
            return;
        }
        proxyState.c.n(s.w, value);
    }

    @Override
    public final String realmGet$downloadPath() {
        t.e.c();
        return t.c.k0(s.x);
    }

    @Override
    public final void realmSet$downloadPath(String value) {
        final ProxyState<MediaAlbum> proxyState = this.t;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.p().H(s.x, row.s0());
            } else {
                row.p().I(s.x, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(s.x);
            return;
        }
        proxyState.c.n(s.x, value);
    }

    /**
     * Builds the column keys for a given schema. It looks up the MediaAlbum object schema once,
     * then asks a for each property's key and stores the result in the matching field. The first
     * name passed matches the accessor suffix and the second matches the name in u; the two differ
     * only for _mediaType.
     */
    public static a_2 y(OsSchemaInfo schemaInfo) {
        // The 20 here must match the number of a calls below and the property count in u.
        final a_2 columnInfo = new a_2(20, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MediaAlbum");
        columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.a("albumId", "albumId", objectSchemaInfo);
        columnInfo.g = columnInfo.a("createdTime", "createdTime", objectSchemaInfo);
        columnInfo.h = columnInfo.a("duration", "duration", objectSchemaInfo);
        columnInfo.i = columnInfo.a("width", "width", objectSchemaInfo);
        columnInfo.j = columnInfo.a("height", "height", objectSchemaInfo);
        columnInfo.k = columnInfo.a("imageSource", "imageSource", objectSchemaInfo);
        columnInfo.l = columnInfo.a("indexMedia", "indexMedia", objectSchemaInfo);
        columnInfo.m = columnInfo.a("mediaRefKey", "mediaRefKey", objectSchemaInfo);
        columnInfo.n = columnInfo.a("_mediaType", "mediaType", objectSchemaInfo);
        columnInfo.o = columnInfo.a("originalContentUrl", "originalContentUrl", objectSchemaInfo);
        columnInfo.p = columnInfo.a("timeStamp", "timeStamp", objectSchemaInfo);
        columnInfo.q = columnInfo.a("userId", "userId", objectSchemaInfo);
        columnInfo.r = columnInfo.a("isLocal", "isLocal", objectSchemaInfo);
        columnInfo.s = columnInfo.a("isDownloaded", "isDownloaded", objectSchemaInfo);
        columnInfo.t = columnInfo.a("sessionId", "sessionId", objectSchemaInfo);
        columnInfo.u = columnInfo.a("compressPath", "compressPath", objectSchemaInfo);
        columnInfo.v = columnInfo.a("originPath", "originPath", objectSchemaInfo);
        columnInfo.w = columnInfo.a("originUriPath", "originUriPath", objectSchemaInfo);
        columnInfo.x = columnInfo.a("downloadPath", "downloadPath", objectSchemaInfo);

        return columnInfo;
    }

    /**
     * Makes an unmanaged MediaAlbum that holds the same 20 values as realmObject, reading each
     * through its getters and writing it through the plain MediaAlbum setters. cache maps each
     * source object to a CacheData of depth and copy, so a source reached more than once yields a
     * single copy.
     */
    public static MediaAlbum C(MediaAlbum realmObject, int currentDepth, HashMap<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null rather than an empty copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MediaAlbum unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MediaAlbum();

            // The cache entry is stored before any field is copied, so a lookup of the same source
            // during the copy already finds it.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. For example, a
            // copy cached at depth 3 and requested at depth 1 gives 1 < 3, so the same object is
            // refilled and its depth is lowered to 1; a later request at depth 2 then gives 2 >= 1
            // and returns it untouched.
            if (currentDepth >= cachedObject.a) {
                return (MediaAlbum) cachedObject.b;
            } else {
                unmanagedObject = (MediaAlbum) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The source must be a RealmObjectProxy, or this cast throws ClassCastException.
        final io.realm.BaseRealm baseRealm = ((io.realm.internal.RealmObjectProxy) realmObject).v().e;
        final Realm realm = (Realm) baseRealm;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$albumId(realmObject.realmGet$albumId());
        unmanagedObject.realmSet$createdTime(realmObject.realmGet$createdTime());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$width(realmObject.realmGet$width());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$imageSource(realmObject.realmGet$imageSource());
        unmanagedObject.realmSet$indexMedia(realmObject.realmGet$indexMedia());
        unmanagedObject.realmSet$mediaRefKey(realmObject.realmGet$mediaRefKey());
        unmanagedObject.realmSet$_mediaType(realmObject.realmGet$_mediaType());
        unmanagedObject.realmSet$originalContentUrl(realmObject.realmGet$originalContentUrl());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$isLocal(realmObject.realmGet$isLocal());
        unmanagedObject.realmSet$isDownloaded(realmObject.realmGet$isDownloaded());
        unmanagedObject.realmSet$sessionId(realmObject.realmGet$sessionId());
        unmanagedObject.realmSet$compressPath(realmObject.realmGet$compressPath());
        unmanagedObject.realmSet$originPath(realmObject.realmGet$originPath());
        unmanagedObject.realmSet$originUriPath(realmObject.realmGet$originUriPath());
        unmanagedObject.realmSet$downloadPath(realmObject.realmGet$downloadPath());

        return unmanagedObject;
    }

    /**
     * Writes one object into its MediaAlbum row and returns the row index. It finds the row by
     * mediaRefKey, creates the row if it is missing, then overwrites the other 19 columns with the
     * object's values, nulls included. cache receives an entry from the object to the row index;
     * the caller gets only that index, never a proxy.
     */
    public static long F(Realm realm, MediaAlbum object, HashMap<RealmModel, Long> cache) {
        // Shortcut: an object that is already a proxy, is not frozen, and is attached to a realm
        // whose u.c equals this realm's is not written at all. The s0() of its current row is
        // returned instead, and nothing is added to cache. Frozen objects and objects from other
        // realms fall through and are written as plain data.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).v().e != null && ((io.realm.internal.RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
            return ((io.realm.internal.RealmObjectProxy) object).v().c.s0();
        }
        // The table and column keys come from realm.B for MediaAlbum.class, not from the object,
        // so the object supplies only values.
        final Table table = realm.B.f(MediaAlbum.class);
        final long tableNativePtr = table.s;
        final a_2 columnInfo = (a_2) realm.B.c(MediaAlbum.class);
        final long pkColumnIndex = columnInfo.m;
        String primaryKeyValue = object.realmGet$mediaRefKey();
        long rowIndex;
        // A null key is looked up with nativeFindFirstNull and any other key with
        // nativeFindFirstString; the next check treats -1 from either as "no matching row".
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no match, a new row is created with primaryKeyValue already in column m, and its
        // index replaces the -1.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached before the columns are written. The key column m is not written
        // again below, because finding or creating the row has already set it.
        cache.put(object, rowIndex);
        // Each remaining column is written unconditionally. A null value is cleared with
        // nativeSetNull instead of leaving the old value in place, so F replaces the whole row's
        // contents.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$albumId = object.realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        java.util.Date realmGet$createdTime = object.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            // Dates are stored as their getTime() milliseconds; a Date whose getTime() is 1500 is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Long realmGet$duration = object.realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$duration.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer realmGet$width = object.realmGet$width();
        if (realmGet$width != null) {
            // Integers are widened with longValue() and go through nativeSetLong like the Long
            // columns, so a width of 1080 is written as the long 1080.
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$width.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Integer realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$height.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$imageSource = object.realmGet$imageSource();
        if (realmGet$imageSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$imageSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Integer realmGet$indexMedia = object.realmGet$indexMedia();
        if (realmGet$indexMedia != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$indexMedia.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$_mediaType = object.realmGet$_mediaType();
        if (realmGet$_mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$_mediaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$originalContentUrl = object.realmGet$originalContentUrl();
        if (realmGet$originalContentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$originalContentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Long realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$timeStamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Boolean realmGet$isLocal = object.realmGet$isLocal();
        if (realmGet$isLocal != null) {
            // Booleans use nativeSetBoolean with the unboxed value; only a null Boolean takes the
            // nativeSetNull branch.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, realmGet$isLocal.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Boolean realmGet$isDownloaded = object.realmGet$isDownloaded();
        if (realmGet$isDownloaded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, realmGet$isDownloaded.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$sessionId = object.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$compressPath = object.realmGet$compressPath();
        if (realmGet$compressPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$compressPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$originPath = object.realmGet$originPath();
        if (realmGet$originPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$originPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$originUriPath = object.realmGet$originUriPath();
        if (realmGet$originUriPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$originUriPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$downloadPath = object.realmGet$downloadPath();
        if (realmGet$downloadPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$downloadPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of F. It applies the same key lookup, row creation and full-row write to every
     * object from the iterator, sharing one table pointer and one set of column keys for the whole
     * loop. Unlike F, it returns nothing and also records the shortcut objects in cache. Every
     * element must be a MediaAlbum or the cast throws ClassCastException; an empty iterator writes
     * nothing.
     */
    public static void G(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.B.f(MediaAlbum.class);
        final long tableNativePtr = table.s;
        final a_2 columnInfo = (a_2) realm.B.c(MediaAlbum.class);
        final long pkColumnIndex = columnInfo.m;
        MediaAlbum object = null;
        while (objects.hasNext()) {
            object = (MediaAlbum) objects.next();
            // Objects already in cache, whether from this loop or from an earlier call sharing the
            // map, are skipped, so a duplicate in the iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same shortcut as in F, except that the existing row's s0() is cached, so later
            // duplicates of this object hit the check above.
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).v().e != null && ((io.realm.internal.RealmObjectProxy) object).v().e.u.c.equals(realm.u.c)) {
                cache.put(object, ((io.realm.internal.RealmObjectProxy) object).v().c.s0());
                continue;
            }
            // Key lookup and row creation match F: null keys use nativeFindFirstNull, and -1 leads
            // to createRowWithPrimaryKey.
            String primaryKeyValue = object.realmGet$mediaRefKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before writing, as in F. The per-column writes that follow mirror F one for
            // one, so a change to how a column is stored has to be made in both.
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$albumId = object.realmGet$albumId();
            if (realmGet$albumId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$albumId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            java.util.Date realmGet$createdTime = object.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Long realmGet$duration = object.realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$duration.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Integer realmGet$width = object.realmGet$width();
            if (realmGet$width != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$width.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Integer realmGet$height = object.realmGet$height();
            if (realmGet$height != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$height.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$imageSource = object.realmGet$imageSource();
            if (realmGet$imageSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$imageSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Integer realmGet$indexMedia = object.realmGet$indexMedia();
            if (realmGet$indexMedia != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$indexMedia.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$_mediaType = object.realmGet$_mediaType();
            if (realmGet$_mediaType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$_mediaType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$originalContentUrl = object.realmGet$originalContentUrl();
            if (realmGet$originalContentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$originalContentUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Long realmGet$timeStamp = object.realmGet$timeStamp();
            if (realmGet$timeStamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$timeStamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            Boolean realmGet$isLocal = object.realmGet$isLocal();
            if (realmGet$isLocal != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, realmGet$isLocal.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            Boolean realmGet$isDownloaded = object.realmGet$isDownloaded();
            if (realmGet$isDownloaded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, realmGet$isDownloaded.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            String realmGet$sessionId = object.realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$sessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$compressPath = object.realmGet$compressPath();
            if (realmGet$compressPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$compressPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String realmGet$originPath = object.realmGet$originPath();
            if (realmGet$originPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$originPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            String realmGet$originUriPath = object.realmGet$originUriPath();
            if (realmGet$originUriPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$originUriPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String realmGet$downloadPath = object.realmGet$downloadPath();
            if (realmGet$downloadPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$downloadPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed MediaAlbum for object. That is the object itself when it already lives in
     * this realm, a cached proxy when cache holds one, the existing row overwritten when update is
     * true and the key is found, or otherwise a newly built row. Each proxy created here goes into
     * cache under the source object.
     */
    public static MediaAlbum x(Realm realm, a_2 columnInfo, MediaAlbum object, boolean update, HashMap<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).v().e != null) {
            final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy) object).v().e;
            // An object whose realm's t differs by reference from this realm's t is refused with
            // IllegalArgumentException before anything is written. Frozen objects skip both this
            // check and the shortcut below.
            if (otherRealm.t != realm.t) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // When the realms share the same u.c, the object is already managed here and is
            // returned unchanged, without touching cache.
            if (otherRealm.u.c.equals(realm.u.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // A source copied earlier with the same cache gets its earlier proxy back, so repeated
        // sources share one managed object.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaAlbum) cachedRealmObject;
        }

        MediaAlbum realmObject = null;
        boolean canUpdate = update;
        // With update set, the key decides the branch. If no row has this key, canUpdate is turned
        // off and the object goes to the create branch below; if a row is found, a proxy is
        // wrapped around it first.
        if (canUpdate) {
            Table table = realm.B.f(MediaAlbum.class);
            long pkColumnIndex = columnInfo.m;
            String value = object.realmGet$mediaRefKey();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.s, pkColumnIndex);
            } else {
                // Non-null keys are found with table.h here, rather than with
                // nativeFindFirstString as in F and G.
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context receives the realm, the found row and columnInfo before new
                    // h2_2(), and a() in the finally block resets it even if construction throws.
                    realmThreadState.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new h2_2();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            final Table table = realm.B.f(MediaAlbum.class);
            // All 20 values go into the builder, the key included; the key was just used to find
            // this row, so it is rewritten with the same value. This builder is finished with
            // F0(), while the create branch uses y0(), which also returns the new row.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o0(columnInfo.e, object.realmGet$id());
            builder.o0(columnInfo.f, object.realmGet$albumId());
            builder.G(columnInfo.g, object.realmGet$createdTime());
            builder.e0(columnInfo.h, object.realmGet$duration());
            builder.X(columnInfo.i, object.realmGet$width());
            builder.X(columnInfo.j, object.realmGet$height());
            builder.o0(columnInfo.k, object.realmGet$imageSource());
            builder.X(columnInfo.l, object.realmGet$indexMedia());
            builder.o0(columnInfo.m, object.realmGet$mediaRefKey());
            builder.o0(columnInfo.n, object.realmGet$_mediaType());
            builder.o0(columnInfo.o, object.realmGet$originalContentUrl());
            builder.e0(columnInfo.p, object.realmGet$timeStamp());
            builder.o0(columnInfo.q, object.realmGet$userId());
            builder.c(columnInfo.r, object.realmGet$isLocal());
            builder.c(columnInfo.s, object.realmGet$isDownloaded());
            builder.o0(columnInfo.t, object.realmGet$sessionId());
            builder.o0(columnInfo.u, object.realmGet$compressPath());
            builder.o0(columnInfo.v, object.realmGet$originPath());
            builder.o0(columnInfo.w, object.realmGet$originUriPath());
            builder.o0(columnInfo.x, object.realmGet$downloadPath());
            builder.F0();
        } else {
            io.realm.internal.RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MediaAlbum) cachedCopy;
            } else {
                // Create a new managed row from the given object
                final Table table = realm.B.f(MediaAlbum.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.o0(columnInfo.e, object.realmGet$id());
                builder.o0(columnInfo.f, object.realmGet$albumId());
                builder.G(columnInfo.g, object.realmGet$createdTime());
                builder.e0(columnInfo.h, object.realmGet$duration());
                builder.X(columnInfo.i, object.realmGet$width());
                builder.X(columnInfo.j, object.realmGet$height());
                builder.o0(columnInfo.k, object.realmGet$imageSource());
                builder.X(columnInfo.l, object.realmGet$indexMedia());
                builder.o0(columnInfo.m, object.realmGet$mediaRefKey());
                builder.o0(columnInfo.n, object.realmGet$_mediaType());
                builder.o0(columnInfo.o, object.realmGet$originalContentUrl());
                builder.e0(columnInfo.p, object.realmGet$timeStamp());
                builder.o0(columnInfo.q, object.realmGet$userId());
                builder.c(columnInfo.r, object.realmGet$isLocal());
                builder.c(columnInfo.s, object.realmGet$isDownloaded());
                builder.o0(columnInfo.t, object.realmGet$sessionId());
                builder.o0(columnInfo.u, object.realmGet$compressPath());
                builder.o0(columnInfo.v, object.realmGet$originPath());
                builder.o0(columnInfo.w, object.realmGet$originUriPath());
                builder.o0(columnInfo.x, object.realmGet$downloadPath());
                // y0() finishes the builder and returns the new UncheckedRow, which is handed to
                // the context before the proxy is made.
                UncheckedRow row = builder.y0();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
                // The column keys here come from realm.B.c(MediaAlbum.class) rather than from the
                // columnInfo argument that the update branch uses.
                copyContext.b(realm, row, realm.B.c(MediaAlbum.class), false, Collections.<String>emptyList());
                h2_2 managedCopy = new h2_2();
                copyContext.a();
                // Caching the new proxy under the source object lets a later call with the same
                // cache return it from the lookup near the top of x.
                cache.put(object, managedCopy);
                realmObject = managedCopy;
            }
        }
        return realmObject;
    }

    @Override
    public final String toString() {
        // An object that fails isValid yields only the text Invalid object, so no getter runs on
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MediaAlbum = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumId:");
        stringBuilder.append(realmGet$albumId() != null ? realmGet$albumId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSource:");
        stringBuilder.append(realmGet$imageSource() != null ? realmGet$imageSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexMedia:");
        stringBuilder.append(realmGet$indexMedia() != null ? realmGet$indexMedia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaRefKey:");
        stringBuilder.append(realmGet$mediaRefKey() != null ? realmGet$mediaRefKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_mediaType:");
        stringBuilder.append(realmGet$_mediaType() != null ? realmGet$_mediaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalContentUrl:");
        stringBuilder.append(realmGet$originalContentUrl() != null ? realmGet$originalContentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocal:");
        stringBuilder.append(realmGet$isLocal() != null ? realmGet$isLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloaded:");
        stringBuilder.append(realmGet$isDownloaded() != null ? realmGet$isDownloaded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compressPath:");
        stringBuilder.append(realmGet$compressPath() != null ? realmGet$compressPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originPath:");
        stringBuilder.append(realmGet$originPath() != null ? realmGet$originPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originUriPath:");
        stringBuilder.append(realmGet$originUriPath() != null ? realmGet$originUriPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadPath:");
        stringBuilder.append(realmGet$downloadPath() != null ? realmGet$downloadPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the realm's u.c, the string from t.c.p().q() and the row's s0(), which are among
        // the things equals compares, so equal proxies always hash alike; field values play no
        // part in the result.
        String realmName = t.e.u.c;
        String tableName = t.c.p().q();
        long currentRow = t.c.s0();

        // A 17/31 fold: each step multiplies the running result by 31 and adds the next part,
        // using 0 for a null string.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded into 32 bits by XOR of its two halves. Row 5 gives 5, while
        // row 4294967297 gives (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means a plain MediaAlbum or any other subclass
        // never equals an h2_2.
        if (o == null || getClass() != o.getClass()) return false;

        h2_2 aMediaAlbum = (h2_2) o;

        BaseRealm realm = t.e;
        BaseRealm otherRealm = aMediaAlbum.t.e;
        String path = realm.u.c;
        String otherPath = otherRealm.u.c;
        // Null-tolerant comparison: two null u.c values count as equal, but a null and a non-null
        // value do not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.k0() != otherRealm.k0()) return false;
        // Version IDs must match too. Two proxies for the same row whose realms report different
        // version IDs are therefore unequal, yet they still hash alike, because hashCode ignores
        // the version.
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) return false;

        String tableName = t.c.p().q();
        String otherTableName = aMediaAlbum.t.c.p().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the rows' s0() values are compared, so proxies that match on realm and table but
        // point at different rows are unequal.
        if (t.c.s0() != aMediaAlbum.t.c.s0()) return false;

        return true;
    }
}
