/*
 * Maps the Info model onto a Realm table row: each realmGet$ and realmSet$ accessor is overridden
 * so that it reads or writes the column whose position InfoColumnInfo holds.
 * createExpectedObjectSchemaInfo declares the thirteen columns, including links to Facility,
 * Location, SupportCard and WorkingTime. copyOrUpdate and the two insert methods write an Info and
 * its linked objects into a Realm, and createDetachedCopy builds plain Info objects back out of
 * managed ones. The copy and insert helpers take a caller-owned HashMap keyed by source object, so
 * an object reached twice through links is written or copied only once. n() must have set
 * proxyState and columnInfo before any accessor runs, because every accessor dereferences both.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.Facility;
import gochat.thai.app.data.entity.realm.official.Info;
import gochat.thai.app.data.entity.realm.official.Location;
import gochat.thai.app.data.entity.realm.official.SupportCard;
import gochat.thai.app.data.entity.realm.official.WorkingTime;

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

/**
 * Every accessor calls proxyState.e.c() before it touches the row. Each setter then has two paths:
 * one taken while proxyState.b is set, which writes through the row's table, and the ordinary one,
 * which writes through the row itself.
 */
public final class InfoRealmProxy extends Info implements RealmObjectProxy {
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo below. It is
     * the description of the Info table's thirteen columns that this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by n() from the context object. Every getter and setter reads its column position
     * from here, so it must be non-null before the first access.
     */
    public InfoColumnInfo columnInfo;
    public ProxyState<Info> proxyState;
    /**
     * Each of these three list fields starts as null. Its getter fills it on the first call and
     * returns the same RealmList on every later call. The setters do not reset these fields,
     * because they write into the underlying OsList that the cached wrapper was built on.
     */
    public RealmList<Facility> facilitiesList;
    public RealmList<SupportCard> supportCardsList;
    public RealmList<WorkingTime> workingTimeList;

    /**
     * Holds one long per Info property. Accessors and insert pass these values as the column
     * argument of row and Table calls, so each field must match the table's real column order.
     */
    public static final class InfoColumnInfo extends ColumnInfo {
        public long addressIndex;
        public long cashOnlyIndex;
        public long descriptionIndex;
        public long facilitiesIndex;
        public long locationIndex;
        public long mapImageIndex;
        public long oaMobileIndex;
        public long startingPriceIndex;
        public long supportCardsIndex;
        public long toPriceIndex;
        public long websiteIndex;
        public long workingTimeIndex;
        public long workingTimeTypeIndex;

        /**
         * Passes both arguments unchanged to ColumnInfo. The thirteen index fields keep Java's
         * default of zero until something assigns them.
         */
        public InfoColumnInfo(int maxColumnCount, boolean isMutable) {
            super(maxColumnCount, isMutable);
        }

        /**
         * Copies all thirteen index fields from other into clone. Both arguments are cast to
         * InfoColumnInfo, so any other ColumnInfo subclass throws ClassCastException. A new
         * property needs its own assignment here, or clones keep a zero index for it.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo clone) {
            final InfoColumnInfo src = (InfoColumnInfo) other;
            final InfoColumnInfo dst = (InfoColumnInfo) clone;
            dst.addressIndex = src.addressIndex;
            dst.cashOnlyIndex = src.cashOnlyIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.facilitiesIndex = src.facilitiesIndex;
            dst.locationIndex = src.locationIndex;
            dst.mapImageIndex = src.mapImageIndex;
            dst.oaMobileIndex = src.oaMobileIndex;
            dst.startingPriceIndex = src.startingPriceIndex;
            dst.supportCardsIndex = src.supportCardsIndex;
            dst.toPriceIndex = src.toPriceIndex;
            dst.websiteIndex = src.websiteIndex;
            dst.workingTimeIndex = src.workingTimeIndex;
            dst.workingTimeTypeIndex = src.workingTimeTypeIndex;
        }
    }

    public InfoRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns at once if proxyState already exists, so repeated calls keep the first state.
     * Otherwise it takes the context object from BaseRealm.A.get(), casts its c field to
     * InfoColumnInfo for columnInfo, creates a ProxyState bound to this proxy and copies four
     * further context values into it. A proxy created while that context holds another class's
     * data would fail the cast here.
     */
    @Override
    public final void n() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        this.columnInfo = (InfoColumnInfo) realmObjectContext.c;

