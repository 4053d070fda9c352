/*
 * Routes the library's generic operations on stored objects to per-class code for the 47 model
 * classes listed in modelClasses. Each class-switching method compares the incoming class with the
 * known classes one after another and either calls a per-class helper or does the work inline:
 * Rich, User and StickerPackage when copying into a Realm; Rich, User, StickerPackage, Room,
 * MobileCountry and Album when detaching; RichMenu and its parts, SupportCard, Time, Webhook and
 * WorkingTime when bulk inserting. The name lookup, the simple-name lookup and column-info
 * creation must agree on the same schema names, and Sticker2 is stored under "MsgSticker" in all
 * three. The copy and insert methods pass one caller-supplied cache through every nested call,
 * mapping each source object to its result, so an object reached twice is written once. An unknown
 * class makes every class-switching method throw, except hasPrimaryKeyImpl, which returns false.
 */
package io.realm;

import app.model.Sticker2;
import gochat.thai.app.data.entity.CallUser;
import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.entity.realm.Avatar;
import gochat.thai.app.data.entity.realm.CallContent;
import gochat.thai.app.data.entity.realm.CallSetting;
import gochat.thai.app.data.entity.realm.FullName;
import gochat.thai.app.data.entity.realm.General;
import gochat.thai.app.data.entity.realm.GeneralAddress;
import gochat.thai.app.data.entity.realm.GroupAction;
import gochat.thai.app.data.entity.realm.MediaAlbum;
import gochat.thai.app.data.entity.realm.Member;
import gochat.thai.app.data.entity.realm.MentionTag;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.MobileContact;
import gochat.thai.app.data.entity.realm.MobileContactsData;
import gochat.thai.app.data.entity.realm.MobileCountry;
import gochat.thai.app.data.entity.realm.MsgAlbum;
import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.Options;
import gochat.thai.app.data.entity.realm.PeriodTime;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.ShareContact;
import gochat.thai.app.data.entity.realm.ShareProfileData;
import gochat.thai.app.data.entity.realm.Sticker;
import gochat.thai.app.data.entity.realm.StickerCreator;
import gochat.thai.app.data.entity.realm.StickerPackage;
import gochat.thai.app.data.entity.realm.StickerPurchase;
import gochat.thai.app.data.entity.realm.UrlPreviewContent;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.data.entity.realm.official.Cover;
import gochat.thai.app.data.entity.realm.official.Facility;
import gochat.thai.app.data.entity.realm.official.Info;
import gochat.thai.app.data.entity.realm.official.Location;
import gochat.thai.app.data.entity.realm.official.OaDetails;
import gochat.thai.app.data.entity.realm.official.Rich;
import gochat.thai.app.data.entity.realm.official.RichMenu;
import gochat.thai.app.data.entity.realm.official.RichMenuContent;
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction;
import gochat.thai.app.data.entity.realm.official.RichMenuContentBounds;
import gochat.thai.app.data.entity.realm.official.RichMenuImage;
import gochat.thai.app.data.entity.realm.official.RichMenuSize;
import gochat.thai.app.data.entity.realm.official.SupportCard;
import gochat.thai.app.data.entity.realm.official.Time;
import gochat.thai.app.data.entity.realm.official.Webhook;
import gochat.thai.app.data.entity.realm.official.WorkingTime;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import model.MsgSticker;

