/*
 * Realm proxy for the Sticker entity: its getters and setters read and write cells of a row in the
 * native Sticker table instead of plain Java fields. A static block builds the expected
 * eleven-property schema, and a_2 holds the column index of each property, which every accessor
 * uses. A proxy works only after n() copies its realm, row and column info from the thread-local
 * BaseRealm.A context; copyOrUpdate passes the realm, row and column info to b() on that context
 * before each new t3_2(). The static insertOrUpdate methods write unmanaged objects through native
 * table calls, copyOrUpdate goes through OsObjectBuilder, and createDetachedCopy copies a managed
 * row back into a plain Sticker.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.Sticker;

import io.realm.exceptions.RealmException;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import util.JoinHelper;

public final class t3_2 extends Sticker
  implements RealmObjectProxy {

    /**
     * Schema the Sticker table is expected to have, built once in the static block below and
     * shared by every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes for this proxy's table, taken from the thread-local context in n(); every
     * getter and setter passes one of its fields to the row, so accessors need n() to have run
     * first.
     */
    public a_2 columnInfo;
    /**
     * Stays null until n() runs; n() uses that null as its "not yet bound" test, so the binding
     * happens once per proxy.
     */
    public ProxyState<Sticker> proxyState;
    /**
     * Lazily built wrapper around the keywords OsList; once set, realmGet$keywords returns this
     * same instance on every later call instead of creating a new wrapper.
     */
    public RealmList<String> keywordsList;

    static {
        // The capacity 11 equals the ten scalar properties added with b() plus the one list
        // property added with c() below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(11, "Sticker");
        // stickerId is the only property whose fourth flag is true; it is the same column that the
        // setter guards with a "Primary key" exception and that insertOrUpdate and copyOrUpdate
        // search to find an existing row.
        builder.b("", "stickerId", RealmFieldType.STRING, true, false, false);
        // keywords is added with c() as STRING_LIST rather than with b(), so its values are read
        // and written through an OsList instead of a single cell.
        builder.c("keywords", RealmFieldType.STRING_LIST);
        builder.b("", "imageSource", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageMedium", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageThumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("", "indexSticker", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "fileExtension", RealmFieldType.STRING, false, false, false);
        builder.b("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDownloaded", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "pathFile", RealmFieldType.STRING, false, false, false);
        builder.b("", "recentlyDate", RealmFieldType.DATE, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public t3_2() {
        proxyState.c();
    }


    /**
     * Binds the proxy on first call and does nothing on later ones. It reads the
     * RealmObjectContext stored in the BaseRealm.A thread-local, casts its c field to a_2 as the
     * column info, creates a ProxyState for this object and copies the context fields a, b, d and
     * e into the state fields e, c, f and g. The context must already be set on the calling
     * thread: a null context makes the field reads throw NullPointerException.
     */
    @SuppressWarnings("cast")
    @Override
    public final void n() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        columnInfo = (a_2) context.c;
        proxyState = new ProxyState<Sticker>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns null before n() has run; the static helpers call this on other proxies to reach
     * their realm (field e) and row (field c).
     */
    @Override
    public final ProxyState<?> v() {
        return proxyState;
    }

    /**
     * Like every getter here, it first calls c() on the realm held in proxyState.e and then reads
     * the cell at this property's column index from the row held in proxyState.c.
     */
    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$stickerId() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.stickerIdIndex);
    }

    /**
     * While proxyState.b is set the call is a no-op; otherwise it always throws RealmException
     * after calling c() on the realm, so a bound proxy can never change its stickerId. New rows
     * get their key through createRowWithPrimaryKey or OsObjectBuilder instead.
     */
    @Override
    public final void realmSet$stickerId(java.lang.String value) {
        if (proxyState.b) {
            // ignored while the object is still under construction
            return;
        }
        proxyState.e.c();
        throw new RealmException("Primary key field 'stickerId' cannot be changed after object was created.");
    }

    /**
     * Builds the RealmList from the row's STRING_LIST column on first call and caches it in
     * keywordsList, so two calls return the same list object.
     */
    @Override
    public final RealmList<java.lang.String> realmGet$keywords() {
        proxyState.e.c();
        // use the cached value if available
        if (keywordsList != null) {
            return keywordsList;
        } else {
            OsList osList = proxyState.c.l0(columnInfo.keywordsIndex, RealmFieldType.STRING_LIST);
            keywordsList = new RealmList<java.lang.String>(proxyState.e, osList, java.lang.String.class);
            return keywordsList;
        }
    }

    /**
     * Unlike the scalar setters, this one has no separate write path while proxyState.b is set: it
     * returns when proxyState.f is false or when the name set in proxyState.g contains "keywords",
     * and otherwise falls through to the same write as the normal case.
     */
    @Override
    public final void realmSet$keywords(RealmList<java.lang.String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("keywords")) {
                return;
            }
        }
        proxyState.e.c();
        OsList osList = proxyState.c.l0(columnInfo.keywordsIndex, RealmFieldType.STRING_LIST);
        // I() is called on the list before anything is appended; with a null argument the method
        // stops right after this call, so no items are added.
        osList.I();
        if (value == null) {
            return;
        }
        // Items are appended in order, nulls through h() and others through l(item); for example
        // ["a", null, "b"] becomes l("a"), h(), l("b"), keeping the null in the middle position.
        for (java.lang.String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$imageSource() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.imageSourceIndex);
    }

    /**
     * Two write paths shared by all the scalar setters below. While proxyState.b is set, nothing
     * is written if proxyState.f is false; otherwise the value goes to the row's table via p(),
     * addressed by the row key s0(), with H() for null and a typed call for a value. In the normal
     * path, c() is called on the realm first, then c0() writes null or a typed call writes the
     * value on the row itself.
     */
    @Override
    public final void realmSet$imageSource(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.imageSourceIndex, row.s0());
                return;
            }
            row.p().I(columnInfo.imageSourceIndex, row.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.imageSourceIndex);
            return;
        }
        proxyState.c.n(columnInfo.imageSourceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$imageMedium() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.imageMediumIndex);
    }

    @Override
    public final void realmSet$imageMedium(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.imageMediumIndex, row.s0());
                return;
            }
            row.p().I(columnInfo.imageMediumIndex, row.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.imageMediumIndex);
            return;
        }
        proxyState.c.n(columnInfo.imageMediumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$imageThumbnail() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.imageThumbnailIndex);
    }

    @Override
    public final void realmSet$imageThumbnail(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.imageThumbnailIndex, row.s0());
                return;
            }
            row.p().I(columnInfo.imageThumbnailIndex, row.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.imageThumbnailIndex);
            return;
        }
        proxyState.c.n(columnInfo.imageThumbnailIndex, value);
    }

    /**
     * Nullable integer column: M() is checked first so a null cell returns null instead of a
     * number. The long from A() is narrowed to int; values written by this file's setters and
     * insertOrUpdate come from an Integer, so they fit in that range.
     */
    @Override
    @SuppressWarnings("cast")
    public final java.lang.Integer realmGet$indexSticker() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.indexStickerIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.indexStickerIndex);
    }

    /**
     * Same two-path pattern as the string setters, using G() on the table and F() on the row with
     * the unboxed int; a null goes through H() or c0() as for the other columns.
     */
    @Override
    public final void realmSet$indexSticker(java.lang.Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.indexStickerIndex, row.s0());
                return;
            }
            row.p().G(columnInfo.indexStickerIndex, row.s0(), value.intValue());
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.indexStickerIndex);
            return;
        }
        proxyState.c.F(columnInfo.indexStickerIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$fileExtension() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.fileExtensionIndex);
    }

    @Override
    public final void realmSet$fileExtension(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.fileExtensionIndex, row.s0());
                return;
            }
            row.p().I(columnInfo.fileExtensionIndex, row.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.fileExtensionIndex);
            return;
        }
        proxyState.c.n(columnInfo.fileExtensionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$packageId() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.packageIdIndex);
    }

    @Override
    public final void realmSet$packageId(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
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

    /**
     * Nullable boolean column: M() decides null before y() is read and cast to Boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public final java.lang.Boolean realmGet$isDownloaded() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.isDownloadedIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.y(columnInfo.isDownloadedIndex);
    }

    /**
     * Boolean variant of the shared setter pattern: C() on the table while proxyState.b is set,
     * s() on the row otherwise.
     */
    @Override
    public final void realmSet$isDownloaded(java.lang.Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.isDownloadedIndex, row.s0());
                return;
            }
            row.p().C(columnInfo.isDownloadedIndex, row.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.isDownloadedIndex);
            return;
        }
        proxyState.c.s(columnInfo.isDownloadedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final java.lang.String realmGet$pathFile() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.pathFileIndex);
    }

    @Override
    public final void realmSet$pathFile(java.lang.String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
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
     * Nullable date column: M() decides null before G() is read and cast to Date.
     */
    @Override
    @SuppressWarnings("cast")
    public final java.util.Date realmGet$recentlyDate() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.recentlyDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.G(columnInfo.recentlyDateIndex);
    }

    /**
     * Date variant of the shared setter pattern: D() on the table while proxyState.b is set, n0()
     * on the row otherwise.
     */
    @Override
    public final void realmSet$recentlyDate(java.util.Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.recentlyDateIndex, row.s0());
                return;
            }
            row.p().D(columnInfo.recentlyDateIndex, row.s0(), value);
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.recentlyDateIndex);
            return;
        }
        proxyState.c.n0(columnInfo.recentlyDateIndex, value);
    }

    /**
     * One column index per Sticker property, filled from the table schema; accessors and static
     * helpers pass these to row and table calls.
     */
    public static final class a_2 extends ColumnInfo {
        public long stickerIdIndex;
        public long keywordsIndex;
        public long imageSourceIndex;
        public long imageMediumIndex;
        public long imageThumbnailIndex;
        public long indexStickerIndex;
        public long fileExtensionIndex;
        public long packageIdIndex;
        public long isDownloadedIndex;
        public long pathFileIndex;
        public long recentlyDateIndex;

        /**
         * Copies all eleven indexes from src to dst; both arguments must be a_2 or the casts throw
         * ClassCastException. A property added to the schema needs its index field added here too,
         * or dst keeps a stale value.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.stickerIdIndex = src.stickerIdIndex;
            dst.keywordsIndex = src.keywordsIndex;
            dst.imageSourceIndex = src.imageSourceIndex;
            dst.imageMediumIndex = src.imageMediumIndex;
            dst.imageThumbnailIndex = src.imageThumbnailIndex;
            dst.indexStickerIndex = src.indexStickerIndex;
            dst.fileExtensionIndex = src.fileExtensionIndex;
            dst.packageIdIndex = src.packageIdIndex;
            dst.isDownloadedIndex = src.isDownloadedIndex;
            dst.pathFileIndex = src.pathFileIndex;
            dst.recentlyDateIndex = src.recentlyDateIndex;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    /**
     * Writes one Sticker into the table and returns its row key. A non-frozen proxy already bound
     * to a realm with the same path (u.c) returns its own key with nothing written. Otherwise the
     * row is found by stickerId or created, the key is stored in cache under the object, the
     * keyword list is rebuilt and every scalar column is overwritten, with nativeSetNull for each
     * null property. Existing rows are updated in place, so calling it twice with the same
     * stickerId touches one row.
     */
    public static long insertOrUpdate(Realm realm, Sticker object, HashMap cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).v().e != null && ((RealmObjectProxy)object).v().e.u.c.equals(realm.u.c)) {
            return ((RealmObjectProxy)object).v().c.s0();
        }
        Table table = realm.B.f(Sticker.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(Sticker.class);
        java.lang.String primaryKeyValue = object.realmGet$stickerId();
        long nativeObjectKey;
        // A null primary key is looked up with nativeFindFirstNull, so at most one row with a null
        // stickerId is matched and reused.
        if (primaryKeyValue == null) {
            nativeObjectKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.stickerIdIndex);
        } else {
            nativeObjectKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.stickerIdIndex, primaryKeyValue);
        }
        // -1 is the "not found" result of both find calls; only then is a new row created with the
        // primary key already set.
        if (nativeObjectKey == -1L) {
            nativeObjectKey = OsObject.createRowWithPrimaryKey(table, columnInfo.stickerIdIndex, primaryKeyValue);
        }
        cache.put(object, nativeObjectKey);

        // Add object to OsList
        OsList keywordsOsList = new OsList(table.s(nativeObjectKey), columnInfo.keywordsIndex);
        // The list is rebuilt from scratch for both new and existing rows: I() is called first,
        // then the object's keywords are appended in order, nulls through h().
        keywordsOsList.I();
        RealmList<java.lang.String> keywordsList = object.realmGet$keywords();
        if (keywordsList != null) {
            for (java.lang.String item : keywordsList) {
                if (item == null) {
                    keywordsOsList.h();
                } else {
                    keywordsOsList.l(item);
                }
            }
        }

        java.lang.String realmGet$imageSource = object.realmGet$imageSource();
        if (realmGet$imageSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageSourceIndex, nativeObjectKey, realmGet$imageSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageSourceIndex, nativeObjectKey, false);
        }
        java.lang.String realmGet$imageMedium = object.realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, nativeObjectKey, realmGet$imageMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumIndex, nativeObjectKey, false);
        }
        java.lang.String realmGet$imageThumbnail = object.realmGet$imageThumbnail();
        if (realmGet$imageThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageThumbnailIndex, nativeObjectKey, realmGet$imageThumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageThumbnailIndex, nativeObjectKey, false);
        }
        // The Integer is read as a Number and widened with longValue(), e.g. 7 is stored as 7L.
        Number realmGet$indexSticker = object.realmGet$indexSticker();
        if (realmGet$indexSticker != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexStickerIndex, nativeObjectKey, realmGet$indexSticker.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexStickerIndex, nativeObjectKey, false);
        }
        java.lang.String realmGet$fileExtension = object.realmGet$fileExtension();
        if (realmGet$fileExtension != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileExtensionIndex, nativeObjectKey, realmGet$fileExtension, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileExtensionIndex, nativeObjectKey, false);
        }
        java.lang.String realmGet$packageId = object.realmGet$packageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, nativeObjectKey, realmGet$packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, nativeObjectKey, false);
        }
        java.lang.Boolean realmGet$isDownloaded = object.realmGet$isDownloaded();
        if (realmGet$isDownloaded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedIndex, nativeObjectKey, realmGet$isDownloaded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDownloadedIndex, nativeObjectKey, false);
        }
        java.lang.String realmGet$pathFile = object.realmGet$pathFile();
        if (realmGet$pathFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathFileIndex, nativeObjectKey, realmGet$pathFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathFileIndex, nativeObjectKey, false);
        }
        java.util.Date realmGet$recentlyDate = object.realmGet$recentlyDate();
        if (realmGet$recentlyDate != null) {
            // Dates are stored as getTime() milliseconds, e.g. new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recentlyDateIndex, nativeObjectKey, realmGet$recentlyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recentlyDateIndex, nativeObjectKey, false);
        }
        return nativeObjectKey;
    }

    /**
     * Bulk form of insertOrUpdate: the table and column info are looked up once, then each object
     * is written like the single-object version. Results are not returned; each object's row key
     * ends up in cache, which the caller reads afterwards.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(Sticker.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(Sticker.class);
        Sticker object = null;
        while (objects.hasNext()) {
            object = (Sticker) objects.next();
            // Objects already present in cache are skipped, so an object that appears twice in the
            // iterator, or was written by an earlier call sharing the same map, is written only
            // once.
            if(!cache.containsKey(object)) {
                // A same-path, non-frozen proxy is recorded with its existing row key and not
                // rewritten.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).v().e != null && ((RealmObjectProxy)object).v().e.u.c.equals(realm.u.c)) {
                    cache.put(object, ((RealmObjectProxy)object).v().c.s0());
                    continue;
                }
                java.lang.String primaryKeyValue = object.realmGet$stickerId();
                long nativeObjectKey;
                if (primaryKeyValue == null) {
                    nativeObjectKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.stickerIdIndex);
                } else {
                    nativeObjectKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.stickerIdIndex, primaryKeyValue);
                }
                if (nativeObjectKey == -1L) {
                    nativeObjectKey = OsObject.createRowWithPrimaryKey(table, columnInfo.stickerIdIndex, primaryKeyValue);
                }
                cache.put(object, nativeObjectKey);

                // Add object to OsList
                OsList keywordsOsList = new OsList(table.s(nativeObjectKey), columnInfo.keywordsIndex);
                keywordsOsList.I();
                RealmList<java.lang.String> keywordsList = object.realmGet$keywords();
                if (keywordsList != null) {
                    for (java.lang.String item : keywordsList) {
                        if (item == null) {
                            keywordsOsList.h();
                        } else {
                            keywordsOsList.l(item);
                        }
                    }
                }

                java.lang.String realmGet$imageSource = object.realmGet$imageSource();
                if (realmGet$imageSource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageSourceIndex, nativeObjectKey, realmGet$imageSource, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageSourceIndex, nativeObjectKey, false);
                }
                java.lang.String realmGet$imageMedium = object.realmGet$imageMedium();
                if (realmGet$imageMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, nativeObjectKey, realmGet$imageMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumIndex, nativeObjectKey, false);
                }
                java.lang.String realmGet$imageThumbnail = object.realmGet$imageThumbnail();
                if (realmGet$imageThumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageThumbnailIndex, nativeObjectKey, realmGet$imageThumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageThumbnailIndex, nativeObjectKey, false);
                }
                Number realmGet$indexSticker = object.realmGet$indexSticker();
                if (realmGet$indexSticker != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexStickerIndex, nativeObjectKey, realmGet$indexSticker.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexStickerIndex, nativeObjectKey, false);
                }
                java.lang.String realmGet$fileExtension = object.realmGet$fileExtension();
                if (realmGet$fileExtension != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileExtensionIndex, nativeObjectKey, realmGet$fileExtension, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileExtensionIndex, nativeObjectKey, false);
                }
                java.lang.String realmGet$packageId = object.realmGet$packageId();
                if (realmGet$packageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, nativeObjectKey, realmGet$packageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, nativeObjectKey, false);
                }
                java.lang.Boolean realmGet$isDownloaded = object.realmGet$isDownloaded();
                if (realmGet$isDownloaded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedIndex, nativeObjectKey, realmGet$isDownloaded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDownloadedIndex, nativeObjectKey, false);
                }
                java.lang.String realmGet$pathFile = object.realmGet$pathFile();
                if (realmGet$pathFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathFileIndex, nativeObjectKey, realmGet$pathFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathFileIndex, nativeObjectKey, false);
                }
                java.util.Date realmGet$recentlyDate = object.realmGet$recentlyDate();
                if (realmGet$recentlyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.recentlyDateIndex, nativeObjectKey, realmGet$recentlyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recentlyDateIndex, nativeObjectKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Sticker from a managed one, using cache to map each source object to a
     * CacheData holding the depth it was copied at (a) and the copy (b). A copy made at the same
     * or a smaller depth is returned unchanged; one made deeper is refilled and its depth lowered.
     * For example, first copied at depth 3 and then asked for at depth 1, the same copy is
     * refilled and recorded at 1; asked again at depth 2 it is returned as is.
     */
    public static Sticker createDetachedCopy(Sticker realmObject, int currentDepth, HashMap cache) {
        // A null source object gives a null copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Sticker unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sticker();
            // The new copy is cached before its fields are filled, so any later lookup of the same
            // source with this map finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (currentDepth >= minDepth) {
                return (Sticker) cachedModel;
            }
            unmanagedObject = (Sticker) cachedModel;
            cachedObject.a = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy)realmObject).v().e;
        unmanagedObject.realmSet$stickerId(realmObject.realmGet$stickerId());
        // keywords is set to a new empty RealmList and then filled with addAll from the source's
        // list, so the copy holds its own list object rather than the managed one.
        unmanagedObject.realmSet$keywords(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$keywords().addAll(realmObject.realmGet$keywords());
        unmanagedObject.realmSet$imageSource(realmObject.realmGet$imageSource());
        unmanagedObject.realmSet$imageMedium(realmObject.realmGet$imageMedium());
        unmanagedObject.realmSet$imageThumbnail(realmObject.realmGet$imageThumbnail());
        unmanagedObject.realmSet$indexSticker(realmObject.realmGet$indexSticker());
        unmanagedObject.realmSet$fileExtension(realmObject.realmGet$fileExtension());
        unmanagedObject.realmSet$packageId(realmObject.realmGet$packageId());
        unmanagedObject.realmSet$isDownloaded(realmObject.realmGet$isDownloaded());
        unmanagedObject.realmSet$pathFile(realmObject.realmGet$pathFile());
        unmanagedObject.realmSet$recentlyDate(realmObject.realmGet$recentlyDate());
        return unmanagedObject;
    }

    /**
     * Returns a managed Sticker for newObject. A non-frozen proxy bound to a realm is rejected
     * with IllegalArgumentException when its realm's t differs from this realm's, and returned
     * unchanged when both realms share the same path. Otherwise a cached result is returned if
     * present. With update true and a row found by stickerId, a proxy is bound to that row and
     * every column is overwritten through OsObjectBuilder.F0(); otherwise a new row is built with
     * y0() and wrapped in a new proxy. The result is stored in cache under newObject in both
     * cases.
     */
    @SuppressWarnings("cast")
    public static Sticker copyOrUpdate(Realm realm, a_2 columnInfo, Sticker newObject, boolean update, HashMap cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.v().e != null) {
                final BaseRealm otherRealm = proxy.v().e;
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.A;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sticker) cachedRealmObject;
        }
        Sticker realmObject = null;
        // Starts from the caller's update flag and drops to false when no row has this stickerId,
        // so the method inserts instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.B.f(Sticker.class);
            long pkColumnIndex = columnInfo.stickerIdIndex;
            String value = newObject.realmGet$stickerId();
            long objKey;
            if (value == null) {
                objKey = Table.nativeFindFirstNull(table.s, pkColumnIndex);
            } else {
                objKey = table.h(pkColumnIndex, value);
            }
            // As in insertOrUpdate, -1 means no matching row.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The realm, the existing row and the column info are passed to b() on the
                    // thread-local context right before new t3_2(), and a() is called in finally
                    // even if construction throws.
                    objectContext.b(realm, table.s(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new t3_2();
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // update the existing row in place
            Table table = realm.B.f(Sticker.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every column, the primary key included, is written on update, so null properties in
            // newObject become null cells in the existing row.
            builder.o0(columnInfo.stickerIdIndex, newObject.realmGet$stickerId());
            builder.x0(columnInfo.keywordsIndex, newObject.realmGet$keywords());
            builder.o0(columnInfo.imageSourceIndex, newObject.realmGet$imageSource());
            builder.o0(columnInfo.imageMediumIndex, newObject.realmGet$imageMedium());
            builder.o0(columnInfo.imageThumbnailIndex, newObject.realmGet$imageThumbnail());
            builder.X(columnInfo.indexStickerIndex, newObject.realmGet$indexSticker());
            builder.o0(columnInfo.fileExtensionIndex, newObject.realmGet$fileExtension());
            builder.o0(columnInfo.packageIdIndex, newObject.realmGet$packageId());
            builder.c(columnInfo.isDownloadedIndex, newObject.realmGet$isDownloaded());
            builder.o0(columnInfo.pathFileIndex, newObject.realmGet$pathFile());
            builder.G(columnInfo.recentlyDateIndex, newObject.realmGet$recentlyDate());
            builder.F0();
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
            if (cachedProxy != null) {
                realmObject = (Sticker) cachedProxy;
            } else {
                // create a new row and wrap it in a proxy
                Table table = realm.B.f(Sticker.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.o0(columnInfo.stickerIdIndex, newObject.realmGet$stickerId());
                builder.x0(columnInfo.keywordsIndex, newObject.realmGet$keywords());
                builder.o0(columnInfo.imageSourceIndex, newObject.realmGet$imageSource());
                builder.o0(columnInfo.imageMediumIndex, newObject.realmGet$imageMedium());
                builder.o0(columnInfo.imageThumbnailIndex, newObject.realmGet$imageThumbnail());
                builder.X(columnInfo.indexStickerIndex, newObject.realmGet$indexSticker());
                builder.o0(columnInfo.fileExtensionIndex, newObject.realmGet$fileExtension());
                builder.o0(columnInfo.packageIdIndex, newObject.realmGet$packageId());
                builder.c(columnInfo.isDownloadedIndex, newObject.realmGet$isDownloaded());
                builder.o0(columnInfo.pathFileIndex, newObject.realmGet$pathFile());
                builder.G(columnInfo.recentlyDateIndex, newObject.realmGet$recentlyDate());
                // y0() yields the newly created row, which is passed to b() on the context
                // together with the Sticker column info before the proxy is constructed.
                UncheckedRow row = builder.y0();
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                context.b(realm, row, realm.B.c(Sticker.class), false, Collections.<String> emptyList());
                t3_2 proxyObject = new t3_2();
                context.a();
                cache.put(newObject, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row is no longer valid. Otherwise each property
     * is printed as {name:value} with nulls shown as "null", but keywords appears only as its
     * size, e.g. three keywords give "RealmList<String>[3]". The date and the closing "}]" go to
     * JoinHelper.join, whose result is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sticker = proxy[");
        stringBuilder.append("{stickerId:");
        stringBuilder.append(realmGet$stickerId() != null ? realmGet$stickerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:");
        stringBuilder.append("RealmList<String>[").append(realmGet$keywords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSource:");
        stringBuilder.append(realmGet$imageSource() != null ? realmGet$imageSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageMedium:");
        stringBuilder.append(realmGet$imageMedium() != null ? realmGet$imageMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageThumbnail:");
        stringBuilder.append(realmGet$imageThumbnail() != null ? realmGet$imageThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexSticker:");
        stringBuilder.append(realmGet$indexSticker() != null ? (Object) realmGet$indexSticker() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileExtension:");
        stringBuilder.append(realmGet$fileExtension() != null ? realmGet$fileExtension() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageId:");
        stringBuilder.append(realmGet$packageId() != null ? realmGet$packageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloaded:");
        stringBuilder.append(realmGet$isDownloaded() != null ? (Object) realmGet$isDownloaded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pathFile:");
        stringBuilder.append(realmGet$pathFile() != null ? realmGet$pathFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recentlyDate:");
        return JoinHelper.join(stringBuilder, realmGet$recentlyDate() != null ? realmGet$recentlyDate() : "null", "}]");
    }

    /**
     * Hashes the same identity that equals compares first: realm path, table name and row key,
     * combined with the usual 17/31 scheme. A null path or table name adds 0. The 64-bit key is
     * folded by XOR of its high and low halves, so a key of 5 contributes 5 and a key of 1L << 32
     * contributes 1.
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
     * Two proxies are equal only when they are the same class and their realms have the same path,
     * matching k0() results and equal version IDs, and their rows have the same table name and
     * key. Two proxies of the same row in realms at different versions are therefore not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        t3_2 aSticker = (t3_2)o;

        BaseRealm otherRealm = aSticker.proxyState.e;
        BaseRealm thisRealm = proxyState.e;
        String path1 = thisRealm.u.c;
        String path2 = otherRealm.u.c;
        // Null-aware comparison: two null paths count as equal, one null and one non-null as
        // different.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.k0() != otherRealm.k0()) return false;
        if (!thisRealm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.p().q();
        String otherTableName = aSticker.proxyState.c.p().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.s0() != aSticker.proxyState.c.s0()) return false;

        return true;
    }
}
