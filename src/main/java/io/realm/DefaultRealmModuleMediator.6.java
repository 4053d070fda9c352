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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Routes each registered model class to its proxy class. isEmbedded, newInstance and
 * updateEmbeddedObject must all list the same classes. A class missing from one chain makes only
 * that method throw getMissingProxyClassException, while the others keep working.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every registered class answers false, so none of these models is stored as an embedded
     * object. An unregistered class throws instead of returning false. Matching uses equals, not
     * isAssignableFrom, so a subclass of a model class (a proxy class included) also falls through
     * to the exception. A null clazz fails with a NullPointerException on the first equals call.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Order of these checks does not matter, because each test is an exact class match and at
        // most one branch can hold.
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
            // Keeps unregistered classes from being treated as not embedded by accident; callers
            // see the same missing-proxy error that newInstance would give.
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Proxy constructors take no arguments and pick up their realm, row and column info from
        // this per-thread context instead. For that reason the context must be filled before any
        // proxy is constructed below.
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        // The finally block clears the context on every exit, including the null-class and
        // unknown-class throws. Without it, the next object built on this thread could bind to a
        // stale realm or row.
        try {
            // Must come before the null check and the constructor calls. Each proxy reads this
            // state while it is being constructed, so setting it afterwards would leave the proxy
            // unbound. acceptDefaultValue and excludeFields reach the proxy only through this
            // call.
            threadState.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // A null class gets an explicit NullPointerException with a message. The other methods
            // here would fail on clazz.equals without one. The context set above is still cleared
            // by the finally block.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            } else if (clazz.equals(WorkingTime.class)) {
                // Each proxy's name is its model's package with the dots turned into underscores,
                // plus the simple name and "RealmProxy". For example, official.WorkingTime maps to
                // io.realm.gochat_thai_app_data_entity_realm_official_WorkingTimeRealmProxy.
                // clazz.cast checks at run time that the proxy really is an E before it is
                // returned.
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
                // CallUser sits one package above the realm entities, so its proxy name lacks the
                // "_realm" segment.
                return clazz.cast(new io.realm.gochat_thai_app_data_entity_CallUserRealmProxy());
            } else {
                // Reached for any class not listed above. The finally block still clears the
                // thread context before the exception leaves.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after the proxy constructor has already copied what it needs, so clearing here
            // does not unbind the returned object.
            threadState.clear();
        }
    }

    /**
     * Fixed answer, independent of any argument; the RealmProxyMediator base class reads it, so
     * changing it changes what the base class assumes about every model listed here.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    // No model class is embedded, so every known class is rejected here.
    @SuppressWarnings("null")
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel object,
            RealmModel realmObject,
            HashMap cache,
            Set importFlags) {
        // realmObject is expected to be a proxy instance, whose direct superclass is the model
        // class. A plain, unmanaged model instance yields its own parent class here instead. That
        // class matches no branch and ends at the missing-proxy exception. A null realmObject
        // fails here with a NullPointerException.
        Class clazz = realmObject.getClass().getSuperclass();
        // Every branch throws, so this method never returns normally for any input. The object,
        // cache and importFlags arguments are never read.
        if (clazz.equals(WorkingTime.class)) {
            // The message names the model by its fully qualified name, so the error identifies the
            // class even when several classes share a simple name.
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
            throw getNotEmbeddedClassException("gochat.thai.app.data.entity.CallUser");
        } else {
            // Reached when the superclass is not a registered model, either because the class was
            // never added to this mediator or because realmObject was not a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }
}
