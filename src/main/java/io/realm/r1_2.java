/*
 * Maps Album objects onto rows of the Album table. A static block describes the table's fourteen
 * columns, y resolves their column keys into an a_2, and each proxy's getters and setters read and
 * write one row through those keys. C and F write plain Album objects straight into rows found or
 * created by their albumId, while x copies through OsObjectBuilder and usually hands back an r1_2
 * bound to the row. All three share a HashMap cache keyed by the source object, so an album
 * already in it is not written again and list elements found in it reuse their stored entry. The
 * fields s and t are set only in n(), so a proxy must be bound there before any accessor runs.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.entity.realm.MediaAlbum;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

import util.JoinHelper;

/**
 * Extends Album so it can stand wherever an Album is expected, and implements RealmObjectProxy so
 * v() exposes its ProxyState; C, F and x test for that interface to spot objects that already live
 * in a Realm.
 */
public final class r1_2 extends Album
        implements RealmObjectProxy {

    /**
     * Schema of the Album table, built once in the static block; its flags mark albumId as the key
     * column looked up by C, F and x, and status as the one column whose setter refuses null.
     */
    public static final OsObjectSchemaInfo v;
    /**
     * Column keys for this proxy's row, taken from the thread-local object context in n(); every
     * accessor indexes the row with one of its fields.
     */
    public a_2 s;
    /**
     * Row binding of this proxy, created in n(); v() returns it, and every accessor goes through
     * its e and c members.
     */
    public ProxyState<Album> t;
    /**
     * Lazily created view of the mediaAlbums column, kept so that repeated getter calls return the
     * same RealmList instance.
     */
    public RealmList<MediaAlbum> u;

    static {
        // The count 14 matches the properties added below: thirteen through b and the mediaAlbums
        // list through a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(14, "Album");
        // The arguments of b are two names, the type and three flags; the first string is empty
        // except for _actionName and _status, whose Java names differ from their stored names. The
        // first flag is set only for albumId and the last only for status.
        builder.b("", "sessionId", RealmFieldType.STRING, false, false, false);
        builder.b("", "albumId", RealmFieldType.STRING, true, false, false);
        builder.b("", "albumName", RealmFieldType.STRING, false, false, false);
        builder.b("", "mediaCount", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "mediaCountUpload", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "creatorId", RealmFieldType.STRING, false, false, false);
        // mediaAlbums is a LIST column whose elements belong to the MediaAlbum table; C, F and x
        // fill it from the album's RealmList.
        builder.a("mediaAlbums", RealmFieldType.LIST, "MediaAlbum");
        builder.b("", "createdTime", RealmFieldType.DATE, false, false, false);
        builder.b("", "updatedTime", RealmFieldType.DATE, false, false, false);
        // Stored as actionName; y maps the Java field _actionName to that same column name, so
        // both places must change together.
        builder.b("_actionName", "actionName", RealmFieldType.STRING, false, false, false);
        builder.b("", "errorCode", RealmFieldType.STRING, false, false, false);
        // The last flag is set here alone; _status's setter throws on null instead of writing it.
        builder.b("_status", "status", RealmFieldType.STRING, false, false, true);
        builder.b("", "mediaUploadId", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDownloadFailed", RealmFieldType.BOOLEAN, false, false, false);
        v = builder.d();
    }

    public r1_2() {
        this.t.c();
    }

    // Writes the album into the row with its primary key, creating the row if needed, and returns the row key.
    public static long C(Realm realm, Album object, HashMap cache) {
        // A live proxy from a Realm with the same u.c string already has a row, so its key is
        // returned with no write at all; frozen proxies fall through and are written like plain
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                return proxy.v().c.s0();
            }
        }
        // The table and column keys are looked up by Album.class on every call; columnInfo.f holds
        // the albumId column, used below as the key column.
        Table table = realm.B.f(Album.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(Album.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$albumId();
        long rowIndex;
        // A null albumId still goes through the lookup, which then searches for the row whose key
        // column is null rather than skipping the write.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so a new row is created with it and the field writes below
        // always have a target. Example: a first write of albumId a1 creates the row; a second
        // write with a1 finds that row and overwrites its columns.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recording the key before the nested list writes means a later lookup of this album in
        // the same cache, such as F's containsKey check, finds it instead of writing it again.
        cache.put(object, rowIndex);

        // Every nullable column is written in both cases, so a null field in the object clears a
        // value left in the row by an earlier write.
        String realmGet$sessionId = object.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$albumName = object.realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$albumName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // Integer counts are widened with longValue for the long setter; a null count stores null,
        // not zero.
        Integer realmGet$mediaCount = object.realmGet$mediaCount();
        if (realmGet$mediaCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$mediaCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer realmGet$mediaCountUpload = object.realmGet$mediaCountUpload();
        if (realmGet$mediaCountUpload != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$mediaCountUpload.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$creatorId = object.realmGet$creatorId();
        if (realmGet$creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$creatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        // Stored list of this row's mediaAlbums column, brought in line with the object's list
        // below.
        OsList mediaAlbumsOsList = new OsList(table.s(rowIndex), columnInfo.k);
        RealmList<MediaAlbum> mediaAlbumsList = object.realmGet$mediaAlbums();
        // When the object's list has as many elements as the stored list reports through W(), each
        // element goes through n_2.a, which also returns the next index. Otherwise the else branch
        // calls I() and appends every key with k. Example: stored 3 and object 3 take the first
        // branch; stored 3 and object 2, or a null list, take the second.
        if (mediaAlbumsList != null && mediaAlbumsList.size() == mediaAlbumsOsList.W()) {
            int objectCount = mediaAlbumsList.size();
            for (int i = 0; i < objectCount; ) {
                MediaAlbum mediaAlbumsItem = mediaAlbumsList.get(i);
                // An element already written in this pass reuses its cached key; otherwise h2_2.F
                // supplies the key, and the same cache is passed on to it.
                Long cacheItemIndexmediaAlbums = (Long) cache.get(mediaAlbumsItem);
                if (cacheItemIndexmediaAlbums == null) {
                    cacheItemIndexmediaAlbums = h2_2.F(realm, mediaAlbumsItem, cache);
                }
                i = n_2.a(cacheItemIndexmediaAlbums, mediaAlbumsOsList, i, i, 1);
            }
        } else {
            // This branch also runs when the object's list is null, and then nothing is appended.
            mediaAlbumsOsList.I();
            if (mediaAlbumsList != null) {
                for (MediaAlbum mediaAlbumsItem : mediaAlbumsList) {
                    Long cacheItemIndexmediaAlbums = (Long) cache.get(mediaAlbumsItem);
                    if (cacheItemIndexmediaAlbums == null) {
                        cacheItemIndexmediaAlbums = h2_2.F(realm, mediaAlbumsItem, cache);
                    }
                    mediaAlbumsOsList.k(cacheItemIndexmediaAlbums);
                }
            }
        }

        // Dates are stored as getTime() milliseconds since the epoch; a null date stores null.
        Date realmGet$createdTime = object.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$createdTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Date realmGet$updatedTime = object.realmGet$updatedTime();
        if (realmGet$updatedTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$updatedTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$_actionName = object.realmGet$_actionName();
        if (realmGet$_actionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$_actionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$_status = object.realmGet$_status();
        if (realmGet$_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // Like the other string columns, a null mediaUploadId is written as null rather than left
        // at its old value.
        String realmGet$mediaUploadId = object.realmGet$mediaUploadId();
        if (realmGet$mediaUploadId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$mediaUploadId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // The Boolean is unboxed for nativeSetBoolean only after the null check, so a null flag
        // never throws here.
        Boolean realmGet$isDownloadFailed = object.realmGet$isDownloadFailed();
        if (realmGet$isDownloadFailed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, realmGet$isDownloadFailed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // The returned key is the same one cached for object above.
        return rowIndex;
    }

    // Writes every album of the iterator that is not cached yet, as C does for a single album.
    public static void F(Realm realm, Iterator objects, HashMap cache) {
        // The table, key column and column keys are resolved once before the loop and reused for
        // every album.
        Table table = realm.B.f(Album.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(Album.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            Album next = (Album) objects.next();
            // Albums already cached are skipped entirely, whether they came earlier in this
            // iterator or from a nested write.
            if (cache.containsKey(next)) {
                continue;
            }
            // A live proxy of a Realm with the same u.c string only gets its existing row key
            // cached; nothing is written for it.
            if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                RealmObjectProxy proxy = (RealmObjectProxy) next;
                if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                    cache.put(next, proxy.v().c.s0());
                    continue;
                }
            }
            // From here on each album is written as in C: find or create the row by albumId, cache
            // its key, then overwrite every column.
            String primaryKeyValue = next.realmGet$albumId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the list writes, so a nested path that meets this album again finds
            // its key.
            cache.put(next, rowIndex);

            String realmGet$sessionId = next.realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$sessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$albumName = next.realmGet$albumName();
            if (realmGet$albumName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$albumName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Integer realmGet$mediaCount = next.realmGet$mediaCount();
            if (realmGet$mediaCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$mediaCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Integer realmGet$mediaCountUpload = next.realmGet$mediaCountUpload();
            if (realmGet$mediaCountUpload != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$mediaCountUpload.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$creatorId = next.realmGet$creatorId();
            if (realmGet$creatorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$creatorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            OsList mediaAlbumsOsList = new OsList(table.s(rowIndex), columnInfo.k);
            RealmList<MediaAlbum> mediaAlbumsList = next.realmGet$mediaAlbums();
            // The same length test as in C chooses between the n_2.a path and the I()-then-k path.
            if (mediaAlbumsList != null && mediaAlbumsList.size() == mediaAlbumsOsList.W()) {
                int objectCount = mediaAlbumsList.size();
                for (int i = 0; i < objectCount; ) {
                    MediaAlbum mediaAlbumsItem = mediaAlbumsList.get(i);
                    Long cacheItemIndexmediaAlbums = (Long) cache.get(mediaAlbumsItem);
                    if (cacheItemIndexmediaAlbums == null) {
                        cacheItemIndexmediaAlbums = h2_2.F(realm, mediaAlbumsItem, cache);
                    }
                    i = n_2.a(cacheItemIndexmediaAlbums, mediaAlbumsOsList, i, i, 1);
                }
            } else {
                mediaAlbumsOsList.I();
                if (mediaAlbumsList != null) {
                    for (MediaAlbum mediaAlbumsItem : mediaAlbumsList) {
                        Long cacheItemIndexmediaAlbums = (Long) cache.get(mediaAlbumsItem);
                        if (cacheItemIndexmediaAlbums == null) {
                            cacheItemIndexmediaAlbums = h2_2.F(realm, mediaAlbumsItem, cache);
                        }
                        mediaAlbumsOsList.k(cacheItemIndexmediaAlbums);
                    }
                }
            }

            Date realmGet$createdTime = next.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$createdTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Date realmGet$updatedTime = next.realmGet$updatedTime();
            if (realmGet$updatedTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$updatedTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$_actionName = next.realmGet$_actionName();
            if (realmGet$_actionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$_actionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$errorCode = next.realmGet$errorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$errorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$_status = next.realmGet$_status();
            if (realmGet$_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$_status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$mediaUploadId = next.realmGet$mediaUploadId();
            if (realmGet$mediaUploadId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$mediaUploadId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            // A null Boolean writes null; a non-null one is unboxed only after that test.
            Boolean realmGet$isDownloadFailed = next.realmGet$isDownloadFailed();
            if (realmGet$isDownloadFailed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, realmGet$isDownloadFailed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
        }
    }

    // Copies the album into the Realm, or updates the existing row with the same primary key when update is set.
    public static Album x(Realm realm, a_2 columnInfo,
            Album object, boolean update, HashMap cache,
            Set flags) {
        // A live proxy must belong to a Realm with the same t as the target, or the copy is
        // refused with IllegalArgumentException. One whose Realm has the same u.c string is
        // already in this Realm and is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null) {
                BaseRealm proxyRealm = proxy.v().e;
                if (proxyRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (proxyRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        // This is the same thread-local context that n() reads, so an r1_2 constructed while it is
        // filled picks up the row and column keys placed in it.
        ThreadLocal objectContexts = BaseRealm.A;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // An object already copied in this call tree returns its earlier result, so shared
        // references end up pointing at one copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Album) cachedRealmObject;
        }
        r1_2 realmObject = null;
        boolean canUpdate;
        // With update set, the albumId row is looked up first; a missing row turns the call into a
        // plain insert by leaving canUpdate false.
        if (update) {
            Table table = realm.B.f(Album.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$albumId();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.s, pkColumnIndex);
            } else {
                // Non-null keys go through table.h here, while C and F use nativeFindFirstString;
                // both results are compared with -1.
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                // The context is filled only around the constructor and cache.put, and a() runs in
                // finally, so it is reached even if either of them throws.
                try {
                    objectContext.b(
                            realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new r1_2();
                    // The found row's proxy is cached before nested MediaAlbums are copied, so any
                    // of them that refer back to this album resolve to it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        Album result;
        if (canUpdate) {
            Table table = realm.B.f(Album.class);
            // Every field, the key and the list included, is handed to the builder and applied by
            // F0(); flags is passed unchanged to the builder and to nested copies.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o0(columnInfo.e, object.realmGet$sessionId());
            builder.o0(columnInfo.f, object.realmGet$albumId());
            builder.o0(columnInfo.g, object.realmGet$albumName());
            builder.X(columnInfo.h, object.realmGet$mediaCount());
            builder.X(columnInfo.i, object.realmGet$mediaCountUpload());
            builder.o0(columnInfo.j, object.realmGet$creatorId());

            RealmList<MediaAlbum> mediaAlbumsList = object.realmGet$mediaAlbums();
            // Each element is resolved through the cache or copied by h2_2.x with update set to
            // true; a null list is sent as an empty RealmList.
            if (mediaAlbumsList != null) {
                RealmList<MediaAlbum> mediaAlbumsRealmList = new RealmList<>();
                for (int i = 0; i < mediaAlbumsList.size(); i++) {
                    MediaAlbum mediaAlbumsItem = mediaAlbumsList.get(i);
                    MediaAlbum cachemediaAlbums = (MediaAlbum) cache.get(mediaAlbumsItem);
                    if (cachemediaAlbums != null) {
                        mediaAlbumsRealmList.add(cachemediaAlbums);
                    } else {
                        mediaAlbumsRealmList.add(h2_2.x(realm,
                                (h2_2.a_2) realm.B.c(MediaAlbum.class), mediaAlbumsItem, true, cache, flags));
                    }
                }
                builder.l0(columnInfo.k, mediaAlbumsRealmList);
            } else {
                builder.l0(columnInfo.k, new RealmList<MediaAlbum>());
            }

            builder.G(columnInfo.l, object.realmGet$createdTime());
            builder.G(columnInfo.m, object.realmGet$updatedTime());
            builder.o0(columnInfo.n, object.realmGet$_actionName());
            builder.o0(columnInfo.o, object.realmGet$errorCode());
            builder.o0(columnInfo.p, object.realmGet$_status());
            builder.o0(columnInfo.q, object.realmGet$mediaUploadId());
            builder.c(columnInfo.r, object.realmGet$isDownloadFailed());
            builder.F0();
            // The result is the proxy bound to the existing row before the builder ran.
            result = realmObject;
        } else {
            // The cache is checked once more before a new row is inserted.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (Album) cachedCopy;
            } else {
                // The insert sets every column except mediaAlbums; the list is filled through the
                // new proxy once the row exists and the album is cached.
                Table table = realm.B.f(Album.class);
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
                builder.o0(columnInfo.o, object.realmGet$errorCode());
                builder.o0(columnInfo.p, object.realmGet$_status());
                builder.o0(columnInfo.q, object.realmGet$mediaUploadId());
                builder.c(columnInfo.r, object.realmGet$isDownloadFailed());

                // y0() yields the new row, which is placed in the context before the r1_2 is
                // constructed; the context is then reset with a().
                UncheckedRow row = builder.y0();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.B;
                copyContext.b(realm, row, schema.c(Album.class), false, Collections.<String>emptyList());
                r1_2 realmObjectCopy = new r1_2();
                result = realmObjectCopy;
                copyContext.a();

                // Caching before the list copy lets a nested copy that refers back to this album
                // receive this result instead of a second row.
                cache.put(object, result);

                // The new proxy's list is cleared, then filled in source order with cached copies
                // or with h2_2.x copies that receive the caller's update flag.
                RealmList<MediaAlbum> mediaAlbumsList = object.realmGet$mediaAlbums();
                if (mediaAlbumsList != null) {
                    RealmList<MediaAlbum> mediaAlbumsRealmList = realmObjectCopy.realmGet$mediaAlbums();
                    mediaAlbumsRealmList.clear();
                    for (int i = 0; i < mediaAlbumsList.size(); i++) {
                        MediaAlbum mediaAlbumsItem = mediaAlbumsList.get(i);
                        MediaAlbum cachemediaAlbums = (MediaAlbum) cache.get(mediaAlbumsItem);
                        if (cachemediaAlbums != null) {
                            mediaAlbumsRealmList.add(cachemediaAlbums);
                        } else {
                            mediaAlbumsRealmList.add(h2_2.x(realm,
                                    (h2_2.a_2) schema.c(MediaAlbum.class), mediaAlbumsItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    // Builds the column info of the Album table.
    public static a_2 y(OsSchemaInfo schemaInfo) {
        // The 14 must equal the number of a() calls below and the property count of the static
        // schema.
        final a_2 columnInfo = new a_2(14, true);
        // Looks up the Album schema by name. Each a() call takes the Java field name, the stored
        // column name and that schema, and its result becomes the key used for that field
        // everywhere in this file.
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Album");
        columnInfo.e = columnInfo.a("sessionId", "sessionId", objectSchemaInfo);
        columnInfo.f = columnInfo.a("albumId", "albumId", objectSchemaInfo);
        columnInfo.g = columnInfo.a("albumName", "albumName", objectSchemaInfo);
        columnInfo.h = columnInfo.a("mediaCount", "mediaCount", objectSchemaInfo);
        columnInfo.i = columnInfo.a("mediaCountUpload", "mediaCountUpload", objectSchemaInfo);
        columnInfo.j = columnInfo.a("creatorId", "creatorId", objectSchemaInfo);
        columnInfo.k = columnInfo.a("mediaAlbums", "mediaAlbums", objectSchemaInfo);
        columnInfo.l = columnInfo.a("createdTime", "createdTime", objectSchemaInfo);
        columnInfo.m = columnInfo.a("updatedTime", "updatedTime", objectSchemaInfo);
        // Two fields differ from their stored names: _actionName maps to actionName and _status
        // maps to status, matching the static builder.
        columnInfo.n = columnInfo.a("_actionName", "actionName", objectSchemaInfo);
        columnInfo.o = columnInfo.a("errorCode", "errorCode", objectSchemaInfo);
        columnInfo.p = columnInfo.a("_status", "status", objectSchemaInfo);
        columnInfo.q = columnInfo.a("mediaUploadId", "mediaUploadId", objectSchemaInfo);
        columnInfo.r = columnInfo.a("isDownloadFailed", "isDownloadFailed", objectSchemaInfo);
        return columnInfo;
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void n() {
        // A proxy that is already bound keeps its first ProxyState, so calling n() again has no
        // effect.
        if (this.t != null) {
            return;
        }
        // Reads the thread-local context from BaseRealm.A, the one x passes to b before
        // constructing an r1_2. Its c becomes the column keys s, and its a, b, d and e are copied
        // into t's e, c, f and g.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.s = (a_2) objectContext.c;
        this.t = new ProxyState<Album>(this);
        t.e = objectContext.a;
        t.c = objectContext.b;
        t.f = objectContext.d;
        t.g = objectContext.e;
    }

    /**
     * Returns the ProxyState; C, F and x call this on other proxies to read their Realm and row
     * key.
     */
    @Override
    public final ProxyState<?> v() {
        return t;
    }

    /**
     * Every getter first calls t.e.c(), then reads the column through the row t.c using the key in
     * s; string getters return k0's value directly, null included.
     */
    @Override
    public final String realmGet$sessionId() {
        t.e.c();
        return this.t.c.k0(this.s.e);
    }

    /**
     * Setters have two paths. With t.b set, they write only when t.f is also set, addressing the
     * row's table by column key and the s0() row key; with t.b clear, they call t.e.c() and write
     * through the row. Null goes to H or c0 in those paths.
     */
    @Override
    public final void realmSet$sessionId(String value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.e,  row.s0());
                } else {
                    row.p().I(this.s.e, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.e);
            } else {
                this.t.c.n(this.s.e, (String)value);
            }
        }
    }

    @Override
    public final String realmGet$albumId() {
        t.e.c();
        return this.t.c.k0(this.s.f);
    }

    /**
     * albumId is the key column and cannot be changed here: with t.b clear the call always ends in
     * RealmException after t.e.c(), and with t.b set it does nothing.
     */
    @Override
    public final void realmSet$albumId(String value) {
        if (!this.t.b) {
            this.t.e.c();
            throw new RealmException("Primary key field 'albumId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$albumName() {
        t.e.c();
        return this.t.c.k0(this.s.g);
    }

    /**
     * Same two-path pattern as the sessionId setter, on column key g.
     */
    @Override
    public final void realmSet$albumName(String value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.g,  row.s0());
                } else {
                    row.p().I(this.s.g, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.g);
            } else {
                this.t.c.n(this.s.g, (String)value);
            }
        }
    }

    /**
     * M reports a null cell, which is returned as null rather than 0.
     */
    @Override
    public final Integer realmGet$mediaCount() {
        t.e.c();
        if (this.t.c.M(this.s.h)) {
            return null;
        }
        // The cast narrows the stored long to int. Every write path in this file starts from an
        // Integer, so those values come back unchanged; for example, a count of 42 set here is
        // read back as 42.
        return (int) this.t.c.A(s.h);
    }

    /**
     * Null clears the cell; any other value is passed as intValue().
     */
    @Override
    public final void realmSet$mediaCount(Integer value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.h,  row.s0());
                } else {
                    row.p().G(this.s.h, row.s0(), value.intValue());
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.h);
            } else {
                this.t.c.F(this.s.h, value.intValue());
            }
        }
    }

    /**
     * Same null test and int narrowing as mediaCount, on column key i.
     */
    @Override
    public final Integer realmGet$mediaCountUpload() {
        t.e.c();
        if (this.t.c.M(this.s.i)) {
            return null;
        }
        return (int) this.t.c.A(s.i);
    }

    /**
     * Same pattern as the mediaCount setter, on column key i.
     */
    @Override
    public final void realmSet$mediaCountUpload(Integer value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.i,  row.s0());
                } else {
                    row.p().G(this.s.i, row.s0(), value.intValue());
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.i);
            } else {
                this.t.c.F(this.s.i, value.intValue());
            }
        }
    }

    @Override
    public final String realmGet$creatorId() {
        t.e.c();
        return this.t.c.k0(this.s.j);
    }

    /**
     * Same two-path pattern as the sessionId setter, on column key j.
     */
    @Override
    public final void realmSet$creatorId(String value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.j,  row.s0());
                } else {
                    row.p().I(this.s.j, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.j);
            } else {
                this.t.c.n(this.s.j, (String)value);
            }
        }
    }

    /**
     * The first call wraps the stored list from E(k) in a RealmList and keeps it in u. Later calls
     * return that same object, so changes made through it are seen by every holder.
     */
    @Override
    public final RealmList<MediaAlbum> realmGet$mediaAlbums() {
        t.e.c();
        if (this.u != null) {
            return this.u;
        }
        final OsList osList = t.c.E(this.s.k);
        this.u = new RealmList<MediaAlbum>(t.e, osList,
                MediaAlbum.class);
        return this.u;
    }

    /**
     * With t.b set, the call returns early if t.f is clear or t.g names mediaAlbums. Otherwise,
     * for a list on which r() is false, unmanaged elements are replaced by realm.Q0's result while
     * null and managed elements are kept. This goes into a new list, so the caller's list is left
     * as it was.
     */
    @Override
    public final void realmSet$mediaAlbums(RealmList<MediaAlbum> value) {
        if (this.t.b) {
            if (!this.t.f || this.t.g.contains("mediaAlbums")) {
                return;
            }
            if (value != null && !value.r()) {
                Realm realm = (Realm) this.t.e;
                final RealmList<MediaAlbum> original = value;
                value = new RealmList<MediaAlbum>();
                for (MediaAlbum item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        // Equal lengths overwrite each position with T(i, key); different lengths call I() and
        // append with k. Example: stored 2 and new 2 overwrite both slots, while stored 2 and new
        // 3 take the I()-then-append path.
        this.t.e.c();
        OsList osList = this.t.c.E(this.s.k);
        if (value != null && value.size() == osList.W()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MediaAlbum linkedObject = value.get(i);
                // t.a is called on every element before its key is read, and the cast to
                // RealmObjectProxy means each element must be a proxy by this point.
                this.t.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            osList.I();
            // A null list stops after I(), with nothing appended.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MediaAlbum linkedObject = value.get(i);
                this.t.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * A null cell returns null; otherwise G's result is cast to Date.
     */
    @Override
    public final Date realmGet$createdTime() {
        t.e.c();
        if (this.t.c.M(this.s.l)) {
            return null;
        }
        return (java.util.Date) this.t.c.G(s.l);
    }

    /**
     * Same two-path pattern, passing the Date object itself through D or n0.
     */
    @Override
    public final void realmSet$createdTime(Date value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.l,  row.s0());
                } else {
                    row.p().D(this.s.l, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.l);
            } else {
                this.t.c.n0(this.s.l, value);
            }
        }
    }

    /**
     * Same null test and Date cast as createdTime, on column key m.
     */
    @Override
    public final Date realmGet$updatedTime() {
        t.e.c();
        if (this.t.c.M(this.s.m)) {
            return null;
        }
        return (java.util.Date) this.t.c.G(s.m);
    }

    /**
     * Same pattern as the createdTime setter, on column key m.
     */
    @Override
    public final void realmSet$updatedTime(Date value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.m,  row.s0());
                } else {
                    row.p().D(this.s.m, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.m);
            } else {
                this.t.c.n0(this.s.m, value);
            }
        }
    }

    @Override
    public final String realmGet$_actionName() {
        t.e.c();
        return this.t.c.k0(this.s.n);
    }

    /**
     * Writes the column registered as actionName, under key n.
     */
    @Override
    public final void realmSet$_actionName(String value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.n,  row.s0());
                } else {
                    row.p().I(this.s.n, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.n);
            } else {
                this.t.c.n(this.s.n, (String)value);
            }
        }
    }

    @Override
    public final String realmGet$errorCode() {
        t.e.c();
        return this.t.c.k0(this.s.o);
    }

    /**
     * Same two-path pattern as the sessionId setter, on column key o.
     */
    @Override
    public final void realmSet$errorCode(String value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.o,  row.s0());
                } else {
                    row.p().I(this.s.o, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.o);
            } else {
                this.t.c.n(this.s.o, (String)value);
            }
        }
    }

    @Override
    public final String realmGet$_status() {
        t.e.c();
        return this.t.c.k0(this.s.p);
    }

    /**
     * Unlike the other setters, null is rejected with IllegalArgumentException in both paths, in
     * line with the required flag in the schema. With t.b set and t.f clear, even null is ignored
     * without an error.
     */
    @Override
    public final void realmSet$_status(String value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_status' to null.");
                } else {
                    row.p().I(this.s.p, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_status' to null.");
            } else {
                this.t.c.n(this.s.p, (String)value);
            }
        }
    }

    @Override
    public final String realmGet$mediaUploadId() {
        t.e.c();
        return this.t.c.k0(this.s.q);
    }

    /**
     * Same two-path pattern as the sessionId setter, on column key q.
     */
    @Override
    public final void realmSet$mediaUploadId(String value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.q,  row.s0());
                } else {
                    row.p().I(this.s.q, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.q);
            } else {
                this.t.c.n(this.s.q, (String)value);
            }
        }
    }

    /**
     * A null cell returns null; otherwise y's value is cast to boolean and boxed.
     */
    @Override
    public final Boolean realmGet$isDownloadFailed() {
        t.e.c();
        if (this.t.c.M(this.s.r)) {
            return null;
        }
        return (boolean) this.t.c.y(s.r);
    }

    /**
     * The Boolean is unboxed by the boolean cast only after the null check, so null never throws
     * here.
     */
    @Override
    public final void realmSet$isDownloadFailed(Boolean value) {
        if (this.t.b) {
            if (this.t.f) {
                Row row = this.t.c;
                if (value == null) {
                    row.p().H(this.s.r,  row.s0());
                } else {
                    row.p().C(this.s.r, row.s0(), value);
                }
            }
        } else {
            this.t.e.c();
            if (value == null) {
                this.t.c.c0(this.s.r);
            } else {
                this.t.c.s(this.s.r, (boolean)value);
            }
        }
    }

    @Override
    public final String toString() {
        // A proxy whose row is not valid prints only Invalid object and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, joined by commas inside Album = proxy[...]; the
        // output starts like Album = proxy[{sessionId:null},{albumId:a1},...
        StringBuilder stringBuilder = new StringBuilder("Album = proxy[");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumId:");
        stringBuilder.append(realmGet$albumId() != null ? realmGet$albumId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumName:");
        stringBuilder.append(realmGet$albumName() != null ? realmGet$albumName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaCount:");
        stringBuilder.append(realmGet$mediaCount() != null ? realmGet$mediaCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaCountUpload:");
        stringBuilder.append(realmGet$mediaCountUpload() != null ? realmGet$mediaCountUpload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorId:");
        stringBuilder.append(realmGet$creatorId() != null ? realmGet$creatorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaAlbums:");
        // The list prints only its size, such as RealmList<MediaAlbum>[2], not its elements.
        stringBuilder.append("RealmList<MediaAlbum>[").append(realmGet$mediaAlbums().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTime:");
        stringBuilder.append(realmGet$updatedTime() != null ? realmGet$updatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_actionName:");
        stringBuilder.append(realmGet$_actionName() != null ? realmGet$_actionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(realmGet$errorCode() != null ? realmGet$errorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_status:");
        // No null test is needed here because StringBuilder.append prints a null String as null,
        // the same text the other fields use.
        stringBuilder.append(realmGet$_status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaUploadId:");
        stringBuilder.append(realmGet$mediaUploadId() != null ? realmGet$mediaUploadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloadFailed:");
        // The last value and the closing }] are passed to JoinHelper.join, whose result is
        // returned.
        return JoinHelper.join(stringBuilder,
                realmGet$isDownloadFailed() != null ? realmGet$isDownloadFailed() : "null", "}]");
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals requires to match, namely the u.c string, the
        // table name and the row key, so equal proxies always share a hash.
        String realmName = this.t.e.u.c;
        String tableName = this.t.c.p().q();
        long rowIndex = this.t.c.s0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 5 gives 5, while key 4294967299 (2^32 +
        // 3) XORs with 1 to give 4294967298, whose int cast is 2. With null names and key 5 the
        // result is 31 * 527 + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another r1_2 can be equal; an Album of any other class returns false here.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        r1_2 aAlbum = (r1_2) o;

        final BaseRealm thisRealm = this.t.e;
        final BaseRealm otherRealm = aAlbum.t.e;
        String path1 = thisRealm.u.c;
        String path2 = otherRealm.u.c;
        // Null-safe comparison: two null strings count as equal, one null does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (thisRealm.k0() != otherRealm.k0()) {
            return false;
        }
        // Two proxies for the same row whose w.getVersionID() differ are not equal.
        if (!thisRealm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }
        String tableName = this.t.c.p().q();
        String otherTableName = aAlbum.t.c.p().q();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // The row key decides last, once Realm, version and table have all matched.
        if (this.t.c.s0() != aAlbum.t.c.s0()) {
            return false;
        }

        return true;
    }

    /**
     * Holds one column key per Album field, filled by y and copied by b.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Field to column: e sessionId, f albumId, g albumName, h mediaCount, i mediaCountUpload,
         * j creatorId, k mediaAlbums, l createdTime, m updatedTime, n _actionName, o errorCode, p
         * _status, q mediaUploadId, r isDownloadFailed.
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

        /**
         * y passes 14 and true; both go unchanged to ColumnInfo.
         */
        public a_2(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        // Copies every column index from src to dst.
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so passing another ColumnInfo subclass throws
            // ClassCastException before anything is copied.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
        }
    }
}
