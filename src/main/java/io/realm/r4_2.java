/*
 * Proxy for the RichMenu entity that reads and writes its seven fields through a database row
 * instead of Java fields, plus static helpers that insert, copy and detach whole object graphs.
 * The static block builds the expected table schema, a_2 holds one column key per field, and every
 * accessor goes through the ProxyState t, which n() fills from the context object returned by
 * BaseRealm.A.get(). C writes an object straight into table rows and returns the new row's objKey,
 * x copies an object into the realm and returns a new proxy, and y copies a managed object back
 * into a plain RichMenu. Linked size, image and menuContent objects are handed on to t4_2, p4_2
 * and n4_2, and a shared cache map lets repeated or cyclic references reuse earlier results.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.RichMenu;
import gochat.thai.app.data.entity.realm.official.RichMenuContent;
import gochat.thai.app.data.entity.realm.official.RichMenuImage;
import gochat.thai.app.data.entity.realm.official.RichMenuSize;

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
import java.util.Set;

@SuppressWarnings("all")
public final class r4_2 extends gochat.thai.app.data.entity.realm.official.RichMenu
        implements RealmObjectProxy {

    // expected schema of the RichMenu table
    public static final OsObjectSchemaInfo v;

    /**
     * Column keys of the RichMenu table, one long per field; b copies all seven keys from one
     * instance to another, so any new key field must be added there too.
     */
    public static final class a_2 extends ColumnInfo {
        // column keys of richId, label, size, pattern, behavior, image and menuContent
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
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }

    // column keys, proxy state and cached menuContent list of this object
    public a_2 s;
    public ProxyState<gochat.thai.app.data.entity.realm.official.RichMenu> t;
    public RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent> u;

    public r4_2() {
        t.c();
    }

    /**
     * Sets up t on first use only; later calls return at once, so an existing state is never
     * replaced. The context object must already hold the realm, row, column info and flags for
     * this object: x stores them with realmThreadState.b(...) just before it constructs the proxy
     * and calls a() right after.
     */
    @Override
    public final void n() {
        if (this.t != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.s = (a_2) realmThreadState.c;
        this.t = new ProxyState<gochat.thai.app.data.entity.realm.official.RichMenu>(this);
        t.e = realmThreadState.a;
        t.c = realmThreadState.b;
        t.f = realmThreadState.d;
        t.g = realmThreadState.e;
    }

    /**
     * Reads through t.e and t.c on each call rather than from a Java field; s.e is the richId
     * column key, as the setter below also uses.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$richId() {
        t.e.c();
        return (java.lang.String) t.c.k0(s.e);
    }

    /**
     * Two paths: when t.b is true the value is written through the row's table p() at the row's
     * s0() value and is dropped entirely unless t.f is true; otherwise it goes to the row itself,
     * with null routed to c0 instead of n. The label and pattern setters follow the same shape.
     */
    @Override
    public final void realmSet$richId(String value) {
        if (t.b) {
            // default value of the field.
            if (!t.f) return;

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
    @SuppressWarnings("cast")
    public final String realmGet$label() {
        t.e.c();
        return (java.lang.String) t.c.k0(s.f);
    }

    /**
     * Same two-path shape as realmSet$richId, on column s.f.
     */
    @Override
    public final void realmSet$label(String value) {
        if (t.b) {
            // default value of the field.
            if (!t.f) return;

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

    /**
     * A null link is reported as null before any lookup; otherwise t.e.M builds a RichMenuSize for
     * the linked row h0(s.g), passing an empty list.
     */
    @Override
    @SuppressWarnings("cast")
    public final gochat.thai.app.data.entity.realm.official.RichMenuSize realmGet$size() {
        t.e.c();
        if (t.c.b0(s.g)) {
            return null;
        }
        return (gochat.thai.app.data.entity.realm.official.RichMenuSize) t.e.M(gochat.thai.app.data.entity.realm.official.RichMenuSize.class, t.c.h0(s.g), Collections.<String>emptyList());
    }

    /**
     * The link is written from ((RealmObjectProxy) value).v().c.s0(), so value must be a proxy by
     * then: in the t.b path an unmanaged value is first replaced by realm.M0(value), while the
     * direct path casts value as given. The t.b path writes nothing when t.f is false or "size" is
     * in t.g. Null becomes S(s.g) in both paths, and t.a(value) runs before each link write.
     */
    @Override
    public final void realmSet$size(gochat.thai.app.data.entity.realm.official.RichMenuSize value) {
        Realm realm = (Realm) t.e;
        if (t.b) {
            // default value of the field.
            if (!t.f) return;
            if (t.g.contains("size")) return;

                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.M0(value);
                }

            final Row row = t.c;
            if (value == null) {
                row.S(s.g);
            } else {
                t.a(value);
                row.p().F(s.g, row.s0(), ((RealmObjectProxy) value).v().c.s0());
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.S(s.g);
        } else {
            t.a(value);
            t.c.C(s.g, ((RealmObjectProxy) value).v().c.s0());
        }
    }

    /**
     * Same getter shape as richId, on column s.h.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$pattern() {
        t.e.c();
        return (java.lang.String) t.c.k0(s.h);
    }

    /**
     * Same two-path shape as realmSet$richId, on column s.h.
     */
    @Override
    public final void realmSet$pattern(String value) {
        if (t.b) {
            // default value of the field.
            if (!t.f) return;

            final Row row = t.c;
            if (value == null) {
                row.p().H(s.h, row.s0());
            } else {
                row.p().I(s.h, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.h);
            return;
        }
        t.c.n(s.h, value);
    }

    /**
     * The null test M(s.i) must come first: the boxed Boolean can hold null, while y(s.i) gives a
     * primitive that is boxed on return.
     */
    @Override
    @SuppressWarnings("cast")
    public final java.lang.Boolean realmGet$behavior() {
        t.e.c();
        if (t.c.M(s.i)) {
            return null;
        }
        return (boolean) t.c.y(s.i);
    }

    /**
     * Like the string setters, but a non-null value is written with C in the t.b path and with s
     * in the direct path.
     */
    @Override
    public final void realmSet$behavior(java.lang.Boolean value) {
        if (t.b) {
            // default value of the field.
            if (!t.f) return;

            final Row row = t.c;
            if (value == null) {
                row.p().H(s.i, row.s0());
            } else {
                row.p().C(s.i, row.s0(), value);
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.c0(s.i);
            return;
        }
        t.c.s(s.i, value);
    }

    /**
     * Same as realmGet$size, on column s.j and returning RichMenuImage.
     */
    @Override
    @SuppressWarnings("cast")
    public final gochat.thai.app.data.entity.realm.official.RichMenuImage realmGet$image() {
        t.e.c();
        if (t.c.b0(s.j)) {
            return null;
        }
        return (gochat.thai.app.data.entity.realm.official.RichMenuImage) t.e.M(gochat.thai.app.data.entity.realm.official.RichMenuImage.class, t.c.h0(s.j), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$size, on column s.j; the t.g check uses the name "image".
     */
    @Override
    public final void realmSet$image(gochat.thai.app.data.entity.realm.official.RichMenuImage value) {
        Realm realm = (Realm) t.e;
        if (t.b) {
            // default value of the field.
            if (!t.f) return;
            if (t.g.contains("image")) return;

                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.M0(value);
                }

            final Row row = t.c;
            if (value == null) {
                row.S(s.j);
            } else {
                t.a(value);
                row.p().F(s.j, row.s0(), ((RealmObjectProxy) value).v().c.s0());
            }
            return;
        }

        t.e.c();
        if (value == null) {
            t.c.S(s.j);
        } else {
            t.a(value);
            t.c.C(s.j, ((RealmObjectProxy) value).v().c.s0());
        }
    }

    /**
     * Builds the RealmList once over the OsList from E(s.k) and keeps it in u, so every later call
     * returns that same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent> realmGet$menuContent() {
        t.e.c();
        // use the cached value if available
        if (u != null) {
            return u;
        } else {
            OsList osList = t.c.E(s.k);
            u = new RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent>(t.e, osList, gochat.thai.app.data.entity.realm.official.RichMenuContent.class);
            return u;
        }
    }

    /**
     * Unlike the link setters, the t.b path does not return after preparing value: it returns only
     * when t.f is false or "menuContent" is in t.g, otherwise builds a new list in which each
     * non-null unmanaged item is replaced by realm.M0(item), then falls through to the same write
     * as the direct path. A list for which r() is true is used as is.
     */
    @Override
    public final void realmSet$menuContent(RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent> value) {
        if (t.b) {
            // default value of the field.
            if (!t.f) return;
            if (t.g.contains("menuContent")) return;

            if (value != null && !value.r()) {
                Realm realm = (Realm) this.t.e;
                RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent> original = value;
                value = new RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent>();
                for (gochat.thai.app.data.entity.realm.official.RichMenuContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        t.e.c();
        OsList osList = t.c.E(s.k);
        // Example: three items into a stored list whose W() is 3 overwrite positions 0, 1 and 2
        // with T; three items into a list of 2, or a null value, take the else branch, and null
        // leaves the list after I() with nothing added.
        if (value != null && value.size() == osList.W()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                gochat.thai.app.data.entity.realm.official.RichMenuContent linkedObject = value.get(i);
                // Each item is cast to RealmObjectProxy, so in the direct path every item must
                // already be a proxy.
                t.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                gochat.thai.app.data.entity.realm.official.RichMenuContent linkedObject = value.get(i);
                t.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    static {
        // Property order matches the key fields e to k of a_2, and the count 7 given to the
        // builder equals the properties added. The strings and the Boolean are added with b and
        // all-false flags, while the two links and the list are added with a and name their target
        // tables.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "RichMenu");
        builder.b("", "richId", RealmFieldType.STRING, false, false, false);
        builder.b("", "label", RealmFieldType.STRING, false, false, false);
        builder.a("size", RealmFieldType.OBJECT, "RichMenuSize");
        builder.b("", "pattern", RealmFieldType.STRING, false, false, false);
        builder.b("", "behavior", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("image", RealmFieldType.OBJECT, "RichMenuImage");
        builder.a("menuContent", RealmFieldType.LIST, "RichMenuContent");
        v = builder.d();
    }

    /**
     * Inserts object as a new row without building a proxy and returns its key. A non-frozen proxy
     * already stored in a realm at the same path (u.c) is not inserted again; its own row value
     * s0() is returned instead. Frozen proxies and proxies from other paths are inserted as new
     * rows.
     */
    public static long C(Realm realm, RichMenu object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.v().e != null && objectProxy.v().e.u.c.equals(realm.u.c)) {
                return objectProxy.v().c.s0();
            }
        }
        Table table = realm.B.f(RichMenu.class);
        long tableNativePtr = table.s;
        a_2 columnInfo = (a_2) realm.B.c(RichMenu.class);
        long objKey = OsObject.createRow(table);
        // Recorded before any linked object is visited, so a link chain leading back to object
        // finds this key in cache and stops instead of inserting object again.
        cache.put(object, objKey);
        String realmGet$richId = object.realmGet$richId();
        // Every column of the new row is written, with null written explicitly rather than
        // skipped.
        if (realmGet$richId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$richId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        gochat.thai.app.data.entity.realm.official.RichMenuSize realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            // Linked objects already inserted in this pass are reused from cache; others are
            // inserted by t4_2.C, which returns the key to link to.
            Long cacheSize = (Long) cache.get(realmGet$size);
            if (cacheSize == null) {
                cacheSize = t4_2.C(realm, realmGet$size, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheSize, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }
        String realmGet$pattern = object.realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$pattern, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        java.lang.Boolean realmGet$behavior = object.realmGet$behavior();
        if (realmGet$behavior != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, realmGet$behavior, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }

        gochat.thai.app.data.entity.realm.official.RichMenuImage realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Long cacheimage = (Long) cache.get(realmGet$image);
            if (cacheimage == null) {
                cacheimage = p4_2.C(realm, realmGet$image, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, cacheimage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objKey);
        }

        // The list column of the new row is reached through an OsList built from table.s(objKey)
        // and column key s.k.
        OsList osList = new OsList(table.s(objKey), columnInfo.k);
        RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent> menuContentList = object.realmGet$menuContent();
        if (menuContentList != null && menuContentList.size() == osList.W()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = menuContentList.size();
            for (int i = 0; i < objectCount; ) {
                gochat.thai.app.data.entity.realm.official.RichMenuContent richMenuContentItem = menuContentList.get(i);
                Long cacheItemIndex = (Long) cache.get(richMenuContentItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = n4_2.C(realm, richMenuContentItem, cache);
                }
                // The loop index is set from the value n_2.a returns rather than stepped in the
                // for header.
                i = n_2.a(cacheItemIndex, osList, i, i, 1);
            }
        } else {
            // Otherwise I() is called on the list and each item's key is added with k, inserting
            // uncached items through n4_2.C first.
            osList.I();
            if (menuContentList != null) {
                for (gochat.thai.app.data.entity.realm.official.RichMenuContent richMenuContentItem : menuContentList) {
                    Long cacheItemIndex = (Long) cache.get(richMenuContentItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = n4_2.C(realm, richMenuContentItem, cache);
                    }
                    osList.k(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Copies newObject into realm as a new RichMenu row and returns the managed proxy. A
     * non-frozen proxy is rejected with IllegalArgumentException when its realm's t differs from
     * this realm's, and is returned unchanged when both realms share a path. Uncached linked
     * objects are copied with t4_2.x, p4_2.x and n4_2.x.
     */
    public static gochat.thai.app.data.entity.realm.official.RichMenu x(Realm realm, a_2 columnInfo, gochat.thai.app.data.entity.realm.official.RichMenu newObject, boolean update, HashMap cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.v().e != null) {
                BaseRealm otherRealm = realmObjectProxy.v().e;
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (gochat.thai.app.data.entity.realm.official.RichMenu) cachedRealmObject;
        } else {
            RealmObjectProxy updatingRealmObject = (RealmObjectProxy) cache.get(newObject);
            if (updatingRealmObject != null) {
                return (gochat.thai.app.data.entity.realm.official.RichMenu) updatingRealmObject;
            } else {
                Table table = realm.B.f(RichMenu.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                //noinspection unchecked
                builder.o0(columnInfo.e, newObject.realmGet$richId());
                builder.o0(columnInfo.f, newObject.realmGet$label());
                builder.o0(columnInfo.h, newObject.realmGet$pattern());
                builder.c(columnInfo.i, newObject.realmGet$behavior());
                UncheckedRow row = builder.y0();
                realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
                // The context is filled for the new row and RichMenu's column info immediately
                // before the proxy is constructed, since n() reads these values when it sets up t.
                realmThreadState.b(realm, row, realm.B.c(RichMenu.class), false, Collections.<String>emptyList());
                r4_2 richMenuObj = new r4_2();
                // Caching before links are copied lets a cycle back to newObject reuse richMenuObj
                // instead of copying it again.
                cache.put(newObject, richMenuObj);
                realmThreadState.a();
                {
                    //noinspection unchecked
                    gochat.thai.app.data.entity.realm.official.RichMenuSize objsize = newObject.realmGet$size();
                    if (objsize == null) {
                        richMenuObj.realmSet$size(null);
                    } else {
                        gochat.thai.app.data.entity.realm.official.RichMenuSize cachesize = (gochat.thai.app.data.entity.realm.official.RichMenuSize) cache.get(objsize);
                        if (cachesize != null) {
                            richMenuObj.realmSet$size(cachesize);
                        } else {
                            richMenuObj.realmSet$size(t4_2.x(realm, (t4_2.a_2) realm.B.c(RichMenuSize.class), objsize, cache, flags));
                        }
                    }
                }

                {
                    gochat.thai.app.data.entity.realm.official.RichMenuImage objimage = newObject.realmGet$image();
                    if (objimage == null) {
                        richMenuObj.realmSet$image(null);
                    } else {
                        gochat.thai.app.data.entity.realm.official.RichMenuImage cacheimage = (gochat.thai.app.data.entity.realm.official.RichMenuImage) cache.get(objimage);
                        if (cacheimage != null) {
                            richMenuObj.realmSet$image(cacheimage);
                        } else {
                            richMenuObj.realmSet$image(p4_2.x(realm, (p4_2.a_2) realm.B.c(RichMenuImage.class), objimage, cache, flags));
                        }
                    }
                }

                RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent> menuContentList = newObject.realmGet$menuContent();
                if (menuContentList != null) {
                    RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent> menuContentRealmList = richMenuObj.realmGet$menuContent();
                    // Any entries in the new list are dropped, then items are added in source
                    // order, each taken from cache or copied with n4_2.x.
                    menuContentRealmList.clear();

                    for (int i = 0; i < menuContentList.size(); i++) {
                        gochat.thai.app.data.entity.realm.official.RichMenuContent richMenuContentItem = menuContentList.get(i);
                        gochat.thai.app.data.entity.realm.official.RichMenuContent cachemenuContent = (gochat.thai.app.data.entity.realm.official.RichMenuContent) cache.get(richMenuContentItem);
                        if (cachemenuContent != null) {
                            menuContentRealmList.add(cachemenuContent);
                        } else {
                            n4_2.a_2 richMenuContentColumnInfo = (n4_2.a_2) realm.B.c(RichMenuContent.class);
                            gochat.thai.app.data.entity.realm.official.RichMenuContent richMenuContent = n4_2.x(realm, richMenuContentItem, update, cache, flags);
                            menuContentRealmList.add(richMenuContent);
                        }
                    }
                }

                return richMenuObj;
            }
        }
    }

    /**
     * Builds an unmanaged RichMenu with the same values as realmObject, copying links and list
     * items recursively at currentDepth + 1; a null realmObject gives null. The cache maps each
     * managed object to CacheData holding the depth at which it was reached and its copy.
     */
    public static gochat.thai.app.data.entity.realm.official.RichMenu y(gochat.thai.app.data.entity.realm.official.RichMenu realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        gochat.thai.app.data.entity.realm.official.RichMenu standaloneObject;
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cached == null) {
            standaloneObject = new gochat.thai.app.data.entity.realm.official.RichMenu();
            // Stored before any field is copied, so a cycle back to realmObject at a deeper level
            // hits the check below and returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a smaller depth is reused as is. Example: reached at
            // depth 3 and again at depth 1, the test 1 >= 3 fails, so the same copy is kept, its
            // depth lowered to 1 and its fields copied again.
            if (currentDepth >= cached.a) {
                return (gochat.thai.app.data.entity.realm.official.RichMenu) cached.b;
            }
            standaloneObject = (gochat.thai.app.data.entity.realm.official.RichMenu) cached.b;
            cached.a = currentDepth;
        }

        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).v().e;

        standaloneObject.realmSet$richId(realmObject.realmGet$richId());
        standaloneObject.realmSet$label(realmObject.realmGet$label());

        standaloneObject.realmSet$size(t4_2.y(realmObject.realmGet$size(), currentDepth + 1, cache));
        standaloneObject.realmSet$pattern(realmObject.realmGet$pattern());
        standaloneObject.realmSet$behavior(realmObject.realmGet$behavior());

        standaloneObject.realmSet$image(p4_2.y(realmObject.realmGet$image(), currentDepth + 1, cache));
        // The list is left null only at depth Integer.MAX_VALUE; otherwise a fresh RealmList is
        // attached first and then filled item by item through n4_2.y.
        if (currentDepth == Integer.MAX_VALUE) {
            standaloneObject.realmSet$menuContent(null);
        } else {
            RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent> manageduiMenuContentList = realmObject.realmGet$menuContent();
            RealmList<RichMenuContent> standaloneuiMenuContentList = new RealmList<gochat.thai.app.data.entity.realm.official.RichMenuContent>();
            standaloneObject.realmSet$menuContent(standaloneuiMenuContentList);
            int nextDepth = currentDepth + 1;
            int size = manageduiMenuContentList.size();
            for (int i = 0; i < size; i++) {
                RichMenuContent item = n4_2.y(manageduiMenuContentList.get(i), nextDepth, cache);
                standaloneuiMenuContentList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Returns t, which stays null until n() has run.
     */
    @Override
    public final ProxyState<?> v() {
        return t;
    }

    /**
     * Two proxies are equal when they are of this exact class and share the realm path, the k0()
     * result, the version ID, the table name from q() and the row value s0(); field values are
     * never compared, so two rows with identical data are still unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        r4_2 aRichMenu = (r4_2)o;

        BaseRealm realm = this.t.e;
        BaseRealm otherRealm = aRichMenu.t.e;
        String path = realm.u.c;
        String otherPath = otherRealm.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.k0() != otherRealm.k0()) return false;
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }

        String tableName = t.c.p().q();
        String otherTableName = aRichMenu.t.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (t.c.s0() != aRichMenu.t.c.s0()) return false;
        return true;
    }

    /**
     * Combines only the realm path, table name and row value s0(), each of which equals also
     * checks, so equal proxies give equal hashes. The long is folded to 32 bits by XOR of its high
     * and low halves; for example, a value of 5 gives 5.
     */
    @Override
    public final int hashCode() {
        String realmName = t.e.u.c;
        String tableName = t.c.p().q();
        long rowIndex = t.c.s0();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Links are shown only by type name and the list only by its size, so printing does not walk
     * into linked objects; an object failing RealmObject.isValid prints as "Invalid object"
     * without reading any column.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("RichMenu = proxy[");
        stringBuilder.append("{richId:");
        stringBuilder.append(realmGet$richId() != null ? realmGet$richId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? "RichMenuSize" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pattern:");
        stringBuilder.append(realmGet$pattern() != null ? realmGet$pattern() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{behavior:");
        stringBuilder.append(realmGet$behavior() != null ? realmGet$behavior() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "RichMenuImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuContent:");
        stringBuilder.append("RealmList<RichMenuContent>[").append(realmGet$menuContent().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
