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
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection as new rows. The class of the first element alone
     * picks the code path, and every later element goes through that same path. An empty
     * collection does nothing and throws nothing. One cache serves the whole call, so an object
     * reached twice gets a single row, whether it is listed twice or linked from several parents.
     */
    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator feeds both the single insert of the first element and the bulk insert of
        // the rest, so the first element is never visited twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Maps each handled object to its row key. It is sized from the collection, but nested
        // objects reached through links are added too, so it can grow past that size. Keys compare
        // with equals and hashCode, as in any HashMap.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  We don't have to worry about anything else because the methods below already check
            //  for the existence of the corresponding insert method and will throw the right
            //  exception.
            RealmModel object = iterator.next();
            // Managed objects are generated proxy subclasses of their model class, so the
            // superclass is what matches the model classes below. For example, a managed Room
            // reports its proxy class, and getSuperclass yields Room.
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(Note.class)) {
                // The first element goes through its proxy's single-object insert, which records
                // its key in the cache before the rest are handled.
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
                // A class not listed in this module fails here, before any row is written for the
                // collection.
                throw getMissingProxyClassException(clazz);
            }

            // already inserted
            if (!iterator.hasNext()) {
                // A one-element collection is complete after the single insert above.
                return;
            }

            // The remaining elements are cast to the first element's class. In the branches
            // written out below, a collection that mixes classes fails with a ClassCastException
            // at that cast. By then the elements before it already have rows.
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
                // RichMenu and the classes after it up to WorkingTime are inserted inline. The
                // table pointer and column keys are looked up once and reused for every remaining
                // element.
                Table table = realm.getTable(RichMenu.class);
                long tableNativePtr = table.getNativePtr();
                io.realm.RichMenuColumnInfo columnInfo =
                        (io.realm.RichMenuColumnInfo) realm.getSchema().getColumnInfo(RichMenu.class);
                while (iterator.hasNext()) {
                    RichMenu menu = (RichMenu) iterator.next();
                    // Skips objects that already have a row from this call, either from earlier in
                    // the collection or as a link target of an earlier object.
                    if (cache.containsKey(menu)) {
                        continue;
                    }
                    // An object already managed by this realm only needs its row key cached
                    if (menu instanceof RealmObjectProxy && !RealmObject.isFrozen(menu)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) menu;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(menu, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                    // The key is cached before any field or link is written. A nested object that
                    // links back to this one then resolves to this row instead of inserting it
                    // again.
                    long objKey = OsObject.createRow(table);
                    cache.put(menu, objKey);
                    String richId = menu.realmGet$richId();
                    // Each nullable field gets either its value or an explicit null, so no column
                    // of the new row is left unwritten.
                    if (richId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.richIdColKey, objKey, richId, false);
                    } else {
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
                        // A linked object not yet in the cache is inserted first through its
                        // proxy. That call returns its key and adds it to the cache, so later
                        // references to the same object reuse that row.
                        Long sizeKey = cache.get(size);
                        if (sizeKey == null) {
                            sizeKey = gochat_thai_app_data_entity_realm_official_RichMenuSizeRealmProxy.insert(realm, size, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.sizeColKey, objKey, sizeKey, false);
                    } else {
                        // A null reference clears the link column instead of pointing at a row.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.sizeColKey, objKey);
                    }
                    String pattern = menu.realmGet$pattern();
                    if (pattern != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, objKey, pattern, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, objKey, false);
                    }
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
                    // The list column is reached through the newly created row, and its contents
                    // are then replaced from the object's list.
                    OsList menuContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.menuContentColKey);
                    RealmList<RichMenuContent> menuContentList = menu.realmGet$menuContent();
                    // When the object's list and the column have the same size, each slot is
                    // rewritten by index. Otherwise the column is cleared and rebuilt in order.
                    // Example: three contents against a column of three rows gives setRow for 0, 1
                    // and 2; three contents against an empty column gives removeAll, then three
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
                            menuContentOsList.setRow(i, contentKey);
                        }
                        // The list is the last field of a RichMenu, so the rebuild below is
                        // skipped.
                        continue;
                    }
                    // A null list leaves the column empty after this clear.
                    menuContentOsList.removeAll();
                    if (menuContentList != null) {
                        // An object listed twice keeps both positions, and both resolve to the
                        // same cached row key.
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
                // RichMenuContent rows hold only two links, bounds and action, each inserted on
                // demand in the same way as the RichMenu links.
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
                        // The action link is the last column, so the null branch below runs only
                        // when there is no action.
                        continue;
                    }
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.richMenuContentActionColKey, objKey);
                }
            } else if (clazz.equals(RichMenuContentAction.class)) {
                // RichMenuContentAction rows hold three nullable strings and one Webhook link
                // inserted on demand.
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
                            webhookKey = gochat_thai_app_data_entity_realm_official_WebhookRealmProxy.insert(realm, webhook, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.webhookColKey, objKey, webhookKey, false);
                        // The webhook link is the last column, so the null branch below runs only
                        // when there is no webhook.
                        continue;
                    }
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.webhookColKey, objKey);
                }
            } else if (clazz.equals(RichMenuContentBounds.class)) {
                // Bounds are four nullable doubles. A missing coordinate or dimension is stored as
                // null, not as 0.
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
                        // Height is the last column, so the null write below is skipped once it is
                        // set.
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo.boundsHeightColKey, objKey, false);
                }
            } else if (clazz.equals(RichMenuImage.class)) {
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
                    // Width accepts any Number but is stored as a long, so a fraction is cut
                    // toward zero: 12.7 is stored as 12. Height below follows the same rule.
                    Number imageWidth = image.realmGet$imageWidth();
                    if (imageWidth != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.imageWidthColKey, objKey, imageWidth.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imageWidthColKey, objKey, false);
                    }
                    Number imageHeight = image.realmGet$imageHeight();
                    if (imageHeight != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.imageHeightColKey, objKey, imageHeight.longValue(), false);
                        // Height is the last column, so the null write below is skipped once it is
                        // set.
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
                    // Unlike the other tables here, these three columns are written with no null
                    // check; each getter's value goes in as a double.
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sizeWidthColKey, objKey, size.realmGet$sizeWidth(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sizeHeightColKey, objKey, size.realmGet$sizeHeight(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sizeRatioColKey, objKey, size.realmGet$sizeRatio(), false);
                }
            } else if (clazz.equals(SupportCard.class)) {
                // SupportCard rows hold two nullable strings, icon and name.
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
                        // Name is the last column, so the null write below is skipped once it is
                        // set.
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
            } else if (clazz.equals(Time.class)) {
                // Time rows hold two nullable strings, end written before start.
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
                        // Start is the last column, so the null write below is skipped once it is
                        // set.
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo.startColKey, objKey, false);
                }
            } else if (clazz.equals(Webhook.class)) {
                // Webhook rows hold four nullable strings. The getters with a leading underscore
                // fill the columns of the same name.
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
                        // The content type is the last column, so the null write below is skipped
                        // once it is set.
                        continue;
                    }
                    Table.nativeSetNull(tableNativePtr, columnInfo._contentTypeColKey, objKey, false);
                }
            } else if (clazz.equals(WorkingTime.class)) {
                // WorkingTime rows hold two nullable strings, then a list of Time rows replaced
                // the same way as the RichMenu content list.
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
                    OsList timeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.timeColKey);
                    RealmList<Time> timeList = workingTime.realmGet$time();
                    // Equal sizes rewrite each slot by index; otherwise the column is cleared and
                    // rebuilt in order.
                    if (timeList != null && timeList.size() == timeOsList.size()) {
                        // Same length: overwrite the rows in place
                        int timeCount = timeList.size();
                        for (int i = 0; i < timeCount; i++) {
                            Time time = timeList.get(i);
                            Long timeKey = cache.get(time);
                            if (timeKey == null) {
                                // A Time not yet in the cache is inserted first, so a Time shared
                                // by several working times gets one row.
                                timeKey = gochat_thai_app_data_entity_realm_official_TimeRealmProxy.insert(realm, time, cache);
                            }
                            timeOsList.setRow(i, timeKey);
                        }
                        // The time list is the last field, so the rebuild below is skipped.
                        continue;
                    }
                    // A null time list leaves the column empty after this clear.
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
                // The remaining classes are bulk-inserted by their own proxies, which share the
                // same iterator and cache.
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

}
