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

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import model.MsgSticker;

/**
 * Routes each detach request to the copier for its model class. Branches match exact classes, so
 * their order among themselves does not matter; only the CallUser fallback at the end must stay
 * last.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Creates an unmanaged copy of a managed object; nested objects are copied at depth 1.
    @SuppressWarnings("cast")
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // Managed objects are generated proxy subclasses of a model class, so the superclass is
        // the model class matched below. The argument is therefore expected to be a managed proxy;
        // a plain model instance resolves to its own parent class instead and lands in the throw
        // at the end.
        Class clazz = realmObject.getClass().getSuperclass();

        // Depth 0 marks the object passed in as the root of the copy; its children are requested
        // at depth 1.
        if (clazz.equals(WorkingTime.class)) {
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
            // Rich, User, StickerPackage, Room, MobileCountry and Album are copied field by field
            // here, using the same cache protocol as the generated copiers. The cache maps each
            // source object to a CacheData holding the depth it was copied at and the unmanaged
            // copy.
            RichRealmProxyInterface source = (Rich) realmObject;
            OsObjectSchemaInfo schemaInfo = RichRealmProxy.expectedObjectSchemaInfo;
            // A hit means this source was already reached earlier in the same detach, through
            // another reference or a cycle, and the existing copy should be reused.
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            Rich rich;
            if (cachedObject == null) {
                rich = new Rich();
                // The entry is stored before any field is copied. If a child links back to this
                // source, the lookup hits this entry and returns the half-built copy instead of
                // recursing without end.
                cache.put(source, new RealmObjectProxy.CacheData<>(0, rich));
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
                rich.realmSet$isShowRichMenu(source.realmGet$isShowRichMenu());
                // The child is copied at depth 1 with the shared cache, so an object reachable
                // from several parents maps to one copy.
                rich.realmSet$richMenu(RichMenuRealmProxy.createDetachedCopy(source.realmGet$richMenu(), 1, cache));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                // minDepth 0 means the cached copy was already filled at root depth, so it is
                // returned unchanged.
                if (minDepth <= 0) {
                    rich = (Rich) cached;
                } else {
                    // A positive minDepth means the source was first copied as someone's child,
                    // possibly with its own links cut short. Its fields are copied again into the
                    // same instance, so every earlier reference to that instance sees the fuller
                    // data.
                    rich = (Rich) cached;
                    // Lowered before the fields are copied, so a cycle back to this source during
                    // the refill takes the branch above and does not refill it again.
                    cachedObject.minDepth = 0;
                    Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
                    rich.realmSet$isShowRichMenu(source.realmGet$isShowRichMenu());
                    rich.realmSet$richMenu(RichMenuRealmProxy.createDetachedCopy(source.realmGet$richMenu(), 1, cache));
                }
            }
            // clazz.cast checks that the result is an instance of the matched model class and
            // throws ClassCastException if it is not.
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
        // Same protocol as Rich, but the cache-hit and new-object paths join here and the fields
        // are written once below.
        if (clazz.equals(User.class)) {
            UserRealmProxyInterface source = (User) realmObject;
            OsObjectSchemaInfo schemaInfo = UserRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            User user;
            if (cachedObject == null) {
                user = new User();
                // A new copy is registered at depth 0 before its fields are filled, for the same
                // cycle reason as above.
                cache.put(source, new RealmObjectProxy.CacheData<>(0, user));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                // A copy already filled at depth 0 is returned as it is, and its fields are not
                // written again.
                if (minDepth <= 0) {
                    user = (User) cached;
                    return (RealmModel) clazz.cast(user);
                }
                user = (User) cached;
                // The cached instance is reused and marked as root depth, then refilled below.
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
            // Linked objects are detached at depth 1 through the shared cache. User copies that
            // meet at the same Avatar, General, CallSetting, Cover or OaDetails get one shared
            // copy of it.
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
        // Same cache protocol as User; stickers are the only list of objects on this model.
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
            // The source list is read once and its size taken before the loop. An empty source
            // list gives an empty, non-null list on the copy.
            RealmList<Sticker> sourceStickers = source.realmGet$stickers();
            RealmList<Sticker> stickers = new RealmList<>();
            // The new list is attached before it is filled. Elements added afterwards appear on
            // the copy because it holds this same list instance.
            sp.realmSet$stickers(stickers);
            int size = sourceStickers.size();
            for (int i = 0; i < size; i++) {
                // Each sticker is detached on its own, so a sticker shared with another package or
                // reached again reuses its cached copy.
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
        // Same cache protocol as User. Room mixes lists of plain values with links to objects.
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
            room.realmSet$groupAvatar(AvatarRealmProxy.createDetachedCopy(source.realmGet$groupAvatar(), 1, cache));
            room.realmSet$adminCount(source.realmGet$adminCount());
            room.realmSet$memberCount(source.realmGet$memberCount());
            room.realmSet$pendingCount(source.realmGet$pendingCount());
            // pinMessage receives its own new list, so the copy does not hold the source's managed
            // list. addAll copies the element values as they stand, with no per-element detach.
            room.realmSet$pinMessage(new RealmList<>());
            room.realmGet$pinMessage().addAll(source.realmGet$pinMessage());
            room.realmSet$inviteLink(source.realmGet$inviteLink());
            room.realmSet$_permission(source.realmGet$_permission());
            room.realmSet$allowUserInvite(source.realmGet$allowUserInvite());
            room.realmSet$allowLinkInvite(source.realmGet$allowLinkInvite());
            room.realmSet$createTime(source.realmGet$createTime());
            room.realmSet$updateTime(source.realmGet$updateTime());
            // user and official are both Member links. If they point at the same source Member,
            // the cache gives them the same copy.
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
            room.realmSet$message(MessageContentRealmProxy.createDetachedCopy(source.realmGet$message(), 1, cache));
            room.realmSet$ownerUserId(source.realmGet$ownerUserId());
            // adminUserIds, memberUserIds, pendingUserIds and uniqueIds are copied the same way as
            // pinMessage: a new list filled with addAll.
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
            // Period times are objects, so each one is detached through the cache rather than
            // bulk-added like the id lists.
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
            // draftMessage and message go through the same cache. If both refer to one source
            // MessageContent, the copy holds one shared instance for both.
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
        // Same cache protocol as User. All fields here are plain values, so a refill only
        // overwrites scalars.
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
        // Same cache protocol as User, with mediaAlbums as the only list of objects.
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
            // As with stickers, the list is created on the copy first and then filled with
            // per-element detached copies.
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
            album.realmSet$errorCode(source.realmGet$errorCode());
            album.realmSet$_status(source.realmGet$_status());
            album.realmSet$mediaUploadId(source.realmGet$mediaUploadId());
            album.realmSet$isDownloadFailed(source.realmGet$isDownloadFailed());
            return (RealmModel) clazz.cast(album);
        }
        // Every known class has returned above by this point. Anything other than CallUser has no
        // proxy in this module, and getMissingProxyClass reports it as an exception.
        if (!clazz.equals(CallUser.class)) {
            throw RealmProxyMediator.getMissingProxyClass(clazz);
        }
        // CallUser is detached through ChatModule rather than a RealmProxy class, still at root
        // depth 0 and with the same shared cache.
        return (RealmModel) clazz.cast(ChatModule.createDetachedCopy((CallUser) realmObject, 0, cache));
    }

}
