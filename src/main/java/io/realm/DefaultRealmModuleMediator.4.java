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
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maps each persisted model class to its schema name, schema info and insert routine.
 * getClazzImpl, getSimpleClassNameImpl, getExpectedObjectSchemaInfoMap and insert must list the
 * same 47 classes, so adding or removing a model means editing all four.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    public static final Set<Class<? extends RealmModel>> a;

    /**
     * Resolves a schema name to its model class. The names compared are schema names, not Java
     * class names, so "MsgSticker" resolves to Sticker2.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // Both null and "" are rejected with NullPointerException, never RealmException, so
        // callers see the same error type for either case.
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
        // The schema name "MsgSticker" differs from the Java name Sticker2. getSimpleClassNameImpl
        // must return exactly this string for Sticker2, or a round trip from name to class and
        // back would not match.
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
        // Any name not listed above, including a correct name in the wrong case, fails here,
        // because equals is case-sensitive.
        throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    /**
     * Builds a new map on every call, so callers may modify the result without affecting later
     * calls.
     */
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 47 classes are put below. A requested capacity of 47 becomes a table of 64 with a resize
        // threshold of 64 * 0.75 = 48, so all entries fit without rehashing. A 49th entry would
        // trigger one resize.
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
        // Sticker2 is keyed by its Java class here, while its schema name is "MsgSticker".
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
     * Returns the shared static set itself, not a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return a;
    }

    /**
     * Inverse of getClazzImpl. It expects the exact model class, because equals does not match
     * subclasses, so a managed proxy instance's class must be unwrapped to its superclass before
     * calling this.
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
        // Must stay equal to the name that getClazzImpl maps to Sticker2.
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
        // Reached for any class not listed above, including a proxy subclass passed without
        // unwrapping. A null clazz fails earlier, with NullPointerException from clazz.equals.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Unlike the other lookups, this one uses isAssignableFrom, so a proxy subclass of a listed
     * model also reports true. Only these 16 classes report a primary key. Every other model, and
     * any unlisted class, yields false rather than an exception.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // A null clazz makes isAssignableFrom throw NullPointerException.
        if (User.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (UrlPreviewContent.class.isAssignableFrom(clazz)) {
            return true;
        }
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
        // Covers the 31 remaining models without a primary key, as well as classes outside the
        // schema.
        return false;
    }

    /**
     * Dispatches an insert to the routine for the object's model class and returns the long
     * produced by that routine. A null object throws NullPointerException from getClass before any
     * dispatch happens.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a proxy subclass of its model class.
        @SuppressWarnings("unchecked")
        final Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The cache map is passed unchanged to every routine, so one map can be shared across a
        // batch of inserts.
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
        // Sticker2 dispatches to x2_2.C rather than to a generated ...RealmProxy.insert like the
        // other models.
        if (clazz.equals(Sticker2.class)) {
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
        // Reached when the unwrapped class is not one of the 47 models, for example a subclass of
        // a model that is not itself a proxy.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
