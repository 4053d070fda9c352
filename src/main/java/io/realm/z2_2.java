/*
 * Maps the Note entity onto one row of the Note table: the subclass z2_2 overrides each
 * realmGet$/realmSet$ accessor to read or write a column of the row in proxyState.c, found by the
 * index held in columnInfo. The static methods move object graphs in both directions.
 * copyOrUpdate, copy and update turn plain Note objects into proxies, insertOrUpdate and
 * insertOrUpdateList write rows through Table calls, and createDetachedCopy builds plain objects
 * from proxies. Each of them passes one identity cache map down through the ResultMedia,
 * MentionTag and UrlPreviewContent helpers, so a shared object is handled only once. The accessors
 * need n() to have filled columnInfo and proxyState first.
 */
package io.realm;

import util.JoinHelper;
import gochat.thai.app.data.entity.realm.MentionTag;
import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.UrlPreviewContent;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass of Note. Code that holds a Note reference gets row-backed behaviour through the
 * overridden accessors, while plain Note instances keep their own fields.
 */
public final class z2_2 extends Note implements RealmObjectProxy {
    /**
     * Built once, when the class is loaded, by createExpectedObjectSchemaInfo. It describes the 13
     * Note properties that a_2 holds column indexes for.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column indexes that every accessor uses to address a column of the row. n()
     * assigns it from the shared context, so it is null until n() has run.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm (e), the row (c) and the flags b and f plus the name set g, which the
     * setters consult. n() creates it, and its null check in n() makes that happen once per proxy.
     */
    public ProxyState<Note> proxyState;
    /**
     * Lazily created wrapper for the mediaNote list. It is kept after the first realmGet$mediaNote
     * so later calls return the same RealmList instance.
     */
    public RealmList<ResultMedia> mediaNoteRealmList;
    /**
     * Lazily created wrapper for mentionsNote. It is reused in the same way as mediaNoteRealmList.
     */
    public RealmList<MentionTag> mentionsNoteRealmList;
    /**
     * Lazily created wrapper for the likeUsers string list. It is built with the STRING_LIST type
     * rather than as an object link list.
     */
    public RealmList<String> likeUsersRealmList;

    /**
     * Column index table for Note, with one long per persisted field. The 13 fields match the 13
     * properties declared in createExpectedObjectSchemaInfo, and a field added to the schema needs
     * an index here and a line in b as well.
     */
    public static final class a_2 extends ColumnInfo {
        public long noteIdIndex;
        public long sessionIdIndex;
        public long creatorIdIndex;
        public long contentNoteIndex;
        public long mediaNoteIndex;
        public long createTimeIndex;
        public long updateTimeIndex;
        public long mentionsNoteIndex;
        public long likeUsersIndex;
        public long likeCountIndex;
        public long linkMetaDataIndex;
        public long countCommentIndex;
        public long mediaCountIndex;