/**
 * The class has no instance fields. Every method reads only its arguments and the static
 * modelClasses set, so two instances give the same answers. The exceptions for unknown classes
 * come from helper methods inherited from the base mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Filled once when the class loads and never replaced. getModelClasses returns this same
     * object to every caller. If a model class is added to the branches below, it must also be
     * added here, and the other way round, or the two views of the schema disagree.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The capacity of 47 equals the number of add calls that follow. A hash set asked for 47
        // rounds its table up to 64 buckets, which at the default load factor of 0.75 holds 48
        // entries before resizing, so all 47 classes go in without a rehash.
        Set<Class<? extends RealmModel>> classes = new HashSet<Class<? extends RealmModel>>(47);
        classes.add(WorkingTime.class);
        classes.add(Webhook.class);
        classes.add(Time.class);
        classes.add(SupportCard.class);
        classes.add(RichMenuSize.class);
        classes.add(RichMenuImage.class);
        classes.add(RichMenuContentBounds.class);
        classes.add(RichMenuContentAction.class);
        classes.add(RichMenuContent.class);
        classes.add(RichMenu.class);
        classes.add(Rich.class);
        classes.add(OaDetails.class);
        classes.add(Location.class);
        classes.add(Info.class);
        classes.add(Facility.class);
        classes.add(Cover.class);
        classes.add(User.class);
        classes.add(UrlPreviewContent.class);
        classes.add(StickerPurchase.class);
        classes.add(StickerPackage.class);
        classes.add(StickerCreator.class);
        classes.add(Sticker.class);
        classes.add(ShareProfileData.class);
        classes.add(ShareContact.class);
        classes.add(Room.class);
        classes.add(ResultMedia.class);
        classes.add(PeriodTime.class);
        classes.add(Options.class);
        classes.add(Note.class);
        // Sticker2 is the only class here from the app.model package. Elsewhere in this mediator
        // its schema name is "MsgSticker", not its Java simple name.
        classes.add(Sticker2.class);
        classes.add(MsgAlbum.class);
        classes.add(MobileCountry.class);
        classes.add(MobileContactsData.class);
        classes.add(MobileContact.class);
        classes.add(MessageContent.class);
        classes.add(MentionTag.class);
        classes.add(Member.class);
        classes.add(MediaAlbum.class);
        classes.add(GroupAction.class);
        classes.add(GeneralAddress.class);
        classes.add(General.class);
        classes.add(FullName.class);
        classes.add(CallSetting.class);
        classes.add(CallContent.class);
        classes.add(Avatar.class);
        classes.add(Album.class);
        // CallUser sits in the data.entity package itself, not in the realm or official
        // subpackages that hold the other classes.
        classes.add(CallUser.class);
        // After this line the wrapper is the only reference to the local set, so the contents
        // cannot change once the static block ends, and an add attempt through modelClasses throws
        // UnsupportedOperationException.
        modelClasses = Collections.unmodifiableSet(classes);
    }

    /**
     * No setup is needed, because all state is held in the static set.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Copies obj into realm and returns the managed result. When update is true, the User and
     * StickerPackage branches may overwrite an existing row that has the same primary key. cache
     * maps each source object already handled in this copy to its managed copy, which both avoids
     * duplicating shared references and lets nested copies find their parents. flags are passed
     * unchanged to the object builders and helpers.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update,
                            HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy's superclass is the model class itself.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

                        // The branches compare exact classes. A non-proxy subclass of a model
                        // class therefore matches none of them and reaches the exception at the
                        // end, and the order of the tests does not change which branch runs.
                        if (clazz.equals(WorkingTime.class)) {
                // WorkingTime is handed to its helper with the update flag. The column info
                // fetched from the realm schema is cast to the helper's own info type, so the
                // schema must return info created for this class, or the cast throws
                // ClassCastException.
                return (RealmModel) clazz.cast(d5_2.a(realm, (d5_2.a_2) realm.getSchema().getColumnInfo(WorkingTime.class), (WorkingTime) obj, update, cache, flags));
                        } else if (clazz.equals(Webhook.class)) {
                // Webhook's helper takes no update flag, and neither do the Time, SupportCard,
                // RichMenuSize, RichMenuImage and RichMenuContentBounds helpers below it. For
                // these classes the caller's update value has no effect on the call.
                return (RealmModel) clazz.cast(b5_2.x(realm, (b5_2.a_2) realm.getSchema().getColumnInfo(Webhook.class), (Webhook) obj, cache, flags));
                        } else if (clazz.equals(Time.class)) {
                // Time is copied through its helper's a method rather than x. The same pattern is
                // used for SupportCard, Location, Facility and Cover.
                return (RealmModel) clazz.cast(z4_2.a(realm, (z4_2.a_2) realm.getSchema().getColumnInfo(Time.class), (Time) obj, cache, flags));
                        } else if (clazz.equals(SupportCard.class)) {
                return (RealmModel) clazz.cast(x4_2.a(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(SupportCard.class), (SupportCard) obj, cache, flags));
                        } else if (clazz.equals(RichMenuSize.class)) {
                // RichMenuSize is also reached from the bulk insert path, which writes its three
                // double columns inline.
                return (RealmModel) clazz.cast(t4_2.x(realm, (t4_2.a_2) realm.getSchema().getColumnInfo(RichMenuSize.class), (RichMenuSize) obj, cache, flags));
                        } else if (clazz.equals(RichMenuImage.class)) {
                return (RealmModel) clazz.cast(p4_2.x(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(RichMenuImage.class), (RichMenuImage) obj, cache, flags));
                        } else if (clazz.equals(RichMenuContentBounds.class)) {
                return (RealmModel) clazz.cast(l4_2.x(realm, (l4_2.a_2) realm.getSchema().getColumnInfo(RichMenuContentBounds.class), (RichMenuContentBounds) obj, cache, flags));
                        } else if (clazz.equals(RichMenuContentAction.class)) {
                // RichMenuContentAction gets the update flag, so its nested webhook copy can
                // follow whatever rule its helper applies to update.
                return (RealmModel) clazz.cast(j4_2.x(realm, (j4_2.a_2) realm.getSchema().getColumnInfo(RichMenuContentAction.class), (RichMenuContentAction) obj, update, cache, flags));
                        } else if (clazz.equals(RichMenuContent.class)) {
                final n4_2.a_2 columnInfo = (n4_2.a_2) realm.getSchema().getColumnInfo(RichMenuContent.class);
                // Unlike its neighbours, the RichMenuContent helper is called without a column
                // info argument.
                return (RealmModel) clazz.cast(n4_2.x(realm, (RichMenuContent) obj, update, cache, flags));
                        } else if (clazz.equals(RichMenu.class)) {
                // The same RichMenu helper copies the richMenu link inside the Rich branch below,
                // and there the caller's update flag is passed on as well.
                return (RealmModel) clazz.cast(r4_2.x(realm, (r4_2.a_2) realm.getSchema().getColumnInfo(RichMenu.class), (RichMenu) obj, update, cache, flags));
                        } else if (clazz.equals(Rich.class)) {
                // Rich is copied inline: the object is checked, the cache is consulted, a new row
                // is written with the one scalar column, and the richMenu link is filled in on the
                // new copy afterwards.
                final v4_2.a_2 columnInfo = (v4_2.a_2) realm.getSchema().getColumnInfo(Rich.class);
        final Rich object = (Rich) obj;
        final OsObjectSchemaInfo expectedObjectSchemaInfo = v4_2.u;
        // A managed, unfrozen object whose Realm was opened on a different thread is refused with
        // IllegalArgumentException before anything is written. A frozen object skips this test and
        // the next one, so it is always copied as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An unfrozen proxy whose Realm has the same file path as the target is already stored
        // there, so it is returned unchanged. Because of this, update true never rewrites the
        // fields of an object that already lives in this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return (RealmModel) clazz.cast(object);
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A source that was already copied earlier in this call returns its earlier copy. This way
        // a Rich referenced by two parents becomes one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmModel) clazz.cast(cachedRealmObject);
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (RealmModel) clazz.cast(cachedRealmObject);
            } else {
                // Rich has no primary-key lookup. Even with update true, an unmanaged Rich always
                // becomes a new row here.
                RealmSchema schema = realm.getSchema();
                Table table = schema.getTable(Rich.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Only the scalar column goes through the builder. The link is set on the copy
                    // after the row exists, because the nested RichMenu copy needs the parent copy
                    // to already be in the cache.
                    builder.addBoolean(columnInfo.e, object.realmGet$isShowRichMenu());

                // createNewObject inserts the row and returns it, and the new copy is constructed
                // over this row.
                UncheckedRow row = builder.createNewObject();
                io.realm.BaseRealm.RealmObjectContext threadLocalContext = io.realm.BaseRealm.objectContext.get();
                // The thread-local context holds this realm, the new row and Rich's column info
                // only while the next line constructs the copy. Clearing it right after keeps
                // those values out of any later construction on the same thread.
                threadLocalContext.set(realm, row, schema.getColumnInfo(Rich.class), false, java.util.Collections.<String> emptyList());
                v4_2 realmObjectCopy = new v4_2();
                    threadLocalContext.clear();
                    // The copy goes into the cache before the link is followed. Any lookup of this
                    // same source during the nested copy then gets this copy instead of starting
                    // another one.
                    cache.put(object, realmObjectCopy);
                    RichMenu richMenuObj = object.realmGet$richMenu();
                    // A null link on the source clears the link on the copy instead of leaving it
                    // unset.
                    if (richMenuObj == null) {
                        realmObjectCopy.realmSet$richMenu(null);
                    } else {
                        // A RichMenu already copied in this call is linked directly. Only one not
                        // yet seen is copied through its helper, with update passed on.
                        RichMenu cachestarRichMenu = (RichMenu) cache.get(richMenuObj);
                        if (cachestarRichMenu != null) {
                            realmObjectCopy.realmSet$richMenu(cachestarRichMenu);
                        } else {
                            realmObjectCopy.realmSet$richMenu(r4_2.x(realm, (r4_2.a_2) schema.getColumnInfo(RichMenu.class), richMenuObj, update, cache, flags));
                        }
                    }

                return (RealmModel) clazz.cast(realmObjectCopy);
            }
        }
                        } else if (clazz.equals(OaDetails.class)) {
                // OaDetails' helper takes the update flag. The User branch below calls the same
                // helper for its oaDetails link.
                return (RealmModel) clazz.cast(h4_2.x(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(OaDetails.class), (OaDetails) obj, update, cache, flags));
                        } else if (clazz.equals(Location.class)) {
                return (RealmModel) clazz.cast(f4_2.a(realm, (f4_2.a_2) realm.getSchema().getColumnInfo(Location.class), (Location) obj, cache, flags));
                        } else if (clazz.equals(Info.class)) {
                // Info's helper takes the update flag, while Location and Facility, whose rows
                // Info's columns refer to by name, use helpers without it.
                return (RealmModel) clazz.cast(d4_2.a(realm, (d4_2.a_2) realm.getSchema().getColumnInfo(Info.class), (Info) obj, update, cache, flags));
                        } else if (clazz.equals(Facility.class)) {
                return (RealmModel) clazz.cast(b4_2.a(realm, (b4_2.a_2) realm.getSchema().getColumnInfo(Facility.class), (Facility) obj, cache, flags));
                        } else if (clazz.equals(Cover.class)) {
                // The same Cover helper copies the covers link in both User paths below.
                return (RealmModel) clazz.cast(z3_2.a(realm, (z3_2.a_2) realm.getSchema().getColumnInfo(Cover.class), (Cover) obj, cache, flags));
                        } else if (clazz.equals(User.class)) {
                // User is copied inline in two ways. With update true and an existing row holding
                // the same id, every column, links included, is written onto that row. Otherwise
                // the scalar columns build a new row and the links are set on the new copy
                // afterwards.
                final x3_2.a_2 columnInfo = (x3_2.a_2) realm.getSchema().getColumnInfo(User.class);
        final User object = (User) obj;
        final OsObjectSchemaInfo expectedObjectSchemaInfo = x3_2.u;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Because an object already stored in this Realm is returned here, update true rewrites
        // only unmanaged objects or objects from other files.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return (RealmModel) clazz.cast(object);
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmModel) clazz.cast(cachedRealmObject);
        } else {
            // Stays null unless the primary-key lookup below finds a row. It is what the update
            // path finally returns.
            x3_2 realmObjectCopy = null;
            // Starts as the caller's update flag and drops to false when no row matches, which
            // turns an update request into a plain insert.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(User.class);
                // e is the field that createColumnInfo fills from the "id" entry, so the lookup
                // searches the id column.
                long pkColumnIndex = columnInfo.e;
                String value = ((y3_2) object).realmGet$id();
                // findFirstString gives the index of the first row whose id equals value, or
                // Table.NO_MATCH. For example, an incoming User whose id is already stored yields
                // that row's index and takes the update path, while a new id yields NO_MATCH and
                // takes the insert path.
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context points at the matched row only while the copy is constructed
                        // and cached. The finally block clears it even if either step throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, java.util.Collections.<String> emptyList());
                        realmObjectCopy = new x3_2();
                        // Caching the copy before any column is written means nested copies below
                        // that reach this User again link to this copy.
                        cache.put(object, realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // The update path gathers every column into one builder and writes them all at once
            // onto the matched row.
            if (canUpdate) {
                Table table = realm.getSchema().getTable(User.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The id is written again with the same value that found the row, so the row
                    // keeps its key.
                    builder.addString(columnInfo.e, ((y3_2) object).realmGet$id());
                    builder.addString(columnInfo.f, ((y3_2) object).realmGet$gochatID());
                    builder.addString(columnInfo.g, ((y3_2) object).realmGet$displayName());
                    builder.addString(columnInfo.h, ((y3_2) object).realmGet$rename());
                    builder.addString(columnInfo.i, ((y3_2) object).realmGet$countryCode());
                    builder.addString(columnInfo.j, ((y3_2) object).realmGet$mobile());
                    builder.addString(columnInfo.k, ((y3_2) object).realmGet$dialCode());
                    builder.addString(columnInfo.l, ((y3_2) object).realmGet$statusMessage());
                    builder.addString(columnInfo.m, ((y3_2) object).realmGet$gender());
                    builder.addString(columnInfo.n, ((y3_2) object).realmGet$email());
                    builder.addString(columnInfo.o, ((y3_2) object).realmGet$birthDay());
                    builder.addString(columnInfo.p, ((y3_2) object).realmGet$verifiedTime());
                    builder.addString(columnInfo.q, ((y3_2) object).realmGet$qrCode());
                    builder.addString(columnInfo.r, ((y3_2) object).realmGet$language());
                    builder.addString(columnInfo.s, ((y3_2) object).realmGet$onlineTime());
                    // Boolean and string columns are interleaved here in the order of their fields
                    // in createColumnInfo, from t for addByPhone onward.
                    builder.addBoolean(columnInfo.t, ((y3_2) object).realmGet$addByPhone());
                    builder.addBoolean(columnInfo.u, ((y3_2) object).realmGet$isAutoAddFriend());
                    builder.addBoolean(columnInfo.v, ((y3_2) object).realmGet$addById());
                    builder.addBoolean(columnInfo.w, ((y3_2) object).realmGet$fromStranger());
                    builder.addString(columnInfo.x, ((y3_2) object).realmGet$seenOnline());
                    builder.addBoolean(columnInfo.y, ((y3_2) object).realmGet$acceptTermCondition());
                    builder.addBoolean(columnInfo.z, ((y3_2) object).realmGet$emailVerify());
                    // Dates go through addDate. createdTime and updatedTime land in fields A and
                    // B, the first two upper-case fields.
                    builder.addDate(columnInfo.A, ((y3_2) object).realmGet$createdTime());
                    builder.addDate(columnInfo.B, ((y3_2) object).realmGet$updatedTime());
                    // In the update path each link also goes through the builder. A null source
                    // clears it with addNull, a source already in the cache links to its copy, and
                    // anything else is copied first and its result linked.
                    Avatar avatarsObj = ((y3_2) object).realmGet$avatars();
                    if (avatarsObj == null) {
                        builder.addNull(columnInfo.C);
                    } else {
                        Avatar cacheavatars = (Avatar) cache.get(avatarsObj);
                        if (cacheavatars != null) {
                            builder.addObject(columnInfo.C, cacheavatars);
                        } else {
                            // The Avatar helper takes no update flag, so a nested avatar is
                            // handled the same way whichever path its parent took.
                            builder.addObject(columnInfo.C, t1_2.x(realm, (t1_2.a_2) realm.getSchema().getColumnInfo(Avatar.class), avatarsObj, cache, flags));
                        }
                    }
                    builder.addBoolean(columnInfo.D, ((y3_2) object).realmGet$isFavorite());
                    builder.addBoolean(columnInfo.E, ((y3_2) object).realmGet$isHide());
                    builder.addBoolean(columnInfo.F, ((y3_2) object).realmGet$isBlock());
                    builder.addBoolean(columnInfo.G, ((y3_2) object).realmGet$isFriend());
                    builder.addBoolean(columnInfo.H, ((y3_2) object).realmGet$isSetPassword());
                    builder.addDate(columnInfo.I, ((y3_2) object).realmGet$relationTime());
                    builder.addBoolean(columnInfo.J, ((y3_2) object).realmGet$isDeletedAccount());
                    builder.addString(columnInfo.K, ((y3_2) object).realmGet$addedFrom());
                    General generalObj = ((y3_2) object).realmGet$general();
                    if (generalObj == null) {
                        builder.addNull(columnInfo.L);
                    } else {
                        General cachegeneral = (General) cache.get(generalObj);
                        if (cachegeneral != null) {
                            builder.addObject(columnInfo.L, cachegeneral);
                        } else {
                            // Inside this branch update is already known to be true, so passing
                            // true here means the same as passing update in the insert path.
                            builder.addObject(columnInfo.L, d2_2.x(realm, (d2_2.a_2) realm.getSchema().getColumnInfo(General.class), generalObj, true, cache, flags));
                        }
                    }
                    builder.addBoolean(columnInfo.M, ((y3_2) object).realmGet$isSecure());
                    CallSetting callSettingObj = ((y3_2) object).realmGet$callSetting();
                    if (callSettingObj == null) {
                        builder.addNull(columnInfo.N);
                    } else {
                        CallSetting cachecallSetting = (CallSetting) cache.get(callSettingObj);
                        if (cachecallSetting != null) {
                            builder.addObject(columnInfo.N, cachecallSetting);
                        } else {
                            // CallSetting is copied without an update flag, the same as in its own
                            // top-level branch.
                            builder.addObject(columnInfo.N, x1_2.x(realm, (x1_2.a_2) realm.getSchema().getColumnInfo(CallSetting.class), callSettingObj, cache, flags));
                        }
                    }
                    Cover coversObj = ((y3_2) object).realmGet$covers();
                    if (coversObj == null) {
                        builder.addNull(columnInfo.O);
                    } else {
                        Cover cachecovers = (Cover) cache.get(coversObj);
                        if (cachecovers != null) {
                            builder.addObject(columnInfo.O, cachecovers);
                        } else {
                            builder.addObject(columnInfo.O, z3_2.a(realm, (z3_2.a_2) realm.getSchema().getColumnInfo(Cover.class), coversObj, cache, flags));
                        }
                    }
                    builder.addBoolean(columnInfo.P, ((y3_2) object).realmGet$isOa());
                    OaDetails oaDetailsObj = ((y3_2) object).realmGet$oaDetails();
                    if (oaDetailsObj == null) {
                        builder.addNull(columnInfo.Q);
                    } else {
                        OaDetails cacheoaDetails = (OaDetails) cache.get(oaDetailsObj);
                        if (cacheoaDetails != null) {
                            builder.addObject(columnInfo.Q, cacheoaDetails);
                        } else {
                            // OaDetails receives true here for the same reason as General above:
                            // this code runs only when update is true.
                            builder.addObject(columnInfo.Q, h4_2.x(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(OaDetails.class), oaDetailsObj, true, cache, flags));
                        }
                    }
                    builder.addBoolean(columnInfo.R, ((y3_2) object).realmGet$isMute());
                    builder.addBoolean(columnInfo.S, ((y3_2) object).realmGet$isRecommend());
                    builder.addString(columnInfo.T, ((y3_2) object).realmGet$sortName());
                    builder.addBoolean(columnInfo.U, ((y3_2) object).realmGet$isSelected());

                // updateExistingObject writes everything collected above onto the row whose key
                // matches. The copy constructed during the lookup is what is returned.
                builder.updateExistingObject();
                return (RealmModel) clazz.cast(realmObjectCopy);
            } else {
                cachedRealmObject = (RealmObjectProxy) cache.get(object);
                if (cachedRealmObject != null) {
                    return (RealmModel) clazz.cast(cachedRealmObject);
                }
                    // The insert path leaves the five link columns C, L, N, O and Q out of the
                    // builder. They are set on the new copy once the row exists.
                    Table table = realm.getSchema().getTable(User.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, ((y3_2) object).realmGet$id());
                    builder.addString(columnInfo.f, ((y3_2) object).realmGet$gochatID());
                    builder.addString(columnInfo.g, ((y3_2) object).realmGet$displayName());
                    builder.addString(columnInfo.h, ((y3_2) object).realmGet$rename());
                    builder.addString(columnInfo.i, ((y3_2) object).realmGet$countryCode());
                    builder.addString(columnInfo.j, ((y3_2) object).realmGet$mobile());
                    builder.addString(columnInfo.k, ((y3_2) object).realmGet$dialCode());
                    builder.addString(columnInfo.l, ((y3_2) object).realmGet$statusMessage());
                    builder.addString(columnInfo.m, ((y3_2) object).realmGet$gender());
                    builder.addString(columnInfo.n, ((y3_2) object).realmGet$email());
                    builder.addString(columnInfo.o, ((y3_2) object).realmGet$birthDay());
                    builder.addString(columnInfo.p, ((y3_2) object).realmGet$verifiedTime());
                    builder.addString(columnInfo.q, ((y3_2) object).realmGet$qrCode());
                    builder.addString(columnInfo.r, ((y3_2) object).realmGet$language());
                    builder.addString(columnInfo.s, ((y3_2) object).realmGet$onlineTime());
                    builder.addBoolean(columnInfo.t, ((y3_2) object).realmGet$addByPhone());
                    builder.addBoolean(columnInfo.u, ((y3_2) object).realmGet$isAutoAddFriend());
                    builder.addBoolean(columnInfo.v, ((y3_2) object).realmGet$addById());
                    builder.addBoolean(columnInfo.w, ((y3_2) object).realmGet$fromStranger());
                    builder.addString(columnInfo.x, ((y3_2) object).realmGet$seenOnline());
                    builder.addBoolean(columnInfo.y, ((y3_2) object).realmGet$acceptTermCondition());
                    builder.addBoolean(columnInfo.z, ((y3_2) object).realmGet$emailVerify());
                    builder.addDate(columnInfo.A, ((y3_2) object).realmGet$createdTime());
                    builder.addDate(columnInfo.B, ((y3_2) object).realmGet$updatedTime());
                    builder.addBoolean(columnInfo.D, ((y3_2) object).realmGet$isFavorite());
                    builder.addBoolean(columnInfo.E, ((y3_2) object).realmGet$isHide());
                    builder.addBoolean(columnInfo.F, ((y3_2) object).realmGet$isBlock());
                    builder.addBoolean(columnInfo.G, ((y3_2) object).realmGet$isFriend());
                    builder.addBoolean(columnInfo.H, ((y3_2) object).realmGet$isSetPassword());
                    builder.addDate(columnInfo.I, ((y3_2) object).realmGet$relationTime());
                    builder.addBoolean(columnInfo.J, ((y3_2) object).realmGet$isDeletedAccount());
                    builder.addString(columnInfo.K, ((y3_2) object).realmGet$addedFrom());
                    builder.addBoolean(columnInfo.M, ((y3_2) object).realmGet$isSecure());
                    builder.addBoolean(columnInfo.P, ((y3_2) object).realmGet$isOa());
                    builder.addBoolean(columnInfo.R, ((y3_2) object).realmGet$isMute());
                    builder.addBoolean(columnInfo.S, ((y3_2) object).realmGet$isRecommend());
                    builder.addString(columnInfo.T, ((y3_2) object).realmGet$sortName());
                    builder.addBoolean(columnInfo.U, ((y3_2) object).realmGet$isSelected());
                    // The new row holds only scalar values at this point. Its links stay empty
                    // until the setters below run.
                    UncheckedRow row = builder.createNewObject();
                    io.realm.BaseRealm.RealmObjectContext threadLocalContext = io.realm.BaseRealm.objectContext.get();
                    threadLocalContext.set(realm, row, realm.getSchema().getColumnInfo(User.class), false, java.util.Collections.<String> emptyList());
                    x3_2 newObjectCopy = new x3_2();
                    threadLocalContext.clear();
                    // The copy is cached before the links are filled, so any nested copy that
                    // returns to this source gets this copy.
                    cache.put(object, newObjectCopy);
                    // Here links are assigned through the copy's own setters instead of the
                    // builder. A cached nested object is reused, and any other nested object is
                    // copied first.
                    Avatar avatarsObj = ((y3_2) object).realmGet$avatars();
                    if (avatarsObj == null) {
                        newObjectCopy.realmSet$avatars(null);
                    } else {
                        Avatar cacheavatars = (Avatar) cache.get(avatarsObj);
                        if (cacheavatars != null) {
                            newObjectCopy.realmSet$avatars(cacheavatars);
                        } else {
                            newObjectCopy.realmSet$avatars(t1_2.x(realm, (t1_2.a_2) realm.getSchema().getColumnInfo(Avatar.class), avatarsObj, cache, flags));
                        }
                    }
                    General generalObj = ((y3_2) object).realmGet$general();
                    if (generalObj == null) {
                        newObjectCopy.realmSet$general(null);
                    } else {
                        General cachegeneral = (General) cache.get(generalObj);
                        if (cachegeneral != null) {
                            newObjectCopy.realmSet$general(cachegeneral);
                        } else {
                            // General and OaDetails receive the caller's update flag in this path.
                            // The Avatar, CallSetting and Cover helpers take none.
                            newObjectCopy.realmSet$general(d2_2.x(realm, (d2_2.a_2) realm.getSchema().getColumnInfo(General.class), generalObj, update, cache, flags));
                        }
                    }
                    CallSetting callSettingObj = ((y3_2) object).realmGet$callSetting();
                    if (callSettingObj == null) {
                        newObjectCopy.realmSet$callSetting(null);
                    } else {
                        CallSetting cachecallSetting = (CallSetting) cache.get(callSettingObj);
                        if (cachecallSetting != null) {
                            newObjectCopy.realmSet$callSetting(cachecallSetting);
                        } else {
                            newObjectCopy.realmSet$callSetting(x1_2.x(realm, (x1_2.a_2) realm.getSchema().getColumnInfo(CallSetting.class), callSettingObj, cache, flags));
                        }
                    }
                    Cover coversObj = ((y3_2) object).realmGet$covers();
                    if (coversObj == null) {
                        newObjectCopy.realmSet$covers(null);
                    } else {
                        Cover cachecovers = (Cover) cache.get(coversObj);
                        if (cachecovers != null) {
                            newObjectCopy.realmSet$covers(cachecovers);
                        } else {
                            newObjectCopy.realmSet$covers(z3_2.a(realm, (z3_2.a_2) realm.getSchema().getColumnInfo(Cover.class), coversObj, cache, flags));
                        }
                    }
                    OaDetails oaDetailsObj = ((y3_2) object).realmGet$oaDetails();
                    if (oaDetailsObj == null) {
                        newObjectCopy.realmSet$oaDetails(null);
                    } else {
                        OaDetails cacheoaDetails = (OaDetails) cache.get(oaDetailsObj);
                        if (cacheoaDetails != null) {
                            newObjectCopy.realmSet$oaDetails(cacheoaDetails);
                        } else {
                            newObjectCopy.realmSet$oaDetails(h4_2.x(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(OaDetails.class), oaDetailsObj, update, cache, flags));
                        }
                    }
                    // Returns the copy built over the new row, with all five links now assigned.
                    return (RealmModel) clazz.cast(newObjectCopy);

            }
        }
                        } else if (clazz.equals(UrlPreviewContent.class)) {
                // UrlPreviewContent's helper gets the update flag, and hasPrimaryKeyImpl reports
                // this class as keyed.
                return (RealmModel) clazz.cast(v3_2.x(realm, (v3_2.a_2) realm.getSchema().getColumnInfo(UrlPreviewContent.class), (UrlPreviewContent) obj, update, cache, flags));
                        } else if (clazz.equals(StickerPurchase.class)) {
                // StickerPurchase's helper takes no update flag. The StickerPackage branch below
                // calls it for its purchase link as well.
                return (RealmModel) clazz.cast(r3_2.x(realm, (r3_2.a_2) realm.getSchema().getColumnInfo(StickerPurchase.class), (StickerPurchase) obj, cache, flags));
                        } else if (clazz.equals(StickerPackage.class)) {
                // StickerPackage is copied inline in the same two paths as User, keyed on
                // packageId, and it also carries a list of Sticker links.
                final p3_2.a_2 columnInfo = (p3_2.a_2) realm.getSchema().getColumnInfo(StickerPackage.class);
        final StickerPackage object = (StickerPackage) obj;
        final OsObjectSchemaInfo expectedObjectSchemaInfo = p3_2.v;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return (RealmModel) clazz.cast(object);
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmModel) clazz.cast(cachedRealmObject);
        } else {
            p3_2 realmObjectCopy = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(StickerPackage.class);
                long pkColumnIndex = columnInfo.e;
                // packageId is the key the update path searches for, read from field e, which
                // createColumnInfo fills from "packageId".
                String value = object.realmGet$packageId();
                long rowIndex = Table.NO_MATCH;
                // A null packageId is allowed. It matches the first row whose key column is null,
                // so a stored package with a null id can still be found and updated. Any other id
                // is matched with findFirstString.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // Without a matching row, update is dropped and the package is inserted as new.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, java.util.Collections.<String> emptyList());
                        realmObjectCopy = new p3_2();
                        cache.put(object, realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                Table table = realm.getSchema().getTable(StickerPackage.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // In the update path the key is written again unchanged, then the other columns
                // follow in their field order, e through y.
                builder.addString(columnInfo.e, object.realmGet$packageId());
                builder.addString(columnInfo.f, object.realmGet$title());
                StickerCreator creatorObj = object.realmGet$creator();
                if (creatorObj == null) {
                    builder.addNull(columnInfo.g);
                } else {
                    StickerCreator cachecreator = (StickerCreator) cache.get(creatorObj);
                    if (cachecreator != null) {
                        builder.addObject(columnInfo.g, cachecreator);
                    } else {
                        // The creator is copied with update true, which here equals the caller's
                        // flag, since this path runs only when update is set.
                        builder.addObject(columnInfo.g, n3_2.x(realm, (n3_2.a_2) realm.getSchema().getColumnInfo(StickerCreator.class), creatorObj, true, cache, flags));
                    }
                }
                builder.addString(columnInfo.h, object.realmGet$description());
                builder.addString(columnInfo.i, object.realmGet$imageMain());
                builder.addString(columnInfo.j, object.realmGet$imageThumbnail());
                builder.addString(columnInfo.k, object.realmGet$_stickerResourceType());
                builder.addString(columnInfo.l, object.realmGet$characterType());
                builder.addString(columnInfo.m, object.realmGet$purchaseType());
                builder.addString(columnInfo.n, object.realmGet$status());
                builder.addString(columnInfo.o, object.realmGet$packageFile());
                builder.addString(columnInfo.p, object.realmGet$packageLink());
                StickerPurchase purchaseObj = object.realmGet$purchase();
                if (purchaseObj == null) {
                    builder.addNull(columnInfo.q);
                } else {
                    StickerPurchase cachepurchase = (StickerPurchase) cache.get(purchaseObj);
                    if (cachepurchase != null) {
                        builder.addObject(columnInfo.q, cachepurchase);
                    } else {
                        builder.addObject(columnInfo.q, r3_2.x(realm, (r3_2.a_2) realm.getSchema().getColumnInfo(StickerPurchase.class), purchaseObj, cache, flags));
                    }
                }
                // The update path builds a fresh list from the source stickers, using each
                // sticker's cached copy or a new managed copy, and hands it to the builder in one
                // piece. For example, with three source stickers of which one was seen earlier in
                // this call, two helper calls are made and the list handed over holds three
                // entries in source order.
                RealmList<Sticker> stickersList = object.realmGet$stickers();
                if (stickersList != null) {
                    RealmList<Sticker> stickersManagedCopy = new RealmList<Sticker>();
                    for (int i = 0; i < stickersList.size(); i++) {
                        Sticker stickersItem = stickersList.get(i);
                        Sticker cachestickers = (Sticker) cache.get(stickersItem);
                        if (cachestickers != null) {
                            stickersManagedCopy.add(cachestickers);
                        } else {
                            stickersManagedCopy.add(t3_2.x(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(Sticker.class), stickersItem, true, cache, flags));
                        }
                    }
                    builder.addObjectList(columnInfo.r, stickersManagedCopy);
                } else {
                    // A null source list is written as an empty list, so updating with a package
                    // whose stickers are null empties the stored list instead of keeping it.
                    builder.addObjectList(columnInfo.r, new RealmList<Sticker>());
                }
                // stickerCount is written from the source as it is. It is not derived from the
                // size of the list written just above.
                builder.addInteger(columnInfo.s, object.realmGet$stickerCount());
                builder.addDate(columnInfo.t, object.realmGet$createdTime());
                builder.addDate(columnInfo.u, object.realmGet$updatedTime());
                builder.addBoolean(columnInfo.v, object.realmGet$isShowDefault());
                builder.addBoolean(columnInfo.w, object.realmGet$isDownloaded());
                builder.addDate(columnInfo.x, object.realmGet$downloadTime());
                builder.addInteger(columnInfo.y, object.realmGet$order());
                // All collected columns, including the replaced sticker list, are written onto the
                // matched row in this one call.
                builder.updateExistingObject();
                return (RealmModel) clazz.cast(realmObjectCopy);
            } else {
                cachedRealmObject = (RealmObjectProxy) cache.get(object);
                if (cachedRealmObject != null) {
                    return (RealmModel) clazz.cast(cachedRealmObject);
                }
                // The insert path leaves out the creator, purchase and stickers columns (g, q and
                // r). They are filled on the new copy after the row exists.
                Table table = realm.getSchema().getTable(StickerPackage.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.realmGet$packageId());
                builder.addString(columnInfo.f, object.realmGet$title());
                builder.addString(columnInfo.h, object.realmGet$description());
                builder.addString(columnInfo.i, object.realmGet$imageMain());
                builder.addString(columnInfo.j, object.realmGet$imageThumbnail());
                builder.addString(columnInfo.k, object.realmGet$_stickerResourceType());
                builder.addString(columnInfo.l, object.realmGet$characterType());
                builder.addString(columnInfo.m, object.realmGet$purchaseType());
                builder.addString(columnInfo.n, object.realmGet$status());
                builder.addString(columnInfo.o, object.realmGet$packageFile());
                builder.addString(columnInfo.p, object.realmGet$packageLink());
                builder.addInteger(columnInfo.s, object.realmGet$stickerCount());
                builder.addDate(columnInfo.t, object.realmGet$createdTime());
                builder.addDate(columnInfo.u, object.realmGet$updatedTime());
                builder.addBoolean(columnInfo.v, object.realmGet$isShowDefault());
                builder.addBoolean(columnInfo.w, object.realmGet$isDownloaded());
                builder.addDate(columnInfo.x, object.realmGet$downloadTime());
                builder.addInteger(columnInfo.y, object.realmGet$order());
                UncheckedRow row = builder.createNewObject();
                io.realm.BaseRealm.RealmObjectContext threadLocalContext = io.realm.BaseRealm.objectContext.get();
                threadLocalContext.set(realm, row, realm.getSchema().getColumnInfo(StickerPackage.class), false, java.util.Collections.<String> emptyList());
                p3_2 newObjectCopy = new p3_2();
                threadLocalContext.clear();
                // Cached before the nested creator, purchase and stickers are copied, so any of
                // them that leads back to this package links to this copy.
                cache.put(object, newObjectCopy);
                StickerCreator creatorObj = object.realmGet$creator();
                if (creatorObj == null) {
                    newObjectCopy.realmSet$creator(null);
                } else {
                    StickerCreator cachecreator = (StickerCreator) cache.get(creatorObj);
                    if (cachecreator != null) {
                        newObjectCopy.realmSet$creator(cachecreator);
                    } else {
                        // The insert path passes the caller's update flag to the creator helper.
                        // In the update path the same call passes true.
                        newObjectCopy.realmSet$creator(n3_2.x(realm, (n3_2.a_2) realm.getSchema().getColumnInfo(StickerCreator.class), creatorObj, update, cache, flags));
                    }
                }
                StickerPurchase purchaseObj = object.realmGet$purchase();
                if (purchaseObj == null) {
                    newObjectCopy.realmSet$purchase(null);
                } else {
                    StickerPurchase cachepurchase = (StickerPurchase) cache.get(purchaseObj);
                    if (cachepurchase != null) {
                        newObjectCopy.realmSet$purchase(cachepurchase);
                    } else {
                        newObjectCopy.realmSet$purchase(r3_2.x(realm, (r3_2.a_2) realm.getSchema().getColumnInfo(StickerPurchase.class), purchaseObj, cache, flags));
                    }
                }
                // In the insert path the list already belongs to the new copy. It is cleared and
                // refilled in source order. A null source list leaves the copy's list untouched.
                RealmList<Sticker> stickersList = object.realmGet$stickers();
                if (stickersList != null) {
                    RealmList<Sticker> stickersManagedCopy = newObjectCopy.realmGet$stickers();
                    stickersManagedCopy.clear();
                    for (int i = 0; i < stickersList.size(); i++) {
                        Sticker stickersItem = stickersList.get(i);
                        Sticker cachestickers = (Sticker) cache.get(stickersItem);
                        if (cachestickers != null) {
                            stickersManagedCopy.add(cachestickers);
                        } else {
                            // Stickers not yet in the cache are copied with the caller's update
                            // flag, so a sticker whose key already exists may be handled as an
                            // update by its helper.
                            stickersManagedCopy.add(t3_2.x(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(Sticker.class), stickersItem, update, cache, flags));
                        }
                    }
                }
                return (RealmModel) clazz.cast(newObjectCopy);
            }
        }
                        } else if (clazz.equals(StickerCreator.class)) {
                // StickerCreator is keyed according to hasPrimaryKeyImpl, and its helper takes the
                // update flag.
                return (RealmModel) clazz.cast(n3_2.x(realm, (n3_2.a_2) realm.getSchema().getColumnInfo(StickerCreator.class), (StickerCreator) obj, update, cache, flags));
                        } else if (clazz.equals(Sticker.class)) {
                // Sticker has its own branch here as well as being reached through
                // StickerPackage's sticker list, and both use the same helper.
                return (RealmModel) clazz.cast(t3_2.x(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(Sticker.class), (Sticker) obj, update, cache, flags));
                        } else if (clazz.equals(ShareProfileData.class)) {
                return (RealmModel) clazz.cast(l3_2.x(realm, (l3_2.a_2) realm.getSchema().getColumnInfo(ShareProfileData.class), (ShareProfileData) obj, cache, flags));
                        } else if (clazz.equals(ShareContact.class)) {
                // ShareContact's helper takes the update flag, while ShareProfileData just above
                // does not.
                return (RealmModel) clazz.cast(j3_2.x(realm, (j3_2.a_2) realm.getSchema().getColumnInfo(ShareContact.class), (ShareContact) obj, update, cache, flags));
                        } else if (clazz.equals(Room.class)) {
                // Room, the class with the most columns (69 in createColumnInfo), is handed wholly
                // to its helper here, though createDetachedCopy handles it inline.
                return (RealmModel) clazz.cast(h3_2.x(realm, (h3_2.a_2) realm.getSchema().getColumnInfo(Room.class), (Room) obj, update, cache, flags));
                        } else if (clazz.equals(ResultMedia.class)) {
                return (RealmModel) clazz.cast(f3_2.x(realm, (f3_2.a_2) realm.getSchema().getColumnInfo(ResultMedia.class), (ResultMedia) obj, update, cache, flags));
                        } else if (clazz.equals(PeriodTime.class)) {
                return (RealmModel) clazz.cast(d3_2.x(realm, (d3_2.a_2) realm.getSchema().getColumnInfo(PeriodTime.class), (PeriodTime) obj, cache, flags));
                        } else if (clazz.equals(Options.class)) {
                return (RealmModel) clazz.cast(b3_2.x(realm, (b3_2.a_2) realm.getSchema().getColumnInfo(Options.class), (Options) obj, cache, flags));
                        } else if (clazz.equals(Note.class)) {
                return (RealmModel) clazz.cast(z2_2.x(realm, (z2_2.a_2) realm.getSchema().getColumnInfo(Note.class), (Note) obj, update, cache, flags));
                        } else if (clazz.equals(Sticker2.class)) {
                // Sticker2's copy goes through the x2_2 helper. Its schema entries elsewhere use
                // the name "MsgSticker".
                return (RealmModel) clazz.cast(x2_2.x(realm, (x2_2.a_2) realm.getSchema().getColumnInfo(Sticker2.class), (Sticker2) obj, update, cache, flags));
                        } else if (clazz.equals(MsgAlbum.class)) {
                return (RealmModel) clazz.cast(v2_2.x(realm, (v2_2.a_2) realm.getSchema().getColumnInfo(MsgAlbum.class), (MsgAlbum) obj, update, cache, flags));
                        } else if (clazz.equals(MobileCountry.class)) {
                // MobileCountry is keyed and copied with the update flag. Its detached copy is
                // built inline further down.
                return (RealmModel) clazz.cast(t2_2.x(realm, (t2_2.a_2) realm.getSchema().getColumnInfo(MobileCountry.class), (MobileCountry) obj, update, cache, flags));
                        } else if (clazz.equals(MobileContactsData.class)) {
                return (RealmModel) clazz.cast(r2_2.x(realm, (r2_2.a_2) realm.getSchema().getColumnInfo(MobileContactsData.class), (MobileContactsData) obj, update, cache, flags));
                        } else if (clazz.equals(MobileContact.class)) {
                // MobileContact's helper takes no update flag, unlike MobileContactsData just
                // above it.
                return (RealmModel) clazz.cast(p2_2.x(realm, (p2_2.a_2) realm.getSchema().getColumnInfo(MobileContact.class), (MobileContact) obj, cache, flags));
                        } else if (clazz.equals(MessageContent.class)) {
                return (RealmModel) clazz.cast(n2_2.x(realm, (n2_2.a_2) realm.getSchema().getColumnInfo(MessageContent.class), (MessageContent) obj, update, cache, flags));
                        } else if (clazz.equals(MentionTag.class)) {
                return (RealmModel) clazz.cast(l2_2.x(realm, (l2_2.a_2) realm.getSchema().getColumnInfo(MentionTag.class), (MentionTag) obj, cache, flags));
                        } else if (clazz.equals(Member.class)) {
                // Member is keyed, so update can take effect in its helper. Room's detached copy
                // uses Member for its user and official links.
                return (RealmModel) clazz.cast(j2_2.x(realm, (j2_2.a_2) realm.getSchema().getColumnInfo(Member.class), (Member) obj, update, cache, flags));
                        } else if (clazz.equals(MediaAlbum.class)) {
                return (RealmModel) clazz.cast(h2_2.x(realm, (h2_2.a_2) realm.getSchema().getColumnInfo(MediaAlbum.class), (MediaAlbum) obj, update, cache, flags));
                        } else if (clazz.equals(GroupAction.class)) {
                return (RealmModel) clazz.cast(f2_2.x(realm, (f2_2.a_2) realm.getSchema().getColumnInfo(GroupAction.class), (GroupAction) obj, cache, flags));
                        } else if (clazz.equals(GeneralAddress.class)) {
                return (RealmModel) clazz.cast(b2_2.x(realm, (b2_2.a_2) realm.getSchema().getColumnInfo(GeneralAddress.class), (GeneralAddress) obj, update, cache, flags));
                        } else if (clazz.equals(General.class)) {
                // General's top-level copy passes the caller's flag. User's copy passes true or
                // update, depending on the path.
                return (RealmModel) clazz.cast(d2_2.x(realm, (d2_2.a_2) realm.getSchema().getColumnInfo(General.class), (General) obj, update, cache, flags));
                        } else if (clazz.equals(FullName.class)) {
                return (RealmModel) clazz.cast(z1_2.x(realm, (z1_2.a_2) realm.getSchema().getColumnInfo(FullName.class), (FullName) obj, cache, flags));
                        } else if (clazz.equals(CallSetting.class)) {
                return (RealmModel) clazz.cast(x1_2.x(realm, (x1_2.a_2) realm.getSchema().getColumnInfo(CallSetting.class), (CallSetting) obj, cache, flags));
                        } else if (clazz.equals(CallContent.class)) {
                return (RealmModel) clazz.cast(v1_2.x(realm, (v1_2.a_2) realm.getSchema().getColumnInfo(CallContent.class), (CallContent) obj, update, cache, flags));
                        } else if (clazz.equals(Avatar.class)) {
                return (RealmModel) clazz.cast(t1_2.x(realm, (t1_2.a_2) realm.getSchema().getColumnInfo(Avatar.class), (Avatar) obj, cache, flags));
                        } else if (clazz.equals(Album.class)) {
                return (RealmModel) clazz.cast(r1_2.x(realm, (r1_2.a_2) realm.getSchema().getColumnInfo(Album.class), (Album) obj, update, cache, flags));
                        } else if (clazz.equals(CallUser.class)) {
                // CallUser, the last known class, is copied without an update flag.
                return (RealmModel) clazz.cast(p1_2.x(realm, (p1_2.a_2) realm.getSchema().getColumnInfo(CallUser.class), (CallUser) obj, cache, flags));
                        } else {
            // Reached by any class not matched above, including a plain subclass of a model class
            // that is not a proxy.
            throw getMissingProxyClass(clazz);
        }
            }

    // Builds the column info of each model class from the schema of that class.
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected with NullPointerException before any comparison, because the
        // first equals call would otherwise fail without this message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Each inline branch creates the class's column info, finds the class's entry in
        // schemaInfo by schema name, and sets one field per column from a call that takes two
        // names and that entry. In these branches the two names differ only by a leading
        // underscore on the first, as with "_day" and "day".
        if (clazz.equals(WorkingTime.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = d5_2.v;
            // The first argument, 3, matches the three fields e, f and g assigned below. The
            // inline branches keep these two numbers equal.
            d5_2.a_2 columnInfo = new d5_2.a_2(3, true);
            // The schema entry is looked up by the string "WorkingTime", which must match the name
            // getSimpleClassNameImpl returns for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkingTime");
            columnInfo.e = columnInfo.a("_day", "day", objectSchemaInfo);
            columnInfo.f = columnInfo.a("_flag", "flag", objectSchemaInfo);
            // The time column is the list that the bulk insert path fills through an OsList for
            // each WorkingTime row.
            columnInfo.g = columnInfo.a("time", "time", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Webhook.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = b5_2.u;
            // Four fields, e through h, for four columns. Two of them carry underscore-prefixed
            // first names, "_actionType" and "_contentType".
            b5_2.a_2 columnInfo = new b5_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Webhook");
            columnInfo.e = columnInfo.a("action", "action", objectSchemaInfo);
            columnInfo.f = columnInfo.a("_actionType", "actionType", objectSchemaInfo);
            columnInfo.g = columnInfo.a("content", "content", objectSchemaInfo);
            columnInfo.h = columnInfo.a("_contentType", "contentType", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Time.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = z4_2.u;
            // Two columns, e and f, so the size argument is 2.
            z4_2.a_2 columnInfo = new z4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Time");
            columnInfo.e = columnInfo.a("end", "end", objectSchemaInfo);
            columnInfo.f = columnInfo.a("start", "start", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(SupportCard.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = x4_2.u;
            x4_2.a_2 columnInfo = new x4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SupportCard");
            columnInfo.e = columnInfo.a("icon", "icon", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuSize.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = t4_2.u;
            // Three size columns. The bulk insert writes these same three as doubles.
            t4_2.a_2 columnInfo = new t4_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuSize");
            columnInfo.e = columnInfo.a("sizeWidth", "sizeWidth", objectSchemaInfo);
            columnInfo.f = columnInfo.a("sizeHeight", "sizeHeight", objectSchemaInfo);
            columnInfo.g = columnInfo.a("sizeRatio", "sizeRatio", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuImage.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = p4_2.u;
            // Four fields, e through h. The image width and height columns are written as longs by
            // the bulk insert.
            p4_2.a_2 columnInfo = new p4_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuImage");
            columnInfo.e = columnInfo.a("imageId", "imageId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("imageSource", "imageSource", objectSchemaInfo);
            columnInfo.g = columnInfo.a("imageWidth", "imageWidth", objectSchemaInfo);
            columnInfo.h = columnInfo.a("imageHeight", "imageHeight", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuContentBounds.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = l4_2.u;
            // Four fields, e through h, matching the four double columns the bulk insert writes
            // for each bounds row.
            l4_2.a_2 columnInfo = new l4_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuContentBounds");
            columnInfo.e = columnInfo.a("x", "x", objectSchemaInfo);
            columnInfo.f = columnInfo.a("y", "y", objectSchemaInfo);
            columnInfo.g = columnInfo.a("boundsWidth", "boundsWidth", objectSchemaInfo);
            columnInfo.h = columnInfo.a("boundsHeight", "boundsHeight", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuContentAction.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = j4_2.u;
            // Four fields, e through h. The last one, "webhook", is the link column the bulk
            // insert fills from Webhook rows.
            j4_2.a_2 columnInfo = new j4_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuContentAction");
            columnInfo.e = columnInfo.a("actionType", "actionType", objectSchemaInfo);
            columnInfo.f = columnInfo.a("content", "content", objectSchemaInfo);
            columnInfo.g = columnInfo.a("url", "url", objectSchemaInfo);
            columnInfo.h = columnInfo.a("webhook", "webhook", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuContent.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = n4_2.u;
            // Two fields, one for each link column: the bounds and the action.
            n4_2.a_2 columnInfo = new n4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuContent");
            columnInfo.e = columnInfo.a("richMenuContentBounds", "richMenuContentBounds", objectSchemaInfo);
            columnInfo.f = columnInfo.a("richMenuContentAction", "richMenuContentAction", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenu.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = r4_2.v;
            // Seven fields, e through k, with the size, image and menuContent link columns among
            // them.
            r4_2.a_2 columnInfo = new r4_2.a_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenu");
            columnInfo.e = columnInfo.a("richId", "richId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("label", "label", objectSchemaInfo);
            columnInfo.g = columnInfo.a("size", "size", objectSchemaInfo);
            columnInfo.h = columnInfo.a("pattern", "pattern", objectSchemaInfo);
            columnInfo.i = columnInfo.a("behavior", "behavior", objectSchemaInfo);
            columnInfo.j = columnInfo.a("image", "image", objectSchemaInfo);
            columnInfo.k = columnInfo.a("menuContent", "menuContent", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Rich.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = v4_2.u;
            // Two fields. e comes from "isShowRichMenu", and that is the field copyOrUpdate's Rich
            // branch passes to addBoolean. f comes from "richMenu", which is set on the copy
            // instead of through the builder.
            v4_2.a_2 columnInfo = new v4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Rich");
            columnInfo.e = columnInfo.a("isShowRichMenu", "isShowRichMenu", objectSchemaInfo);
            columnInfo.f = columnInfo.a("richMenu", "richMenu", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(OaDetails.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = h4_2.u;
            // Six fields, e through j. Like Rich, OaDetails has its own "isShowRichMenu" and
            // "richMenu" columns.
            h4_2.a_2 columnInfo = new h4_2.a_2(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OaDetails");
            columnInfo.e = columnInfo.a("info", "info", objectSchemaInfo);
            columnInfo.f = columnInfo.a("companyName", "companyName", objectSchemaInfo);
            columnInfo.g = columnInfo.a("companyEmail", "companyEmail", objectSchemaInfo);
            columnInfo.h = columnInfo.a("friendCount", "friendCount", objectSchemaInfo);
            columnInfo.i = columnInfo.a("isShowRichMenu", "isShowRichMenu", objectSchemaInfo);
            columnInfo.j = columnInfo.a("richMenu", "richMenu", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Location.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = f4_2.u;
            f4_2.a_2 columnInfo = new f4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Location");
            columnInfo.e = columnInfo.a("lat", "lat", objectSchemaInfo);
            columnInfo.f = columnInfo.a("lng", "lng", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Info.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = d4_2.x;
            // Thirteen fields, e through q. The last one pairs "_workingTimeType" with
            // "workingTimeType".
            d4_2.a_2 columnInfo = new d4_2.a_2(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Info");
            columnInfo.e = columnInfo.a("address", "address", objectSchemaInfo);
            columnInfo.f = columnInfo.a("cashOnly", "cashOnly", objectSchemaInfo);
            columnInfo.g = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.h = columnInfo.a("facilities", "facilities", objectSchemaInfo);
            columnInfo.i = columnInfo.a("location", "location", objectSchemaInfo);
            columnInfo.j = columnInfo.a("mapImage", "mapImage", objectSchemaInfo);
            columnInfo.k = columnInfo.a("oaMobile", "oaMobile", objectSchemaInfo);
            columnInfo.l = columnInfo.a("startingPrice", "startingPrice", objectSchemaInfo);
            columnInfo.m = columnInfo.a("supportCards", "supportCards", objectSchemaInfo);
            columnInfo.n = columnInfo.a("toPrice", "toPrice", objectSchemaInfo);
            columnInfo.o = columnInfo.a("website", "website", objectSchemaInfo);
            columnInfo.p = columnInfo.a("workingTime", "workingTime", objectSchemaInfo);
            columnInfo.q = columnInfo.a("_workingTimeType", "workingTimeType", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Facility.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = b4_2.u;
            b4_2.a_2 columnInfo = new b4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Facility");
            columnInfo.e = columnInfo.a("icon", "icon", objectSchemaInfo);
            columnInfo.f = columnInfo.a("option", "option", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Cover.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = z3_2.u;
            // Four image-size columns, e through h.
            z3_2.a_2 columnInfo = new z3_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Cover");
            columnInfo.e = columnInfo.a("medium", "medium", objectSchemaInfo);
            columnInfo.f = columnInfo.a("origin", "origin", objectSchemaInfo);
            columnInfo.g = columnInfo.a("source", "source", objectSchemaInfo);
            columnInfo.h = columnInfo.a("thumbnail", "thumbnail", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(User.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = x3_2.u;
            // 43 equals the fields e through z (22) plus A through U (21) assigned below. e,
            // filled from "id", is the column the User copy searches with findFirstString.
            x3_2.a_2 columnInfo = new x3_2.a_2(43, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("gochatID", "gochatID", objectSchemaInfo);
            columnInfo.g = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            columnInfo.h = columnInfo.a("rename", "rename", objectSchemaInfo);
            columnInfo.i = columnInfo.a("countryCode", "countryCode", objectSchemaInfo);
            columnInfo.j = columnInfo.a("mobile", "mobile", objectSchemaInfo);
            columnInfo.k = columnInfo.a("dialCode", "dialCode", objectSchemaInfo);
            columnInfo.l = columnInfo.a("statusMessage", "statusMessage", objectSchemaInfo);
            columnInfo.m = columnInfo.a("gender", "gender", objectSchemaInfo);
            columnInfo.n = columnInfo.a("email", "email", objectSchemaInfo);
            columnInfo.o = columnInfo.a("birthDay", "birthDay", objectSchemaInfo);
            columnInfo.p = columnInfo.a("verifiedTime", "verifiedTime", objectSchemaInfo);
            columnInfo.q = columnInfo.a("qrCode", "qrCode", objectSchemaInfo);
            columnInfo.r = columnInfo.a("language", "language", objectSchemaInfo);
            columnInfo.s = columnInfo.a("onlineTime", "onlineTime", objectSchemaInfo);
            columnInfo.t = columnInfo.a("addByPhone", "addByPhone", objectSchemaInfo);
            columnInfo.u = columnInfo.a("isAutoAddFriend", "isAutoAddFriend", objectSchemaInfo);
            columnInfo.v = columnInfo.a("addById", "addById", objectSchemaInfo);
            columnInfo.w = columnInfo.a("fromStranger", "fromStranger", objectSchemaInfo);
            columnInfo.x = columnInfo.a("seenOnline", "seenOnline", objectSchemaInfo);
            columnInfo.y = columnInfo.a("acceptTermCondition", "acceptTermCondition", objectSchemaInfo);
            columnInfo.z = columnInfo.a("emailVerify", "emailVerify", objectSchemaInfo);
            columnInfo.A = columnInfo.a("createdTime", "createdTime", objectSchemaInfo);
            columnInfo.B = columnInfo.a("updatedTime", "updatedTime", objectSchemaInfo);
            // C, filled from "avatars", is the first of the five link fields that User's insert
            // path leaves out of the builder.
            columnInfo.C = columnInfo.a("avatars", "avatars", objectSchemaInfo);
            columnInfo.D = columnInfo.a("isFavorite", "isFavorite", objectSchemaInfo);
            columnInfo.E = columnInfo.a("isHide", "isHide", objectSchemaInfo);
            columnInfo.F = columnInfo.a("isBlock", "isBlock", objectSchemaInfo);
            columnInfo.G = columnInfo.a("isFriend", "isFriend", objectSchemaInfo);
            columnInfo.H = columnInfo.a("isSetPassword", "isSetPassword", objectSchemaInfo);
            columnInfo.I = columnInfo.a("relationTime", "relationTime", objectSchemaInfo);
            columnInfo.J = columnInfo.a("isDeletedAccount", "isDeletedAccount", objectSchemaInfo);
            columnInfo.K = columnInfo.a("addedFrom", "addedFrom", objectSchemaInfo);
            columnInfo.L = columnInfo.a("general", "general", objectSchemaInfo);
            columnInfo.M = columnInfo.a("isSecure", "isSecure", objectSchemaInfo);
            columnInfo.N = columnInfo.a("callSetting", "callSetting", objectSchemaInfo);
            columnInfo.O = columnInfo.a("covers", "covers", objectSchemaInfo);
            columnInfo.P = columnInfo.a("isOa", "isOa", objectSchemaInfo);
            columnInfo.Q = columnInfo.a("oaDetails", "oaDetails", objectSchemaInfo);
            columnInfo.R = columnInfo.a("isMute", "isMute", objectSchemaInfo);
            columnInfo.S = columnInfo.a("isRecommend", "isRecommend", objectSchemaInfo);
            columnInfo.T = columnInfo.a("sortName", "sortName", objectSchemaInfo);
            columnInfo.U = columnInfo.a("isSelected", "isSelected", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UrlPreviewContent.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = v3_2.u;
            // Seven fields, e through k. e is filled from "id", and this class is keyed according
            // to hasPrimaryKeyImpl.
            v3_2.a_2 columnInfo = new v3_2.a_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UrlPreviewContent");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.h = columnInfo.a("image", "image", objectSchemaInfo);
            columnInfo.i = columnInfo.a("url", "url", objectSchemaInfo);
            columnInfo.j = columnInfo.a("domain", "domain", objectSchemaInfo);
            columnInfo.k = columnInfo.a("path", "path", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(StickerPurchase.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = r3_2.u;
            // Two fields for the purchase dates.
            r3_2.a_2 columnInfo = new r3_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StickerPurchase");
            columnInfo.e = columnInfo.a("purchaseAt", "purchaseAt", objectSchemaInfo);
            columnInfo.f = columnInfo.a("expDate", "expDate", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(StickerPackage.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = p3_2.v;
            // 21 equals the fields e through y. e is filled from "packageId", the key the
            // StickerPackage copy looks up, and r from "stickers", the list column it rebuilds.
            p3_2.a_2 columnInfo = new p3_2.a_2(21, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StickerPackage");
            columnInfo.e = columnInfo.a("packageId", "packageId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("creator", "creator", objectSchemaInfo);
            columnInfo.h = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.i = columnInfo.a("imageMain", "imageMain", objectSchemaInfo);
            columnInfo.j = columnInfo.a("imageThumbnail", "imageThumbnail", objectSchemaInfo);
            columnInfo.k = columnInfo.a("_stickerResourceType", "stickerResourceType", objectSchemaInfo);
            columnInfo.l = columnInfo.a("characterType", "characterType", objectSchemaInfo);
            columnInfo.m = columnInfo.a("purchaseType", "purchaseType", objectSchemaInfo);
            columnInfo.n = columnInfo.a("status", "status", objectSchemaInfo);
            columnInfo.o = columnInfo.a("packageFile", "packageFile", objectSchemaInfo);
            columnInfo.p = columnInfo.a("packageLink", "packageLink", objectSchemaInfo);
            columnInfo.q = columnInfo.a("purchase", "purchase", objectSchemaInfo);
            columnInfo.r = columnInfo.a("stickers", "stickers", objectSchemaInfo);
            columnInfo.s = columnInfo.a("stickerCount", "stickerCount", objectSchemaInfo);
            columnInfo.t = columnInfo.a("createdTime", "createdTime", objectSchemaInfo);
            columnInfo.u = columnInfo.a("updatedTime", "updatedTime", objectSchemaInfo);
            columnInfo.v = columnInfo.a("isShowDefault", "isShowDefault", objectSchemaInfo);
            columnInfo.w = columnInfo.a("isDownloaded", "isDownloaded", objectSchemaInfo);
            columnInfo.x = columnInfo.a("downloadTime", "downloadTime", objectSchemaInfo);
            columnInfo.y = columnInfo.a("order", "order", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(StickerCreator.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = n3_2.u;
            // Two fields. StickerCreator's first column is "userId".
            n3_2.a_2 columnInfo = new n3_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StickerCreator");
            columnInfo.e = columnInfo.a("userId", "userId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Sticker.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = t3_2.v;
            // Eleven fields, e through o. e is filled from "stickerId".
            t3_2.a_2 columnInfo = new t3_2.a_2(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sticker");
            columnInfo.e = columnInfo.a("stickerId", "stickerId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("keywords", "keywords", objectSchemaInfo);
            columnInfo.g = columnInfo.a("imageSource", "imageSource", objectSchemaInfo);
            columnInfo.h = columnInfo.a("imageMedium", "imageMedium", objectSchemaInfo);
            columnInfo.i = columnInfo.a("imageThumbnail", "imageThumbnail", objectSchemaInfo);
            columnInfo.j = columnInfo.a("indexSticker", "indexSticker", objectSchemaInfo);
            columnInfo.k = columnInfo.a("fileExtension", "fileExtension", objectSchemaInfo);
            columnInfo.l = columnInfo.a("packageId", "packageId", objectSchemaInfo);
            columnInfo.m = columnInfo.a("isDownloaded", "isDownloaded", objectSchemaInfo);
            columnInfo.n = columnInfo.a("pathFile", "pathFile", objectSchemaInfo);
            columnInfo.o = columnInfo.a("recentlyDate", "recentlyDate", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(ShareProfileData.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = l3_2.u;
            // Four fields, e through h.
            l3_2.a_2 columnInfo = new l3_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShareProfileData");
            columnInfo.e = columnInfo.a("userId", "userId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            columnInfo.g = columnInfo.a("avatar", "avatar", objectSchemaInfo);
            columnInfo.h = columnInfo.a("isOa", "isOa", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(ShareContact.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = j3_2.u;
            // Three fields. The first pairs "_shareType" with "shareType".
            j3_2.a_2 columnInfo = new j3_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShareContact");
            columnInfo.e = columnInfo.a("_shareType", "shareType", objectSchemaInfo);
            columnInfo.f = columnInfo.a("userProfile", "userProfile", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contactData", "contactData", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Room.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = h3_2.C;
            // 69 equals e through z (22), A through Z (26) and a0 through u0 (21), the widest
            // column info in this mediator.
            h3_2.a_2 columnInfo = new h3_2.a_2(69, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Room");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("sessionId", "sessionId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("_sessionType", "sessionType", objectSchemaInfo);
            columnInfo.h = columnInfo.a("sessionName", "sessionName", objectSchemaInfo);
            columnInfo.i = columnInfo.a("groupName", "groupName", objectSchemaInfo);
            columnInfo.j = columnInfo.a("groupStatusMessage", "groupStatusMessage", objectSchemaInfo);
            columnInfo.k = columnInfo.a("groupAvatar", "groupAvatar", objectSchemaInfo);
            columnInfo.l = columnInfo.a("adminCount", "adminCount", objectSchemaInfo);
            columnInfo.m = columnInfo.a("memberCount", "memberCount", objectSchemaInfo);
            columnInfo.n = columnInfo.a("pendingCount", "pendingCount", objectSchemaInfo);
            columnInfo.o = columnInfo.a("pinMessage", "pinMessage", objectSchemaInfo);
            columnInfo.p = columnInfo.a("inviteLink", "inviteLink", objectSchemaInfo);
            // The second underscore-prefixed column of Room, "_permission", after "_sessionType".
            columnInfo.q = columnInfo.a("_permission", "permission", objectSchemaInfo);
            columnInfo.r = columnInfo.a("allowUserInvite", "allowUserInvite", objectSchemaInfo);
            columnInfo.s = columnInfo.a("allowLinkInvite", "allowLinkInvite", objectSchemaInfo);
            columnInfo.t = columnInfo.a("createTime", "createTime", objectSchemaInfo);
            columnInfo.u = columnInfo.a("updateTime", "updateTime", objectSchemaInfo);
            columnInfo.v = columnInfo.a("user", "user", objectSchemaInfo);
            columnInfo.w = columnInfo.a("isFavorite", "isFavorite", objectSchemaInfo);
            columnInfo.x = columnInfo.a("isMute", "isMute", objectSchemaInfo);
            columnInfo.y = columnInfo.a("isPin", "isPin", objectSchemaInfo);
            columnInfo.z = columnInfo.a("isMarkAsUnread", "isMarkAsUnread", objectSchemaInfo);
            columnInfo.A = columnInfo.a("isHidden", "isHidden", objectSchemaInfo);
            columnInfo.B = columnInfo.a("deletedTime", "deletedTime", objectSchemaInfo);
            columnInfo.C = columnInfo.a("groupDeletedTime", "groupDeletedTime", objectSchemaInfo);
            columnInfo.D = columnInfo.a("isDeleted", "isDeleted", objectSchemaInfo);
            columnInfo.E = columnInfo.a("isShow", "isShow", objectSchemaInfo);
            columnInfo.F = columnInfo.a("message", "message", objectSchemaInfo);
            columnInfo.G = columnInfo.a("ownerUserId", "ownerUserId", objectSchemaInfo);
            columnInfo.H = columnInfo.a("adminUserIds", "adminUserIds", objectSchemaInfo);
            columnInfo.I = columnInfo.a("memberUserIds", "memberUserIds", objectSchemaInfo);
            columnInfo.J = columnInfo.a("pendingUserIds", "pendingUserIds", objectSchemaInfo);
            columnInfo.K = columnInfo.a("uniqueIds", "uniqueIds", objectSchemaInfo);
            columnInfo.L = columnInfo.a("official", "official", objectSchemaInfo);
            columnInfo.M = columnInfo.a("firstUnknownMsgId", "firstUnknownMsgId", objectSchemaInfo);
            columnInfo.N = columnInfo.a("firstUnknownMsgTime", "firstUnknownMsgTime", objectSchemaInfo);
            columnInfo.O = columnInfo.a("sortName", "sortName", objectSchemaInfo);
            columnInfo.P = columnInfo.a("doneDeleteTime", "doneDeleteTime", objectSchemaInfo);
            columnInfo.Q = columnInfo.a("selfDestructTime", "selfDestructTime", objectSchemaInfo);
            columnInfo.R = columnInfo.a("selfDestructId", "selfDestructId", objectSchemaInfo);
            columnInfo.S = columnInfo.a("firstMsgTimeUnread", "firstMsgTimeUnread", objectSchemaInfo);
            columnInfo.T = columnInfo.a("firstMsgIdUnread", "firstMsgIdUnread", objectSchemaInfo);
            columnInfo.U = columnInfo.a("unreadCount", "unreadCount", objectSchemaInfo);
            columnInfo.V = columnInfo.a("showTime", "showTime", objectSchemaInfo);
            columnInfo.W = columnInfo.a("startUnreadMsgDate", "startUnreadMsgDate", objectSchemaInfo);
            columnInfo.X = columnInfo.a("startUnreadMsgId", "startUnreadMsgId", objectSchemaInfo);
            columnInfo.Y = columnInfo.a("firstMsgId", "firstMsgId", objectSchemaInfo);
            columnInfo.Z = columnInfo.a("firstMsgDate", "firstMsgDate", objectSchemaInfo);
            // After Z, the field names continue with a letter and a zero, a0 through u0.
            columnInfo.a0 = columnInfo.a("firstMsgTimestamp", "firstMsgTimestamp", objectSchemaInfo);
            columnInfo.b0 = columnInfo.a("firstMsgSyncComplete", "firstMsgSyncComplete", objectSchemaInfo);
            columnInfo.c0 = columnInfo.a("lastMsgId", "lastMsgId", objectSchemaInfo);
            columnInfo.d0 = columnInfo.a("lastMsgDate", "lastMsgDate", objectSchemaInfo);
            columnInfo.e0 = columnInfo.a("lastMsgTimestamp", "lastMsgTimestamp", objectSchemaInfo);
            columnInfo.f0 = columnInfo.a("lastMsgSyncComplete", "lastMsgSyncComplete", objectSchemaInfo);
            columnInfo.g0 = columnInfo.a("lastReadMsgRoomSync", "lastReadMsgRoomSync", objectSchemaInfo);
            columnInfo.h0 = columnInfo.a("lastReadMsgMeSync", "lastReadMsgMeSync", objectSchemaInfo);
            columnInfo.i0 = columnInfo.a("isFetchCompleted", "isFetchCompleted", objectSchemaInfo);
            columnInfo.j0 = columnInfo.a("isSyncPinComplete", "isSyncPinComplete", objectSchemaInfo);
            columnInfo.k0 = columnInfo.a("isMention", "isMention", objectSchemaInfo);
            columnInfo.l0 = columnInfo.a("haveFail", "haveFail", objectSchemaInfo);
            columnInfo.m0 = columnInfo.a("restoreTime", "restoreTime", objectSchemaInfo);
            columnInfo.n0 = columnInfo.a("lastMessageTimeFetch", "lastMessageTimeFetch", objectSchemaInfo);
            columnInfo.o0 = columnInfo.a("stickerPackageId", "stickerPackageId", objectSchemaInfo);
            columnInfo.p0 = columnInfo.a("periodTimes", "periodTimes", objectSchemaInfo);
            columnInfo.q0 = columnInfo.a("joinedTime", "joinedTime", objectSchemaInfo);
            columnInfo.r0 = columnInfo.a("kickedTime", "kickedTime", objectSchemaInfo);
            columnInfo.s0 = columnInfo.a("leaveTime", "leaveTime", objectSchemaInfo);
            columnInfo.t0 = columnInfo.a("pendingTime", "pendingTime", objectSchemaInfo);
            columnInfo.u0 = columnInfo.a("draftMessage", "draftMessage", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(ResultMedia.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = f3_2.u;
            // 46 equals e through z (22) plus A through X (24).
            f3_2.a_2 columnInfo = new f3_2.a_2(46, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResultMedia");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("imageSource", "imageSource", objectSchemaInfo);
            columnInfo.g = columnInfo.a("imageMedium", "imageMedium", objectSchemaInfo);
            columnInfo.h = columnInfo.a("imageThumbnail", "imageThumbnail", objectSchemaInfo);
            columnInfo.i = columnInfo.a("_type", "type", objectSchemaInfo);
            columnInfo.j = columnInfo.a("mediaRefKey", "mediaRefKey", objectSchemaInfo);
            columnInfo.k = columnInfo.a("width", "width", objectSchemaInfo);
            columnInfo.l = columnInfo.a("height", "height", objectSchemaInfo);
            columnInfo.m = columnInfo.a("cancelMedia", "cancelMedia", objectSchemaInfo);
            columnInfo.n = columnInfo.a("createdTime", "createdTime", objectSchemaInfo);
            columnInfo.o = columnInfo.a("timeStamp", "timeStamp", objectSchemaInfo);
            columnInfo.p = columnInfo.a("indexMedia", "indexMedia", objectSchemaInfo);
            columnInfo.q = columnInfo.a("cancelTimeStamp", "cancelTimeStamp", objectSchemaInfo);
            columnInfo.r = columnInfo.a("duration", "duration", objectSchemaInfo);
            columnInfo.s = columnInfo.a("originalContentUrl", "originalContentUrl", objectSchemaInfo);
            columnInfo.t = columnInfo.a("expDate", "expDate", objectSchemaInfo);
            columnInfo.u = columnInfo.a("fileSource", "fileSource", objectSchemaInfo);
            columnInfo.v = columnInfo.a("fileName", "fileName", objectSchemaInfo);
            columnInfo.w = columnInfo.a("fileExtension", "fileExtension", objectSchemaInfo);
            columnInfo.x = columnInfo.a("fileSize", "fileSize", objectSchemaInfo);
            columnInfo.y = columnInfo.a("mediaBase64", "mediaBase64", objectSchemaInfo);
            columnInfo.z = columnInfo.a("deleteMedia", "deleteMedia", objectSchemaInfo);
            columnInfo.A = columnInfo.a("videoCompressPath", "videoCompressPath", objectSchemaInfo);
            columnInfo.B = columnInfo.a("videoOriginPath", "videoOriginPath", objectSchemaInfo);
            columnInfo.C = columnInfo.a("videoOriginUriPath", "videoOriginUriPath", objectSchemaInfo);
            columnInfo.D = columnInfo.a("imageOriginPath", "imageOriginPath", objectSchemaInfo);
            columnInfo.E = columnInfo.a("imageCompressPath", "imageCompressPath", objectSchemaInfo);
            columnInfo.F = columnInfo.a("fileTmpPath", "fileTmpPath", objectSchemaInfo);
            columnInfo.G = columnInfo.a("fileDownloadPath", "fileDownloadPath", objectSchemaInfo);
            columnInfo.H = columnInfo.a("fileOriginUri", "fileOriginUri", objectSchemaInfo);
            columnInfo.I = columnInfo.a("fileTmpPathShare", "fileTmpPathShare", objectSchemaInfo);
            columnInfo.J = columnInfo.a("imageOriginUriPath", "imageOriginUriPath", objectSchemaInfo);
            columnInfo.K = columnInfo.a("sessionId", "sessionId", objectSchemaInfo);
            columnInfo.L = columnInfo.a("msgReferenceKey", "msgReferenceKey", objectSchemaInfo);
            columnInfo.M = columnInfo.a("msgId", "msgId", objectSchemaInfo);
            columnInfo.N = columnInfo.a("msgCreateTime", "msgCreateTime", objectSchemaInfo);
            columnInfo.O = columnInfo.a("msgTimeStamp", "msgTimeStamp", objectSchemaInfo);
            columnInfo.P = columnInfo.a("msgDestructTimeStamp", "msgDestructTimeStamp", objectSchemaInfo);
            columnInfo.Q = columnInfo.a("msgSenderId", "msgSenderId", objectSchemaInfo);
            columnInfo.R = columnInfo.a("_msgStatus", "msgStatus", objectSchemaInfo);
            columnInfo.S = columnInfo.a("isDelete", "isDelete", objectSchemaInfo);
            columnInfo.T = columnInfo.a("user", "user", objectSchemaInfo);
            columnInfo.U = columnInfo.a("msgDisappearTime", "msgDisappearTime", objectSchemaInfo);
            columnInfo.V = columnInfo.a("isDeleteCacheExp", "isDeleteCacheExp", objectSchemaInfo);
            columnInfo.W = columnInfo.a("isFileCompressSuccess", "isFileCompressSuccess", objectSchemaInfo);
            columnInfo.X = columnInfo.a("isCancelUpload", "isCancelUpload", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(PeriodTime.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = d3_2.u;
            // Two fields, "above" and "below".
            d3_2.a_2 columnInfo = new d3_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PeriodTime");
            columnInfo.e = columnInfo.a("above", "above", objectSchemaInfo);
            columnInfo.f = columnInfo.a("below", "below", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Options.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = b3_2.u;
            // Four option columns, e through h.
            b3_2.a_2 columnInfo = new b3_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Options");
            columnInfo.e = columnInfo.a("optionId", "optionId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("optionName", "optionName", objectSchemaInfo);
            columnInfo.g = columnInfo.a("optionCode", "optionCode", objectSchemaInfo);
            columnInfo.h = columnInfo.a("optionNo", "optionNo", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Note.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = z2_2.z;
            // Thirteen fields, e through q. e is filled from "noteId".
            z2_2.a_2 columnInfo = new z2_2.a_2(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Note");
            columnInfo.e = columnInfo.a("noteId", "noteId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("sessionId", "sessionId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("creatorId", "creatorId", objectSchemaInfo);
            columnInfo.h = columnInfo.a("contentNote", "contentNote", objectSchemaInfo);
            columnInfo.i = columnInfo.a("mediaNote", "mediaNote", objectSchemaInfo);
            columnInfo.j = columnInfo.a("createTime", "createTime", objectSchemaInfo);
            columnInfo.k = columnInfo.a("updateTime", "updateTime", objectSchemaInfo);
            columnInfo.l = columnInfo.a("mentionsNote", "mentionsNote", objectSchemaInfo);
            columnInfo.m = columnInfo.a("likeUsers", "likeUsers", objectSchemaInfo);
            columnInfo.n = columnInfo.a("likeCount", "likeCount", objectSchemaInfo);
            columnInfo.o = columnInfo.a("linkMetaData", "linkMetaData", objectSchemaInfo);
            columnInfo.p = columnInfo.a("countComment", "countComment", objectSchemaInfo);
            columnInfo.q = columnInfo.a("mediaCount", "mediaCount", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Sticker2.class)) {
            // Sticker2 reads x2_2.A, the same static value that getExpectedObjectSchemaInfoMap
            // stores for this class.
            OsObjectSchemaInfo expectedSchemaInfo = x2_2.A;
            x2_2.a_2 columnInfo = new x2_2.a_2(3, true);
            // The entry is looked up under "MsgSticker", the name getSimpleClassNameImpl returns
            // for Sticker2 and getClazzImpl maps back to it. Changing one of the three without the
            // others breaks that round trip.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsgSticker");
            columnInfo.e = columnInfo.a("stickerId", "stickerId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("packageId", "packageId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("pathFile", "pathFile", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MsgAlbum.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = v2_2.v;
            // Ten fields, e through n. The last pairs "_actionName" with "actionName".
            v2_2.a_2 columnInfo = new v2_2.a_2(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsgAlbum");
            columnInfo.e = columnInfo.a("sessionId", "sessionId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("albumId", "albumId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("albumName", "albumName", objectSchemaInfo);
            columnInfo.h = columnInfo.a("mediaCount", "mediaCount", objectSchemaInfo);
            columnInfo.i = columnInfo.a("mediaCountUpload", "mediaCountUpload", objectSchemaInfo);
            columnInfo.j = columnInfo.a("creatorId", "creatorId", objectSchemaInfo);
            columnInfo.k = columnInfo.a("mediaAlbums", "mediaAlbums", objectSchemaInfo);
            columnInfo.l = columnInfo.a("createdTime", "createdTime", objectSchemaInfo);
            columnInfo.m = columnInfo.a("updatedTime", "updatedTime", objectSchemaInfo);
            columnInfo.n = columnInfo.a("_actionName", "actionName", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MobileCountry.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = t2_2.u;
            // Ten fields, e through n. MobileCountry's detached copy below sets the same ten
            // values.
            t2_2.a_2 columnInfo = new t2_2.a_2(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobileCountry");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("countryCode", "countryCode", objectSchemaInfo);
            columnInfo.g = columnInfo.a("countryName", "countryName", objectSchemaInfo);
            columnInfo.h = columnInfo.a("countryRegex", "countryRegex", objectSchemaInfo);
            columnInfo.i = columnInfo.a("dialCode", "dialCode", objectSchemaInfo);
            columnInfo.j = columnInfo.a("flag", "flag", objectSchemaInfo);
            columnInfo.k = columnInfo.a("nationalPrefix", "nationalPrefix", objectSchemaInfo);
            columnInfo.l = columnInfo.a("placeHolder", "placeHolder", objectSchemaInfo);
            columnInfo.m = columnInfo.a("isPopular", "isPopular", objectSchemaInfo);
            columnInfo.n = columnInfo.a("isDefault", "isDefault", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MobileContactsData.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = r2_2.v;
            // Two fields: a name and the contacts column.
            r2_2.a_2 columnInfo = new r2_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobileContactsData");
            columnInfo.e = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.f = columnInfo.a("contacts", "contacts", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MobileContact.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = p2_2.u;
            // Four fields. The last pairs "_contactType" with "contactType".
            p2_2.a_2 columnInfo = new p2_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobileContact");
            columnInfo.e = columnInfo.a("mobile", "mobile", objectSchemaInfo);
            columnInfo.f = columnInfo.a("countryCode", "countryCode", objectSchemaInfo);
            columnInfo.g = columnInfo.a("dialCode", "dialCode", objectSchemaInfo);
            columnInfo.h = columnInfo.a("_contactType", "contactType", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MessageContent.class)) {
            // MessageContent's column info is built entirely by its helper from the schema info.
            return n2_2.y(schemaInfo);
        } else if (clazz.equals(MentionTag.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = l2_2.u;
            // Seven fields, e through k, with one underscore pair, "_mentionType".
            l2_2.a_2 columnInfo = new l2_2.a_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MentionTag");
            columnInfo.e = columnInfo.a("mentionOffset", "mentionOffset", objectSchemaInfo);
            columnInfo.f = columnInfo.a("mentionId", "mentionId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("mentionLength", "mentionLength", objectSchemaInfo);
            columnInfo.h = columnInfo.a("_mentionType", "mentionType", objectSchemaInfo);
            columnInfo.i = columnInfo.a("mentionText", "mentionText", objectSchemaInfo);
            columnInfo.j = columnInfo.a("isMentionAll", "isMentionAll", objectSchemaInfo);
            columnInfo.k = columnInfo.a("newMentionLength", "newMentionLength", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Member.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = j2_2.u;
            // Eight fields, e through l, for the member columns.
            j2_2.a_2 columnInfo = new j2_2.a_2(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Member");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("avatar", "avatar", objectSchemaInfo);
            columnInfo.g = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            columnInfo.h = columnInfo.a("rename", "rename", objectSchemaInfo);
            columnInfo.i = columnInfo.a("dialCode", "dialCode", objectSchemaInfo);
            columnInfo.j = columnInfo.a("mobile", "mobile", objectSchemaInfo);
            columnInfo.k = columnInfo.a("isDeletedAccount", "isDeletedAccount", objectSchemaInfo);
            columnInfo.l = columnInfo.a("sortName", "sortName", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MediaAlbum.class)) {
            // From here on, most classes delegate column-info creation to their helper's y method.
            // FullName is the only one built inline.
            return h2_2.y(schemaInfo);
        } else if (clazz.equals(GroupAction.class)) {
            return f2_2.y(schemaInfo);
        } else if (clazz.equals(GeneralAddress.class)) {
            return b2_2.y(schemaInfo);
        } else if (clazz.equals(General.class)) {
            return d2_2.y(schemaInfo);
        } else if (clazz.equals(FullName.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = z1_2.u;
            // Two name fields, e and f.
            z1_2.a_2 columnInfo = new z1_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FullName");
            columnInfo.e = columnInfo.a("firstName", "firstName", objectSchemaInfo);
            columnInfo.f = columnInfo.a("lastName", "lastName", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(CallSetting.class)) {
            return x1_2.y(schemaInfo);
        } else if (clazz.equals(CallContent.class)) {
            return v1_2.y(schemaInfo);
        } else if (clazz.equals(Avatar.class)) {
            return t1_2.y(schemaInfo);
        } else if (clazz.equals(Album.class)) {
            return r1_2.y(schemaInfo);
        } else if (clazz.equals(CallUser.class)) {
            return p1_2.y(schemaInfo);
        } else {
            // Any class not matched above, including a proxy class, since the tests compare exact
            // classes.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    // Creates an unmanaged copy of a managed object; nested objects are copied at depth 1.
    @SuppressWarnings("cast")
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // The superclass is taken without checking, so realmObject must be a managed proxy, whose
        // superclass is the model class. Any other superclass matches no test and ends in the
        // exception at the end.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(WorkingTime.class)) {
            // Delegated roots are passed depth 0, and the same cache is shared with the helpers,
            // so an object reached again through a nested link maps to one detached instance.
            return (RealmModel) clazz.cast(WorkingTimeRealmProxy.createDetachedCopy((WorkingTime) realmObject, 0, cache));
        }
        if (clazz.equals(Webhook.class)) {
            return (RealmModel) clazz.cast(WebhookRealmProxy.createDetachedCopy((Webhook) realmObject, 0, cache));
        }
        if (clazz.equals(Time.class)) {
            return (RealmModel) clazz.cast(TimeRealmProxy.createDetachedCopy((Time) realmObject, 0, cache));
        }
        if (clazz.equals(SupportCard.class)) {
            return (RealmModel) clazz.cast(SupportCardRealmProxy.createDetachedCopy((SupportCard) realmObject, 0, cache));
        }
        if (clazz.equals(RichMenuSize.class)) {
            return (RealmModel) clazz.cast(RichMenuSizeRealmProxy.createDetachedCopy((RichMenuSize) realmObject, 0, cache));
        }
        if (clazz.equals(RichMenuImage.class)) {
            return (RealmModel) clazz.cast(RichMenuImageRealmProxy.createDetachedCopy((RichMenuImage) realmObject, 0, cache));
        }
        if (clazz.equals(RichMenuContentBounds.class)) {
            return (RealmModel) clazz.cast(RichMenuContentBoundsRealmProxy.createDetachedCopy((RichMenuContentBounds) realmObject, 0, cache));
        }
        if (clazz.equals(RichMenuContentAction.class)) {
            return (RealmModel) clazz.cast(RichMenuContentActionProxy.createDetachedCopy((RichMenuContentAction) realmObject, 0, cache));
        }
        if (clazz.equals(RichMenuContent.class)) {
            return (RealmModel) clazz.cast(RichMenuContentRealmProxy.createDetachedCopy((RichMenuContent) realmObject, 0, cache));
        }
        if (clazz.equals(RichMenu.class)) {
            return (RealmModel) clazz.cast(RichMenuRealmProxy.createDetachedCopy((RichMenu) realmObject, 0, cache));
        }
        if (clazz.equals(Rich.class)) {
            // Rich is detached inline, and its fields are read through the proxy interface type.
            RichRealmProxyInterface source = (Rich) realmObject;
            OsObjectSchemaInfo schemaInfo = RichRealmProxy.expectedObjectSchemaInfo;
            // The cache stores CacheData entries, each holding the detached object and the
            // shallowest depth at which it was copied.
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            Rich rich;
            // On a first visit the new Rich is recorded at depth 0 before its link is followed, so
            // the nested copy can find it if it leads back here.
            if (cachedObject == null) {
                rich = new Rich();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, rich));
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
                rich.realmSet$isShowRichMenu(source.realmGet$isShowRichMenu());
                // The nested RichMenu is detached at depth 1, one level below this root.
                rich.realmSet$richMenu(RichMenuRealmProxy.createDetachedCopy(source.realmGet$richMenu(), 1, cache));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                // A minDepth of 0 or less means this source was already filled as a root, so the
                // cached object is returned untouched. A larger value, for example 1 when the Rich
                // was first reached as someone's nested link, makes the fields be copied again
                // into the same instance and lowers minDepth to 0.
                if (minDepth <= 0) {
                    rich = (Rich) cached;
                } else {
                    rich = (Rich) cached;
                    cachedObject.minDepth = 0;
                    Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
                    rich.realmSet$isShowRichMenu(source.realmGet$isShowRichMenu());
                    rich.realmSet$richMenu(RichMenuRealmProxy.createDetachedCopy(source.realmGet$richMenu(), 1, cache));
                }
            }
            return (RealmModel) clazz.cast(rich);
        }
        if (clazz.equals(OaDetails.class)) {
            return (RealmModel) clazz.cast(OaDetailsRealmProxy.createDetachedCopy((OaDetails) realmObject, 0, cache));
        }
        if (clazz.equals(Location.class)) {
            return (RealmModel) clazz.cast(LocationRealmProxy.createDetachedCopy((Location) realmObject, 0, cache));
        }
        if (clazz.equals(Info.class)) {
            return (RealmModel) clazz.cast(InfoRealmProxy.createDetachedCopy((Info) realmObject, 0, cache));
        }
        if (clazz.equals(Facility.class)) {
            return (RealmModel) clazz.cast(FacilityRealmProxy.createDetachedCopy((Facility) realmObject, 0, cache));
        }
        if (clazz.equals(Cover.class)) {
            return (RealmModel) clazz.cast(CoverRealmProxy.createDetachedCopy((Cover) realmObject, 0, cache));
        }
        // User follows the Rich pattern, but returns early on a cache hit at depth 0 or less and
        // shares one block of field copies between the first visit and the refill.
        if (clazz.equals(User.class)) {
            UserRealmProxyInterface source = (User) realmObject;
            OsObjectSchemaInfo schemaInfo = UserRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            User user;
            if (cachedObject == null) {
                user = new User();
                // Recorded at depth 0 before any nested link is detached, so a nested copy that
                // reaches this User again gets this same instance.
                cache.put(source, new RealmObjectProxy.CacheData<>(0, user));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                if (minDepth <= 0) {
                    user = (User) cached;
                    return (RealmModel) clazz.cast(user);
                }
                user = (User) cached;
                // Lowering minDepth before refilling means a later visit at depth 0 returns right
                // away instead of copying again.
                cachedObject.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            user.realmSet$id(source.realmGet$id());
            user.realmSet$gochatID(source.realmGet$gochatID());
            user.realmSet$displayName(source.realmGet$displayName());
            user.realmSet$rename(source.realmGet$rename());
            user.realmSet$countryCode(source.realmGet$countryCode());
            user.realmSet$mobile(source.realmGet$mobile());
            user.realmSet$dialCode(source.realmGet$dialCode());
            user.realmSet$statusMessage(source.realmGet$statusMessage());
            user.realmSet$gender(source.realmGet$gender());
            user.realmSet$email(source.realmGet$email());
            user.realmSet$birthDay(source.realmGet$birthDay());
            user.realmSet$verifiedTime(source.realmGet$verifiedTime());
            user.realmSet$qrCode(source.realmGet$qrCode());
            user.realmSet$language(source.realmGet$language());
            user.realmSet$onlineTime(source.realmGet$onlineTime());
            user.realmSet$addByPhone(source.realmGet$addByPhone());
            user.realmSet$isAutoAddFriend(source.realmGet$isAutoAddFriend());
            user.realmSet$addById(source.realmGet$addById());
            user.realmSet$fromStranger(source.realmGet$fromStranger());
            user.realmSet$seenOnline(source.realmGet$seenOnline());
            user.realmSet$acceptTermCondition(source.realmGet$acceptTermCondition());
            user.realmSet$emailVerify(source.realmGet$emailVerify());
            user.realmSet$createdTime(source.realmGet$createdTime());
            user.realmSet$updatedTime(source.realmGet$updatedTime());
            // Each of the five link fields is detached at depth 1 through its own proxy, with the
            // shared cache passed along.
            user.realmSet$avatars(AvatarRealmProxy.createDetachedCopy(source.realmGet$avatars(), 1, cache));
            user.realmSet$isFavorite(source.realmGet$isFavorite());
            user.realmSet$isHide(source.realmGet$isHide());
            user.realmSet$isBlock(source.realmGet$isBlock());
            user.realmSet$isFriend(source.realmGet$isFriend());
            user.realmSet$isSetPassword(source.realmGet$isSetPassword());
            user.realmSet$relationTime(source.realmGet$relationTime());
            user.realmSet$isDeletedAccount(source.realmGet$isDeletedAccount());
            user.realmSet$addedFrom(source.realmGet$addedFrom());
            user.realmSet$general(GeneralRealmProxy.createDetachedCopy(source.realmGet$general(), 1, cache));
            user.realmSet$isSecure(source.realmGet$isSecure());
            user.realmSet$callSetting(CallSettingRealmProxy.createDetachedCopy(source.realmGet$callSetting(), 1, cache));
            user.realmSet$covers(CoverRealmProxy.createDetachedCopy(source.realmGet$covers(), 1, cache));
            user.realmSet$isOa(source.realmGet$isOa());
            user.realmSet$oaDetails(OaDetailsRealmProxy.createDetachedCopy(source.realmGet$oaDetails(), 1, cache));
            user.realmSet$isMute(source.realmGet$isMute());
            user.realmSet$isRecommend(source.realmGet$isRecommend());
            user.realmSet$sortName(source.realmGet$sortName());
            user.realmSet$isSelected(source.realmGet$isSelected());
            return (RealmModel) clazz.cast(user);
        }
        if (clazz.equals(UrlPreviewContent.class)) {
            return (RealmModel) clazz.cast(UrlPreviewContentRealmProxy.createDetachedCopy((UrlPreviewContent) realmObject, 0, cache));
        }
        if (clazz.equals(StickerPurchase.class)) {
            return (RealmModel) clazz.cast(StickerPurchaseRealmProxy.createDetachedCopy((StickerPurchase) realmObject, 0, cache));
        }
        // StickerPackage is detached inline, including its sticker list.
        if (clazz.equals(StickerPackage.class)) {
            StickerPackageRealmProxyInterface source = (StickerPackage) realmObject;
            OsObjectSchemaInfo schemaInfo = StickerPackageRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            StickerPackage sp;
            if (cachedObject == null) {
                sp = new StickerPackage();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, sp));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                if (minDepth <= 0) {
                    sp = (StickerPackage) cached;
                    return (RealmModel) clazz.cast(sp);
                }
                sp = (StickerPackage) cached;
                cachedObject.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            sp.realmSet$packageId(source.realmGet$packageId());
            sp.realmSet$title(source.realmGet$title());
            // The creator and purchase links are detached at depth 1. Scalar fields are copied as
            // read from the source.
            sp.realmSet$creator(StickerCreatorRealmProxy.createDetachedCopy(source.realmGet$creator(), 1, cache));
            sp.realmSet$description(source.realmGet$description());
            sp.realmSet$imageMain(source.realmGet$imageMain());
            sp.realmSet$imageThumbnail(source.realmGet$imageThumbnail());
            sp.realmSet$_stickerResourceType(source.realmGet$_stickerResourceType());
            sp.realmSet$characterType(source.realmGet$characterType());
            sp.realmSet$purchaseType(source.realmGet$purchaseType());
            sp.realmSet$status(source.realmGet$status());
            sp.realmSet$packageFile(source.realmGet$packageFile());
            sp.realmSet$packageLink(source.realmGet$packageLink());
            sp.realmSet$purchase(StickerPurchaseRealmProxy.createDetachedCopy(source.realmGet$purchase(), 1, cache));
            // The new list is attached to the copy first and then filled, one detached Sticker at
            // depth 1 for each source entry, in source order. Three source stickers give three
            // entries.
            RealmList<Sticker> sourceStickers = source.realmGet$stickers();
            RealmList<Sticker> stickers = new RealmList<>();
            sp.realmSet$stickers(stickers);
            int size = sourceStickers.size();
            for (int i = 0; i < size; i++) {
                stickers.add(StickerRealmProxy.createDetachedCopy(sourceStickers.get(i), 1, cache));
            }
            sp.realmSet$stickerCount(source.realmGet$stickerCount());
            sp.realmSet$createdTime(source.realmGet$createdTime());
            sp.realmSet$updatedTime(source.realmGet$updatedTime());
            sp.realmSet$isShowDefault(source.realmGet$isShowDefault());
            sp.realmSet$isDownloaded(source.realmGet$isDownloaded());
            sp.realmSet$downloadTime(source.realmGet$downloadTime());
            sp.realmSet$order(source.realmGet$order());
            return (RealmModel) clazz.cast(sp);
        }
        if (clazz.equals(StickerCreator.class)) {
            return (RealmModel) clazz.cast(StickerCreatorRealmProxy.createDetachedCopy((StickerCreator) realmObject, 0, cache));
        }
        if (clazz.equals(Sticker.class)) {
            return (RealmModel) clazz.cast(StickerRealmProxy.createDetachedCopy((Sticker) realmObject, 0, cache));
        }
        if (clazz.equals(ShareProfileData.class)) {
            return (RealmModel) clazz.cast(ShareProfileDataProxy.createDetachedCopy((ShareProfileData) realmObject, 0, cache));
        }
        if (clazz.equals(ShareContact.class)) {
            return (RealmModel) clazz.cast(ShareContactRealmProxy.createDetachedCopy((ShareContact) realmObject, 0, cache));
        }
        // Room is detached inline, and it mixes two ways of copying lists.
        if (clazz.equals(Room.class)) {
            RoomRealmProxyInterface source = (Room) realmObject;
            OsObjectSchemaInfo schemaInfo = RoomRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            Room room;
            if (cachedObject == null) {
                room = new Room();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, room));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                if (minDepth <= 0) {
                    room = (Room) cached;
                    return (RealmModel) clazz.cast(room);
                }
                room = (Room) cached;
                cachedObject.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            room.realmSet$id(source.realmGet$id());
            room.realmSet$sessionId(source.realmGet$sessionId());
            room.realmSet$_sessionType(source.realmGet$_sessionType());
            room.realmSet$sessionName(source.realmGet$sessionName());
            room.realmSet$groupName(source.realmGet$groupName());
            room.realmSet$groupStatusMessage(source.realmGet$groupStatusMessage());
            // groupAvatar is detached through the Avatar proxy at depth 1.
            room.realmSet$groupAvatar(AvatarRealmProxy.createDetachedCopy(source.realmGet$groupAvatar(), 1, cache));
            room.realmSet$adminCount(source.realmGet$adminCount());
            room.realmSet$memberCount(source.realmGet$memberCount());
            room.realmSet$pendingCount(source.realmGet$pendingCount());
            // Lists copied with addAll get a new list that holds the same elements as the source.
            // Among Room's lists, only periodTimes is detached element by element.
            room.realmSet$pinMessage(new RealmList<>());
            room.realmGet$pinMessage().addAll(source.realmGet$pinMessage());
            room.realmSet$inviteLink(source.realmGet$inviteLink());
            room.realmSet$_permission(source.realmGet$_permission());
            room.realmSet$allowUserInvite(source.realmGet$allowUserInvite());
            room.realmSet$allowLinkInvite(source.realmGet$allowLinkInvite());
            room.realmSet$createTime(source.realmGet$createTime());
            room.realmSet$updateTime(source.realmGet$updateTime());
            // The user and official links are both detached through the Member proxy at depth 1.
            room.realmSet$user(MemberRealmProxy.createDetachedCopy(source.realmGet$user(), 1, cache));
            room.realmSet$isFavorite(source.realmGet$isFavorite());
            room.realmSet$isMute(source.realmGet$isMute());
            room.realmSet$isPin(source.realmGet$isPin());
            room.realmSet$isMarkAsUnread(source.realmGet$isMarkAsUnread());
            room.realmSet$isHidden(source.realmGet$isHidden());
            room.realmSet$deletedTime(source.realmGet$deletedTime());
            room.realmSet$groupDeletedTime(source.realmGet$groupDeletedTime());
            room.realmSet$isDeleted(source.realmGet$isDeleted());
            room.realmSet$isShow(source.realmGet$isShow());
            // message and draftMessage are both detached through the MessageContent proxy at depth
            // 1.
            room.realmSet$message(MessageContentRealmProxy.createDetachedCopy(source.realmGet$message(), 1, cache));
            room.realmSet$ownerUserId(source.realmGet$ownerUserId());
            // adminUserIds, memberUserIds, pendingUserIds and uniqueIds each get a new list filled
            // with addAll from the source.
            room.realmSet$adminUserIds(new RealmList<>());
            room.realmGet$adminUserIds().addAll(source.realmGet$adminUserIds());
            room.realmSet$memberUserIds(new RealmList<>());
            room.realmGet$memberUserIds().addAll(source.realmGet$memberUserIds());
            room.realmSet$pendingUserIds(new RealmList<>());
            room.realmGet$pendingUserIds().addAll(source.realmGet$pendingUserIds());
            room.realmSet$uniqueIds(new RealmList<>());
            room.realmGet$uniqueIds().addAll(source.realmGet$uniqueIds());
            room.realmSet$official(MemberRealmProxy.createDetachedCopy(source.realmGet$official(), 1, cache));
            room.realmSet$firstUnknownMsgId(source.realmGet$firstUnknownMsgId());
            room.realmSet$firstUnknownMsgTime(source.realmGet$firstUnknownMsgTime());
            room.realmSet$sortName(source.realmGet$sortName());
            room.realmSet$doneDeleteTime(source.realmGet$doneDeleteTime());
            room.realmSet$selfDestructTime(source.realmGet$selfDestructTime());
            room.realmSet$selfDestructId(source.realmGet$selfDestructId());
            room.realmSet$firstMsgTimeUnread(source.realmGet$firstMsgTimeUnread());
            room.realmSet$firstMsgIdUnread(source.realmGet$firstMsgIdUnread());
            room.realmSet$unreadCount(source.realmGet$unreadCount());
            room.realmSet$showTime(source.realmGet$showTime());
            room.realmSet$startUnreadMsgDate(source.realmGet$startUnreadMsgDate());
            room.realmSet$startUnreadMsgId(source.realmGet$startUnreadMsgId());
            room.realmSet$firstMsgId(source.realmGet$firstMsgId());
            room.realmSet$firstMsgDate(source.realmGet$firstMsgDate());
            room.realmSet$firstMsgTimestamp(source.realmGet$firstMsgTimestamp());
            room.realmSet$firstMsgSyncComplete(source.realmGet$firstMsgSyncComplete());
            room.realmSet$lastMsgId(source.realmGet$lastMsgId());
            room.realmSet$lastMsgDate(source.realmGet$lastMsgDate());
            room.realmSet$lastMsgTimestamp(source.realmGet$lastMsgTimestamp());
            room.realmSet$lastMsgSyncComplete(source.realmGet$lastMsgSyncComplete());
            room.realmSet$lastReadMsgRoomSync(source.realmGet$lastReadMsgRoomSync());
            room.realmSet$lastReadMsgMeSync(source.realmGet$lastReadMsgMeSync());
            room.realmSet$isFetchCompleted(source.realmGet$isFetchCompleted());
            room.realmSet$isSyncPinComplete(source.realmGet$isSyncPinComplete());
            room.realmSet$isMention(source.realmGet$isMention());
            room.realmSet$haveFail(source.realmGet$haveFail());
            room.realmSet$restoreTime(source.realmGet$restoreTime());
            room.realmSet$lastMessageTimeFetch(source.realmGet$lastMessageTimeFetch());
            room.realmSet$stickerPackageId(source.realmGet$stickerPackageId());
            // Each period time becomes its own detached object at depth 1, so the copy's list
            // holds no managed objects from this list.
            RealmList<PeriodTime> sourcePeriodTimes = source.realmGet$periodTimes();
            RealmList<PeriodTime> periodTimes = new RealmList<>();
            room.realmSet$periodTimes(periodTimes);
            int size = sourcePeriodTimes.size();
            for (int i = 0; i < size; i++) {
                periodTimes.add(PeriodTimeRealmProxy.createDetachedCopy(sourcePeriodTimes.get(i), 1, cache));
            }
            room.realmSet$joinedTime(source.realmGet$joinedTime());
            room.realmSet$kickedTime(source.realmGet$kickedTime());
            room.realmSet$leaveTime(source.realmGet$leaveTime());
            room.realmSet$pendingTime(source.realmGet$pendingTime());
            room.realmSet$draftMessage(MessageContentRealmProxy.createDetachedCopy(source.realmGet$draftMessage(), 1, cache));
            return (RealmModel) clazz.cast(room);
        }
        if (clazz.equals(ResultMedia.class)) {
            return (RealmModel) clazz.cast(ResultMediaRealmProxy.createDetachedCopy((ResultMedia) realmObject, 0, cache));
        }
        if (clazz.equals(PeriodTime.class)) {
            return (RealmModel) clazz.cast(PeriodTimeRealmProxy.createDetachedCopy((PeriodTime) realmObject, 0, cache));
        }
        if (clazz.equals(Options.class)) {
            return (RealmModel) clazz.cast(OptionsRealmProxy.createDetachedCopy((Options) realmObject, 0, cache));
        }
        if (clazz.equals(Note.class)) {
            return (RealmModel) clazz.cast(NoteRealmProxy.createDetachedCopy((Note) realmObject, 0, cache));
        }
        if (clazz.equals(MsgSticker.class)) {
            return (RealmModel) clazz.cast(MsgStickerRealmProxy.createDetachedCopy((MsgSticker) realmObject, 0, cache));
        }
        if (clazz.equals(MsgAlbum.class)) {
            return (RealmModel) clazz.cast(MsgAlbumRealmProxyBase.createDetachedCopy((MsgAlbum) realmObject, 0, cache));
        }
        // MobileCountry has only scalar fields, so the inline copy needs no nested calls. It uses
        // the same cache and depth handling as User.
        if (clazz.equals(MobileCountry.class)) {
            MobileCountryRealmProxyInterface source = (MobileCountry) realmObject;
            OsObjectSchemaInfo schemaInfo = MobileCountryRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            MobileCountry country;
            if (cachedObject == null) {
                country = new MobileCountry();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, country));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                if (minDepth <= 0) {
                    country = (MobileCountry) cached;
                    return (RealmModel) clazz.cast(country);
                }
                country = (MobileCountry) cached;
                cachedObject.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            country.realmSet$id(source.realmGet$id());
            country.realmSet$countryCode(source.realmGet$countryCode());
            country.realmSet$countryName(source.realmGet$countryName());
            country.realmSet$countryRegex(source.realmGet$countryRegex());
            country.realmSet$dialCode(source.realmGet$dialCode());
            country.realmSet$flag(source.realmGet$flag());
            country.realmSet$nationalPrefix(source.realmGet$nationalPrefix());
            country.realmSet$placeHolder(source.realmGet$placeHolder());
            country.realmSet$isPopular(source.realmGet$isPopular());
            country.realmSet$isDefault(source.realmGet$isDefault());
            return (RealmModel) clazz.cast(country);
        }
        if (clazz.equals(MobileContactsData.class)) {
            return (RealmModel) clazz.cast(MobileContactsDataRealmProxy.createDetachedCopy((MobileContactsData) realmObject, 0, cache));
        }
        if (clazz.equals(MobileContact.class)) {
            return (RealmModel) clazz.cast(MobileContactRealmProxy.createDetachedCopy((MobileContact) realmObject, 0, cache));
        }
        if (clazz.equals(MessageContent.class)) {
            return (RealmModel) clazz.cast(MessageContentRealmProxy.createDetachedCopy((MessageContent) realmObject, 0, cache));
        }
        if (clazz.equals(MentionTag.class)) {
            return (RealmModel) clazz.cast(MentionTagRealmProxy.createDetachedCopy((MentionTag) realmObject, 0, cache));
        }
        if (clazz.equals(Member.class)) {
            return (RealmModel) clazz.cast(MemberRealmProxy.createDetachedCopy((Member) realmObject, 0, cache));
        }
        if (clazz.equals(MediaAlbum.class)) {
            return (RealmModel) clazz.cast(MediaAlbumRealmProxy.createDetachedCopy((MediaAlbum) realmObject, 0, cache));
        }
        if (clazz.equals(GroupAction.class)) {
            return (RealmModel) clazz.cast(GroupActionRealmProxy.createDetachedCopy((GroupAction) realmObject, 0, cache));
        }
        if (clazz.equals(GeneralAddress.class)) {
            return (RealmModel) clazz.cast(GeneralAddressRealmProxy.createDetachedCopy((GeneralAddress) realmObject, 0, cache));
        }
        if (clazz.equals(General.class)) {
            return (RealmModel) clazz.cast(GeneralRealmProxy.createDetachedCopy((General) realmObject, 0, cache));
        }
        if (clazz.equals(FullName.class)) {
            return (RealmModel) clazz.cast(FullNameRealmProxy.createDetachedCopy((FullName) realmObject, 0, cache));
        }
        if (clazz.equals(CallSetting.class)) {
            return (RealmModel) clazz.cast(CallSettingRealmProxy.createDetachedCopy((CallSetting) realmObject, 0, cache));
        }
        if (clazz.equals(CallContent.class)) {
            return (RealmModel) clazz.cast(CallContentRealmProxy.createDetachedCopy((CallContent) realmObject, 0, cache));
        }
        if (clazz.equals(Avatar.class)) {
            return (RealmModel) clazz.cast(AvatarRealmProxy.createDetachedCopy((Avatar) realmObject, 0, cache));
        }
        // Album is detached inline, and its mediaAlbums list is detached element by element.
        if (clazz.equals(Album.class)) {
            AlbumRealmProxyInterface source = (Album) realmObject;
            OsObjectSchemaInfo schemaInfo = AlbumRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            Album album;
            if (cachedObject == null) {
                album = new Album();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, album));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                if (minDepth <= 0) {
                    album = (Album) cached;
                    return (RealmModel) clazz.cast(album);
                }
                album = (Album) cached;
                cachedObject.minDepth = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            album.realmSet$sessionId(source.realmGet$sessionId());
            album.realmSet$albumId(source.realmGet$albumId());
            album.realmSet$albumName(source.realmGet$albumName());
            album.realmSet$mediaCount(source.realmGet$mediaCount());
            album.realmSet$mediaCountUpload(source.realmGet$mediaCountUpload());
            album.realmSet$creatorId(source.realmGet$creatorId());
            // Each MediaAlbum is detached at depth 1 and added in source order.
            RealmList<MediaAlbum> sourceMediaAlbums = source.realmGet$mediaAlbums();
            RealmList<MediaAlbum> mediaAlbums = new RealmList<>();
            album.realmSet$mediaAlbums(mediaAlbums);
            int size = sourceMediaAlbums.size();
            for (int i = 0; i < size; i++) {
                mediaAlbums.add(MediaAlbumRealmProxy.createDetachedCopy(sourceMediaAlbums.get(i), 1, cache));
            }
            album.realmSet$createdTime(source.realmGet$createdTime());
            album.realmSet$updatedTime(source.realmGet$updatedTime());
            album.realmSet$_actionName(source.realmGet$_actionName());
            // These last four values are copied as read from the source after the list and the
            // timestamps.
            album.realmSet$errorCode(source.realmGet$errorCode());
            album.realmSet$_status(source.realmGet$_status());
            album.realmSet$mediaUploadId(source.realmGet$mediaUploadId());
            album.realmSet$isDownloadFailed(source.realmGet$isDownloadFailed());
            return (RealmModel) clazz.cast(album);
        }
        // The last class is tested in negated form. Anything other than CallUser throws, and
        // CallUser falls through to its delegate.
        if (!clazz.equals(CallUser.class)) {
            throw RealmProxyMediator.getMissingProxyClass(clazz);
        }
        // CallUser's detached copy is made by ChatModule's method, with depth 0 and the shared
        // cache.
        return (RealmModel) clazz.cast(ChatModule.createDetachedCopy((CallUser) realmObject, 0, cache));
    }


    /**
     * Maps a schema name back to its Java class. The strings compared here must equal those that
     * getSimpleClassNameImpl returns, class for class.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // An empty name is rejected with the same NullPointerException as null, before any
        // comparison.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("WorkingTime")) {
            return WorkingTime.class;
        }
        if (className.equals("Webhook")) {
            return Webhook.class;
        }
        if (className.equals("Time")) {
            return Time.class;
        }
        if (className.equals("SupportCard")) {
            return SupportCard.class;
        }
        if (className.equals("RichMenuSize")) {
            return RichMenuSize.class;
        }
        if (className.equals("RichMenuImage")) {
            return RichMenuImage.class;
        }
        if (className.equals("RichMenuContentBounds")) {
            return RichMenuContentBounds.class;
        }
        if (className.equals("RichMenuContentAction")) {
            return RichMenuContentAction.class;
        }
        if (className.equals("RichMenuContent")) {
            return RichMenuContent.class;
        }
        if (className.equals("RichMenu")) {
            return RichMenu.class;
        }
        if (className.equals("Rich")) {
            return Rich.class;
        }
        if (className.equals("OaDetails")) {
            return OaDetails.class;
        }
        if (className.equals("Location")) {
            return Location.class;
        }
        if (className.equals("Info")) {
            return Info.class;
        }
        if (className.equals("Facility")) {
            return Facility.class;
        }
        if (className.equals("Cover")) {
            return Cover.class;
        }
        if (className.equals("User")) {
            return User.class;
        }
        if (className.equals("UrlPreviewContent")) {
            return UrlPreviewContent.class;
        }
        if (className.equals("StickerPurchase")) {
            return StickerPurchase.class;
        }
        if (className.equals("StickerPackage")) {
            return StickerPackage.class;
        }
        if (className.equals("StickerCreator")) {
            return StickerCreator.class;
        }
        if (className.equals("Sticker")) {
            return Sticker.class;
        }
        if (className.equals("ShareProfileData")) {
            return ShareProfileData.class;
        }
        if (className.equals("ShareContact")) {
            return ShareContact.class;
        }
        if (className.equals("Room")) {
            return Room.class;
        }
        if (className.equals("ResultMedia")) {
            return ResultMedia.class;
        }
        if (className.equals("PeriodTime")) {
            return PeriodTime.class;
        }
        if (className.equals("Options")) {
            return Options.class;
        }
        if (className.equals("Note")) {
            return Note.class;
        }
        // "MsgSticker" maps to Sticker2, the only entry where the name differs from the class's
        // simple name.
        if (className.equals("MsgSticker")) {
            return Sticker2.class;
        }
        if (className.equals("MsgAlbum")) {
            return MsgAlbum.class;
        }
        if (className.equals("MobileCountry")) {
            return MobileCountry.class;
        }
        if (className.equals("MobileContactsData")) {
            return MobileContactsData.class;
        }
        if (className.equals("MobileContact")) {
            return MobileContact.class;
        }
        if (className.equals("MessageContent")) {
            return MessageContent.class;
        }
        if (className.equals("MentionTag")) {
            return MentionTag.class;
        }
        if (className.equals("Member")) {
            return Member.class;
        }
        if (className.equals("MediaAlbum")) {
            return MediaAlbum.class;
        }
        if (className.equals("GroupAction")) {
            return GroupAction.class;
        }
        if (className.equals("GeneralAddress")) {
            return GeneralAddress.class;
        }
        if (className.equals("General")) {
            return General.class;
        }
        if (className.equals("FullName")) {
            return FullName.class;
        }
        if (className.equals("CallSetting")) {
            return CallSetting.class;
        }
        if (className.equals("CallContent")) {
            return CallContent.class;
        }
        if (className.equals("Avatar")) {
            return Avatar.class;
        }
        if (className.equals("Album")) {
            return Album.class;
        }
        if (className.equals("CallUser")) {
            return CallUser.class;
        }
        // An unmatched name becomes a RealmException. For example, "Foo" gives "'Foo' is not part
        // of the schema for this Realm."
        throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    /**
     * Builds a new map on every call, so a caller may change the returned map without affecting
     * later calls.
     */
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 47 for 47 entries. As with the class set, the table rounds up to 64 buckets
        // with room for 48 entries before resizing.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(47);
        infoMap.put(WorkingTime.class, gochat_thai_app_data_entity_realm_official_WorkingTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Webhook.class, gochat_thai_app_data_entity_realm_official_WebhookRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Time.class, gochat_thai_app_data_entity_realm_official_TimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SupportCard.class, gochat_thai_app_data_entity_realm_official_SupportCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RichMenuSize.class, gochat_thai_app_data_entity_realm_official_RichMenuSizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RichMenuImage.class, gochat_thai_app_data_entity_realm_official_RichMenuImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RichMenuContentBounds.class, gochat_thai_app_data_entity_realm_official_RichMenuContentBoundsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RichMenuContentAction.class, gochat_thai_app_data_entity_realm_official_RichMenuContentActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RichMenuContent.class, gochat_thai_app_data_entity_realm_official_RichMenuContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RichMenu.class, gochat_thai_app_data_entity_realm_official_RichMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Rich.class, gochat_thai_app_data_entity_realm_official_RichRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OaDetails.class, gochat_thai_app_data_entity_realm_official_OaDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Location.class, gochat_thai_app_data_entity_realm_official_LocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Info.class, gochat_thai_app_data_entity_realm_official_InfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Facility.class, gochat_thai_app_data_entity_realm_official_FacilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Cover.class, gochat_thai_app_data_entity_realm_official_CoverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, gochat_thai_app_data_entity_realm_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UrlPreviewContent.class, gochat_thai_app_data_entity_realm_UrlPreviewContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StickerPurchase.class, gochat_thai_app_data_entity_realm_StickerPurchaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StickerPackage.class, gochat_thai_app_data_entity_realm_StickerPackageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StickerCreator.class, gochat_thai_app_data_entity_realm_StickerCreatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Sticker.class, gochat_thai_app_data_entity_realm_StickerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShareProfileData.class, gochat_thai_app_data_entity_realm_ShareProfileDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShareContact.class, gochat_thai_app_data_entity_realm_ShareContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Room.class, gochat_thai_app_data_entity_realm_RoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ResultMedia.class, gochat_thai_app_data_entity_realm_ResultMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PeriodTime.class, gochat_thai_app_data_entity_realm_PeriodTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Options.class, gochat_thai_app_data_entity_realm_OptionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Note.class, gochat_thai_app_data_entity_realm_NoteRealmProxy.getExpectedObjectSchemaInfo());
        // The only entry not taken from a getExpectedObjectSchemaInfo call. It reads x2_2.A, which
        // createColumnInfo also reads for Sticker2.
        infoMap.put(Sticker2.class, x2_2.A);
        infoMap.put(MsgAlbum.class, gochat_thai_app_data_entity_realm_MsgAlbumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MobileCountry.class, gochat_thai_app_data_entity_realm_MobileCountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MobileContactsData.class, gochat_thai_app_data_entity_realm_MobileContactsDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MobileContact.class, gochat_thai_app_data_entity_realm_MobileContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MessageContent.class, gochat_thai_app_data_entity_realm_MessageContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MentionTag.class, gochat_thai_app_data_entity_realm_MentionTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Member.class, gochat_thai_app_data_entity_realm_MemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaAlbum.class, gochat_thai_app_data_entity_realm_MediaAlbumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupAction.class, gochat_thai_app_data_entity_realm_GroupActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GeneralAddress.class, gochat_thai_app_data_entity_realm_GeneralAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(General.class, gochat_thai_app_data_entity_realm_GeneralRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FullName.class, gochat_thai_app_data_entity_realm_FullNameRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CallSetting.class, gochat_thai_app_data_entity_realm_CallSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CallContent.class, gochat_thai_app_data_entity_realm_CallContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Avatar.class, gochat_thai_app_data_entity_realm_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Album.class, gochat_thai_app_data_entity_realm_AlbumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CallUser.class, gochat_thai_app_data_entity_CallUserRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Compares exact classes, so callers must pass the model class. A proxy class passed here
     * matches nothing and throws.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(WorkingTime.class)) {
            return "WorkingTime";
        }
        if (clazz.equals(Webhook.class)) {
            return "Webhook";
        }
        if (clazz.equals(Time.class)) {
            return "Time";
        }
        if (clazz.equals(SupportCard.class)) {
            return "SupportCard";
        }
        if (clazz.equals(RichMenuSize.class)) {
            return "RichMenuSize";
        }
        if (clazz.equals(RichMenuImage.class)) {
            return "RichMenuImage";
        }
        if (clazz.equals(RichMenuContentBounds.class)) {
            return "RichMenuContentBounds";
        }
        if (clazz.equals(RichMenuContentAction.class)) {
            return "RichMenuContentAction";
        }
        if (clazz.equals(RichMenuContent.class)) {
            return "RichMenuContent";
        }
        if (clazz.equals(RichMenu.class)) {
            return "RichMenu";
        }
        if (clazz.equals(Rich.class)) {
            return "Rich";
        }
        if (clazz.equals(OaDetails.class)) {
            return "OaDetails";
        }
        if (clazz.equals(Location.class)) {
            return "Location";
        }
        if (clazz.equals(Info.class)) {
            return "Info";
        }
        if (clazz.equals(Facility.class)) {
            return "Facility";
        }
        if (clazz.equals(Cover.class)) {
            return "Cover";
        }
        if (clazz.equals(User.class)) {
            return "User";
        }
        if (clazz.equals(UrlPreviewContent.class)) {
            return "UrlPreviewContent";
        }
        if (clazz.equals(StickerPurchase.class)) {
            return "StickerPurchase";
        }
        if (clazz.equals(StickerPackage.class)) {
            return "StickerPackage";
        }
        if (clazz.equals(StickerCreator.class)) {
            return "StickerCreator";
        }
        if (clazz.equals(Sticker.class)) {
            return "Sticker";
        }
        if (clazz.equals(ShareProfileData.class)) {
            return "ShareProfileData";
        }
        if (clazz.equals(ShareContact.class)) {
            return "ShareContact";
        }
        if (clazz.equals(Room.class)) {
            return "Room";
        }
        if (clazz.equals(ResultMedia.class)) {
            return "ResultMedia";
        }
        if (clazz.equals(PeriodTime.class)) {
            return "PeriodTime";
        }
        if (clazz.equals(Options.class)) {
            return "Options";
        }
        if (clazz.equals(Note.class)) {
            return "Note";
        }
        // Sticker2 is reported as "MsgSticker", the name createColumnInfo uses to find its schema
        // entry.
        if (clazz.equals(Sticker2.class)) {
            return "MsgSticker";
        }
        if (clazz.equals(MsgAlbum.class)) {
            return "MsgAlbum";
        }
        if (clazz.equals(MobileCountry.class)) {
            return "MobileCountry";
        }
        if (clazz.equals(MobileContactsData.class)) {
            return "MobileContactsData";
        }
        if (clazz.equals(MobileContact.class)) {
            return "MobileContact";
        }
        if (clazz.equals(MessageContent.class)) {
            return "MessageContent";
        }
        if (clazz.equals(MentionTag.class)) {
            return "MentionTag";
        }
        if (clazz.equals(Member.class)) {
            return "Member";
        }
        if (clazz.equals(MediaAlbum.class)) {
            return "MediaAlbum";
        }
        if (clazz.equals(GroupAction.class)) {
            return "GroupAction";
        }
        if (clazz.equals(GeneralAddress.class)) {
            return "GeneralAddress";
        }
        if (clazz.equals(General.class)) {
            return "General";
        }
        if (clazz.equals(FullName.class)) {
            return "FullName";
        }
        if (clazz.equals(CallSetting.class)) {
            return "CallSetting";
        }
        if (clazz.equals(CallContent.class)) {
            return "CallContent";
        }
        if (clazz.equals(Avatar.class)) {
            return "Avatar";
        }
        if (clazz.equals(Album.class)) {
            return "Album";
        }
        if (clazz.equals(CallUser.class)) {
            return "CallUser";
        }
        // Any class not listed above, proxies included, ends in the missing-proxy exception.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Uses isAssignableFrom, so a proxy subclass of a keyed model class also reports true. Sixteen
     * classes return true, and any other class, unknown ones included, gets false instead of an
     * exception.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // User's key is the "id" column that copyOrUpdate searches before it updates a row.
        if (User.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (UrlPreviewContent.class.isAssignableFrom(clazz)) {
            return true;
        }
        // StickerPackage's key is packageId, which copyOrUpdate also matches when it is null.
        if (StickerPackage.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StickerCreator.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Sticker.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Room.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ResultMedia.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Note.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Sticker2 counts as keyed through the same assignability test as the model classes in the
        // entity packages.
        if (Sticker2.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MobileCountry.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MessageContent.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Member.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MediaAlbum.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (GeneralAddress.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (General.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Album.class.isAssignableFrom(clazz)) {
            return true;
        }
        // False covers keyless classes such as Rich and WorkingTime, and also classes outside the
        // schema.
        return false;
    }

    /**
     * Inserts one object and returns the long the helper returns, which the batch path below
     * stores in cache as the object's key. cache maps each source object already written to that
     * key, so nested helpers link to rows instead of writing duplicates.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a proxy subclass of its model class.
        @SuppressWarnings("unchecked")
        final Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch passes the object and the shared cache to its class's insert helper and
        // returns that helper's result unchanged.
        if (clazz.equals(WorkingTime.class)) {
            return gochat_thai_app_data_entity_realm_official_WorkingTimeRealmProxy.insert(realm, (WorkingTime) object, cache);
        }
        if (clazz.equals(Webhook.class)) {
            return gochat_thai_app_data_entity_realm_official_WebhookRealmProxy.insert(realm, (Webhook) object, cache);
        }
        if (clazz.equals(Time.class)) {
            return gochat_thai_app_data_entity_realm_official_TimeRealmProxy.insert(realm, (Time) object, cache);
        }
        if (clazz.equals(SupportCard.class)) {
            return gochat_thai_app_data_entity_realm_official_SupportCardRealmProxy.insert(realm, (SupportCard) object, cache);
        }
        if (clazz.equals(RichMenuSize.class)) {
            return gochat_thai_app_data_entity_realm_official_RichMenuSizeRealmProxy.insert(realm, (RichMenuSize) object, cache);
        }
        if (clazz.equals(RichMenuImage.class)) {
            return gochat_thai_app_data_entity_realm_official_RichMenuImageRealmProxy.insert(realm, (RichMenuImage) object, cache);
        }
        if (clazz.equals(RichMenuContentBounds.class)) {
            return gochat_thai_app_data_entity_realm_official_RichMenuContentBoundsRealmProxy.insert(realm, (RichMenuContentBounds) object, cache);
        }
        if (clazz.equals(RichMenuContentAction.class)) {
            return gochat_thai_app_data_entity_realm_official_RichMenuContentActionRealmProxy.insert(realm, (RichMenuContentAction) object, cache);
        }
        if (clazz.equals(RichMenuContent.class)) {
            return gochat_thai_app_data_entity_realm_official_RichMenuContentRealmProxy.insert(realm, (RichMenuContent) object, cache);
        }
        if (clazz.equals(RichMenu.class)) {
            return gochat_thai_app_data_entity_realm_official_RichMenuRealmProxy.insert(realm, (RichMenu) object, cache);
        }
        if (clazz.equals(Rich.class)) {
            return gochat_thai_app_data_entity_realm_official_RichRealmProxy.insert(realm, (Rich) object, cache);
        }
        if (clazz.equals(OaDetails.class)) {
            return gochat_thai_app_data_entity_realm_official_OaDetailsRealmProxy.insert(realm, (OaDetails) object, cache);
        }
        if (clazz.equals(Location.class)) {
            return gochat_thai_app_data_entity_realm_official_LocationRealmProxy.insert(realm, (Location) object, cache);
        }
        if (clazz.equals(Info.class)) {
            return gochat_thai_app_data_entity_realm_official_InfoRealmProxy.insert(realm, (Info) object, cache);
        }
        if (clazz.equals(Facility.class)) {
            return gochat_thai_app_data_entity_realm_official_FacilityRealmProxy.insert(realm, (Facility) object, cache);
        }
        if (clazz.equals(Cover.class)) {
            return gochat_thai_app_data_entity_realm_official_CoverRealmProxy.insert(realm, (Cover) object, cache);
        }
        if (clazz.equals(User.class)) {
            return gochat_thai_app_data_entity_realm_UserRealmProxy.insert(realm, (User) object, cache);
        }
        if (clazz.equals(UrlPreviewContent.class)) {
            return gochat_thai_app_data_entity_realm_UrlPreviewContentRealmProxy.insert(realm, (UrlPreviewContent) object, cache);
        }
        if (clazz.equals(StickerPurchase.class)) {
            return gochat_thai_app_data_entity_realm_StickerPurchaseRealmProxy.insert(realm, (StickerPurchase) object, cache);
        }
        if (clazz.equals(StickerPackage.class)) {
            return gochat_thai_app_data_entity_realm_StickerPackageRealmProxy.insert(realm, (StickerPackage) object, cache);
        }
        if (clazz.equals(StickerCreator.class)) {
            return gochat_thai_app_data_entity_realm_StickerCreatorRealmProxy.insert(realm, (StickerCreator) object, cache);
        }
        if (clazz.equals(Sticker.class)) {
            return gochat_thai_app_data_entity_realm_StickerRealmProxy.insert(realm, (Sticker) object, cache);
        }
        if (clazz.equals(ShareProfileData.class)) {
            return gochat_thai_app_data_entity_realm_ShareProfileDataRealmProxy.insert(realm, (ShareProfileData) object, cache);
        }
        if (clazz.equals(ShareContact.class)) {
            return gochat_thai_app_data_entity_realm_ShareContactRealmProxy.insert(realm, (ShareContact) object, cache);
        }
        if (clazz.equals(Room.class)) {
            return gochat_thai_app_data_entity_realm_RoomRealmProxy.insert(realm, (Room) object, cache);
        }
        if (clazz.equals(ResultMedia.class)) {
            return gochat_thai_app_data_entity_realm_ResultMediaRealmProxy.insert(realm, (ResultMedia) object, cache);
        }
        if (clazz.equals(PeriodTime.class)) {
            return gochat_thai_app_data_entity_realm_PeriodTimeRealmProxy.insert(realm, (PeriodTime) object, cache);
        }
        if (clazz.equals(Options.class)) {
            return gochat_thai_app_data_entity_realm_OptionsRealmProxy.insert(realm, (Options) object, cache);
        }
        if (clazz.equals(Note.class)) {
            return gochat_thai_app_data_entity_realm_NoteRealmProxy.insert(realm, (Note) object, cache);
        }
        if (clazz.equals(Sticker2.class)) {
            // Sticker2's single insert goes through x2_2.C, while the batch insert below calls
            // x2_2.insert for it.
            return x2_2.C(realm, (Sticker2) object, cache);
        }
        if (clazz.equals(MsgAlbum.class)) {
            return gochat_thai_app_data_entity_realm_MsgAlbumRealmProxy.insert(realm, (MsgAlbum) object, cache);
        }
        if (clazz.equals(MobileCountry.class)) {
            return gochat_thai_app_data_entity_realm_MobileCountryRealmProxy.insert(realm, (MobileCountry) object, cache);
        }
        if (clazz.equals(MobileContactsData.class)) {
            return gochat_thai_app_data_entity_realm_MobileContactsDataRealmProxy.insert(realm, (MobileContactsData) object, cache);
        }
        if (clazz.equals(MobileContact.class)) {
            return gochat_thai_app_data_entity_realm_MobileContactRealmProxy.insert(realm, (MobileContact) object, cache);
        }
        if (clazz.equals(MessageContent.class)) {
            return gochat_thai_app_data_entity_realm_MessageContentRealmProxy.insert(realm, (MessageContent) object, cache);
        }
        if (clazz.equals(MentionTag.class)) {
            return gochat_thai_app_data_entity_realm_MentionTagRealmProxy.insert(realm, (MentionTag) object, cache);
        }
        if (clazz.equals(Member.class)) {
            return gochat_thai_app_data_entity_realm_MemberRealmProxy.insert(realm, (Member) object, cache);
        }
        if (clazz.equals(MediaAlbum.class)) {
            return gochat_thai_app_data_entity_realm_MediaAlbumRealmProxy.insert(realm, (MediaAlbum) object, cache);
        }
        if (clazz.equals(GroupAction.class)) {
            return gochat_thai_app_data_entity_realm_GroupActionRealmProxy.insert(realm, (GroupAction) object, cache);
        }
        if (clazz.equals(GeneralAddress.class)) {
            return gochat_thai_app_data_entity_realm_GeneralAddressRealmProxy.insert(realm, (GeneralAddress) object, cache);
        }
        if (clazz.equals(General.class)) {
            return gochat_thai_app_data_entity_realm_GeneralRealmProxy.insert(realm, (General) object, cache);
        }
        if (clazz.equals(FullName.class)) {
            return gochat_thai_app_data_entity_realm_FullNameRealmProxy.insert(realm, (FullName) object, cache);
        }
        if (clazz.equals(CallSetting.class)) {
            return gochat_thai_app_data_entity_realm_CallSettingRealmProxy.insert(realm, (CallSetting) object, cache);
        }
        if (clazz.equals(CallContent.class)) {
            return gochat_thai_app_data_entity_realm_CallContentRealmProxy.insert(realm, (CallContent) object, cache);
        }
        if (clazz.equals(Avatar.class)) {
            return gochat_thai_app_data_entity_realm_AvatarRealmProxy.insert(realm, (Avatar) object, cache);
        }
        if (clazz.equals(Album.class)) {
            return gochat_thai_app_data_entity_realm_AlbumRealmProxy.insert(realm, (Album) object, cache);
        }
        if (clazz.equals(CallUser.class)) {
            return gochat_thai_app_data_entity_CallUserRealmProxy.insert(realm, (CallUser) object, cache);
        }
        // Thrown for any class not matched above, after no row has been written.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }


    /**
     * Inserts a collection whose objects all share the first object's class. The first object goes
     * through that class's single-object helper, and the rest go through a batch path for the same
     * class, with one cache shared across both.
     */
    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache starts sized to the collection, since each top-level object adds at least one
        // entry unless it is skipped as a duplicate.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection writes nothing and returns.
        if (iterator.hasNext()) {
            //  We don't have to worry about anything else because the methods below already check
            //  for the existence of the corresponding insert method and will throw the right
            //  exception.
            RealmModel object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(Note.class)) {
                gochat_thai_app_data_entity_realm_NoteRealmProxy.insert(realm, (Note) object, cache);
            } else if (clazz.equals(Options.class)) {
                gochat_thai_app_data_entity_realm_OptionsRealmProxy.insert(realm, (Options) object, cache);
            } else if (clazz.equals(PeriodTime.class)) {
                gochat_thai_app_data_entity_realm_PeriodTimeRealmProxy.insert(realm, (PeriodTime) object, cache);
            } else if (clazz.equals(ResultMedia.class)) {
                gochat_thai_app_data_entity_realm_ResultMediaRealmProxy.insert(realm, (ResultMedia) object, cache);
            } else if (clazz.equals(Room.class)) {
                gochat_thai_app_data_entity_realm_RoomRealmProxy.insert(realm, (Room) object, cache);
            }else if (clazz.equals(ShareContact.class)) {
                gochat_thai_app_data_entity_realm_ShareContactRealmProxy.insert(realm, (ShareContact) object, cache);
            } else if (clazz.equals(ShareProfileData.class)) {
                gochat_thai_app_data_entity_realm_ShareProfileDataRealmProxy.insert(realm, (ShareProfileData) object, cache);
            } else if (clazz.equals(UrlPreviewContent.class)) {
                gochat_thai_app_data_entity_realm_UrlPreviewContentRealmProxy.insert(realm, (UrlPreviewContent) object, cache);
            } else if (clazz.equals(CallUser.class)) {
                gochat_thai_app_data_entity_CallUserRealmProxy.insert(realm, (CallUser) object, cache);
            } else if (clazz.equals(User.class)) {
                gochat_thai_app_data_entity_realm_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(Rich.class)) {
                gochat_thai_app_data_entity_realm_official_RichRealmProxy.insert(realm, (Rich) object, cache);
            } else if (clazz.equals(Cover.class)) {
                gochat_thai_app_data_entity_realm_official_CoverRealmProxy.insert(realm, (Cover) object, cache);
            } else if (clazz.equals(Facility.class)) {
                gochat_thai_app_data_entity_realm_official_FacilityRealmProxy.insert(realm, (Facility) object, cache);
            } else if (clazz.equals(Info.class)) {
                gochat_thai_app_data_entity_realm_official_InfoRealmProxy.insert(realm, (Info) object, cache);
            } else if (clazz.equals(Location.class)) {
                gochat_thai_app_data_entity_realm_official_LocationRealmProxy.insert(realm, (Location) object, cache);
            } else if (clazz.equals(OaDetails.class)) {
                gochat_thai_app_data_entity_realm_official_OaDetailsRealmProxy.insert(realm, (OaDetails) object, cache);
            } else if (clazz.equals(RichMenu.class)) {
                gochat_thai_app_data_entity_realm_official_RichMenuRealmProxy.insert(realm, (RichMenu) object, cache);
            } else if (clazz.equals(RichMenuContent.class)) {
                gochat_thai_app_data_entity_realm_official_RichMenuContentRealmProxy.insert(realm, (RichMenuContent) object, cache);
            } else if (clazz.equals(RichMenuContentAction.class)) {
                gochat_thai_app_data_entity_realm_official_RichMenuContentActionRealmProxy.insert(realm, (RichMenuContentAction) object, cache);
            } else if (clazz.equals(RichMenuContentBounds.class)) {
                gochat_thai_app_data_entity_realm_official_RichMenuContentBoundsRealmProxy.insert(realm, (RichMenuContentBounds) object, cache);
            } else if (clazz.equals(RichMenuImage.class)) {
                gochat_thai_app_data_entity_realm_official_RichMenuImageRealmProxy.insert(realm, (RichMenuImage) object, cache);
            } else if (clazz.equals(RichMenuSize.class)) {
                gochat_thai_app_data_entity_realm_official_RichMenuSizeRealmProxy.insert(realm, (RichMenuSize) object, cache);
            } else if (clazz.equals(SupportCard.class)) {
                gochat_thai_app_data_entity_realm_official_SupportCardRealmProxy.insert(realm, (SupportCard) object, cache);
            } else if (clazz.equals(Time.class)) {
                gochat_thai_app_data_entity_realm_official_TimeRealmProxy.insert(realm, (Time) object, cache);
            } else if (clazz.equals(Webhook.class)) {
                gochat_thai_app_data_entity_realm_official_WebhookRealmProxy.insert(realm, (Webhook) object, cache);
            } else if (clazz.equals(WorkingTime.class)) {
                gochat_thai_app_data_entity_realm_official_WorkingTimeRealmProxy.insert(realm, (WorkingTime) object, cache);
            } else if (clazz.equals(Album.class)) {
                gochat_thai_app_data_entity_realm_AlbumRealmProxy.insert(realm, (Album) object, cache);
            } else if (clazz.equals(Avatar.class)) {
                gochat_thai_app_data_entity_realm_AvatarRealmProxy.insert(realm, (Avatar) object, cache);
            } else if (clazz.equals(CallContent.class)) {
                gochat_thai_app_data_entity_realm_CallContentRealmProxy.insert(realm, (CallContent) object, cache);
            } else if (clazz.equals(CallSetting.class)) {
                gochat_thai_app_data_entity_realm_CallSettingRealmProxy.insert(realm, (CallSetting) object, cache);
            } else if (clazz.equals(FullName.class)) {
                gochat_thai_app_data_entity_realm_FullNameRealmProxy.insert(realm, (FullName) object, cache);
            } else if (clazz.equals(General.class)) {
                gochat_thai_app_data_entity_realm_GeneralRealmProxy.insert(realm, (General) object, cache);
            } else if (clazz.equals(GeneralAddress.class)) {
                gochat_thai_app_data_entity_realm_GeneralAddressRealmProxy.insert(realm, (GeneralAddress) object, cache);
            } else if (clazz.equals(GroupAction.class)) {
                gochat_thai_app_data_entity_realm_GroupActionRealmProxy.insert(realm, (GroupAction) object, cache);
            } else if (clazz.equals(MediaAlbum.class)) {
                gochat_thai_app_data_entity_realm_MediaAlbumRealmProxy.insert(realm, (MediaAlbum) object, cache);
            } else if (clazz.equals(Member.class)) {
                gochat_thai_app_data_entity_realm_MemberRealmProxy.insert(realm, (Member) object, cache);
            } else if (clazz.equals(MentionTag.class)) {
                gochat_thai_app_data_entity_realm_MentionTagRealmProxy.insert(realm, (MentionTag) object, cache);
            } else if (clazz.equals(MessageContent.class)) {
                gochat_thai_app_data_entity_realm_MessageContentRealmProxy.insert(realm, (MessageContent) object, cache);
            } else if (clazz.equals(MobileContact.class)) {
                gochat_thai_app_data_entity_realm_MobileContactRealmProxy.insert(realm, (MobileContact) object, cache);
            } else if (clazz.equals(MobileContactsData.class)) {
                gochat_thai_app_data_entity_realm_MobileContactsDataRealmProxy.insert(realm, (MobileContactsData) object, cache);
            } else if (clazz.equals(MobileCountry.class)) {
                gochat_thai_app_data_entity_realm_MobileCountryRealmProxy.insert(realm, (MobileCountry) object, cache);
            } else if (clazz.equals(MsgAlbum.class)) {
                gochat_thai_app_data_entity_realm_MsgAlbumRealmProxy.insert(realm, (MsgAlbum) object, cache);
            } else if (clazz.equals(Sticker2.class)) {
                x2_2.insert(realm, (Sticker2) object, cache);
            } else if (clazz.equals(Sticker.class)) {
                gochat_thai_app_data_entity_realm_StickerRealmProxy.insert(realm, (Sticker) object, cache);
            } else if (clazz.equals(StickerCreator.class)) {
                gochat_thai_app_data_entity_realm_StickerCreatorRealmProxy.insert(realm, (StickerCreator) object, cache);
            } else if (clazz.equals(StickerPackage.class)) {
                gochat_thai_app_data_entity_realm_StickerPackageRealmProxy.insert(realm, (StickerPackage) object, cache);
            } else if (clazz.equals(StickerPurchase.class)) {
                gochat_thai_app_data_entity_realm_StickerPurchaseRealmProxy.insert(realm, (StickerPurchase) object, cache);
            } else {
                // An unknown first class throws before anything is written.
                throw getMissingProxyClassException(clazz);
            }

            // already inserted
            if (!iterator.hasNext()) {
                // A collection of one stops here, so no batch path is entered with nothing left to
                // insert.
                return;
            }

            // The iterator arrives already past the first object, which is in the cache. The
            // inline loops below skip any object already in the cache, so a reference repeated
            // later in the collection is not inserted twice.
            if (clazz.equals(Note.class)) {
                gochat_thai_app_data_entity_realm_NoteRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Options.class)) {
                gochat_thai_app_data_entity_realm_OptionsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PeriodTime.class)) {
                gochat_thai_app_data_entity_realm_PeriodTimeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ResultMedia.class)) {
                gochat_thai_app_data_entity_realm_ResultMediaRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Room.class)) {
                gochat_thai_app_data_entity_realm_RoomRealmProxy.insert(realm, iterator, cache);
            }else if (clazz.equals(ShareContact.class)) {
                gochat_thai_app_data_entity_realm_ShareContactRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ShareProfileData.class)) {
                gochat_thai_app_data_entity_realm_ShareProfileDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UrlPreviewContent.class)) {
                gochat_thai_app_data_entity_realm_UrlPreviewContentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(CallUser.class)) {
                gochat_thai_app_data_entity_CallUserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(User.class)) {
                gochat_thai_app_data_entity_realm_UserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Rich.class)) {
                gochat_thai_app_data_entity_realm_official_RichRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Cover.class)) {
                gochat_thai_app_data_entity_realm_official_CoverRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Facility.class)) {
                gochat_thai_app_data_entity_realm_official_FacilityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Info.class)) {
                gochat_thai_app_data_entity_realm_official_InfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Location.class)) {
                gochat_thai_app_data_entity_realm_official_LocationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(OaDetails.class)) {
                gochat_thai_app_data_entity_realm_official_OaDetailsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RichMenu.class)) {
                // Table, native pointer and column info are fetched once and reused for every
                // remaining RichMenu.
                Table table = realm.getTable(RichMenu.class);
                long tableNativePtr = table.getNativePtr();
                io.realm.RichMenuColumnInfo columnInfo =
                        (io.realm.RichMenuColumnInfo) realm.getSchema().getColumnInfo(RichMenu.class);
                while (iterator.hasNext()) {
                    // Each remaining object is cast to RichMenu, so a collection that mixes
                    // classes throws ClassCastException at the first object of another class,
                    // after the earlier ones have been written.
                    RichMenu menu = (RichMenu) iterator.next();
                    // An object already handled, either as the first object or as a nested link of
                    // an earlier one, is skipped.
                    if (cache.containsKey(menu)) {
                        continue;
                    }
                    // An object already managed by this realm only needs its row key cached
                    if (menu instanceof RealmObjectProxy && !RealmObject.isFrozen(menu)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) menu;
                        // Only an unfrozen proxy whose Realm has the same path counts as already
                        // stored. A frozen proxy, or one from another file, is written as a new
                        // row.
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(menu, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    // The new row's key is cached before any field is written, so a nested insert
                    // that leads back to this menu links to this row.
                    long objKey = OsObject.createRow(table);
                    cache.put(menu, objKey);
                    String richId = menu.realmGet$richId();
                    if (richId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.richIdColKey, objKey, richId, false);
                    } else {
                        // A null string is written as an explicit null, not left out.
                        Table.nativeSetNull(tableNativePtr, columnInfo.richIdColKey, objKey, false);
                    }
                    String label = menu.realmGet$label();
                    if (label != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, label, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
                    }
                    RichMenuSize size = menu.realmGet$size();
                    if (size != null) {
                        // A size already written in this call reuses its key. Otherwise it is
                        // inserted now through the RichMenuSize helper, which adds it to the
                        // cache.
                        Long sizeKey = cache.get(size);
                        if (sizeKey == null) {
                            sizeKey = gochat_thai_app_data_entity_realm_official_RichMenuSizeRealmProxy.insert(realm, size, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.sizeColKey, objKey, sizeKey, false);
                    } else {
                        // A null size clears the link with nativeNullifyLink instead of writing a
                        // key.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.sizeColKey, objKey);
                    }
                    String pattern = menu.realmGet$pattern();
                    if (pattern != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, pattern, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objKey, false);
                    }
                    // behavior is a nullable Boolean: null goes in as a null value, and otherwise
                    // the unboxed value is written.
                    Boolean behavior = menu.realmGet$behavior();
                    if (behavior != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.behaviorColKey, objKey, behavior, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.behaviorColKey, objKey, false);
                    }
                    RichMenuImage image = menu.realmGet$image();
                    if (image != null) {
                        Long imageKey = cache.get(image);
                        if (imageKey == null) {
                            imageKey = gochat_thai_app_data_entity_realm_official_RichMenuImageRealmProxy.insert(realm, image, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, imageKey, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, objKey);
                    }
                    // The OsList wraps the menuContent list column of the row just created.
                    OsList menuContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.menuContentColKey);
                    RealmList<RichMenuContent> menuContentList = menu.realmGet$menuContent();
                    // The in-place branch needs equal lengths. A row just created by createRow
                    // starts with an empty list, so this branch runs when the source list is
                    // empty. A source list of three items instead goes through removeAll and three
                    // addRow calls.
                    if (menuContentList != null && menuContentList.size() == menuContentOsList.size()) {
                        // Same length: overwrite the rows in place
                        int contentCount = menuContentList.size();
                        for (int i = 0; i < contentCount; i++) {
                            RichMenuContent content = menuContentList.get(i);
                            Long contentKey = cache.get(content);
                            if (contentKey == null) {
                                contentKey = gochat_thai_app_data_entity_realm_official_RichMenuContentRealmProxy.insert(realm, content, cache);
                            }
                            // setRow replaces the entry at position i with the content's row key,
                            // keeping the source order.
                            menuContentOsList.setRow(i, contentKey);
                        }
                        // Skips the clear-and-append steps below, because the list was already
                        // written in place.
                        continue;
                    }
                    // Clears the list, then appends one row key for each source item in order. A
                    // null source list leaves it empty.
                    menuContentOsList.removeAll();
                    if (menuContentList != null) {
                        for (RichMenuContent content : menuContentList) {
                            Long contentKey = cache.get(content);
                            if (contentKey == null) {
                                contentKey = gochat_thai_app_data_entity_realm_official_RichMenuContentRealmProxy.insert(realm, content, cache);
                            }
                            menuContentOsList.addRow(contentKey);
                        }
                    }
                }
            } else if (clazz.equals(RichMenuContent.class)) {
                // RichMenuContent rows get two links and no scalar columns.
                Table table = realm.getTable(RichMenuContent.class);
                long tableNativePtr = table.getNativePtr();
                io.realm.RichMenuContentColumnInfo columnInfo =
                        (io.realm.RichMenuContentColumnInfo) realm.getSchema().getColumnInfo(RichMenuContent.class);
                while (iterator.hasNext()) {
                    RichMenuContent content = (RichMenuContent) iterator.next();
                    if (cache.containsKey(content)) {
                        continue;
                    }
                    if (content instanceof RealmObjectProxy && !RealmObject.isFrozen(content)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) content;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(content, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(content, objKey);
                    RichMenuContentBounds bounds = content.realmGet$richMenuContentBounds();
                    if (bounds != null) {
                        Long boundsKey = cache.get(bounds);
                        if (boundsKey == null) {
                            // Unwritten bounds are inserted through their own helper, which also
                            // records them in the cache.
                            boundsKey = gochat_thai_app_data_entity_realm_official_RichMenuContentBoundsRealmProxy.insert(realm, bounds, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.richMenuContentBoundsColKey, objKey, boundsKey, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.richMenuContentBoundsColKey, objKey);
                    }
                    RichMenuContentAction action = content.realmGet$richMenuContentAction();
                    if (action != null) {
                        Long actionKey = cache.get(action);
                        if (actionKey == null) {
                            actionKey = gochat_thai_app_data_entity_realm_official_RichMenuContentActionRealmProxy.insert(realm, action, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.richMenuContentActionColKey, objKey, actionKey, false);
                        // Takes the place of an else: once the action link is set, the nullify
                        // call below is skipped.
                        continue;
                    }
                    // Reached only when the action is null, which clears the link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.richMenuContentActionColKey, objKey);
                }
            } else if (clazz.equals(RichMenuContentAction.class)) {
                // RichMenuContentAction rows get three nullable strings and one Webhook link.
                Table table = realm.getTable(RichMenuContentAction.class);
                long tableNativePtr = table.getNativePtr();
                io.realm.RichMenuContentActionColumnInfo columnInfo =
                        (io.realm.RichMenuContentActionColumnInfo) realm.getSchema().getColumnInfo(RichMenuContentAction.class);
                while (iterator.hasNext()) {
                    RichMenuContentAction action = (RichMenuContentAction) iterator.next();
                    if (cache.containsKey(action)) {
                        continue;
                    }
                    if (action instanceof RealmObjectProxy && !RealmObject.isFrozen(action)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) action;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(action, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(action, objKey);
                    String actionType = action.realmGet$actionType();
                    if (actionType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.actionTypeColKey, objKey, actionType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.actionTypeColKey, objKey, false);
                    }
                    String actionContent = action.realmGet$content();
                    if (actionContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, actionContent, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
                    }
                    String url = action.realmGet$url();
                    if (url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
                    }
                    Webhook webhook = action.realmGet$webhook();
                    if (webhook != null) {
                        Long webhookKey = cache.get(webhook);
                        if (webhookKey == null) {
                            // An unwritten webhook is inserted through the Webhook helper, whose
                            // columns match the inline Webhook loop further down.
                            webhookKey = gochat_thai_app_data_entity_realm_official_WebhookRealmProxy.insert(realm, webhook, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.webhookColKey, objKey, webhookKey, false);
                        // Skips the nullify below once the webhook link has been written.
                        continue;
                    }
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.webhookColKey, objKey);
                }
            } else if (clazz.equals(RichMenuContentBounds.class)) {
                // The four bounds values are nullable Doubles. Each is written as a double, or as
                // a null value when absent.
                Table table = realm.getTable(RichMenuContentBounds.class);
                long tableNativePtr = table.getNativePtr();
                gochat_thai_app_data_entity_realm_official_RichMenuContentBoundsRealmProxy.RichMenuContentBoundsColumnInfo columnInfo =
                        (gochat_thai_app_data_entity_realm_official_RichMenuContentBoundsRealmProxy.RichMenuContentBoundsColumnInfo) realm.getSchema().getColumnInfo(RichMenuContentBounds.class);
                while (iterator.hasNext()) {
                    RichMenuContentBounds bounds = (RichMenuContentBounds) iterator.next();
                    if (cache.containsKey(bounds)) {
                        continue;
                    }
                    if (bounds instanceof RealmObjectProxy && !RealmObject.isFrozen(bounds)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) bounds;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(bounds, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(bounds, objKey);
                    Double x = bounds.realmGet$x();
                    if (x != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.xColKey, objKey, x, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.xColKey, objKey, false);
                    }
                    Double y = bounds.realmGet$y();
                    if (y != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.yColKey, objKey, y, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.yColKey, objKey, false);
                    }
                    Double boundsWidth = bounds.realmGet$boundsWidth();
                    if (boundsWidth != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.boundsWidthColKey, objKey, boundsWidth, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.boundsWidthColKey, objKey, false);
                    }
                    Double boundsHeight = bounds.realmGet$boundsHeight();
                    if (boundsHeight != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.boundsHeightColKey, objKey, boundsHeight, false);
                        // Ends this object's work, so the null write below runs only for a missing
                        // boundsHeight.
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo.boundsHeightColKey, objKey, false);
                }
            } else if (clazz.equals(RichMenuImage.class)) {
                // RichMenuImage rows get two strings and two numbers written as longs.
                Table table = realm.getTable(RichMenuImage.class);
                long tableNativePtr = table.getNativePtr();
                gochat_thai_app_data_entity_realm_official_RichMenuImageRealmProxy.RichMenuImageColumnInfo columnInfo =
                        (gochat_thai_app_data_entity_realm_official_RichMenuImageRealmProxy.RichMenuImageColumnInfo) realm.getSchema().getColumnInfo(RichMenuImage.class);
                while (iterator.hasNext()) {
                    RichMenuImage image = (RichMenuImage) iterator.next();
                    if (cache.containsKey(image)) {
                        continue;
                    }
                    if (image instanceof RealmObjectProxy && !RealmObject.isFrozen(image)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) image;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(image, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(image, objKey);
                    String imageId = image.realmGet$imageId();
                    if (imageId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, objKey, imageId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imageIdColKey, objKey, false);
                    }
                    String imageSource = image.realmGet$imageSource();
                    if (imageSource != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imageSourceColKey, objKey, imageSource, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imageSourceColKey, objKey, false);
                    }
                    Number imageWidth = image.realmGet$imageWidth();
                    if (imageWidth != null) {
                        // The width is written through Number.longValue, so a whole Double such as
                        // 1080.0 is stored as 1080 and a fractional one such as 12.9 is cut to 12.
                        Table.nativeSetLong(tableNativePtr, columnInfo.imageWidthColKey, objKey, imageWidth.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imageWidthColKey, objKey, false);
                    }
                    Number imageHeight = image.realmGet$imageHeight();
                    if (imageHeight != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.imageHeightColKey, objKey, imageHeight.longValue(), false);
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageHeightColKey, objKey, false);
                }
            } else if (clazz.equals(RichMenuSize.class)) {
                Table table = realm.getTable(RichMenuSize.class);
                long tableNativePtr = table.getNativePtr();
                gochat_thai_app_data_entity_realm_official_RichMenuSizeRealmProxy.RichMenuSizeColumnInfo columnInfo =
                        (gochat_thai_app_data_entity_realm_official_RichMenuSizeRealmProxy.RichMenuSizeColumnInfo) realm.getSchema().getColumnInfo(RichMenuSize.class);
                while (iterator.hasNext()) {
                    RichMenuSize size = (RichMenuSize) iterator.next();
                    if (cache.containsKey(size)) {
                        continue;
                    }
                    if (size instanceof RealmObjectProxy && !RealmObject.isFrozen(size)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) size;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(size, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(size, objKey);
                    // The three size values are passed straight to nativeSetDouble, with no null
                    // branch as the bounds values have.
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sizeWidthColKey, objKey, size.realmGet$sizeWidth(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sizeHeightColKey, objKey, size.realmGet$sizeHeight(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sizeRatioColKey, objKey, size.realmGet$sizeRatio(), false);
                }
            } else if (clazz.equals(SupportCard.class)) {
                // SupportCard rows get two nullable strings.
                Table table = realm.getTable(SupportCard.class);
                long tableNativePtr = table.getNativePtr();
                io.realm.SupportCardColumnInfo columnInfo =
                        (io.realm.SupportCardColumnInfo) realm.getSchema().getColumnInfo(SupportCard.class);
                while (iterator.hasNext()) {
                    SupportCard card = (SupportCard) iterator.next();
                    if (cache.containsKey(card)) {
                        continue;
                    }
                    if (card instanceof RealmObjectProxy && !RealmObject.isFrozen(card)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) card;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(card, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(card, objKey);
                    String icon = card.realmGet$icon();
                    if (icon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, icon, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
                    }
                    String name = card.realmGet$name();
                    if (name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
                        // The final continue leaves the null write below for a missing name only.
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
            } else if (clazz.equals(Time.class)) {
                // Time rows get two nullable strings for the end and start values.
                Table table = realm.getTable(Time.class);
                long tableNativePtr = table.getNativePtr();
                gochat_thai_app_data_entity_realm_official_TimeRealmProxy.TimeColumnInfo columnInfo =
                        (gochat_thai_app_data_entity_realm_official_TimeRealmProxy.TimeColumnInfo) realm.getSchema().getColumnInfo(Time.class);
                while (iterator.hasNext()) {
                    Time time = (Time) iterator.next();
                    if (cache.containsKey(time)) {
                        continue;
                    }
                    if (time instanceof RealmObjectProxy && !RealmObject.isFrozen(time)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) time;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(time, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(time, objKey);
                    String end = time.realmGet$end();
                    if (end != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.endColKey, objKey, end, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.endColKey, objKey, false);
                    }
                    String start = time.realmGet$start();
                    if (start != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.startColKey, objKey, start, false);
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo.startColKey, objKey, false);
                }
            } else if (clazz.equals(Webhook.class)) {
                // Webhook rows get four nullable strings. Two come from the underscore getters,
                // matching the "_actionType" and "_contentType" columns in createColumnInfo.
                Table table = realm.getTable(Webhook.class);
                long tableNativePtr = table.getNativePtr();
                io.realm.WebhookColumnInfo columnInfo =
                        (io.realm.WebhookColumnInfo) realm.getSchema().getColumnInfo(Webhook.class);
                while (iterator.hasNext()) {
                    Webhook webhook = (Webhook) iterator.next();
                    if (cache.containsKey(webhook)) {
                        continue;
                    }
                    if (webhook instanceof RealmObjectProxy && !RealmObject.isFrozen(webhook)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) webhook;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(webhook, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(webhook, objKey);
                    String action = webhook.realmGet$action();
                    if (action != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, action, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, objKey, false);
                    }
                    String actionType = webhook.realmGet$_actionType();
                    if (actionType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo._actionTypeColKey, objKey, actionType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo._actionTypeColKey, objKey, false);
                    }
                    String webhookContent = webhook.realmGet$content();
                    if (webhookContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, webhookContent, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
                    }
                    String contentType = webhook.realmGet$_contentType();
                    if (contentType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo._contentTypeColKey, objKey, contentType, false);
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo._contentTypeColKey, objKey, false);
                }
            } else if (clazz.equals(WorkingTime.class)) {
                // WorkingTime rows get two strings and a list of Time links, filled the same way
                // as RichMenu's content list.
                Table table = realm.getTable(WorkingTime.class);
                long tableNativePtr = table.getNativePtr();
                io.realm.WorkingTimeColumnInfo columnInfo =
                        (io.realm.WorkingTimeColumnInfo) realm.getSchema().getColumnInfo(WorkingTime.class);
                while (iterator.hasNext()) {
                    WorkingTime workingTime = (WorkingTime) iterator.next();
                    if (cache.containsKey(workingTime)) {
                        continue;
                    }
                    if (workingTime instanceof RealmObjectProxy && !RealmObject.isFrozen(workingTime)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) workingTime;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(workingTime, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    long objKey = OsObject.createRow(table);
                    cache.put(workingTime, objKey);
                    String day = workingTime.realmGet$_day();
                    if (day != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo._dayColKey, objKey, day, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo._dayColKey, objKey, false);
                    }
                    String flag = workingTime.realmGet$_flag();
                    if (flag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo._flagColKey, objKey, flag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo._flagColKey, objKey, false);
                    }
                    // Wraps the time list column of the new row, which is empty at this point.
                    OsList timeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.timeColKey);
                    RealmList<Time> timeList = workingTime.realmGet$time();
                    if (timeList != null && timeList.size() == timeOsList.size()) {
                        // Same length: overwrite the rows in place
                        int timeCount = timeList.size();
                        for (int i = 0; i < timeCount; i++) {
                            Time time = timeList.get(i);
                            Long timeKey = cache.get(time);
                            if (timeKey == null) {
                                // Time objects not yet written are inserted through the Time
                                // helper, which caches their keys for later repeats.
                                timeKey = gochat_thai_app_data_entity_realm_official_TimeRealmProxy.insert(realm, time, cache);
                            }
                            timeOsList.setRow(i, timeKey);
                        }
                        // Skips the clear-and-append steps below, because the list was already
                        // written in place.
                        continue;
                    }
                    // Clears the list, then appends each Time's row key in source order. A null
                    // list stays empty.
                    timeOsList.removeAll();
                    if (timeList != null) {
                        for (Time time : timeList) {
                            Long timeKey = cache.get(time);
                            if (timeKey == null) {
                                timeKey = gochat_thai_app_data_entity_realm_official_TimeRealmProxy.insert(realm, time, cache);
                            }
                            timeOsList.addRow(timeKey);
                        }
                    }
                }
            } else if (clazz.equals(Album.class)) {
                // The remaining classes hand the rest of the iterator, and the shared cache, to
                // their own batch helpers.
                gochat_thai_app_data_entity_realm_AlbumRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Avatar.class)) {
                gochat_thai_app_data_entity_realm_AvatarRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(CallContent.class)) {
                gochat_thai_app_data_entity_realm_CallContentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(CallSetting.class)) {
                gochat_thai_app_data_entity_realm_CallSettingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(FullName.class)) {
                gochat_thai_app_data_entity_realm_FullNameRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(General.class)) {
                gochat_thai_app_data_entity_realm_GeneralRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(GeneralAddress.class)) {
                gochat_thai_app_data_entity_realm_GeneralAddressRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(GroupAction.class)) {
                gochat_thai_app_data_entity_realm_GroupActionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MediaAlbum.class)) {
                gochat_thai_app_data_entity_realm_MediaAlbumRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Member.class)) {
                gochat_thai_app_data_entity_realm_MemberRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MentionTag.class)) {
                gochat_thai_app_data_entity_realm_MentionTagRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MessageContent.class)) {
                gochat_thai_app_data_entity_realm_MessageContentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MobileContact.class)) {
                gochat_thai_app_data_entity_realm_MobileContactRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MobileContactsData.class)) {
                gochat_thai_app_data_entity_realm_MobileContactsDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MobileCountry.class)) {
                gochat_thai_app_data_entity_realm_MobileCountryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MsgAlbum.class)) {
                gochat_thai_app_data_entity_realm_MsgAlbumRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Sticker2.class)) {
                // Sticker2's batch goes through x2_2.insert, the same name used for its first
                // object above.
                x2_2.insert(realm, iterator, cache);
            } else if (clazz.equals(Sticker.class)) {
                gochat_thai_app_data_entity_realm_StickerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(StickerCreator.class)) {
                gochat_thai_app_data_entity_realm_StickerCreatorRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(StickerPackage.class)) {
                gochat_thai_app_data_entity_realm_StickerPackageRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(StickerPurchase.class)) {
                gochat_thai_app_data_entity_realm_StickerPurchaseRealmProxy.insert(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

        }

    }


    /**
     * Compares exact classes. Every listed class returns false, and any other class, a proxy class
     * included, throws.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(WorkingTime.class)) {
            return false;
        } else if (clazz.equals(Webhook.class)) {
            return false;
        } else if (clazz.equals(Time.class)) {
            return false;
        } else if (clazz.equals(SupportCard.class)) {
            return false;
        } else if (clazz.equals(RichMenuSize.class)) {
            return false;
        } else if (clazz.equals(RichMenuImage.class)) {
            return false;
        } else if (clazz.equals(RichMenuContentBounds.class)) {
            return false;
        } else if (clazz.equals(RichMenuContentAction.class)) {
            return false;
        } else if (clazz.equals(RichMenuContent.class)) {
            return false;
        } else if (clazz.equals(RichMenu.class)) {
            return false;
        } else if (clazz.equals(Rich.class)) {
            return false;
        } else if (clazz.equals(OaDetails.class)) {
            return false;
        } else if (clazz.equals(Location.class)) {
            return false;
        } else if (clazz.equals(Info.class)) {
            return false;
        } else if (clazz.equals(Facility.class)) {
            return false;
        } else if (clazz.equals(Cover.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(UrlPreviewContent.class)) {
            return false;
        } else if (clazz.equals(StickerPurchase.class)) {
            return false;
        } else if (clazz.equals(StickerPackage.class)) {
            return false;
        } else if (clazz.equals(StickerCreator.class)) {
            return false;
        } else if (clazz.equals(Sticker.class)) {
            return false;
        } else if (clazz.equals(ShareProfileData.class)) {
            return false;
        } else if (clazz.equals(ShareContact.class)) {
            return false;
        } else if (clazz.equals(Room.class)) {
            return false;
        } else if (clazz.equals(ResultMedia.class)) {
            return false;
        } else if (clazz.equals(PeriodTime.class)) {
            return false;
        } else if (clazz.equals(Options.class)) {
            return false;
        } else if (clazz.equals(Note.class)) {
            return false;
        } else if (clazz.equals(app.model.Sticker2.class)) {
            return false;
        } else if (clazz.equals(MsgAlbum.class)) {
            return false;
        } else if (clazz.equals(MobileCountry.class)) {
            return false;
        } else if (clazz.equals(MobileContactsData.class)) {
            return false;
        } else if (clazz.equals(MobileContact.class)) {
            return false;
        } else if (clazz.equals(MessageContent.class)) {
            return false;
        } else if (clazz.equals(MentionTag.class)) {
            return false;
        } else if (clazz.equals(Member.class)) {
            return false;
        } else if (clazz.equals(MediaAlbum.class)) {
            return false;
        } else if (clazz.equals(GroupAction.class)) {
            return false;
        } else if (clazz.equals(GeneralAddress.class)) {
            return false;
        } else if (clazz.equals(General.class)) {
            return false;
        } else if (clazz.equals(FullName.class)) {
            return false;
        } else if (clazz.equals(CallSetting.class)) {
            return false;
        } else if (clazz.equals(CallContent.class)) {
            return false;
        } else if (clazz.equals(Avatar.class)) {
            return false;
        } else if (clazz.equals(Album.class)) {
            return false;
        } else if (clazz.equals(CallUser.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy instance for clazz while the thread-local context holds baseRealm, row,
     * columnInfo and the two remaining arguments.
     */
    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        try {
            // The context is set before the null check, but the finally block below still clears
            // it when the check throws.
            threadState.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                // A null class is rejected here, so the equals calls that follow never run on
                // null.
                throw new NullPointerException("A class extending RealmObject must be provided");
            } else if (clazz.equals(WorkingTime.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_WorkingTimeRealmProxy());
            } else if (clazz.equals(Webhook.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_WebhookRealmProxy());
            } else if (clazz.equals(Time.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_TimeRealmProxy());
            } else if (clazz.equals(SupportCard.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_SupportCardRealmProxy());
            } else if (clazz.equals(RichMenuSize.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_RichMenuSizeRealmProxy());
            } else if (clazz.equals(RichMenuImage.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_RichMenuImageRealmProxy());
            } else if (clazz.equals(RichMenuContentBounds.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_RichMenuContentBoundsRealmProxy());
            } else if (clazz.equals(RichMenuContentAction.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_RichMenuContentActionRealmProxy());
            } else if (clazz.equals(RichMenuContent.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_RichMenuContentRealmProxy());
            } else if (clazz.equals(RichMenu.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_RichMenuRealmProxy());
            } else if (clazz.equals(Rich.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_RichRealmProxy());
            } else if (clazz.equals(OaDetails.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_OaDetailsRealmProxy());
            } else if (clazz.equals(Location.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_LocationRealmProxy());
            } else if (clazz.equals(Info.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_InfoRealmProxy());
            } else if (clazz.equals(Facility.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_FacilityRealmProxy());
            } else if (clazz.equals(Cover.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_official_CoverRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_UserRealmProxy());
            } else if (clazz.equals(UrlPreviewContent.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_UrlPreviewContentRealmProxy());
            } else if (clazz.equals(StickerPurchase.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_StickerPurchaseRealmProxy());
            } else if (clazz.equals(StickerPackage.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_StickerPackageRealmProxy());
            } else if (clazz.equals(StickerCreator.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_StickerCreatorRealmProxy());
            } else if (clazz.equals(Sticker.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_StickerRealmProxy());
            } else if (clazz.equals(ShareProfileData.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_ShareProfileDataRealmProxy());
            } else if (clazz.equals(ShareContact.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_ShareContactRealmProxy());
            } else if (clazz.equals(Room.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_RoomRealmProxy());
            } else if (clazz.equals(ResultMedia.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_ResultMediaRealmProxy());
            } else if (clazz.equals(PeriodTime.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_PeriodTimeRealmProxy());
            } else if (clazz.equals(Options.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_OptionsRealmProxy());
            } else if (clazz.equals(Note.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_NoteRealmProxy());
            } else if (clazz.equals(app.model.Sticker2.class)) {
                // Sticker2's instance comes from the proxy named after MsgSticker, in line with
                // its "MsgSticker" schema name.
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MsgStickerRealmProxy());
            } else if (clazz.equals(MsgAlbum.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MsgAlbumRealmProxy());
            } else if (clazz.equals(MobileCountry.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MobileCountryRealmProxy());
            } else if (clazz.equals(MobileContactsData.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MobileContactsDataRealmProxy());
            } else if (clazz.equals(MobileContact.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MobileContactRealmProxy());
            } else if (clazz.equals(MessageContent.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MessageContentRealmProxy());
            } else if (clazz.equals(MentionTag.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MentionTagRealmProxy());
            } else if (clazz.equals(Member.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MemberRealmProxy());
            } else if (clazz.equals(MediaAlbum.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_MediaAlbumRealmProxy());
            } else if (clazz.equals(GroupAction.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_GroupActionRealmProxy());
            } else if (clazz.equals(GeneralAddress.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_GeneralAddressRealmProxy());
            } else if (clazz.equals(General.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_GeneralRealmProxy());
            } else if (clazz.equals(FullName.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_FullNameRealmProxy());
            } else if (clazz.equals(CallSetting.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_CallSettingRealmProxy());
            } else if (clazz.equals(CallContent.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_CallContentRealmProxy());
            } else if (clazz.equals(Avatar.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_AvatarRealmProxy());
            } else if (clazz.equals(Album.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_realm_AlbumRealmProxy());
            } else if (clazz.equals(CallUser.class)) {
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_CallUserRealmProxy());
            } else {
                // An unknown class throws here, and the finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context set above never outlives this call, whether a
            // proxy is returned or an exception is thrown.
            threadState.clear();
        }
    }

    @Override
    public final boolean transformerApplied() {
        // Always returns true. No branch or argument changes the result.
        return true;
    }

    // No model class is embedded, so every known class is rejected here.
    @SuppressWarnings("null")
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel object,
            RealmModel realmObject,
            HashMap cache,
            Set importFlags) {
        // The superclass is taken, so realmObject must be a managed proxy for its class to match
        // one of the branches.
        Class clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(WorkingTime.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.WorkingTime");
        } else if (clazz.equals(Webhook.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.Webhook");
        } else if (clazz.equals(Time.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.Time");
        } else if (clazz.equals(SupportCard.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.SupportCard");
        } else if (clazz.equals(RichMenuSize.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.RichMenuSize");
        } else if (clazz.equals(RichMenuImage.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.RichMenuImage");
        } else if (clazz.equals(RichMenuContentBounds.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.RichMenuContentBounds");
        } else if (clazz.equals(RichMenuContentAction.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.RichMenuContentAction");
        } else if (clazz.equals(RichMenuContent.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.RichMenuContent");
        } else if (clazz.equals(RichMenu.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.RichMenu");
        } else if (clazz.equals(Rich.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.Rich");
        } else if (clazz.equals(OaDetails.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.OaDetails");
        } else if (clazz.equals(Location.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.Location");
        } else if (clazz.equals(Info.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.Info");
        } else if (clazz.equals(Facility.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.Facility");
        } else if (clazz.equals(Cover.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.official.Cover");
        } else if (clazz.equals(User.class)) {
            // The class name passed to the exception is a fixed string, so it must be edited by
            // hand if the model class moves.
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.User");
        } else if (clazz.equals(UrlPreviewContent.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.UrlPreviewContent");
        } else if (clazz.equals(StickerPurchase.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.StickerPurchase");
        } else if (clazz.equals(StickerPackage.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.StickerPackage");
        } else if (clazz.equals(StickerCreator.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.StickerCreator");
        } else if (clazz.equals(Sticker.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.Sticker");
        } else if (clazz.equals(ShareProfileData.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.ShareProfileData");
        } else if (clazz.equals(ShareContact.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.ShareContact");
        } else if (clazz.equals(Room.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.Room");
        } else if (clazz.equals(ResultMedia.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.ResultMedia");
        } else if (clazz.equals(PeriodTime.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.PeriodTime");
        } else if (clazz.equals(Options.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.Options");
        } else if (clazz.equals(Note.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.Note");
        } else if (clazz.equals(app.model.Sticker2.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.MsgSticker");
        } else if (clazz.equals(MsgAlbum.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.MsgAlbum");
        } else if (clazz.equals(MobileCountry.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.MobileCountry");
        } else if (clazz.equals(MobileContactsData.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.MobileContactsData");
        } else if (clazz.equals(MobileContact.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.MobileContact");
        } else if (clazz.equals(MessageContent.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.MessageContent");
        } else if (clazz.equals(MentionTag.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.MentionTag");
        } else if (clazz.equals(Member.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.Member");
        } else if (clazz.equals(MediaAlbum.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.MediaAlbum");
        } else if (clazz.equals(GroupAction.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.GroupAction");
        } else if (clazz.equals(GeneralAddress.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.GeneralAddress");
        } else if (clazz.equals(General.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.General");
        } else if (clazz.equals(FullName.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.FullName");
        } else if (clazz.equals(CallSetting.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.CallSetting");
        } else if (clazz.equals(CallContent.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.CallContent");
        } else if (clazz.equals(Avatar.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.Avatar");
        } else if (clazz.equals(Album.class)) {
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.realm.Album");
        } else if (clazz.equals(CallUser.class)) {
            // CallUser's exception names the data.entity package, where it is imported from, not
            // the realm subpackage.
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.CallUser");
        } else {
            // A class outside the schema gets the missing-proxy exception instead of the
            // not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
