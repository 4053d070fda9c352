/*
 * Backs a StickerPackage with one database row: each realmGet$/realmSet$ override reads or writes
 * one column of the row held in proxy state t, using the column keys held in s. The static block
 * declares the 21-column schema, and a_2 holds one key per column in the same order. n() must run
 * before any accessor, because every accessor dereferences both s and t and only n() fills them.
 * x() and y() copy StickerPackage objects into the table by packageId. They share a HashMap from
 * object to row key, so that linked creator, purchase and sticker objects are written once and
 * their keys reused.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.Sticker;
import gochat.thai.app.data.entity.realm.StickerCreator;
import gochat.thai.app.data.entity.realm.StickerPackage;
import gochat.thai.app.data.entity.realm.StickerPurchase;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

@SuppressWarnings("all")
public final class p3_2 extends StickerPackage implements RealmObjectProxy {

  /**
   * Schema for the StickerPackage table, built once by the static block with 21 columns; the order
   * of the builder calls there matches the order of the key fields in a_2.
   */
  public static final OsObjectSchemaInfo v;
  /**
   * Column keys used by every accessor; only n() assigns it, taking it from the thread state, so
   * it is null until n() has run.
   */
  public p3_2.a_2 s;
  /**
   * Proxy state holding the realm (t.e), the row (t.c) and the flags t.b and t.f plus the set t.g
   * that steer the setters; null until n() runs.
   */
  public ProxyState<StickerPackage> t;
  /**
   * Cached list for the stickers column; realmGet$stickers() fills it on its first call and
   * returns the same instance afterwards.
   */
  public RealmList<Sticker> u;

  public p3_2() {
    t.c();
  }

  @Override
  public ProxyState<?> v() {
    return t;
  }

  /**
   * Column keys of the StickerPackage table.
   */
  public static final class a_2 extends ColumnInfo {
    /**
     * Keys as the accessors use them: e packageId, f title, g creator, h description, i imageMain,
     * j imageThumbnail, k _stickerResourceType, l characterType, m purchaseType, n status, o
     * packageFile, p packageLink, q purchase, r stickers, s stickerCount, t createdTime, u
     * updatedTime, v isShowDefault, w isDownloaded, x downloadTime, y order.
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
    public long y;

    public a_2(int initialColumnIndex, boolean noColumnInFile) {
      super(initialColumnIndex, noColumnInFile);
    }

    @Override
    public final void b(final ColumnInfo src, final ColumnInfo dst) {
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
      dstInfo.s = srcInfo.s;
      dstInfo.t = srcInfo.t;
      dstInfo.u = srcInfo.u;
      dstInfo.v = srcInfo.v;
      dstInfo.w = srcInfo.w;
      dstInfo.x = srcInfo.x;
      dstInfo.y = srcInfo.y;
    }
  }

  static {
    // Must equal the number of builder calls below, which is 21, one for each key field of a_2.
    final int columnCount = 21;
    final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(columnCount,
        "StickerPackage");
    // packageId is the only entry whose fourth argument is true. x() and y() look rows up by this
    // column (key e), and its setter refuses any change.
    builder.b("", "packageId", RealmFieldType.STRING, true, false, false);
    builder.b("", "title", RealmFieldType.STRING, false, false, false);
    // Link columns use builder.a with the target table name instead of builder.b; creator and
    // purchase link to a single row, and stickers holds a list of rows.
    builder.a("creator", RealmFieldType.OBJECT, "StickerCreator");
    builder.b("", "description", RealmFieldType.STRING, false, false, false);
    builder.b("", "imageMain", RealmFieldType.STRING, false, false, false);
    builder.b("", "imageThumbnail", RealmFieldType.STRING, false, false, false);
    // The only entry with a non-empty first argument: the Java field _stickerResourceType is
    // paired with the column name stickerResourceType.
    builder.b("_stickerResourceType", "stickerResourceType", RealmFieldType.STRING, false, false, false);
    builder.b("", "characterType", RealmFieldType.STRING, false, false, false);
    builder.b("", "purchaseType", RealmFieldType.STRING, false, false, false);
    builder.b("", "status", RealmFieldType.STRING, false, false, false);
    builder.b("", "packageFile", RealmFieldType.STRING, false, false, false);
    builder.b("", "packageLink", RealmFieldType.STRING, false, false, false);
    builder.a("purchase", RealmFieldType.OBJECT, "StickerPurchase");
    builder.a("stickers", RealmFieldType.LIST, "Sticker");
    builder.b("", "stickerCount", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "createdTime", RealmFieldType.DATE, false, false, false);
    builder.b("", "updatedTime", RealmFieldType.DATE, false, false, false);
    builder.b("", "isShowDefault", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "isDownloaded", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "downloadTime", RealmFieldType.DATE, false, false, false);
    // order is the only entry with the last flag true, and it is also the only column read without
    // a null check, as a primitive int.
    builder.b("", "order", RealmFieldType.INTEGER, false, false, true);
    v = builder.d();
  }

  @Override
  public void n() {
    if (this.t != null) {
      return;
    }
    final BaseRealm.b_2 realmThreadState = (BaseRealm.b_2) BaseRealm.A.get();
    this.s = (a_2) realmThreadState.c;
    this.t = new ProxyState<StickerPackage>(this);
    t.e = realmThreadState.a;
    t.c = realmThreadState.b;
    t.f = realmThreadState.d;
    t.g = realmThreadState.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$packageId() {
    // Every getter calls t.e.c() on the owning realm before it reads from the row t.c.
    t.e.c();
    // Reads the packageId column (key s.e). Because the result is only cast, a null cell comes
    // back as null.
    return (java.lang.String) t.c.k0(s.e);
  }

  @Override
  public void realmSet$packageId(String value) {
    // The value is never stored. With t.b set the call returns quietly, and otherwise it throws,
    // so packageId is only ever written when x() or y() pass it to createRowWithPrimaryKey.
    if (t.b) {
      // Primary Key
      return;
    }

    t.e.c();
    throw new RealmException("Primary key field 'packageId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    t.e.c();
    // The other string getters have the same shape and differ only in the key they read.
    return (java.lang.String) t.c.k0(s.f);
  }

  @Override
  public void realmSet$title(String value) {
    // When t.b is set, the write goes through the row's table (row.p()) with the row key row.s0(),
    // and it is dropped if t.f is clear. Every scalar setter below repeats this shape.
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      // On the table path, null is stored with H and a string with I, so clearing a column and
      // setting it take different calls.
      if (value == null) {
        row.p().H(s.f, row.s0());
        return;
      }
      row.p().I(s.f, row.s0(), value);
      return;
    }

    // Outside the t.b path, the realm is checked with t.e.c() first and the row is written
    // directly: c0 for null, n for a string.
    t.e.c();
    if (value == null) {
      t.c.c0(s.f);
      return;
    }
    t.c.n(s.f, value);
  }

  @Override
  public StickerCreator realmGet$creator() {
    t.e.c();
    // b0 tests the link column, so a row with no creator returns null instead of asking the realm
    // for an object.
    if (t.c.b0(s.g)) {
      return null;
    }
    // The realm's M turns the row key from h0 into a StickerCreator, with an empty string list as
    // the last argument.
    return (StickerCreator) t.e.M(StickerCreator.class, t.c.h0(s.g), Collections.<String> emptyList());
  }

  @Override
  public void realmSet$creator(StickerCreator value) {
    BaseRealm realm = t.e;
    final Realm realm$realm = (Realm) realm;
    if (t.b) {
      if (!t.f) {
        return;
      }
      // Link fields named in t.g are skipped, so on this path a link listed there keeps its
      // current value.
      if (t.g.contains("creator")) {
        return;
      }
      // An unmanaged creator is first passed through realm$realm.Q0, so the row is linked to the
      // object Q0 returns, not to the plain Java object.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm$realm.Q0(value);
      }

      final Row row = t.c;
      if (value == null) {
        // A null creator clears the link with S rather than storing a key.
        row.S(s.g);
      } else {
        // t.a(value) runs on the target before its row key is read, on both paths. The stored link
        // is the row key from value's own proxy state.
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

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.h);
  }

  @Override
  public void realmSet$description(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.h, row.s0());
        return;
      }
      row.p().I(s.h, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.h);
      return;
    }
    t.c.n(s.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$imageMain() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.i);
  }

  @Override
  public void realmSet$imageMain(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.i, row.s0());
        return;
      }
      row.p().I(s.i, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.i);
      return;
    }
    t.c.n(s.i, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$imageThumbnail() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.j);
  }

  @Override
  public void realmSet$imageThumbnail(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.j, row.s0());
        return;
      }
      row.p().I(s.j, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.j);
      return;
    }
    t.c.n(s.j, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$_stickerResourceType() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.k);
  }

  @Override
  public void realmSet$_stickerResourceType(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.k, row.s0());
        return;
      }
      row.p().I(s.k, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.k);
      return;
    }
    t.c.n(s.k, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$characterType() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.l);
  }

  @Override
  public void realmSet$characterType(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.l, row.s0());
        return;
      }
      row.p().I(s.l, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.l);
      return;
    }
    t.c.n(s.l, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$purchaseType() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.m);
  }

  @Override
  public void realmSet$purchaseType(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.m, row.s0());
        return;
      }
      row.p().I(s.m, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.m);
      return;
    }
    t.c.n(s.m, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$status() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.n);
  }

  @Override
  public void realmSet$status(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.n, row.s0());
        return;
      }
      row.p().I(s.n, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.n);
      return;
    }
    t.c.n(s.n, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$packageFile() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.o);
  }

  @Override
  public void realmSet$packageFile(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.o, row.s0());
        return;
      }
      row.p().I(s.o, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.o);
      return;
    }
    t.c.n(s.o, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$packageLink() {
    t.e.c();
    return (java.lang.String) t.c.k0(s.p);
  }

  @Override
  public void realmSet$packageLink(String value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.p, row.s0());
        return;
      }
      row.p().I(s.p, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.p);
      return;
    }
    t.c.n(s.p, value);
  }

  @Override
  public StickerPurchase realmGet$purchase() {
    t.e.c();
    // The same lookup as the creator getter, run against the purchase column s.q.
    if (t.c.b0(s.q)) {
      return null;
    }
    return (StickerPurchase) t.e.M(StickerPurchase.class, t.c.h0(s.q), Collections.<String> emptyList());
  }

  @Override
  public void realmSet$purchase(StickerPurchase value) {
    BaseRealm realm = t.e;
    final Realm realm$realm = (Realm) realm;
    if (t.b) {
      if (!t.f) {
        return;
      }
      // As with creator, a purchase named in t.g keeps its current link on this path.
      if (t.g.contains("purchase")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // Unmanaged purchases are converted with M0 here, where creator uses Q0.
        value = realm$realm.M0(value);
      }

      final Row row = t.c;
      if (value == null) {
        row.S(s.q);
      } else {
        t.a(value);
        row.p().F(s.q, row.s0(), ((RealmObjectProxy) value).v().c.s0());
      }
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.S(s.q);
    } else {
      t.a(value);
      t.c.C(s.q, ((RealmObjectProxy) value).v().c.s0());
    }
  }

  @Override
  public RealmList<Sticker> realmGet$stickers() {
    t.e.c();
    // After the first call the cached list u is returned, so every caller gets the same RealmList
    // for this proxy; the realm check still runs each time.
    if (u != null) {
      return u;
    } else {
      // On the first call, the row's OsList for column s.r is wrapped in a RealmList bound to the
      // realm and the Sticker class.
      OsList osList = t.c.E(s.r);
      u = new RealmList<Sticker>(t.e, osList, Sticker.class);
      return u;
    }
  }

  @Override
  public void realmSet$stickers(RealmList<Sticker> value) {
    // Unlike the other setters, the t.b branch does not return after preparing the value. It falls
    // through to the common write below, so t.e.c() runs on both paths.
    if (t.b) {
      if (!t.f) {
        return;
      }
      if (t.g.contains("stickers")) {
        return;
      }
      // A list for which r() is false is rebuilt as a new RealmList: null and managed items are
      // kept, and other items are replaced by realm.Q0(item). The caller's list itself is not
      // modified.
      if (value != null && !value.r()) {
        final Realm realm = (Realm) t.e;
        final RealmList<Sticker> original = value;
        value = new RealmList<Sticker>();
        for (Sticker item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.Q0(item));
          }
        }
      }
    }

    t.e.c();
    OsList osList = t.c.E(s.r);
    // Equal lengths overwrite in place with T(i, key); any other case, including a null value,
    // calls I() and then appends row keys with k. Example: stored length 3 and new length 3 give
    // three T calls. New length 2 gives I() plus two appends, and null gives I() and returns.
    if (value != null && value.size() == osList.W()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Sticker linkedObject = value.get(i);
        // t.a(linkedObject) runs before each element's row key is read, as in the single-link
        // setters.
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
        Sticker linkedObject = value.get(i);
        t.a(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
      }
    }
  }

  @Override
  public Integer realmGet$stickerCount() {
    t.e.c();
    // M reports a null cell; otherwise the long from A is narrowed with an int cast, so a stored
    // value outside the int range would wrap.
    if (t.c.M(s.s)) {
      return null;
    }
    return (int) t.c.A(s.s);
  }

  @Override
  public void realmSet$stickerCount(Integer value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.s, row.s0());
        return;
      }
      // Null is routed to H by the branch above, so only non-null values reach G here, and F on
      // the direct path.
      row.p().G(s.s, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.s);
      return;
    }
    t.c.F(s.s, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$createdTime() {
    t.e.c();
    // Date columns use the same null test with M before G reads the stored value.
    if (t.c.M(s.t)) {
      return null;
    }
    return (java.util.Date) t.c.G(s.t);
  }

  @Override
  public void realmSet$createdTime(Date value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.t, row.s0());
        return;
      }
      // Date values go to D on the table path and to n0 on the direct path; nulls use the same H
      // and c0 calls as every other column.
      row.p().D(s.t, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.t);
      return;
    }
    t.c.n0(s.t, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$updatedTime() {
    t.e.c();
    if (t.c.M(s.u)) {
      return null;
    }
    return (java.util.Date) t.c.G(s.u);
  }

  @Override
  public void realmSet$updatedTime(Date value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.u, row.s0());
        return;
      }
      row.p().D(s.u, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.u);
      return;
    }
    t.c.n0(s.u, value);
  }

  @Override
  public Boolean realmGet$isShowDefault() {
    t.e.c();
    // Boolean columns follow the same pattern: M decides null, and otherwise y yields the
    // primitive that is boxed on return.
    if (t.c.M(s.v)) {
      return null;
    }
    return (boolean) t.c.y(s.v);
  }

  @Override
  public void realmSet$isShowDefault(Boolean value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.v, row.s0());
        return;
      }
      // Booleans are written with C on the table path and s on the direct path.
      row.p().C(s.v, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.v);
      return;
    }
    t.c.s(s.v, value);
  }

  @Override
  public Boolean realmGet$isDownloaded() {
    t.e.c();
    if (t.c.M(s.w)) {
      return null;
    }
    return (boolean) t.c.y(s.w);
  }

  @Override
  public void realmSet$isDownloaded(Boolean value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.w, row.s0());
        return;
      }
      row.p().C(s.w, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.w);
      return;
    }
    t.c.s(s.w, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$downloadTime() {
    t.e.c();
    if (t.c.M(s.x)) {
      return null;
    }
    return (java.util.Date) t.c.G(s.x);
  }

  @Override
  public void realmSet$downloadTime(Date value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      if (value == null) {
        row.p().H(s.x, row.s0());
        return;
      }
      row.p().D(s.x, row.s0(), value);
      return;
    }

    t.e.c();
    if (value == null) {
      t.c.c0(s.x);
      return;
    }
    t.c.n0(s.x, value);
  }

  @Override
  public int realmGet$order() {
    t.e.c();
    // There is no null check here: order is always returned as an int, read with A like
    // stickerCount.
    return (int) t.c.A(s.y);
  }

  @Override
  public void realmSet$order(int value) {
    if (t.b) {
      if (!t.f) {
        return;
      }
      Row row = t.c;
      // A primitive int can't be null, so neither path has a null branch.
      row.p().G(s.y, row.s0(), value);
      return;
    }

    t.e.c();
    t.c.F(s.y, value);
  }

  @SuppressWarnings("cast")
  public static void y(Realm realm, Iterator objectList, HashMap cache) {
    // The table, its native pointer and the column keys are fetched once for the whole loop.
    Table table = realm.B.f(StickerPackage.class);
    long tableNativePtr = table.s;
    a_2 columnInfo = (a_2) realm.B.c(StickerPackage.class);
    long primaryKeyColumnIndex = columnInfo.e;
    StickerPackage object = null;
    while (objectList.hasNext()) {
      object = (StickerPackage) objectList.next();
      // An object already in cache was written earlier by a call sharing this map, so it is
      // skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      // A non-frozen proxy whose realm has the same path as realm already has a row here. Its
      // existing row key is cached, and none of its fields are copied.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).v().e != null && ((RealmObjectProxy)object).v().e.u.c.equals(realm.u.c)) {
        cache.put(object, ((RealmObjectProxy)object).v().c.s0());
        continue;
      }
      String primaryKeyValue = object.realmGet$packageId();
      long rowIndex;
      // The lookup is by primary key: a null packageId searches for the null row, and any other
      // value searches for the string. Only a result of -1 creates a new row, so a second object
      // with the same packageId updates the existing row instead of adding one.
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      }
      // The row key is cached before any link is written, so a linked object that leads back to
      // this package finds it in cache instead of writing it again.
      cache.put(object, rowIndex);
      // Nullable fields are written whether or not they are null. A null field sets the cell to
      // null, so an update replaces every column, not just the non-null ones.
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }

      StickerCreator realmGet$creator = object.realmGet$creator();
      if (realmGet$creator != null) {
        // A creator already in cache reuses its row key; otherwise n3_2.C is called with the same
        // cache and its returned key is linked.
        Long cachecreator = (Long) cache.get(realmGet$creator);
        if (cachecreator == null) {
          cachecreator = n3_2.C(realm, realmGet$creator, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachecreator, false);
      } else {
        // A missing creator removes any link the existing row already had.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
      }

      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }

      String realmGet$imageMain = object.realmGet$imageMain();
      if (realmGet$imageMain != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imageMain, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }

      String realmGet$imageThumbnail = object.realmGet$imageThumbnail();
      if (realmGet$imageThumbnail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$imageThumbnail, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }

      String realmGet$_stickerResourceType = object.realmGet$_stickerResourceType();
      if (realmGet$_stickerResourceType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$_stickerResourceType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }

      String realmGet$characterType = object.realmGet$characterType();
      if (realmGet$characterType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$characterType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }

      String realmGet$purchaseType = object.realmGet$purchaseType();
      if (realmGet$purchaseType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$purchaseType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }

      String realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }

      String realmGet$packageFile = object.realmGet$packageFile();
      if (realmGet$packageFile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$packageFile, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }

      String realmGet$packageLink = object.realmGet$packageLink();
      if (realmGet$packageLink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$packageLink, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }

      StickerPurchase realmGet$purchase = object.realmGet$purchase();
      if (realmGet$purchase != null) {
        // The purchase is linked the same way, with r3_2.C providing keys for uncached purchases.
        Long cachepurchase = (Long) cache.get(realmGet$purchase);
        if (cachepurchase == null) {
          cachepurchase = r3_2.C(realm, realmGet$purchase, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachepurchase, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
      }

      // Opens the stickers list of the row being written, through table.s(rowIndex) and column r.
      OsList stickersOsList = new OsList(table.s(rowIndex), columnInfo.r);
      RealmList<Sticker> stickersList = object.realmGet$stickers();
      // When the source list has the same length as the stored list, each position is set in place
      // through n_2.a. Otherwise I() is called and each row key is appended, and a null source
      // list leaves only the I() step. Each sticker's key comes from cache or from t3_2.C.
      if (stickersList != null && stickersList.size() == stickersOsList.W()) {
        int objectCount = stickersList.size();
        for (int i = 0; i < objectCount; ) {
          Sticker stickersItem = stickersList.get(i);
          Long cacheItemIndexstickers = (Long) cache.get(stickersItem);
          if (cacheItemIndexstickers == null) {
            cacheItemIndexstickers = t3_2.C(realm, stickersItem, cache);
          }
          // returns the next index
          i = n_2.a(cacheItemIndexstickers, stickersOsList, i, i, 1);
        }
      } else {
        stickersOsList.I();
        if (stickersList != null) {
          for (Sticker stickersItem : stickersList) {
            Long cacheItemIndexstickers = (Long) cache.get(stickersItem);
            if (cacheItemIndexstickers == null) {
              cacheItemIndexstickers = t3_2.C(realm, stickersItem, cache);
            }
            stickersOsList.k(cacheItemIndexstickers);
          }
        }
      }

      Integer realmGet$stickerCount = object.realmGet$stickerCount();
      if (realmGet$stickerCount != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, realmGet$stickerCount, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
      }

      java.util.Date realmGet$createdTime = object.realmGet$createdTime();
      if (realmGet$createdTime != null) {
        // Dates are stored as the milliseconds from getTime().
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$createdTime.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
      }

      java.util.Date realmGet$updatedTime = object.realmGet$updatedTime();
      if (realmGet$updatedTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$updatedTime.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
      }

      Boolean realmGet$isShowDefault = object.realmGet$isShowDefault();
      if (realmGet$isShowDefault != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isShowDefault, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
      }

      Boolean realmGet$isDownloaded = object.realmGet$isDownloaded();
      if (realmGet$isDownloaded != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, realmGet$isDownloaded, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
      }

      java.util.Date realmGet$downloadTime = object.realmGet$downloadTime();
      if (realmGet$downloadTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.x, rowIndex, realmGet$downloadTime.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
      }

      // order is written unconditionally, since its getter returns a primitive.
      Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$order(), false);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass() test means a plain StickerPackage never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    p3_2 aStickerPackage = (p3_2)o;

    BaseRealm realm = t.e;
    BaseRealm otherRealm = aStickerPackage.t.e;
    String path = realm.u.c;
    String otherPath = otherRealm.u.c;
    // The path test is null-aware: two null paths count as a match, and one null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.k0() != otherRealm.k0()) return false;
    if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) return false;

    String tableName = t.c.p().q();
    String otherTableName = aStickerPackage.t.c.p().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row keys are compared last, after realm and table have been confirmed to match.
    if (t.c.s0() != aStickerPackage.t.c.s0()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = t.e.u.c;
    String tableName = t.c.p().q();
    long rowIndex = t.c.s0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The row key is folded by xoring its high half into the low half: 4294967299 (2^32 + 3) gives
    // high 1 xor low 3 = 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // An object that RealmObject.isValid rejects returns "Invalid object" without reading any
    // column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("StickerPackage = proxy[");
    stringBuilder.append("{packageId:");
    stringBuilder.append(realmGet$packageId() != null ? realmGet$packageId() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{creator:");
    // Linked objects are shown only by type name and the list only by its size, e.g.
    // "RealmList<Sticker>[3]" for three stickers. Each non-null field is read twice, once for the
    // test and once to append.
    stringBuilder.append(realmGet$creator() != null ? "StickerCreator" : "null");
    stringBuilder.append("},");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{imageMain:");
    stringBuilder.append(realmGet$imageMain() != null ? realmGet$imageMain() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{imageThumbnail:");
    stringBuilder.append(realmGet$imageThumbnail() != null ? realmGet$imageThumbnail() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{_stickerResourceType:");
    stringBuilder.append(realmGet$_stickerResourceType() != null ? realmGet$_stickerResourceType() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{characterType:");
    stringBuilder.append(realmGet$characterType() != null ? realmGet$characterType() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{purchaseType:");
    stringBuilder.append(realmGet$purchaseType() != null ? realmGet$purchaseType() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{packageFile:");
    stringBuilder.append(realmGet$packageFile() != null ? realmGet$packageFile() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{packageLink:");
    stringBuilder.append(realmGet$packageLink() != null ? realmGet$packageLink() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{purchase:");
    stringBuilder.append(realmGet$purchase() != null ? "StickerPurchase" : "null");
    stringBuilder.append("},");
    stringBuilder.append("{stickers:");
    stringBuilder.append("RealmList<Sticker>[").append(realmGet$stickers().size()).append("]");
    stringBuilder.append("},");
    stringBuilder.append("{stickerCount:");
    stringBuilder.append(realmGet$stickerCount() != null ? realmGet$stickerCount() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{createdTime:");
    stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{updatedTime:");
    stringBuilder.append(realmGet$updatedTime() != null ? realmGet$updatedTime() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{isShowDefault:");
    stringBuilder.append(realmGet$isShowDefault() != null ? realmGet$isShowDefault() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{isDownloaded:");
    stringBuilder.append(realmGet$isDownloaded() != null ? realmGet$isDownloaded() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{downloadTime:");
    stringBuilder.append(realmGet$downloadTime() != null ? realmGet$downloadTime() : "null");
    stringBuilder.append("},");
    stringBuilder.append("{order:");
    stringBuilder.append(realmGet$order());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The single-object form of y(), returning the row key. It does not look object itself up in
   * cache first. A same-realm, non-frozen proxy returns its existing key, and anything else is
   * found or created by packageId and written in full.
   */
  public static long x(Realm realm, StickerPackage object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).v().e != null && ((RealmObjectProxy)object).v().e.u.c.equals(realm.u.c)) {
      return ((RealmObjectProxy)object).v().c.s0();
    }
    Table table = realm.B.f(StickerPackage.class);
    long tableNativePtr = table.s;
    a_2 columnInfo = (a_2) realm.B.c(StickerPackage.class);
    long primaryKeyColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$packageId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1) {
      // A new row is created only when the packageId lookup returned -1, exactly as in y().
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // The key is cached before the links are written, for the same reason as in y().
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }

    StickerCreator realmGet$creator = object.realmGet$creator();
    if (realmGet$creator != null) {
      Long cachecreator = (Long) cache.get(realmGet$creator);
      if (cachecreator == null) {
        cachecreator = n3_2.C(realm, realmGet$creator, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachecreator, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
    }

    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }

    String realmGet$imageMain = object.realmGet$imageMain();
    if (realmGet$imageMain != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imageMain, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }

    String realmGet$imageThumbnail = object.realmGet$imageThumbnail();
    if (realmGet$imageThumbnail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$imageThumbnail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }

    String realmGet$_stickerResourceType = object.realmGet$_stickerResourceType();
    if (realmGet$_stickerResourceType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$_stickerResourceType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }

    String realmGet$characterType = object.realmGet$characterType();
    if (realmGet$characterType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$characterType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }

    String realmGet$purchaseType = object.realmGet$purchaseType();
    if (realmGet$purchaseType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$purchaseType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }

    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }

    String realmGet$packageFile = object.realmGet$packageFile();
    if (realmGet$packageFile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$packageFile, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }

    String realmGet$packageLink = object.realmGet$packageLink();
    if (realmGet$packageLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$packageLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }

    StickerPurchase realmGet$purchase = object.realmGet$purchase();
    if (realmGet$purchase != null) {
      Long cachepurchase = (Long) cache.get(realmGet$purchase);
      if (cachepurchase == null) {
        cachepurchase = r3_2.C(realm, realmGet$purchase, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachepurchase, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
    }

    OsList stickersOsList = new OsList(table.s(rowIndex), columnInfo.r);
    RealmList<Sticker> stickersList = object.realmGet$stickers();
    // The stickers list is handled as in y(): equal lengths are set in place, and any other case
    // goes through I() and appends.
    if (stickersList != null && stickersList.size() == stickersOsList.W()) {
      int objectCount = stickersList.size();
      for (int i = 0; i < objectCount; ) {
        Sticker stickersItem = stickersList.get(i);
        Long cacheItemIndexstickers = (Long) cache.get(stickersItem);
        if (cacheItemIndexstickers == null) {
          cacheItemIndexstickers = t3_2.C(realm, stickersItem, cache);
        }
        // returns the next index
        i = n_2.a(cacheItemIndexstickers, stickersOsList, i, i, 1);
      }
    } else {
      stickersOsList.I();
      if (stickersList != null) {
        for (Sticker stickersItem : stickersList) {
          Long cacheItemIndexstickers = (Long) cache.get(stickersItem);
          if (cacheItemIndexstickers == null) {
            cacheItemIndexstickers = t3_2.C(realm, stickersItem, cache);
          }
          stickersOsList.k(cacheItemIndexstickers);
        }
      }
    }

    Integer realmGet$stickerCount = object.realmGet$stickerCount();
    if (realmGet$stickerCount != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, realmGet$stickerCount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }

    java.util.Date realmGet$createdTime = object.realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$createdTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }

    java.util.Date realmGet$updatedTime = object.realmGet$updatedTime();
    if (realmGet$updatedTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$updatedTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
    }

    Boolean realmGet$isShowDefault = object.realmGet$isShowDefault();
    if (realmGet$isShowDefault != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isShowDefault, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
    }

    Boolean realmGet$isDownloaded = object.realmGet$isDownloaded();
    if (realmGet$isDownloaded != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, realmGet$isDownloaded, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
    }

    java.util.Date realmGet$downloadTime = object.realmGet$downloadTime();
    if (realmGet$downloadTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.x, rowIndex, realmGet$downloadTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$order(), false);
    // The key of the row found or created above, which is also stored in cache for object.
    return rowIndex;
  }
}