        /**
         * Passes the column count and the mutable flag straight to ColumnInfo; the index fields
         * start at 0 until they are assigned.
         */
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies all 13 column indexes from src into dst. Both arguments are cast to a_2, so
         * passing any other ColumnInfo subclass throws ClassCastException, and a field left out
         * here would keep its old index in dst.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.noteIdIndex = srcInfo.noteIdIndex;
            dstInfo.sessionIdIndex = srcInfo.sessionIdIndex;
            dstInfo.creatorIdIndex = srcInfo.creatorIdIndex;
            dstInfo.contentNoteIndex = srcInfo.contentNoteIndex;
            dstInfo.mediaNoteIndex = srcInfo.mediaNoteIndex;
            dstInfo.createTimeIndex = srcInfo.createTimeIndex;
            dstInfo.updateTimeIndex = srcInfo.updateTimeIndex;
            dstInfo.mentionsNoteIndex = srcInfo.mentionsNoteIndex;
            dstInfo.likeUsersIndex = srcInfo.likeUsersIndex;
            dstInfo.likeCountIndex = srcInfo.likeCountIndex;
            dstInfo.linkMetaDataIndex = srcInfo.linkMetaDataIndex;
            dstInfo.countCommentIndex = srcInfo.countCommentIndex;
            dstInfo.mediaCountIndex = srcInfo.mediaCountIndex;
        }
    }

    public z2_2() {
        proxyState.c();
    }

    /**
     * Fills columnInfo and proxyState from the context object held by BaseRealm.A. It returns at
     * once if proxyState is already set, so a second call keeps the first state and does not
     * re-read a context that may since have changed.
     */
    @Override
    @SuppressWarnings("cast")
    public final void n() {
        if (this.proxyState != null) {
            return;
        }

        // The context's c becomes columnInfo, and its a, b, d and e are copied into proxyState
        // fields e, c, f and g, in that order.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.columnInfo = (a_2) context.c;

        this.proxyState = new ProxyState<Note>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Reads the primary key. Like every getter here, it calls proxyState.e.c() before touching the
     * row and then reads the string at the column given by columnInfo.noteIdIndex.
     */
    @Override
    public final String realmGet$noteId() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.noteIdIndex);
    }

    /**
     * With proxyState.b set, the call returns without writing anything. Otherwise it calls
     * proxyState.e.c() and then always throws RealmException, so noteId cannot be changed through
     * this setter once a proxy exists for the row.
     */
    @Override
    public final void realmSet$noteId(String value) {
        if (proxyState.b) {
            // Primary Key
            return;
        }
        proxyState.e.c();
        throw new RealmException("Primary key field 'noteId' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$sessionId() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.sessionIdIndex);
    }

    @Override
    public final void realmSet$sessionId(String value) {
        if (proxyState.b) {
            // When proxyState.b is true and proxyState.f is false, the call is a silent no-op and
            // the column keeps its value.
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.sessionIdIndex, row.s0());
            } else {
                row.p().I(columnInfo.sessionIdIndex, row.s0(), value);
            }
            return;
        }

        // Null takes a separate branch (c0) because n is only ever given a non-null string.
        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.sessionIdIndex);
            return;
        }
        proxyState.c.n(columnInfo.sessionIdIndex, value);
    }

    @Override
    public final String realmGet$creatorId() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.creatorIdIndex);
    }

    /**
     * Same two-path pattern as realmSet$sessionId, applied to the creatorIdIndex column.
     */
    @Override
    public final void realmSet$creatorId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.creatorIdIndex, row.s0());
            } else {
                row.p().I(columnInfo.creatorIdIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.creatorIdIndex);
            return;
        }
        proxyState.c.n(columnInfo.creatorIdIndex, value);
    }

    @Override
    public final String realmGet$contentNote() {
        proxyState.e.c();
        return proxyState.c.k0(columnInfo.contentNoteIndex);
    }

    /**
     * Same two-path pattern as realmSet$sessionId, applied to the contentNoteIndex column.
     */
    @Override
    public final void realmSet$contentNote(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.contentNoteIndex, row.s0());
            } else {
                row.p().I(columnInfo.contentNoteIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.contentNoteIndex);
            return;
        }
        proxyState.c.n(columnInfo.contentNoteIndex, value);
    }

    /**
     * The first call wraps the OsList returned by row E for this column in a RealmList bound to
     * realm proxyState.e and caches it. Later calls return that cached wrapper, so changes made
     * through one returned list are seen through every other.
     */
    @Override
    public final RealmList<ResultMedia> realmGet$mediaNote() {
        proxyState.e.c();
        // use the cached value if available
        if (mediaNoteRealmList != null) {
            return mediaNoteRealmList;
        } else {
            OsList osList = proxyState.c.E(columnInfo.mediaNoteIndex);
            mediaNoteRealmList = new RealmList<ResultMedia>(proxyState.e, osList, ResultMedia.class);
            return mediaNoteRealmList;
        }
    }

    /**
     * Replaces the linked ResultMedia list. With proxyState.b set, it returns early if f is false
     * or if the name "mediaNote" is in g. If value.r() is false, it rebuilds the list, keeping
     * null or managed items and putting realm.Q0(item) in place of each other item. Both paths
     * then write the list at the OsList for mediaNoteIndex.
     */
    @Override
    public final void realmSet$mediaNote(RealmList<ResultMedia> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("mediaNote")) {
                return;
            }
            // Builds a new list so that the caller's list object is not altered; only the
            // replacement list holds the results of Q0.
            if (value != null && !value.r()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ResultMedia> original = value;
                value = new RealmList<ResultMedia>();
                for (ResultMedia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.E(columnInfo.mediaNoteIndex);
        // When the new list and the stored list have equal sizes, entries are replaced in place
        // with T(i, row index). For example, three stored links and three new items give T at 0, 1
        // and 2 and no removals. Any size difference, or a null value, takes the other branch.
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ResultMedia linkedObject = value.get(i);
                // proxyState.a is given each item before its row index is read. The item is then
                // cast to RealmObjectProxy, so a plain unmanaged item that got past the rebuild
                // step would fail with ClassCastException.
                proxyState.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            // Otherwise we just clear them and re add them.
            osList.I();
            // A null value stops after osList.I(), so no item is appended.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ResultMedia linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // k appends the linked row index; order follows value's iteration order from index
                // 0.
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * M reports a null column first, so a null timestamp comes back as Java null rather than as a
     * Date from G.
     */
    @Override
    public final Date realmGet$createTime() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.createTimeIndex)) {
            return null;
        }
        return proxyState.c.G(columnInfo.createTimeIndex);
    }

    /**
     * Same two-path pattern as the string setters, except that a non-null Date goes through D on
     * the table path and n0 on the row path.
     */
    @Override
    public final void realmSet$createTime(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.createTimeIndex, row.s0());
            } else {
                row.p().D(columnInfo.createTimeIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.createTimeIndex);
            return;
        }
        proxyState.c.n0(columnInfo.createTimeIndex, value);
    }

    /**
     * Same null check as realmGet$createTime, applied to updateTimeIndex.
     */
    @Override
    public final Date realmGet$updateTime() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.updateTimeIndex)) {
            return null;
        }
        return proxyState.c.G(columnInfo.updateTimeIndex);
    }

    /**
     * Same two-path pattern as realmSet$createTime, applied to the updateTimeIndex column.
     */
    @Override
    public final void realmSet$updateTime(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.updateTimeIndex, row.s0());
            } else {
                row.p().D(columnInfo.updateTimeIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.updateTimeIndex);
            return;
        }
        proxyState.c.n0(columnInfo.updateTimeIndex, value);
    }

    /**
     * Same lazy caching as realmGet$mediaNote. The cached wrapper is mentionsNoteRealmList, typed
     * to MentionTag.
     */
    @Override
    public final RealmList<MentionTag> realmGet$mentionsNote() {
        proxyState.e.c();
        // use the cached value if available
        if (mentionsNoteRealmList != null) {
            return mentionsNoteRealmList;
        } else {
            OsList osList = proxyState.c.E(columnInfo.mentionsNoteIndex);
            mentionsNoteRealmList = new RealmList<MentionTag>(proxyState.e, osList, MentionTag.class);
            return mentionsNoteRealmList;
        }
    }

    /**
     * Mirrors realmSet$mediaNote for MentionTag items. The skip check uses the name "mentionsNote"
     * in g, and unmanaged items are replaced with realm.M0(item) instead of Q0.
     */
    @Override
    public final void realmSet$mentionsNote(RealmList<MentionTag> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("mentionsNote")) {
                return;
            }
            if (value != null && !value.r()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<MentionTag> original = value;
                value = new RealmList<MentionTag>();
                for (MentionTag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.E(columnInfo.mentionsNoteIndex);
        // Equal sizes overwrite the links by position; any other case, including a null value,
        // goes through I() and then appends.
        if (value != null && value.size() == osList.W()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MentionTag linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            // Otherwise we just clear them and re add them.
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MentionTag linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * The OsList comes from l0 with RealmFieldType.STRING_LIST, because this column holds strings
     * rather than links.
     */
    @Override
    public final RealmList<String> realmGet$likeUsers() {
        proxyState.e.c();
        // use the cached value if available
        if (likeUsersRealmList != null) {
            return likeUsersRealmList;
        } else {
            OsList osList = proxyState.c.l0(columnInfo.likeUsersIndex, RealmFieldType.STRING_LIST);
            likeUsersRealmList = new RealmList<String>(proxyState.e, osList, String.class);
            return likeUsersRealmList;
        }
    }

    /**
     * Has no step that converts items, because the elements are Strings rather than model objects.
     * After the optional skip (f false, or "likeUsers" in g), it always calls I() and then appends
     * each item, using h() for a null element and l(String) for any other. A null value stops
     * after I().
     */
    @Override
    public final void realmSet$likeUsers(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("likeUsers")) {
                return;
            }
        }
        proxyState.e.c();
        OsList osList = proxyState.c.l0(columnInfo.likeUsersIndex, RealmFieldType.STRING_LIST);
        osList.I();
        if (value == null) return;
        // Iterates as Object and casts to String, so a null element takes the h() branch before
        // the cast.
        for (Object item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l((String) item);
            }
        }
    }

    /**
     * A is read as a long and cast to int, so only the low 32 bits survive. A stored 4294967297
     * would come back as 1. Values written through realmSet$likeCount are Integers, so they come
     * back unchanged.
     */
    @Override
    public final Integer realmGet$likeCount() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.likeCountIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.likeCountIndex);
    }

    /**
     * Same two-path pattern as the other nullable setters. The Integer is unboxed and passed as a
     * long to G on the table path or F on the row path.
     */
    @Override
    public final void realmSet$likeCount(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.likeCountIndex, row.s0());
            } else {
                row.p().G(columnInfo.likeCountIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.likeCountIndex);
            return;
        }
        proxyState.c.F(columnInfo.likeCountIndex, value);
    }

    /**
     * When b0 reports no link, the result is null. Otherwise proxyState.e.M builds a
     * UrlPreviewContent for the linked row index from h0, with an empty list as the third
     * argument. A new object is produced on each call, because this field is not cached the way
     * the list fields are.
     */
    @Override
    public final UrlPreviewContent realmGet$linkMetaData() {
        proxyState.e.c();
        if (proxyState.c.b0(columnInfo.linkMetaDataIndex)) {
            return null;
        }
        return proxyState.e.M(UrlPreviewContent.class, proxyState.c.h0(columnInfo.linkMetaDataIndex), Collections.<String>emptyList());
    }

    /**
     * Sets the single link. With proxyState.b set, it skips on !f or when "linkMetaData" is in g,
     * and replaces an unmanaged value with realm.Q0(value). It then clears the link with S for
     * null, or passes the target's row index to the table's F. Without b, it clears with S for
     * null or stores the target row index with C.
     */
    @Override
    public final void realmSet$linkMetaData(UrlPreviewContent value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("linkMetaData")) {
                return;
            }
            Realm realm = (Realm) proxyState.e;
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q0(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.S(columnInfo.linkMetaDataIndex);
                return;
            }
            // Runs before the cast to RealmObjectProxy and the read of the target's row index
            // through v().c.s0().
            proxyState.a(value);
            row.p().F(columnInfo.linkMetaDataIndex, row.s0(), ((RealmObjectProxy) value).v().c.s0());

            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.S(columnInfo.linkMetaDataIndex);
            return;
        }
        // Same order as the b path: proxyState.a(value) first, then the target's row index is read
        // through v() and stored with C.
        proxyState.a(value);
        proxyState.c.C(columnInfo.linkMetaDataIndex, ((RealmObjectProxy) value).v().c.s0());
    }

    /**
     * Same long-to-int read as realmGet$likeCount, applied to countCommentIndex.
     */
    @Override
    public final Integer realmGet$countComment() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.countCommentIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.countCommentIndex);
    }

    /**
     * Same two-path pattern as realmSet$likeCount, applied to countCommentIndex.
     */
    @Override
    public final void realmSet$countComment(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.countCommentIndex, row.s0());
            } else {
                row.p().G(columnInfo.countCommentIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.countCommentIndex);
            return;
        }
        proxyState.c.F(columnInfo.countCommentIndex, value);
    }

    /**
     * Same long-to-int read as realmGet$likeCount, applied to mediaCountIndex.
     */
    @Override
    public final Integer realmGet$mediaCount() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.mediaCountIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.mediaCountIndex);
    }

    /**
     * Same two-path pattern as realmSet$likeCount, applied to mediaCountIndex.
     */
    @Override
    public final void realmSet$mediaCount(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.mediaCountIndex, row.s0());
            } else {
                row.p().G(columnInfo.mediaCountIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.mediaCountIndex);
            return;
        }
        proxyState.c.F(columnInfo.mediaCountIndex, value);
    }

    /**
     * Declares the 13 properties of the "Note" class, matching the 13 passed to the Builder.
     * noteId is the only STRING property declared with true in the first flag position. mediaNote
     * and mentionsNote are LIST links to ResultMedia and MentionTag, linkMetaData is an OBJECT
     * link to UrlPreviewContent, and likeUsers is declared through c as a STRING_LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "Note");
        builder.b("", "noteId", RealmFieldType.STRING, true, false, false);
        builder.b("", "sessionId", RealmFieldType.STRING, false, false, false);
        builder.b("", "creatorId", RealmFieldType.STRING, false, false, false);
        builder.b("", "contentNote", RealmFieldType.STRING, false, false, false);
        builder.a("mediaNote", RealmFieldType.LIST, "ResultMedia");
        builder.b("", "createTime", RealmFieldType.DATE, false, false, false);
        builder.b("", "updateTime", RealmFieldType.DATE, false, false, false);
        builder.a("mentionsNote", RealmFieldType.LIST, "MentionTag");
        builder.c("likeUsers", RealmFieldType.STRING_LIST);
        builder.b("", "likeCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("linkMetaData", RealmFieldType.OBJECT, "UrlPreviewContent");
        builder.b("", "countComment", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "mediaCount", RealmFieldType.INTEGER, false, false, false);
        return builder.d();
    }

    /**
     * Returns a proxy for object. A non-frozen proxy already tied to a realm is checked first: a
     * different t throws, and an equal u.c (the value equals() compares as the path) returns
     * object itself. Next comes the cache. With update set, the noteId row is looked up: a miss
     * falls through to copy, a hit gets a new proxy for that row, which update then overwrites.
     * For example, noteId "a" stored at row 4 updates row 4, while an absent "b" is copied as a
     * new row.
     */
    public static Note copyOrUpdate(Realm realm, a_2 columnInfo, Note object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null) {
                BaseRealm otherRealm = proxy.v().e;
                // Compares the t fields of the two realms; the exception message names threads as
                // the reason these cannot be mixed.
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // Catches an object that was already converted earlier in this same call tree, for example
        // a Note reached a second time through nested links, and returns its existing proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Note) cachedRealmObject;
        }

        Note realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.B.f(Note.class);
            long pkColumnIndex = columnInfo.noteIdIndex;
            String value = object.realmGet$noteId();
            long rowIndex;
            if (value == null) {
                // A null primary key is looked up with nativeFindFirstNull, because table.h is
                // only given non-null strings.
                rowIndex = Table.nativeFindFirstNull(table.s, pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // b and a bracket the new z2_2() so that the proxy can pick up this row and
                    // columnInfo. The finally block makes a run even when construction throws.
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new z2_2();
                    // The proxy goes into the cache before update runs, so nested objects that
                    // point back at this Note find it rather than starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this noteId exists;
        // every other case copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a plain Note. Scalar columns and likeUsers go through
     * OsObjectBuilder, y0 yields the row, and a proxy is created for it and cached. Only then are
     * the object links added, so a child that refers back to this Note resolves to the cached
     * proxy. The caller must ensure no row with this noteId exists yet.
     */
    public static Note copy(Realm realm, a_2 columnInfo, Note newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Note) cachedRealmObject;
        }

        // Add all fields that are not relationships.
        Table table = realm.B.f(Note.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // noteId is given to the builder along with the other columns, so the new row gets its
        // primary key when y0 creates it.
        builder.o0(columnInfo.noteIdIndex, newObject.realmGet$noteId());
        builder.o0(columnInfo.sessionIdIndex, newObject.realmGet$sessionId());
        builder.o0(columnInfo.creatorIdIndex, newObject.realmGet$creatorId());
        builder.o0(columnInfo.contentNoteIndex, newObject.realmGet$contentNote());
        builder.G(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.G(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());
        builder.x0(columnInfo.likeUsersIndex, newObject.realmGet$likeUsers());
        builder.X(columnInfo.likeCountIndex, newObject.realmGet$likeCount());
        builder.X(columnInfo.countCommentIndex, newObject.realmGet$countComment());
        builder.X(columnInfo.mediaCountIndex, newObject.realmGet$mediaCount());
        UncheckedRow row = builder.y0();

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // Unlike copyOrUpdate, the column info here comes from realm.B.c(Note.class) rather than
        // from the columnInfo argument.
        objectContext.b(realm, row, realm.B.c(Note.class), false, Collections.<String>emptyList());
        z2_2 realmObject = new z2_2();
        objectContext.a();
        cache.put(newObject, realmObject);

        RealmList<ResultMedia> mediaNoteList = newObject.realmGet$mediaNote();
        if (mediaNoteList != null) {
            RealmList<ResultMedia> mediaNoteRealmList = realmObject.realmGet$mediaNote();
            // The freshly created row's list is cleared before items are added, so the result
            // holds exactly the source items, in source order.
            mediaNoteRealmList.clear();
            for (int i = 0; i < mediaNoteList.size(); i++) {
                ResultMedia mediaNoteItem = mediaNoteList.get(i);
                ResultMedia cachemediaNote = (ResultMedia) cache.get(mediaNoteItem);
                if (cachemediaNote != null) {
                    mediaNoteRealmList.add(cachemediaNote);
                } else {
                    // Items already converted in this call tree come from the cache. Others are
                    // passed to f3_2.copyOrUpdate with the same update flag, so a shared
                    // ResultMedia ends up as one row.
                    mediaNoteRealmList.add(f3_2.copyOrUpdate(realm, (f3_2.a_2) realm.B.c(ResultMedia.class), mediaNoteItem, update, cache, flags));
                }
            }
        }

        RealmList<MentionTag> mentionsNoteList = newObject.realmGet$mentionsNote();
        if (mentionsNoteList != null) {
            RealmList<MentionTag> mentionsNoteRealmList = realmObject.realmGet$mentionsNote();
            mentionsNoteRealmList.clear();
            for (int i = 0; i < mentionsNoteList.size(); i++) {
                MentionTag mentionsNoteItem = mentionsNoteList.get(i);
                MentionTag cachementionsNote = (MentionTag) cache.get(mentionsNoteItem);
                if (cachementionsNote != null) {
                    mentionsNoteRealmList.add(cachementionsNote);
                } else {
                    // l2_2.copyOrUpdate is called without the update flag, unlike the ResultMedia
                    // and UrlPreviewContent calls.
                    mentionsNoteRealmList.add(l2_2.copyOrUpdate(realm, (l2_2.a_2) realm.B.c(MentionTag.class), mentionsNoteItem, cache, flags));
                }
            }
        }

        // The link is set through the proxy's own setter, so it follows the same proxyState checks
        // as a user call would.
        UrlPreviewContent linkMetaDataObj = newObject.realmGet$linkMetaData();
        if (linkMetaDataObj == null) {
            realmObject.realmSet$linkMetaData(null);
        } else {
            UrlPreviewContent cachelinkMetaData = (UrlPreviewContent) cache.get(linkMetaDataObj);
            if (cachelinkMetaData != null) {
                realmObject.realmSet$linkMetaData(cachelinkMetaData);
            } else {
                realmObject.realmSet$linkMetaData(v3_2.copyOrUpdate(realm, (v3_2.a_2) realm.B.c(UrlPreviewContent.class), linkMetaDataObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes one plain Note straight through Table calls and returns its row index. A non-frozen
     * proxy from a realm with the same u.c returns its own row index, and nothing is written.
     * Otherwise the noteId row is found or created, then each column is overwritten, with a null
     * value written as a null column. The last boolean passed to every native setter is false.
     */
    public static long insertOrUpdate(Realm realm, Note object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                return proxy.v().c.s0();
            }
        }
        Table table = realm.B.f(Note.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(Note.class);
        long pkColumnIndex = columnInfo.noteIdIndex;
        String primaryKeyValue = object.realmGet$noteId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A missing noteId creates a new row carrying that primary key, so the columns below
            // always have a row to write to.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any child is written, so a child that links back to this
        // Note reuses the row index instead of recursing again.
        cache.put(object, rowIndex);
        String realmGet$sessionId = object.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
        }
        String realmGet$creatorId = object.realmGet$creatorId();
        if (realmGet$creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, realmGet$creatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, false);
        }
        String realmGet$contentNote = object.realmGet$contentNote();
        if (realmGet$contentNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentNoteIndex, rowIndex, realmGet$contentNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentNoteIndex, rowIndex, false);
        }

        // The OsList is opened on the row at rowIndex, and its size is compared with the source
        // list to choose between writing in place and rebuilding.
        OsList mediaNoteOsList = new OsList(table.s(rowIndex), columnInfo.mediaNoteIndex);
        RealmList<ResultMedia> realmGet$mediaNote = object.realmGet$mediaNote();
        if (realmGet$mediaNote != null && realmGet$mediaNote.size() == mediaNoteOsList.W()) {
            int objects = realmGet$mediaNote.size();
            // The loop has no increment of its own: i takes the value returned by n_2.a, which is
            // given the child's row index, the list and i. The loop stops once that value reaches
            // objects.
            for (int i = 0; i < objects; ) {
                ResultMedia mediaNoteItem = realmGet$mediaNote.get(i);
                Long cacheItemIndexmediaNote = cache.get(mediaNoteItem);
                if (cacheItemIndexmediaNote == null) {
                    // Children not yet in the cache are written first by f3_2.insertOrUpdate,
                    // which returns their row index and adds them to the same cache.
                    cacheItemIndexmediaNote = f3_2.insertOrUpdate(realm, mediaNoteItem, cache);
                }
                i = n_2.a(cacheItemIndexmediaNote, mediaNoteOsList, i, i, 1);
            }
        } else {
            mediaNoteOsList.I();
            if (realmGet$mediaNote != null) {
                for (ResultMedia mediaNoteItem : realmGet$mediaNote) {
                    Long cacheItemIndexmediaNote = cache.get(mediaNoteItem);
                    if (cacheItemIndexmediaNote == null) {
                        cacheItemIndexmediaNote = f3_2.insertOrUpdate(realm, mediaNoteItem, cache);
                    }
                    mediaNoteOsList.k(cacheItemIndexmediaNote);
                }
            }
        }

        Date realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            // Dates are stored from getTime(), in milliseconds since the epoch; for example, new
            // Date(0) is stored as timestamp 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        Date realmGet$updateTime = object.realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, false);
        }

        OsList mentionsNoteOsList = new OsList(table.s(rowIndex), columnInfo.mentionsNoteIndex);
        RealmList<MentionTag> realmGet$mentionsNote = object.realmGet$mentionsNote();
        if (realmGet$mentionsNote != null && realmGet$mentionsNote.size() == mentionsNoteOsList.W()) {
            int objects = realmGet$mentionsNote.size();
            for (int i = 0; i < objects; ) {
                MentionTag mentionsNoteItem = realmGet$mentionsNote.get(i);
                Long cacheItemIndexmentionsNote = cache.get(mentionsNoteItem);
                if (cacheItemIndexmentionsNote == null) {
                    cacheItemIndexmentionsNote = l2_2.insertOrUpdate(realm, mentionsNoteItem, cache);
                }
                i = n_2.a(cacheItemIndexmentionsNote, mentionsNoteOsList, i, i, 1);
            }
        } else {
            mentionsNoteOsList.I();
            if (realmGet$mentionsNote != null) {
                for (MentionTag mentionsNoteItem : realmGet$mentionsNote) {
                    Long cacheItemIndexmentionsNote = cache.get(mentionsNoteItem);
                    if (cacheItemIndexmentionsNote == null) {
                        cacheItemIndexmentionsNote = l2_2.insertOrUpdate(realm, mentionsNoteItem, cache);
                    }
                    mentionsNoteOsList.k(cacheItemIndexmentionsNote);
                }
            }
        }

        OsList likeUsersOsList = new OsList(table.s(rowIndex), columnInfo.likeUsersIndex);
        // The string list is reset with I() before appending, whatever its size, so the column
        // ends up holding exactly the source strings.
        likeUsersOsList.I();
        RealmList<String> realmGet$likeUsers = object.realmGet$likeUsers();
        if (realmGet$likeUsers != null) {
            for (String likeUsersItem : realmGet$likeUsers) {
                if (likeUsersItem == null) {
                    likeUsersOsList.h();
                } else {
                    likeUsersOsList.l((String) likeUsersItem);
                }
            }
        }

        Integer realmGet$likeCount = object.realmGet$likeCount();
        if (realmGet$likeCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, realmGet$likeCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeCountIndex, rowIndex, false);
        }

        UrlPreviewContent linkMetaDataObj = object.realmGet$linkMetaData();
        // A non-null link target is written or looked up first, so nativeSetLink always gets a row
        // index. A null target unlinks the column with nativeNullifyLink.
        if (linkMetaDataObj != null) {
            Long cachelinkMetaData = cache.get(linkMetaDataObj);
            if (cachelinkMetaData == null) {
                cachelinkMetaData = v3_2.insertOrUpdate(realm, linkMetaDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkMetaDataIndex, rowIndex, cachelinkMetaData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linkMetaDataIndex, rowIndex);
        }
        Integer realmGet$countComment = object.realmGet$countComment();
        if (realmGet$countComment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countCommentIndex, rowIndex, realmGet$countComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countCommentIndex, rowIndex, false);
        }
        Integer realmGet$mediaCount = object.realmGet$mediaCount();
        if (realmGet$mediaCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediaCountIndex, rowIndex, realmGet$mediaCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaCountIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object writing as insertOrUpdate, applied to every Note from the iterator, with the
     * table, the column info and the primary key index looked up once before the loop. It returns
     * nothing: the row index of each object is left in cache for the caller to read.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.B.f(Note.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(Note.class);
        long pkColumnIndex = columnInfo.noteIdIndex;
        Note object = null;
        while (objects.hasNext()) {
            object = (Note) objects.next();
            // An object already in cache, such as a repeat in the iterator or one written as a
            // child earlier, is skipped, so each is written at most once per cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                    // Managed proxies from a realm with the same u.c are recorded with their own
                    // row index and not written.
                    cache.put(object, proxy.v().c.s0());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$noteId();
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
            String realmGet$sessionId = object.realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
            }
            String realmGet$creatorId = object.realmGet$creatorId();
            if (realmGet$creatorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, realmGet$creatorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorIdIndex, rowIndex, false);
            }
            String realmGet$contentNote = object.realmGet$contentNote();
            if (realmGet$contentNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentNoteIndex, rowIndex, realmGet$contentNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentNoteIndex, rowIndex, false);
            }

            OsList mediaNoteOsList = new OsList(table.s(rowIndex), columnInfo.mediaNoteIndex);
            RealmList<ResultMedia> realmGet$mediaNote = object.realmGet$mediaNote();
            if (realmGet$mediaNote != null && realmGet$mediaNote.size() == mediaNoteOsList.W()) {
                // Named objects1 because objects is already the iterator parameter.
                int objects1 = realmGet$mediaNote.size();
                for (int i = 0; i < objects1; ) {
                    ResultMedia mediaNoteItem = realmGet$mediaNote.get(i);
                    Long cacheItemIndexmediaNote = cache.get(mediaNoteItem);
                    if (cacheItemIndexmediaNote == null) {
                        cacheItemIndexmediaNote = f3_2.insertOrUpdate(realm, mediaNoteItem, cache);
                    }
                    i = n_2.a(cacheItemIndexmediaNote, mediaNoteOsList, i, i, 1);
                }
            } else {
                mediaNoteOsList.I();
                if (realmGet$mediaNote != null) {
                    for (ResultMedia mediaNoteItem : realmGet$mediaNote) {
                        Long cacheItemIndexmediaNote = cache.get(mediaNoteItem);
                        if (cacheItemIndexmediaNote == null) {
                            cacheItemIndexmediaNote = f3_2.insertOrUpdate(realm, mediaNoteItem, cache);
                        }
                        mediaNoteOsList.k(cacheItemIndexmediaNote);
                    }
                }
            }

            Date realmGet$createTime = object.realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
            }
            Date realmGet$updateTime = object.realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, false);
            }

            OsList mentionsNoteOsList = new OsList(table.s(rowIndex), columnInfo.mentionsNoteIndex);
            RealmList<MentionTag> realmGet$mentionsNote = object.realmGet$mentionsNote();
            if (realmGet$mentionsNote != null && realmGet$mentionsNote.size() == mentionsNoteOsList.W()) {
                int objects1 = realmGet$mentionsNote.size();
                for (int i = 0; i < objects1; ) {
                    MentionTag mentionsNoteItem = realmGet$mentionsNote.get(i);
                    Long cacheItemIndexmentionsNote = cache.get(mentionsNoteItem);
                    if (cacheItemIndexmentionsNote == null) {
                        cacheItemIndexmentionsNote = l2_2.insertOrUpdate(realm, mentionsNoteItem, cache);
                    }
                    i = n_2.a(cacheItemIndexmentionsNote, mentionsNoteOsList, i, i, 1);
                }
            } else {
                mentionsNoteOsList.I();
                if (realmGet$mentionsNote != null) {
                    for (MentionTag mentionsNoteItem : realmGet$mentionsNote) {
                        Long cacheItemIndexmentionsNote = cache.get(mentionsNoteItem);
                        if (cacheItemIndexmentionsNote == null) {
                            cacheItemIndexmentionsNote = l2_2.insertOrUpdate(realm, mentionsNoteItem, cache);
                        }
                        mentionsNoteOsList.k(cacheItemIndexmentionsNote);
                    }
                }
            }

            OsList likeUsersOsList = new OsList(table.s(rowIndex), columnInfo.likeUsersIndex);
            likeUsersOsList.I();
            RealmList<String> realmGet$likeUsers = object.realmGet$likeUsers();
            if (realmGet$likeUsers != null) {
                for (String likeUsersItem : realmGet$likeUsers) {
                    if (likeUsersItem == null) {
                        likeUsersOsList.h();
                    } else {
                        likeUsersOsList.l((String) likeUsersItem);
                    }
                }
            }

            Integer realmGet$likeCount = object.realmGet$likeCount();
            if (realmGet$likeCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, realmGet$likeCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeCountIndex, rowIndex, false);
            }

            UrlPreviewContent linkMetaDataObj = object.realmGet$linkMetaData();
            if (linkMetaDataObj != null) {
                Long cachelinkMetaData = cache.get(linkMetaDataObj);
                if (cachelinkMetaData == null) {
                    cachelinkMetaData = v3_2.insertOrUpdate(realm, linkMetaDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.linkMetaDataIndex, rowIndex, cachelinkMetaData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.linkMetaDataIndex, rowIndex);
            }
            Integer realmGet$countComment = object.realmGet$countComment();
            if (realmGet$countComment != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.countCommentIndex, rowIndex, realmGet$countComment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countCommentIndex, rowIndex, false);
            }
            Integer realmGet$mediaCount = object.realmGet$mediaCount();
            if (realmGet$mediaCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mediaCountIndex, rowIndex, realmGet$mediaCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaCountIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Note graph from a managed one; a null input returns null. The cache
     * records the depth at which each object was last built. A repeat reached at the same or a
     * greater depth returns the existing copy, while one reached at a shallower depth is refilled
     * at that depth. For example, a Note first met at depth 3 and again at depth 1 is refilled, so
     * its children are rebuilt from depth 2.
     */
    public static Note createDetachedCopy(Note realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        Note unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Note) cachedObject.b;
            } else {
                unmanagedObject = (Note) cachedObject.b;
                // The existing unmanaged instance is kept and overwritten, so any parent that
                // already holds it sees the refilled fields.
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Note();
            // The entry is cached before the children are built, so a cycle that leads back to
            // this Note stops at the check above.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;
        unmanagedObject.realmSet$noteId(realmObject.realmGet$noteId());
        unmanagedObject.realmSet$sessionId(realmObject.realmGet$sessionId());
        unmanagedObject.realmSet$creatorId(realmObject.realmGet$creatorId());
        unmanagedObject.realmSet$contentNote(realmObject.realmGet$contentNote());

        // At currentDepth equal to Integer.MAX_VALUE, the lists are set to null instead of being
        // built, since currentDepth + 1 would overflow.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$mediaNote(null);
        } else {
            RealmList<ResultMedia> managedmediaNoteList = realmObject.realmGet$mediaNote();
            RealmList<ResultMedia> unmanagedmediaNoteList = new RealmList<ResultMedia>();
            // The empty list is attached to the copy before it is filled, so the copy already
            // refers to it while the children are built.
            unmanagedObject.realmSet$mediaNote(unmanagedmediaNoteList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaNoteList.size();
            for (int i = 0; i < size; i++) {
                ResultMedia item = f3_2.createDetachedCopy(managedmediaNoteList.get(i), nextDepth, cache);
                unmanagedmediaNoteList.add(item);
            }
        }

        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$mentionsNote(null);
        } else {
            RealmList<MentionTag> managedmentionsNoteList = realmObject.realmGet$mentionsNote();
            RealmList<MentionTag> unmanagedmentionsNoteList = new RealmList<MentionTag>();
            unmanagedObject.realmSet$mentionsNote(unmanagedmentionsNoteList);
            int nextDepth = currentDepth + 1;
            int size = managedmentionsNoteList.size();
            for (int i = 0; i < size; i++) {
                MentionTag item = l2_2.createDetachedCopy(managedmentionsNoteList.get(i), nextDepth, cache);
                unmanagedmentionsNoteList.add(item);
            }
        }

        // Deep copy of likeUsers
        unmanagedObject.realmSet$likeUsers(new RealmList<String>());
        // A new unmanaged RealmList is set and then filled with addAll from the managed list, so
        // the copy holds its own list of the same strings.
        unmanagedObject.realmGet$likeUsers().addAll(realmObject.realmGet$likeUsers());
        unmanagedObject.realmSet$likeCount(realmObject.realmGet$likeCount());

        // Deep copy of linkMetaData
        unmanagedObject.realmSet$linkMetaData(v3_2.createDetachedCopy(realmObject.realmGet$linkMetaData(), currentDepth + 1, cache));

        unmanagedObject.realmSet$countComment(realmObject.realmGet$countComment());
        unmanagedObject.realmSet$mediaCount(realmObject.realmGet$mediaCount());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject, through
     * OsObjectBuilder. A null list in newObject is written as an empty list, and a null
     * linkMetaData goes through j0. ResultMedia and UrlPreviewContent children are copied with
     * update set to true. builder.F0() is called once every column has been given to the builder,
     * and realmObject itself is returned.
     */
    static Note update(Realm realm, a_2 columnInfo, Note realmObject, Note newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        Table table = realm.B.f(Note.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // noteId is passed even though the row was found by this same value, so the builder is
        // handed every column.
        builder.o0(columnInfo.noteIdIndex, newObject.realmGet$noteId());
        builder.o0(columnInfo.sessionIdIndex, newObject.realmGet$sessionId());
        builder.o0(columnInfo.creatorIdIndex, newObject.realmGet$creatorId());
        builder.o0(columnInfo.contentNoteIndex, newObject.realmGet$contentNote());
        RealmList<ResultMedia> mediaNoteList = newObject.realmGet$mediaNote();
        if (mediaNoteList != null) {
            // A new RealmList collects the managed counterpart of each item, taken from the cache
            // or produced by copyOrUpdate, before the whole list is given to the builder.
            RealmList<ResultMedia> mediaNoteManagedCopy = new RealmList<ResultMedia>();
            for (int i = 0; i < mediaNoteList.size(); i++) {
                ResultMedia mediaNoteItem = mediaNoteList.get(i);
                ResultMedia cachemediaNote = (ResultMedia) cache.get(mediaNoteItem);
                if (cachemediaNote != null) {
                    mediaNoteManagedCopy.add(cachemediaNote);
                } else {
                    mediaNoteManagedCopy.add(f3_2.copyOrUpdate(realm, (f3_2.a_2) realm.B.c(ResultMedia.class), mediaNoteItem, true, cache, flags));
                }
            }
            builder.l0(columnInfo.mediaNoteIndex, mediaNoteManagedCopy);
        } else {
            builder.l0(columnInfo.mediaNoteIndex, new RealmList<ResultMedia>());
        }
        builder.G(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.G(columnInfo.updateTimeIndex, newObject.realmGet$updateTime());
        RealmList<MentionTag> mentionsNoteList = newObject.realmGet$mentionsNote();
        if (mentionsNoteList != null) {
            RealmList<MentionTag> mentionsNoteManagedCopy = new RealmList<MentionTag>();
            for (int i = 0; i < mentionsNoteList.size(); i++) {
                MentionTag mentionsNoteItem = mentionsNoteList.get(i);
                MentionTag cachementionsNote = (MentionTag) cache.get(mentionsNoteItem);
                if (cachementionsNote != null) {
                    mentionsNoteManagedCopy.add(cachementionsNote);
                } else {
                    // As in copy, l2_2.copyOrUpdate takes no update flag, whereas the other two
                    // child types are always called with true here.
                    mentionsNoteManagedCopy.add(l2_2.copyOrUpdate(realm, (l2_2.a_2) realm.B.c(MentionTag.class), mentionsNoteItem, cache, flags));
                }
            }
            builder.l0(columnInfo.mentionsNoteIndex, mentionsNoteManagedCopy);
        } else {
            builder.l0(columnInfo.mentionsNoteIndex, new RealmList<MentionTag>());
        }
        builder.x0(columnInfo.likeUsersIndex, newObject.realmGet$likeUsers());
        builder.X(columnInfo.likeCountIndex, newObject.realmGet$likeCount());
        UrlPreviewContent linkMetaDataObj = newObject.realmGet$linkMetaData();
        if (linkMetaDataObj == null) {
            builder.j0(columnInfo.linkMetaDataIndex);
        } else {
            UrlPreviewContent cachelinkMetaData = (UrlPreviewContent) cache.get(linkMetaDataObj);
            if (cachelinkMetaData != null) {
                builder.k0(columnInfo.linkMetaDataIndex, cachelinkMetaData);
            } else {
                builder.k0(columnInfo.linkMetaDataIndex, v3_2.copyOrUpdate(realm, (v3_2.a_2) realm.B.c(UrlPreviewContent.class), linkMetaDataObj, true, cache, flags));
            }
        }
        builder.X(columnInfo.countCommentIndex, newObject.realmGet$countComment());
        builder.X(columnInfo.mediaCountIndex, newObject.realmGet$mediaCount());
        builder.F0();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it lists all 13 fields
     * in schema order, showing lists only as their size, for example "RealmList<ResultMedia>[2]",
     * and linkMetaData only as "UrlPreviewContent" or "null". Each nullable getter is called
     * twice, once for the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Note = proxy[");
        {
            stringBuilder.append("{noteId:");
            stringBuilder.append(realmGet$noteId() != null ? realmGet$noteId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sessionId:");
            stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{creatorId:");
            stringBuilder.append(realmGet$creatorId() != null ? realmGet$creatorId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{contentNote:");
            stringBuilder.append(realmGet$contentNote() != null ? realmGet$contentNote() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mediaNote:");
            stringBuilder.append("RealmList<ResultMedia>[").append(realmGet$mediaNote().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{createTime:");
            stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{updateTime:");
            stringBuilder.append(realmGet$updateTime() != null ? realmGet$updateTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mentionsNote:");
            stringBuilder.append("RealmList<MentionTag>[").append(realmGet$mentionsNote().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{likeUsers:");
            stringBuilder.append("RealmList<String>[").append(realmGet$likeUsers().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{likeCount:");
            stringBuilder.append(realmGet$likeCount() != null ? realmGet$likeCount() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{linkMetaData:");
            stringBuilder.append(realmGet$linkMetaData() != null ? "UrlPreviewContent" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{countComment:");
            stringBuilder.append(realmGet$countComment() != null ? realmGet$countComment() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mediaCount:");
        }
        // The mediaCount value, or "null", and the closing "}]" are passed to
        // JoinHelper.appendAndBuild, whose result is returned.
        return JoinHelper.appendAndBuild(stringBuilder, realmGet$mediaCount() != null ? realmGet$mediaCount() : "null", "}]");
    }

    /**
     * Returns proxyState. The static methods call v() on other proxies to reach their realm (e)
     * and row (c).
     */
    @Override
    public final ProxyState<?> v() {
        return proxyState;
    }

    /**
     * Combines the u.c value, the table name from q() and the row index, with the usual 17 and 31
     * factors. The long index is folded with rowIndex ^ (rowIndex >>> 32); for example, a row
     * index of 5 contributes 5. The realm version is left out, so proxies that equals() tells
     * apart can still share a hash.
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
     * Two proxies are equal only when both are z2_2 and have the same u.c value, the same k0()
     * result, the same w.getVersionID(), the same table name and the same row index. Proxies for
     * one row seen at different versions are therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is compared exactly, so only another z2_2 can be equal, never a plain Note with
        // the same values.
        if (z2_2.class != o.getClass()) return false;

        z2_2 aNote = (z2_2)o;

        BaseRealm otherRealm = aNote.proxyState.e;
        BaseRealm thisRealm = proxyState.e;
        String path1 = thisRealm.u.c;
        String path2 = otherRealm.u.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.k0() != otherRealm.k0()) return false;
        if (!thisRealm.w.getVersionID().equals(otherRealm.w.getVersionID())) return false;

        String tableName = proxyState.c.p().q();
        String otherTableName = aNote.proxyState.c.p().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.s0() != aNote.proxyState.c.s0()) return false;

        return true;
    }
}
