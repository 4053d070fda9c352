package io.realm;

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
import app.model.Sticker2;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Routes copyOrUpdate to the code for each model class listed in modelClasses. A class passed in
 * must match one branch exactly, or getMissingProxyClass is thrown.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * The set of RealmModel classes this module handles. It is read-only after static
     * initialisation.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The capacity of 47 rounds up to a 64-slot table with a resize threshold of 48, so the 47
        // classes below fit without rehashing.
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
        classes.add(CallUser.class);
        // Wrapped read-only so callers cannot change which classes the module reports.
        modelClasses = Collections.unmodifiableSet(classes);
    }

    public DefaultRealmModuleMediator() {
    }

    /**
     * Returns a managed copy of obj in realm. It creates a new row, or, when update is true and
     * the class has a key, overwrites the row with the same key. obj must be non-null, because its
     * class is read first. The cache is shared with every nested copy made during the call, and
     * flags pass through to each object builder.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update,
                            HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy's superclass is the model class itself.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

                        // Classes are matched with equals, not instanceof, so branch order does
                        // not matter. A subclass of a listed model that is not itself listed falls
                        // through to the throw at the end.
                        if (clazz.equals(WorkingTime.class)) {
                return (RealmModel) clazz.cast(d5_2.a(realm, (d5_2.a_2) realm.getSchema().getColumnInfo(WorkingTime.class), (WorkingTime) obj, update, cache, flags));
                        } else if (clazz.equals(Webhook.class)) {
                // Some branches take no update flag. Objects of those classes are copied without a
                // key lookup.
                return (RealmModel) clazz.cast(b5_2.x(realm, (b5_2.a_2) realm.getSchema().getColumnInfo(Webhook.class), (Webhook) obj, cache, flags));
                        } else if (clazz.equals(Time.class)) {
                return (RealmModel) clazz.cast(z4_2.a(realm, (z4_2.a_2) realm.getSchema().getColumnInfo(Time.class), (Time) obj, cache, flags));
                        } else if (clazz.equals(SupportCard.class)) {
                return (RealmModel) clazz.cast(x4_2.a(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(SupportCard.class), (SupportCard) obj, cache, flags));
                        } else if (clazz.equals(RichMenuSize.class)) {
                return (RealmModel) clazz.cast(t4_2.x(realm, (t4_2.a_2) realm.getSchema().getColumnInfo(RichMenuSize.class), (RichMenuSize) obj, cache, flags));
                        } else if (clazz.equals(RichMenuImage.class)) {
                return (RealmModel) clazz.cast(p4_2.x(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(RichMenuImage.class), (RichMenuImage) obj, cache, flags));
                        } else if (clazz.equals(RichMenuContentBounds.class)) {
                return (RealmModel) clazz.cast(l4_2.x(realm, (l4_2.a_2) realm.getSchema().getColumnInfo(RichMenuContentBounds.class), (RichMenuContentBounds) obj, cache, flags));
                        } else if (clazz.equals(RichMenuContentAction.class)) {
                return (RealmModel) clazz.cast(j4_2.x(realm, (j4_2.a_2) realm.getSchema().getColumnInfo(RichMenuContentAction.class), (RichMenuContentAction) obj, update, cache, flags));
                        } else if (clazz.equals(RichMenuContent.class)) {
                final n4_2.a_2 columnInfo = (n4_2.a_2) realm.getSchema().getColumnInfo(RichMenuContent.class);
                return (RealmModel) clazz.cast(n4_2.x(realm, (RichMenuContent) obj, update, cache, flags));
                        } else if (clazz.equals(RichMenu.class)) {
                return (RealmModel) clazz.cast(r4_2.x(realm, (r4_2.a_2) realm.getSchema().getColumnInfo(RichMenu.class), (RichMenu) obj, update, cache, flags));
                        } else if (clazz.equals(Rich.class)) {
                final v4_2.a_2 columnInfo = (v4_2.a_2) realm.getSchema().getColumnInfo(Rich.class);
        final Rich object = (Rich) obj;
        final OsObjectSchemaInfo expectedObjectSchemaInfo = v4_2.u;
        // A live managed object may only be copied on the thread of its own Realm. Frozen objects
        // and unmanaged objects skip this check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned unchanged. Nothing is
        // copied and the update flag has no effect on it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return (RealmModel) clazz.cast(object);
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the length of one copy call
        // tree. A source reached twice, for example through two links, yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmModel) clazz.cast(cachedRealmObject);
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (RealmModel) clazz.cast(cachedRealmObject);
            } else {
                RealmSchema schema = realm.getSchema();
                Table table = schema.getTable(Rich.class);
                // Only the scalar column goes through the builder. The link is set on the managed
                // copy after the row exists.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Rich stores one scalar, isShowRichMenu, in column e.
                    builder.addBoolean(columnInfo.e, object.realmGet$isShowRichMenu());

                // The row is created here, before the RichMenu link is resolved. There is no
                // primary key lookup, so a Rich that is not cached or already managed always gets
                // a new row.
                UncheckedRow row = builder.createNewObject();
                io.realm.BaseRealm.RealmObjectContext threadLocalContext = io.realm.BaseRealm.objectContext.get();
                // The thread-local context is set only around the constructor call and cleared
                // straight after. This stops later object creation on this thread from picking up
                // this row.
                threadLocalContext.set(realm, row, schema.getColumnInfo(Rich.class), false, java.util.Collections.<String> emptyList());
                v4_2 realmObjectCopy = new v4_2();
                    threadLocalContext.clear();
                    // The copy goes into the cache before its link is copied. A nested copy that
                    // leads back to this Rich object then finds this copy in the cache and does
                    // not start a second one.
                    cache.put(object, realmObjectCopy);
                    // A null richMenu is stored as null. A RichMenu already in the cache is
                    // reused, and otherwise it is copied with the caller's update flag.
                    RichMenu richMenuObj = object.realmGet$richMenu();
                    if (richMenuObj == null) {
                        realmObjectCopy.realmSet$richMenu(null);
                    } else {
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
                return (RealmModel) clazz.cast(h4_2.x(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(OaDetails.class), (OaDetails) obj, update, cache, flags));
                        } else if (clazz.equals(Location.class)) {
                return (RealmModel) clazz.cast(f4_2.a(realm, (f4_2.a_2) realm.getSchema().getColumnInfo(Location.class), (Location) obj, cache, flags));
                        } else if (clazz.equals(Info.class)) {
                return (RealmModel) clazz.cast(d4_2.a(realm, (d4_2.a_2) realm.getSchema().getColumnInfo(Info.class), (Info) obj, update, cache, flags));
                        } else if (clazz.equals(Facility.class)) {
                return (RealmModel) clazz.cast(b4_2.a(realm, (b4_2.a_2) realm.getSchema().getColumnInfo(Facility.class), (Facility) obj, cache, flags));
                        } else if (clazz.equals(Cover.class)) {
                return (RealmModel) clazz.cast(z3_2.a(realm, (z3_2.a_2) realm.getSchema().getColumnInfo(Cover.class), (Cover) obj, cache, flags));
                        } else if (clazz.equals(User.class)) {
                final x3_2.a_2 columnInfo = (x3_2.a_2) realm.getSchema().getColumnInfo(User.class);
        final User object = (User) obj;
        final OsObjectSchemaInfo expectedObjectSchemaInfo = x3_2.u;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same-path objects are returned as they are, before any primary key lookup, so their
        // fields are not rewritten even when update is true.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return (RealmModel) clazz.cast(object);
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmModel) clazz.cast(cachedRealmObject);
        } else {
            x3_2 realmObjectCopy = null;
            // The row is updated only when update was requested and a row with this id already
            // exists. In every other case canUpdate is false and a new row is created below, so
            // update=true on an unknown id still inserts.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(User.class);
                long pkColumnIndex = columnInfo.e;
                // The User key is read as a string from column e and passed straight to
                // findFirstString. No null lookup is made here, unlike the package branch.
                String value = ((y3_2) object).realmGet$id();
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // try/finally clears the shared thread-local context even if creating the
                        // proxy throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, java.util.Collections.<String> emptyList());
                        realmObjectCopy = new x3_2();
                        // The existing row's proxy is cached before any field is written. A nested
                        // copy reached through this User's links that points back at it then gets
                        // this proxy and does not recurse.
                        cache.put(object, realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // When updating, the row already exists, so link columns can go through the builder
            // along with the scalars and be written in one updateExistingObject call.
            if (canUpdate) {
                Table table = realm.getSchema().getTable(User.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The key is written again with the same value the row was matched on.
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
                    // For each link, null stores null, a source already in the cache reuses its
                    // copy, and anything else is copied recursively.
                    Avatar avatarsObj = ((y3_2) object).realmGet$avatars();
                    if (avatarsObj == null) {
                        builder.addNull(columnInfo.C);
                    } else {
                        Avatar cacheavatars = (Avatar) cache.get(avatarsObj);
                        if (cacheavatars != null) {
                            builder.addObject(columnInfo.C, cacheavatars);
                        } else {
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
                            // canUpdate can only be true when update is true, so passing true here
                            // gives the same result as passing update.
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
                            builder.addObject(columnInfo.Q, h4_2.x(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(OaDetails.class), oaDetailsObj, true, cache, flags));
                        }
                    }
                    builder.addBoolean(columnInfo.R, ((y3_2) object).realmGet$isMute());
                    builder.addBoolean(columnInfo.S, ((y3_2) object).realmGet$isRecommend());
                    builder.addString(columnInfo.T, ((y3_2) object).realmGet$sortName());
                    builder.addBoolean(columnInfo.U, ((y3_2) object).realmGet$isSelected());

                // This writes every added column onto the row matched by id. The returned object
                // is the proxy bound to that row, built at the lookup step.
                builder.updateExistingObject();
                return (RealmModel) clazz.cast(realmObjectCopy);
            } else {
                // A second cache check before inserting. A copy already recorded for this source
                // is returned and no duplicate row is made.
                cachedRealmObject = (RealmObjectProxy) cache.get(object);
                if (cachedRealmObject != null) {
                    return (RealmModel) clazz.cast(cachedRealmObject);
                }
                    // The new row is built from scalar columns only. The link columns C, L, N, O
                    // and Q are skipped here and set on the proxy once it exists.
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
                    // The object is created with the scalar values in place. Link fields are still
                    // unset at this point.
                    UncheckedRow row = builder.createNewObject();
                    io.realm.BaseRealm.RealmObjectContext threadLocalContext = io.realm.BaseRealm.objectContext.get();
                    threadLocalContext.set(realm, row, realm.getSchema().getColumnInfo(User.class), false, java.util.Collections.<String> emptyList());
                    x3_2 newObjectCopy = new x3_2();
                    threadLocalContext.clear();
                    // The copy is cached before any of the five links are set. A link that leads
                    // back to this User during the nested copies then resolves to this copy
                    // instead of creating another row.
                    cache.put(object, newObjectCopy);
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
                            // Nested copies on the insert path forward the caller's update flag
                            // unchanged.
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
                    return (RealmModel) clazz.cast(newObjectCopy);

            }
        }
                        } else if (clazz.equals(UrlPreviewContent.class)) {
                return (RealmModel) clazz.cast(v3_2.x(realm, (v3_2.a_2) realm.getSchema().getColumnInfo(UrlPreviewContent.class), (UrlPreviewContent) obj, update, cache, flags));
                        } else if (clazz.equals(StickerPurchase.class)) {
                return (RealmModel) clazz.cast(r3_2.x(realm, (r3_2.a_2) realm.getSchema().getColumnInfo(StickerPurchase.class), (StickerPurchase) obj, cache, flags));
                        } else if (clazz.equals(StickerPackage.class)) {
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
                String value = object.realmGet$packageId();
                long rowIndex = Table.NO_MATCH;
                // A null packageId is matched with findFirstNull, so a stored row whose key is
                // null can still be found and updated.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, java.util.Collections.<String> emptyList());
                        realmObjectCopy = new p3_2();
                        // The proxy for the matched row is cached before the links are copied, so
                        // a link back to this package resolves to it.
                        cache.put(object, realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // The update path writes the links through the builder because the row is already
            // there. The list is written as a whole with addObjectList.
            if (canUpdate) {
                Table table = realm.getSchema().getTable(StickerPackage.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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
                        // This branch runs only when update is true, so the literal true matches
                        // the caller's flag.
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
                RealmList<Sticker> stickersList = object.realmGet$stickers();
                if (stickersList != null) {
                    RealmList<Sticker> stickersManagedCopy = new RealmList<Sticker>();
                    // Items are copied in list order. An item already in the cache is added as its
                    // existing copy and not copied again.
                    for (int i = 0; i < stickersList.size(); i++) {
                        Sticker stickersItem = stickersList.get(i);
                        Sticker cachestickers = (Sticker) cache.get(stickersItem);
                        if (cachestickers != null) {
                            stickersManagedCopy.add(cachestickers);
                        } else {
                            // As above, true here matches update, because this path needs
                            // canUpdate.
                            stickersManagedCopy.add(t3_2.x(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(Sticker.class), stickersItem, true, cache, flags));
                        }
                    }
                    builder.addObjectList(columnInfo.r, stickersManagedCopy);
                } else {
                    // A null source list is written as an empty list. Updating a package whose
                    // stickers are null therefore leaves the stored row with no stickers, not with
                    // its old ones.
                    builder.addObjectList(columnInfo.r, new RealmList<Sticker>());
                }
                builder.addInteger(columnInfo.s, object.realmGet$stickerCount());
                builder.addDate(columnInfo.t, object.realmGet$createdTime());
                builder.addDate(columnInfo.u, object.realmGet$updatedTime());
                builder.addBoolean(columnInfo.v, object.realmGet$isShowDefault());
                builder.addBoolean(columnInfo.w, object.realmGet$isDownloaded());
                builder.addDate(columnInfo.x, object.realmGet$downloadTime());
                builder.addInteger(columnInfo.y, object.realmGet$order());
                // Writes all added columns, including the list in column r, over the existing row
                // that has this packageId.
                builder.updateExistingObject();
                return (RealmModel) clazz.cast(realmObjectCopy);
            } else {
                cachedRealmObject = (RealmObjectProxy) cache.get(object);
                if (cachedRealmObject != null) {
                    return (RealmModel) clazz.cast(cachedRealmObject);
                }
                // As with User, the insert builder gets scalar columns only. The creator, purchase
                // and sticker links are filled in after the proxy is created.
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
                // The copy is cached before the creator, purchase and sticker links are set, so a
                // reference back to this package during those copies resolves to this copy.
                cache.put(object, newObjectCopy);
                StickerCreator creatorObj = object.realmGet$creator();
                if (creatorObj == null) {
                    newObjectCopy.realmSet$creator(null);
                } else {
                    StickerCreator cachecreator = (StickerCreator) cache.get(creatorObj);
                    if (cachecreator != null) {
                        newObjectCopy.realmSet$creator(cachecreator);
                    } else {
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
                RealmList<Sticker> stickersList = object.realmGet$stickers();
                // A null source list leaves the new row's list untouched. Otherwise the list is
                // cleared first so it holds exactly the source items, in source order.
                if (stickersList != null) {
                    RealmList<Sticker> stickersManagedCopy = newObjectCopy.realmGet$stickers();
                    stickersManagedCopy.clear();
                    for (int i = 0; i < stickersList.size(); i++) {
                        Sticker stickersItem = stickersList.get(i);
                        Sticker cachestickers = (Sticker) cache.get(stickersItem);
                        if (cachestickers != null) {
                            stickersManagedCopy.add(cachestickers);
                        } else {
                            stickersManagedCopy.add(t3_2.x(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(Sticker.class), stickersItem, update, cache, flags));
                        }
                    }
                }
                return (RealmModel) clazz.cast(newObjectCopy);
            }
        }
                        } else if (clazz.equals(StickerCreator.class)) {
                return (RealmModel) clazz.cast(n3_2.x(realm, (n3_2.a_2) realm.getSchema().getColumnInfo(StickerCreator.class), (StickerCreator) obj, update, cache, flags));
                        } else if (clazz.equals(Sticker.class)) {
                return (RealmModel) clazz.cast(t3_2.x(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(Sticker.class), (Sticker) obj, update, cache, flags));
                        } else if (clazz.equals(ShareProfileData.class)) {
                return (RealmModel) clazz.cast(l3_2.x(realm, (l3_2.a_2) realm.getSchema().getColumnInfo(ShareProfileData.class), (ShareProfileData) obj, cache, flags));
                        } else if (clazz.equals(ShareContact.class)) {
                return (RealmModel) clazz.cast(j3_2.x(realm, (j3_2.a_2) realm.getSchema().getColumnInfo(ShareContact.class), (ShareContact) obj, update, cache, flags));
                        } else if (clazz.equals(Room.class)) {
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
                return (RealmModel) clazz.cast(x2_2.x(realm, (x2_2.a_2) realm.getSchema().getColumnInfo(Sticker2.class), (Sticker2) obj, update, cache, flags));
                        } else if (clazz.equals(MsgAlbum.class)) {
                return (RealmModel) clazz.cast(v2_2.x(realm, (v2_2.a_2) realm.getSchema().getColumnInfo(MsgAlbum.class), (MsgAlbum) obj, update, cache, flags));
                        } else if (clazz.equals(MobileCountry.class)) {
                return (RealmModel) clazz.cast(t2_2.x(realm, (t2_2.a_2) realm.getSchema().getColumnInfo(MobileCountry.class), (MobileCountry) obj, update, cache, flags));
                        } else if (clazz.equals(MobileContactsData.class)) {
                return (RealmModel) clazz.cast(r2_2.x(realm, (r2_2.a_2) realm.getSchema().getColumnInfo(MobileContactsData.class), (MobileContactsData) obj, update, cache, flags));
                        } else if (clazz.equals(MobileContact.class)) {
                return (RealmModel) clazz.cast(p2_2.x(realm, (p2_2.a_2) realm.getSchema().getColumnInfo(MobileContact.class), (MobileContact) obj, cache, flags));
                        } else if (clazz.equals(MessageContent.class)) {
                return (RealmModel) clazz.cast(n2_2.x(realm, (n2_2.a_2) realm.getSchema().getColumnInfo(MessageContent.class), (MessageContent) obj, update, cache, flags));
                        } else if (clazz.equals(MentionTag.class)) {
                return (RealmModel) clazz.cast(l2_2.x(realm, (l2_2.a_2) realm.getSchema().getColumnInfo(MentionTag.class), (MentionTag) obj, cache, flags));
                        } else if (clazz.equals(Member.class)) {
                return (RealmModel) clazz.cast(j2_2.x(realm, (j2_2.a_2) realm.getSchema().getColumnInfo(Member.class), (Member) obj, update, cache, flags));
                        } else if (clazz.equals(MediaAlbum.class)) {
                return (RealmModel) clazz.cast(h2_2.x(realm, (h2_2.a_2) realm.getSchema().getColumnInfo(MediaAlbum.class), (MediaAlbum) obj, update, cache, flags));
                        } else if (clazz.equals(GroupAction.class)) {
                return (RealmModel) clazz.cast(f2_2.x(realm, (f2_2.a_2) realm.getSchema().getColumnInfo(GroupAction.class), (GroupAction) obj, cache, flags));
                        } else if (clazz.equals(GeneralAddress.class)) {
                return (RealmModel) clazz.cast(b2_2.x(realm, (b2_2.a_2) realm.getSchema().getColumnInfo(GeneralAddress.class), (GeneralAddress) obj, update, cache, flags));
                        } else if (clazz.equals(General.class)) {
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
                return (RealmModel) clazz.cast(p1_2.x(realm, (p1_2.a_2) realm.getSchema().getColumnInfo(CallUser.class), (CallUser) obj, cache, flags));
                        } else {
            // Reached for any class not handled above, including one added to modelClasses without
            // a matching branch.
            throw getMissingProxyClass(clazz);
        }
            }
}