        this.proxyState = new ProxyState<Info>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    /**
     * Reads the workingTimeType column at workingTimeTypeIndex and casts the result to String.
     * proxyState.e.c() comes first so that its effect precedes any row access.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$_workingTimeType() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.workingTimeTypeIndex);
    }

    /**
     * While proxyState.b is set, the value is written through the row's table, using the long that
     * identifies this row, rather than through the row itself. Once the flag is clear, the
     * ordinary path runs proxyState.e.c() and then writes through the row. On both paths null goes
     * to a different call than a real string, so null stays distinct from any text.
     */
    @Override
    public final void realmSet$_workingTimeType(String value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.workingTimeTypeIndex, row.s0());
            } else {
                row.p().I(columnInfo.workingTimeTypeIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.workingTimeTypeIndex);
        } else {
            proxyState.c.n(columnInfo.workingTimeTypeIndex, value);
        }
    }

    /**
     * Uses the same read path as the other String getters, for the column at addressIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$address() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.addressIndex);
    }

    /**
     * Has the same two-path structure as the _workingTimeType setter, aimed at addressIndex. A
     * change to one String setter usually needs the same change in all eight: address,
     * description, mapImage, oaMobile, startingPrice, toPrice, website and _workingTimeType.
     */
    @Override
    public final void realmSet$address(String value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.addressIndex, row.s0());
            } else {
                row.p().I(columnInfo.addressIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.addressIndex);
        } else {
            proxyState.c.n(columnInfo.addressIndex, value);
        }
    }

    /**
     * The column at cashOnlyIndex is tested first, and null is returned when the test passes. Only
     * otherwise is the stored boolean read and autoboxed. Because of this the Boolean return type
     * can report a missing value that a primitive could not.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$cashOnly() {
        proxyState.e.c();
        if (proxyState.c.M(columnInfo.cashOnlyIndex)) {
            return null;
        }
        return (boolean) proxyState.c.y(columnInfo.cashOnlyIndex);
    }

    /**
     * The value is unboxed with (boolean) only on the non-null branches, because unboxing a null
     * Boolean throws NullPointerException. Null instead takes the separate call on both the
     * construction path and the ordinary path.
     */
    @Override
    public final void realmSet$cashOnly(Boolean value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.cashOnlyIndex, row.s0());
            } else {
                row.p().C(columnInfo.cashOnlyIndex, row.s0(), (boolean) value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.cashOnlyIndex);
        } else {
            proxyState.c.s(columnInfo.cashOnlyIndex, (boolean) value);
        }
    }

    /**
     * Same String read as address, aimed at descriptionIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$description() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path write as the other String setters, for the description column.
     */
    @Override
    public final void realmSet$description(String value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.descriptionIndex, row.s0());
            } else {
                row.p().I(columnInfo.descriptionIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.descriptionIndex);
        } else {
            proxyState.c.n(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * The first call wraps the OsList at facilitiesIndex in a RealmList typed for Facility and
     * tied to the proxy's realm, then stores it. Later calls return that stored wrapper without
     * looking at the row again, so callers share one live list view.
     */
    @Override
    public final RealmList<Facility> realmGet$facilities() {
        proxyState.e.c();
        // use the cached value if available
        if (facilitiesList != null) {
            return facilitiesList;
        } else {
            OsList osList = proxyState.c.E(columnInfo.facilitiesIndex);

            facilitiesList = new RealmList<Facility>(proxyState.e, osList, Facility.class);
            return facilitiesList;
        }
    }

    /**
     * While the proxy is being built, the setter returns without writing if "facilities" is in
     * proxyState.g. If the incoming list fails value.r(), it is rebuilt: null and already-managed
     * elements are kept, and every other element is replaced by realm.M0(item). The writing loop
     * below casts each element to RealmObjectProxy, and a plain unmanaged Facility would fail that
     * cast.
     */
    @Override
    public final void realmSet$facilities(RealmList<Facility> value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("facilities")) {
                return;
            }
            if (value != null && !value.r()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<Facility> original = value;
                value = new RealmList<Facility>();
                for (Facility item : original) {
                    if (item == null || io.realm.RealmObject.isManaged(item)) {
                        value.add((Facility) item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.E(columnInfo.facilitiesIndex);
        // Example: with three links stored and three passed in, the first branch overwrites
        // positions 0 to 2 in place. With three stored and two passed in, the list is cleared and
        // two links are appended. A null value only clears the list, and because of the && check
        // its size is never read.
        if (value != null && value.size() == osList.W()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element's own proxy state supplies the long that identifies its row, and
                // that long is what the link list stores, not the Java object.
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            // Otherwise we can clear and just insert all elements again
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * Returns null when the test on locationIndex passes. Otherwise the Location comes from
     * proxyState.e.M, given Location.class, the value read at locationIndex and an empty list. A
     * fresh object is produced on each call; nothing is cached here, unlike the list getters.
     */
    @Override
    @SuppressWarnings("cast")
    public final Location realmGet$location() {
        proxyState.e.c();
        if (proxyState.c.b0(columnInfo.locationIndex)) {
            return null;
        }
        return (Location) proxyState.e.M(Location.class, proxyState.c.h0(columnInfo.locationIndex), Collections.<String>emptyList());
    }

    /**
     * The cast to Realm happens before either branch, so it runs on every call. While the proxy is
     * being built, the setter skips if "location" is in proxyState.g and passes an unmanaged value
     * through realm.M0 before linking it. On both paths null goes to S, and a real Location is
     * linked by the long that identifies its row.
     */
    @Override
    public final void realmSet$location(Location value) {
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.S(columnInfo.locationIndex);
                return;
            }
            proxyState.a((RealmModel) value);
            // During construction the link is set through the table, using this row's long and the
            // target row's long, which parallels the String setters' construction path.
            row.p().F(columnInfo.locationIndex, row.s0(), ((RealmObjectProxy) value).v().c.s0());

            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.S(columnInfo.locationIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.c.C(columnInfo.locationIndex, ((RealmObjectProxy) value).v().c.s0());
    }

    /**
     * Same String read as address, for mapImageIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$mapImage() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.mapImageIndex);
    }

    /**
     * Same two-path String write, aimed at the mapImage column.
     */
    @Override
    public final void realmSet$mapImage(String value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.mapImageIndex, row.s0());
            } else {
                row.p().I(columnInfo.mapImageIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.mapImageIndex);
        } else {
            proxyState.c.n(columnInfo.mapImageIndex, value);
        }
    }

    /**
     * Same String read, for oaMobileIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$oaMobile() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.oaMobileIndex);
    }

    /**
     * Same two-path String write, for the oaMobile column.
     */
    @Override
    public final void realmSet$oaMobile(String value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.oaMobileIndex, row.s0());
            } else {
                row.p().I(columnInfo.oaMobileIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.oaMobileIndex);
        } else {
            proxyState.c.n(columnInfo.oaMobileIndex, value);
        }
    }

    /**
     * Same String read, for startingPriceIndex. Prices are stored as text, so any numeric handling
     * belongs to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$startingPrice() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.startingPriceIndex);
    }

    /**
     * Same two-path String write, for startingPrice. Nothing here parses or validates the text.
     */
    @Override
    public final void realmSet$startingPrice(String value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.startingPriceIndex, row.s0());
            } else {
                row.p().I(columnInfo.startingPriceIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.startingPriceIndex);
        } else {
            proxyState.c.n(columnInfo.startingPriceIndex, value);
        }
    }

    /**
     * Caches its RealmList exactly as the facilities getter does, with SupportCard as the element
     * class and supportCardsIndex as the column.
     */
    @Override
    public final RealmList<SupportCard> realmGet$supportCards() {
        proxyState.e.c();
        // use the cached value if available
        if (supportCardsList != null) {
            return supportCardsList;
        } else {
            OsList osList = proxyState.c.E(columnInfo.supportCardsIndex);

            supportCardsList = new RealmList<SupportCard>(proxyState.e, osList, SupportCard.class);
            return supportCardsList;
        }
    }

    /**
     * Follows the same steps as the facilities setter: the "supportCards" exclusion check and the
     * conversion of unmanaged elements during construction, then an in-place overwrite when the
     * lengths match, or a clear and re-append otherwise.
     */
    @Override
    public final void realmSet$supportCards(RealmList<SupportCard> value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("supportCards")) {
                return;
            }
            if (value != null && !value.r()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<SupportCard> original = value;
                value = new RealmList<SupportCard>();
                for (SupportCard item : original) {
                    if (item == null || io.realm.RealmObject.isManaged(item)) {
                        value.add((SupportCard) item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.E(columnInfo.supportCardsIndex);
        if (value != null && value.size() == osList.W()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            // Otherwise we can clear and just insert all elements again
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * Same String read, for toPriceIndex. Like startingPrice, it is plain text.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$toPrice() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.toPriceIndex);
    }

    /**
     * Same two-path String write, for the toPrice column.
     */
    @Override
    public final void realmSet$toPrice(String value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.toPriceIndex, row.s0());
            } else {
                row.p().I(columnInfo.toPriceIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.toPriceIndex);
        } else {
            proxyState.c.n(columnInfo.toPriceIndex, value);
        }
    }

    /**
     * Same String read, for websiteIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$website() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.k0(columnInfo.websiteIndex);
    }

    /**
     * Same two-path String write, for the website column.
     */
    @Override
    public final void realmSet$website(String value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.p().H(columnInfo.websiteIndex, row.s0());
            } else {
                row.p().I(columnInfo.websiteIndex, row.s0(), value);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.c0(columnInfo.websiteIndex);
        } else {
            proxyState.c.n(columnInfo.websiteIndex, value);
        }
    }

    /**
     * Caches its RealmList exactly as the facilities getter does, with WorkingTime as the element
     * class and workingTimeIndex as the column.
     */
    @Override
    public final RealmList<WorkingTime> realmGet$workingTime() {
        proxyState.e.c();
        // use the cached value if available
        if (workingTimeList != null) {
            return workingTimeList;
        } else {
            OsList osList = proxyState.c.E(columnInfo.workingTimeIndex);

            workingTimeList = new RealmList<WorkingTime>(proxyState.e, osList, WorkingTime.class);
            return workingTimeList;
        }
    }

    /**
     * Follows the same steps as the facilities setter. During construction "workingTime" is the
     * name checked against proxyState.g, and the later writes go to the OsList at
     * workingTimeIndex.
     */
    @Override
    public final void realmSet$workingTime(RealmList<WorkingTime> value) {
        if (proxyState.b) {
            // still under construction: only written when default values are accepted
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("workingTime")) {
                return;
            }
            if (value != null && !value.r()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<WorkingTime> original = value;
                value = new RealmList<WorkingTime>();
                for (WorkingTime item : original) {
                    if (item == null || io.realm.RealmObject.isManaged(item)) {
                        value.add((WorkingTime) item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.E(columnInfo.workingTimeIndex);
        if (value != null && value.size() == osList.W()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.T(i, ((RealmObjectProxy) linkedObject).v().c.s0());
            }
        } else {
            // Otherwise we can clear and just insert all elements again
            osList.I();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).v().c.s0());
            }
        }
    }

    /**
     * Declares thirteen properties, which matches the 13 given to the Builder. Nine are STRING or
     * BOOLEAN values added with b. The three LIST links and the one OBJECT link are added with a,
     * each naming its target class. Only the last String passes a non-empty first argument,
     * pairing "_workingTimeType" with "workingTimeType". A property added here also needs an index
     * field in InfoColumnInfo and accessors above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "Info");
        builder.b("", "address", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "cashOnly", io.realm.RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "description", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("facilities", io.realm.RealmFieldType.LIST, "Facility");
        builder.a("location", io.realm.RealmFieldType.OBJECT, "Location");
        builder.b("", "mapImage", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "oaMobile", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "startingPrice", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("supportCards", io.realm.RealmFieldType.LIST, "SupportCard");
        builder.b("", "toPrice", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "website", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("workingTime", io.realm.RealmFieldType.LIST, "WorkingTime");
        builder.b("_workingTimeType", "workingTimeType", io.realm.RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Turns a source Info into a managed one. A live (not frozen) proxy is first checked against
     * the target realm. If a realm field differs, the thread-mismatch exception is thrown. If the
     * path strings that equals also compares are the same, the object is returned unchanged.
     * Otherwise the nine non-link columns are written through OsObjectBuilder, a new proxy is
     * bound to the created row, and each link is resolved through the shared cache or by the
     * target type's copyOrUpdate.
     */
    public static Info copyOrUpdate(Realm realm, InfoColumnInfo columnInfo, Info object, boolean update, HashMap cache, Set flags) {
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
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        // A hit here means this source was already copied earlier in the same pass, so that copy
        // is returned. This stops link cycles from recursing without end.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Info) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (Info) cachedCopy;
        }

        // Only the nine scalar columns go into the builder. The links can only be set after the
        // row exists and a proxy can write them.
        Table table = realm.B.f(Info.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o0(columnInfo.addressIndex, object.realmGet$address());
        builder.c(columnInfo.cashOnlyIndex, object.realmGet$cashOnly());
        builder.o0(columnInfo.descriptionIndex, object.realmGet$description());
        builder.o0(columnInfo.mapImageIndex, object.realmGet$mapImage());
        builder.o0(columnInfo.oaMobileIndex, object.realmGet$oaMobile());
        builder.o0(columnInfo.startingPriceIndex, object.realmGet$startingPrice());
        builder.o0(columnInfo.toPriceIndex, object.realmGet$toPrice());
        builder.o0(columnInfo.websiteIndex, object.realmGet$website());
        builder.o0(columnInfo.workingTimeTypeIndex, object.realmGet$_workingTimeType());
        UncheckedRow row = builder.y0();

        // create the managed proxy bound to the new row
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.A.get();
        RealmSchema schema = realm.B;
        copyContext.b(realm, row, schema.c(Info.class), false, Collections.emptyList());
        InfoRealmProxy realmObjectCopy = new InfoRealmProxy();
        copyContext.a();
        // Storing the copy before the links are handled means any linked object that points back
        // to this source finds the new proxy in the cache instead of starting a second copy.
        cache.put(object, realmObjectCopy);

        // Each source list is read once. The target list is cleared, then filled in source order,
        // with cached copies reused. Example: if two Info objects share one Facility, the second
        // Info's pass finds it in the cache and links the same managed Facility rather than
        // creating another.
        RealmList<Facility> facilitiesSource = object.realmGet$facilities();
        if (facilitiesSource != null) {
            RealmList<Facility> facilitiesTarget = realmObjectCopy.realmGet$facilities();
            facilitiesTarget.clear();
            for (int i = 0; i < facilitiesSource.size(); i++) {
                Facility facilitiesItem = facilitiesSource.get(i);
                Facility cachefacilities = (Facility) cache.get(facilitiesItem);
                if (cachefacilities != null) {
                    facilitiesTarget.add(cachefacilities);
                } else {
                    facilitiesTarget.add(FacilityRealmProxy.copyOrUpdate(realm, (FacilityRealmProxy.FacilityColumnInfo) schema.c(Facility.class), facilitiesItem, cache, flags));
                }
            }
        }

        // A null location clears the link. Otherwise a cached copy is used, or a new one is made
        // by LocationRealmProxy.copyOrUpdate.
        Location locationObj = object.realmGet$location();
        if (locationObj == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            Location cachelocation = (Location) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectCopy.realmSet$location(cachelocation);
            } else {
                realmObjectCopy.realmSet$location(LocationRealmProxy.copyOrUpdate(realm, (LocationRealmProxy.LocationColumnInfo) schema.c(Location.class), locationObj, cache, flags));
            }
        }

        RealmList<SupportCard> supportCardsSource = object.realmGet$supportCards();
        if (supportCardsSource != null) {
            RealmList<SupportCard> supportCardsTarget = realmObjectCopy.realmGet$supportCards();
            supportCardsTarget.clear();
            for (int i = 0; i < supportCardsSource.size(); i++) {
                SupportCard supportCardsItem = supportCardsSource.get(i);
                SupportCard cachesupportCards = (SupportCard) cache.get(supportCardsItem);
                if (cachesupportCards != null) {
                    supportCardsTarget.add(cachesupportCards);
                } else {
                    supportCardsTarget.add(SupportCardRealmProxy.copyOrUpdate(realm, (SupportCardRealmProxy.SupportCardColumnInfo) schema.c(SupportCard.class), supportCardsItem, cache, flags));
                }
            }
        }

        // Unlike the Facility and SupportCard calls, this one also passes the update flag on to
        // WorkingTimeRealmProxy.copyOrUpdate.
        RealmList<WorkingTime> workingTimeSource = object.realmGet$workingTime();
        if (workingTimeSource != null) {
            RealmList<WorkingTime> workingTimeTarget = realmObjectCopy.realmGet$workingTime();
            workingTimeTarget.clear();
            for (int i = 0; i < workingTimeSource.size(); i++) {
                WorkingTime workingTimeItem = workingTimeSource.get(i);
                WorkingTime cacheworkingTime = (WorkingTime) cache.get(workingTimeItem);
                if (cacheworkingTime != null) {
                    workingTimeTarget.add(cacheworkingTime);
                } else {
                    workingTimeTarget.add(WorkingTimeRealmProxy.copyOrUpdate(realm, (WorkingTimeRealmProxy.WorkingTimeColumnInfo) schema.c(WorkingTime.class), workingTimeItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Info straight into the table and returns the long that identifies its row. A live
     * proxy whose realm path equals the target's returns its existing row long and writes nothing.
     * Otherwise a row is created, each column is written with a typed native setter or
     * nativeSetNull, and each link target comes from the cache or a recursive insert of its own
     * type.
     */
    public static long insert(Realm realm, Info object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                return proxy.v().c.s0();
            }
        }
        Table table = realm.B.f(Info.class);
        long tableNativePtr = table.s;
        InfoColumnInfo columnInfo = (InfoColumnInfo) realm.B.c(Info.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps source objects to row longs here, not to proxies as in copyOrUpdate. The
        // entry is stored before any link is written, so a link back to this object reuses this
        // row.
        cache.put(object, rowIndex);
        String address = object.realmGet$address();
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        Boolean cashOnly = object.realmGet$cashOnly();
        if (cashOnly != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cashOnlyIndex, rowIndex, cashOnly, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashOnlyIndex, rowIndex, false);
        }
        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        // The OsList for the new row's facilities column is compared by size with the source list.
        // When the sizes are equal, the loop's update step receives, for element i, either its
        // cached row long or the long from a fresh FacilityRealmProxy.insert, together with the
        // OsList and i, and the result of n_2.a becomes the next i.
        OsList facilitiesOsList = new OsList(table.s(rowIndex), columnInfo.facilitiesIndex);
        RealmList<Facility> facilitiesList = object.realmGet$facilities();
        if (facilitiesList != null && facilitiesList.size() == facilitiesOsList.W()) {
            int objectCount = facilitiesList.size();
            Facility facilitiesItem;
            Long cacheItemIndexfacilities;
            for (int i = 0; i < objectCount; i = n_2.a(cacheItemIndexfacilities == null ? Long.valueOf(FacilityRealmProxy.insert(realm, facilitiesItem, cache)) : cacheItemIndexfacilities, facilitiesOsList, i, i, 1)) {
                facilitiesItem = facilitiesList.get(i);
                cacheItemIndexfacilities = (Long) cache.get(facilitiesItem);
            }
        } else {
            // When the sizes differ, or the source list is null, the stored list is emptied. Each
            // source element's row long is then appended, taken from the cache or produced by
            // inserting that element first. With a null source the column ends up as an empty
            // list.
            facilitiesOsList.I();
            if (facilitiesList != null) {
                for (Facility facilitiesItem : facilitiesList) {
                    Long cacheItemIndexfacilities = (Long) cache.get(facilitiesItem);
                    if (cacheItemIndexfacilities == null) {
                        cacheItemIndexfacilities = FacilityRealmProxy.insert(realm, facilitiesItem, cache);
                    }
                    facilitiesOsList.k(cacheItemIndexfacilities);
                }
            }
        }

        // Example: if an earlier Info in the same cache already inserted this Location, cache.get
        // returns its Long, and the link points at that existing row without creating a second
        // Location row.
        Location locationObj = object.realmGet$location();
        if (locationObj != null) {
            Long cachelocation = (Long) cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = LocationRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }
        String mapImage = object.realmGet$mapImage();
        if (mapImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapImageIndex, rowIndex, mapImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mapImageIndex, rowIndex, false);
        }
        String oaMobile = object.realmGet$oaMobile();
        if (oaMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oaMobileIndex, rowIndex, oaMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oaMobileIndex, rowIndex, false);
        }
        String startingPrice = object.realmGet$startingPrice();
        if (startingPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startingPriceIndex, rowIndex, startingPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startingPriceIndex, rowIndex, false);
        }

        // The supportCards column follows the same size comparison, in-place step loop and
        // clear-and-append fallback as facilities, inserting missing elements through
        // SupportCardRealmProxy.insert.
        OsList supportCardsOsList = new OsList(table.s(rowIndex), columnInfo.supportCardsIndex);
        RealmList<SupportCard> supportCardsList = object.realmGet$supportCards();
        if (supportCardsList != null && supportCardsList.size() == supportCardsOsList.W()) {
            int objectCount = supportCardsList.size();
            SupportCard supportCardsItem;
            Long cacheItemIndexsupportCards;
            for (int i = 0; i < objectCount; i = n_2.a(cacheItemIndexsupportCards == null ? Long.valueOf(SupportCardRealmProxy.insert(realm, supportCardsItem, cache)) : cacheItemIndexsupportCards, supportCardsOsList, i, i, 1)) {
                supportCardsItem = supportCardsList.get(i);
                cacheItemIndexsupportCards = (Long) cache.get(supportCardsItem);
            }
        } else {
            supportCardsOsList.I();
            if (supportCardsList != null) {
                for (SupportCard supportCardsItem : supportCardsList) {
                    Long cacheItemIndexsupportCards = (Long) cache.get(supportCardsItem);
                    if (cacheItemIndexsupportCards == null) {
                        cacheItemIndexsupportCards = SupportCardRealmProxy.insert(realm, supportCardsItem, cache);
                    }
                    supportCardsOsList.k(cacheItemIndexsupportCards);
                }
            }
        }

        String toPrice = object.realmGet$toPrice();
        if (toPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toPriceIndex, rowIndex, toPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toPriceIndex, rowIndex, false);
        }
        String website = object.realmGet$website();
        if (website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, website, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
        }

        // The workingTime column uses the same scheme again, with WorkingTimeRealmProxy.insert for
        // elements that are not yet in the cache.
        OsList workingTimeOsList = new OsList(table.s(rowIndex), columnInfo.workingTimeIndex);
        RealmList<WorkingTime> workingTimeList = object.realmGet$workingTime();
        if (workingTimeList != null && workingTimeList.size() == workingTimeOsList.W()) {
            int objectCount = workingTimeList.size();
            WorkingTime workingTimeItem;
            Long cacheItemIndexworkingTime;
            for (int i = 0; i < objectCount; i = n_2.a(cacheItemIndexworkingTime == null ? Long.valueOf(WorkingTimeRealmProxy.insert(realm, workingTimeItem, cache)) : cacheItemIndexworkingTime, workingTimeOsList, i, i, 1)) {
                workingTimeItem = workingTimeList.get(i);
                cacheItemIndexworkingTime = (Long) cache.get(workingTimeItem);
            }
        } else {
            workingTimeOsList.I();
            if (workingTimeList != null) {
                for (WorkingTime workingTimeItem : workingTimeList) {
                    Long cacheItemIndexworkingTime = (Long) cache.get(workingTimeItem);
                    if (cacheItemIndexworkingTime == null) {
                        cacheItemIndexworkingTime = WorkingTimeRealmProxy.insert(realm, workingTimeItem, cache);
                    }
                    workingTimeOsList.k(cacheItemIndexworkingTime);
                }
            }
        }

        String _workingTimeType = object.realmGet$_workingTimeType();
        if (_workingTimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workingTimeTypeIndex, rowIndex, _workingTimeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workingTimeTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native handle and the column info are looked up once
     * for the whole iterator, not once per object. An object already in the cache is skipped
     * entirely. Example: for an iterator yielding A, B, A, the second A does nothing. A live proxy
     * from a realm with the same path records its existing row long and is skipped with continue,
     * without writing columns.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(Info.class);
        long tableNativePtr = table.s;
        InfoColumnInfo columnInfo = (InfoColumnInfo) realm.B.c(Info.class);
        Info object = null;
        while (objects.hasNext()) {
            object = (Info) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                        cache.put(object, proxy.v().c.s0());
                        continue;
                    }
                }
                // From here on, each remaining object gets a new row and the same column-by-column
                // writes as the single-object insert. Its cache entry is stored before its links
                // are resolved.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String address = object.realmGet$address();
                if (address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                Boolean cashOnly = object.realmGet$cashOnly();
                if (cashOnly != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.cashOnlyIndex, rowIndex, cashOnly, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cashOnlyIndex, rowIndex, false);
                }
                String description = object.realmGet$description();
                if (description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }

                OsList facilitiesOsList = new OsList(table.s(rowIndex), columnInfo.facilitiesIndex);
                RealmList<Facility> facilitiesList = object.realmGet$facilities();
                if (facilitiesList != null && facilitiesList.size() == facilitiesOsList.W()) {
                    int objectCount = facilitiesList.size();
                    Facility facilitiesItem;
                    Long cacheItemIndexfacilities;
                    for (int i = 0; i < objectCount; i = n_2.a(cacheItemIndexfacilities == null ? Long.valueOf(FacilityRealmProxy.insert(realm, facilitiesItem, cache)) : cacheItemIndexfacilities, facilitiesOsList, i, i, 1)) {
                        facilitiesItem = facilitiesList.get(i);
                        cacheItemIndexfacilities = (Long) cache.get(facilitiesItem);
                    }
                } else {
                    facilitiesOsList.I();
                    if (facilitiesList != null) {
                        for (Facility facilitiesItem : facilitiesList) {
                            Long cacheItemIndexfacilities = (Long) cache.get(facilitiesItem);
                            if (cacheItemIndexfacilities == null) {
                                cacheItemIndexfacilities = FacilityRealmProxy.insert(realm, facilitiesItem, cache);
                            }
                            facilitiesOsList.k(cacheItemIndexfacilities);
                        }
                    }
                }

                Location locationObj = object.realmGet$location();
                if (locationObj != null) {
                    Long cachelocation = (Long) cache.get(locationObj);
                    if (cachelocation == null) {
                        cachelocation = LocationRealmProxy.insert(realm, locationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
                }
                String mapImage = object.realmGet$mapImage();
                if (mapImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mapImageIndex, rowIndex, mapImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mapImageIndex, rowIndex, false);
                }
                String oaMobile = object.realmGet$oaMobile();
                if (oaMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oaMobileIndex, rowIndex, oaMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oaMobileIndex, rowIndex, false);
                }
                String startingPrice = object.realmGet$startingPrice();
                if (startingPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startingPriceIndex, rowIndex, startingPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startingPriceIndex, rowIndex, false);
                }

                OsList supportCardsOsList = new OsList(table.s(rowIndex), columnInfo.supportCardsIndex);
                RealmList<SupportCard> supportCardsList = object.realmGet$supportCards();
                if (supportCardsList != null && supportCardsList.size() == supportCardsOsList.W()) {
                    int objectCount = supportCardsList.size();
                    SupportCard supportCardsItem;
                    Long cacheItemIndexsupportCards;
                    for (int i = 0; i < objectCount; i = n_2.a(cacheItemIndexsupportCards == null ? Long.valueOf(SupportCardRealmProxy.insert(realm, supportCardsItem, cache)) : cacheItemIndexsupportCards, supportCardsOsList, i, i, 1)) {
                        supportCardsItem = supportCardsList.get(i);
                        cacheItemIndexsupportCards = (Long) cache.get(supportCardsItem);
                    }
                } else {
                    supportCardsOsList.I();
                    if (supportCardsList != null) {
                        for (SupportCard supportCardsItem : supportCardsList) {
                            Long cacheItemIndexsupportCards = (Long) cache.get(supportCardsItem);
                            if (cacheItemIndexsupportCards == null) {
                                cacheItemIndexsupportCards = SupportCardRealmProxy.insert(realm, supportCardsItem, cache);
                            }
                            supportCardsOsList.k(cacheItemIndexsupportCards);
                        }
                    }
                }

                String toPrice = object.realmGet$toPrice();
                if (toPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toPriceIndex, rowIndex, toPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toPriceIndex, rowIndex, false);
                }
                String website = object.realmGet$website();
                if (website != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, website, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
                }

                OsList workingTimeOsList = new OsList(table.s(rowIndex), columnInfo.workingTimeIndex);
                RealmList<WorkingTime> workingTimeList = object.realmGet$workingTime();
                if (workingTimeList != null && workingTimeList.size() == workingTimeOsList.W()) {
                    int objectCount = workingTimeList.size();
                    WorkingTime workingTimeItem;
                    Long cacheItemIndexworkingTime;
                    for (int i = 0; i < objectCount; i = n_2.a(cacheItemIndexworkingTime == null ? Long.valueOf(WorkingTimeRealmProxy.insert(realm, workingTimeItem, cache)) : cacheItemIndexworkingTime, workingTimeOsList, i, i, 1)) {
                        workingTimeItem = workingTimeList.get(i);
                        cacheItemIndexworkingTime = (Long) cache.get(workingTimeItem);
                    }
                } else {
                    workingTimeOsList.I();
                    if (workingTimeList != null) {
                        for (WorkingTime workingTimeItem : workingTimeList) {
                            Long cacheItemIndexworkingTime = (Long) cache.get(workingTimeItem);
                            if (cacheItemIndexworkingTime == null) {
                                cacheItemIndexworkingTime = WorkingTimeRealmProxy.insert(realm, workingTimeItem, cache);
                            }
                            workingTimeOsList.k(cacheItemIndexworkingTime);
                        }
                    }
                }

                String _workingTimeType = object.realmGet$_workingTimeType();
                if (_workingTimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workingTimeTypeIndex, rowIndex, _workingTimeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workingTimeTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Info from a managed one, following links until the depth check stops
     * them. The cache maps each managed source to a CacheData holding the depth at which it was
     * copied and the copy itself, so objects shared between branches produce one copy.
     */
    public static Info createDetachedCopy(Info realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Info unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Info();
            cache.put(realmObject, new RealmObjectProxy.CacheData<io.realm.RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth; then refill it.
            if (currentDepth >= cachedObject.a) {
                return (Info) cachedObject.b;
            }
            unmanagedObject = (Info) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Info unmanagedCopy = unmanagedObject;
        Info realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).v().e;

        // Scalar values are copied straight across. Because unmanagedCopy is a plain Info, these
        // setters store values on that object and not in any table.
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$cashOnly(realmSource.realmGet$cashOnly());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of facilities
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$facilities(null);
        } else {
            RealmList<Facility> managedfacilitiesList = realmSource.realmGet$facilities();
            RealmList<Facility> unmanagedfacilitiesList = new RealmList<Facility>();
            unmanagedCopy.realmSet$facilities(unmanagedfacilitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedfacilitiesList.size();
            for (int i = 0; i < size; i++) {
                Facility item = FacilityRealmProxy.createDetachedCopy(managedfacilitiesList.get(i), nextDepth, cache);
                unmanagedfacilitiesList.add(item);
            }
        }

        // Deep copy of location
        unmanagedCopy.realmSet$location(LocationRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, cache));
        unmanagedCopy.realmSet$mapImage(realmSource.realmGet$mapImage());
        unmanagedCopy.realmSet$oaMobile(realmSource.realmGet$oaMobile());
        unmanagedCopy.realmSet$startingPrice(realmSource.realmGet$startingPrice());

        // Deep copy of supportCards
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$supportCards(null);
        } else {
            RealmList<SupportCard> managedsupportCardsList = realmSource.realmGet$supportCards();
            RealmList<SupportCard> unmanagedsupportCardsList = new RealmList<SupportCard>();
            unmanagedCopy.realmSet$supportCards(unmanagedsupportCardsList);
            int nextDepth = currentDepth + 1;
            int size = managedsupportCardsList.size();
            for (int i = 0; i < size; i++) {
                SupportCard item = SupportCardRealmProxy.createDetachedCopy(managedsupportCardsList.get(i), nextDepth, cache);
                unmanagedsupportCardsList.add(item);
            }
        }

        unmanagedCopy.realmSet$toPrice(realmSource.realmGet$toPrice());
        unmanagedCopy.realmSet$website(realmSource.realmGet$website());

        // Deep copy of workingTime
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$workingTime(null);
        } else {
            RealmList<WorkingTime> managedworkingTimeList = realmSource.realmGet$workingTime();
            RealmList<WorkingTime> unmanagedworkingTimeList = new RealmList<WorkingTime>();
            unmanagedCopy.realmSet$workingTime(unmanagedworkingTimeList);
            int nextDepth = currentDepth + 1;
            int size = managedworkingTimeList.size();
            for (int i = 0; i < size; i++) {
                WorkingTime item = WorkingTimeRealmProxy.createDetachedCopy(managedworkingTimeList.get(i), nextDepth, cache);
                unmanagedworkingTimeList.add(item);
            }
        }

        unmanagedCopy.realmSet$_workingTimeType(realmSource.realmGet$_workingTimeType());

        return unmanagedObject;
    }

    /**
     * An object that RealmObject.isValid rejects prints "Invalid object" without reading any
     * column. Otherwise the output starts "Info = proxy[{address:" followed by each value in
     * braces. Null values print as "null", each list shows only its element count, such as
     * RealmList<Facility>[2], and location shows only the word Location. The last part goes
     * through a_2.d with the closing "}]".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Info = proxy[");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashOnly:");
        stringBuilder.append(realmGet$cashOnly() != null ? realmGet$cashOnly() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilities:");
        stringBuilder.append("RealmList<Facility>[").append(realmGet$facilities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapImage:");
        stringBuilder.append(realmGet$mapImage() != null ? realmGet$mapImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oaMobile:");
        stringBuilder.append(realmGet$oaMobile() != null ? realmGet$oaMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startingPrice:");
        stringBuilder.append(realmGet$startingPrice() != null ? realmGet$startingPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportCards:");
        stringBuilder.append("RealmList<SupportCard>[").append(realmGet$supportCards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toPrice:");
        stringBuilder.append(realmGet$toPrice() != null ? realmGet$toPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{website:");
        stringBuilder.append(realmGet$website() != null ? realmGet$website() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workingTime:");
        stringBuilder.append("RealmList<WorkingTime>[").append(realmGet$workingTime().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_workingTimeType:");
        return androidx.fragment.app.a_2.d(stringBuilder,
                realmGet$_workingTimeType() != null ? realmGet$_workingTimeType() : "null", "}]");
    }

    /**
     * Returns this proxy's state. Other code reaches the realm and row of any RealmObjectProxy
     * through this method, as the copy and insert helpers do with v().
     */
    @Override
    public final ProxyState<?> v() {
        return proxyState;
    }

    /**
     * Mixes three values with the usual 17 and 31 scheme: the realm path string, the table name
     * and the row long, each contributing 0 when null. The long is folded to an int by XOR with
     * its upper 32 bits. Example: with both strings null and row 5, 17 becomes 527, then 16337,
     * then 506452.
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
     * Two proxies are equal only if they are of the same class and match on all of these: the
     * realm path, k0(), the version ID, the table name and the row long. Every value hashCode uses
     * is among these, so equal proxies share a hash code. Two unmanaged Info objects never reach
     * here, because this override belongs to the proxy alone.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InfoRealmProxy aInfo = (InfoRealmProxy)o;

        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aInfo.proxyState.e;
        String path = realm.u.c;
        String otherPath = otherRealm.u.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.k0() != otherRealm.k0()) return false;
        // A proxy from a realm at a different version does not equal one from the current version,
        // even when both point at the same row.
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.p().q();
        String otherTableName = aInfo.proxyState.c.p().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.s0() != aInfo.proxyState.c.s0()) return false;

        return true;
    }
}
