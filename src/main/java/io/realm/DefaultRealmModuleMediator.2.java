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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * This mediator maps each model class of the default module to the column info of its table. There
 * is one branch per class, matched by exact class identity. Any class without a branch ends in the
 * missing-proxy exception at the bottom of createColumnInfo.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Builds the column info of each model class from the schema of that class.
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected first, with a message that says what is expected. Without this
        // check the first clazz.equals call would still throw a NullPointerException, but one with
        // no message. schemaInfo is not checked here, and an unknown class reaches the final
        // exception whatever schemaInfo holds.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Matching uses equals on Class objects, so only the exact model class matches. A subclass
        // of WorkingTime or of any other listed class passes every branch and reaches the final
        // exception. The order of the branches carries no meaning, because each class appears
        // once.
        if (clazz.equals(WorkingTime.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = d5_2.v;
            // The count passed here equals the number of columns mapped in this branch: three, for
            // the fields e, f and g. Every branch keeps this rule, so adding or removing a column
            // means changing both the count and the list of assignments. A new columnInfo is built
            // on every call, and nothing is cached in this class.
            d5_2.a_2 columnInfo = new d5_2.a_2(3, true);
            // The name passed to getObjectSchemaInfo must match the table name in schemaInfo. Here
            // it equals the simple class name, as in every branch except Sticker2.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkingTime");
            // Here the first name carries a leading underscore and the second does not, and the
            // same holds for "_flag" below. Keep each pair exactly as written. The branches with
            // an underscore-prefixed first name are the only calls in this method where the two
            // strings differ.
            columnInfo.e = columnInfo.a("_day", "day", objectSchemaInfo);
            columnInfo.f = columnInfo.a("_flag", "flag", objectSchemaInfo);
            columnInfo.g = columnInfo.a("time", "time", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Webhook.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = b5_2.u;
            b5_2.a_2 columnInfo = new b5_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Webhook");
            columnInfo.e = columnInfo.a("action", "action", objectSchemaInfo);
            // Both "_actionType" and "_contentType" carry the leading underscore that their second
            // names lack; keep each pair as written.
            columnInfo.f = columnInfo.a("_actionType", "actionType", objectSchemaInfo);
            columnInfo.g = columnInfo.a("content", "content", objectSchemaInfo);
            columnInfo.h = columnInfo.a("_contentType", "contentType", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Time.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = z4_2.u;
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
            t4_2.a_2 columnInfo = new t4_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuSize");
            columnInfo.e = columnInfo.a("sizeWidth", "sizeWidth", objectSchemaInfo);
            columnInfo.f = columnInfo.a("sizeHeight", "sizeHeight", objectSchemaInfo);
            columnInfo.g = columnInfo.a("sizeRatio", "sizeRatio", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuImage.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = p4_2.u;
            p4_2.a_2 columnInfo = new p4_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuImage");
            columnInfo.e = columnInfo.a("imageId", "imageId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("imageSource", "imageSource", objectSchemaInfo);
            columnInfo.g = columnInfo.a("imageWidth", "imageWidth", objectSchemaInfo);
            columnInfo.h = columnInfo.a("imageHeight", "imageHeight", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuContentBounds.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = l4_2.u;
            l4_2.a_2 columnInfo = new l4_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuContentBounds");
            columnInfo.e = columnInfo.a("x", "x", objectSchemaInfo);
            columnInfo.f = columnInfo.a("y", "y", objectSchemaInfo);
            columnInfo.g = columnInfo.a("boundsWidth", "boundsWidth", objectSchemaInfo);
            columnInfo.h = columnInfo.a("boundsHeight", "boundsHeight", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuContentAction.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = j4_2.u;
            j4_2.a_2 columnInfo = new j4_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuContentAction");
            columnInfo.e = columnInfo.a("actionType", "actionType", objectSchemaInfo);
            columnInfo.f = columnInfo.a("content", "content", objectSchemaInfo);
            columnInfo.g = columnInfo.a("url", "url", objectSchemaInfo);
            columnInfo.h = columnInfo.a("webhook", "webhook", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenuContent.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = n4_2.u;
            n4_2.a_2 columnInfo = new n4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RichMenuContent");
            columnInfo.e = columnInfo.a("richMenuContentBounds", "richMenuContentBounds", objectSchemaInfo);
            columnInfo.f = columnInfo.a("richMenuContentAction", "richMenuContentAction", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(RichMenu.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = r4_2.v;
            // 7 columns, on the fields e to k.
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
            v4_2.a_2 columnInfo = new v4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Rich");
            // Rich and OaDetails both map columns named isShowRichMenu and richMenu. Each branch
            // builds its own columnInfo from its own table, so the shared names do not share a
            // mapping.
            columnInfo.e = columnInfo.a("isShowRichMenu", "isShowRichMenu", objectSchemaInfo);
            columnInfo.f = columnInfo.a("richMenu", "richMenu", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(OaDetails.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = h4_2.u;
            // 6 columns, on the fields e to j.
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
            // 13 columns, on the fields e to q.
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
            // Only this last column of Info has differing names, "_workingTimeType" and
            // "workingTimeType". The other twelve use the same string twice.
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
            z3_2.a_2 columnInfo = new z3_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Cover");
            columnInfo.e = columnInfo.a("medium", "medium", objectSchemaInfo);
            columnInfo.f = columnInfo.a("origin", "origin", objectSchemaInfo);
            columnInfo.g = columnInfo.a("source", "source", objectSchemaInfo);
            columnInfo.h = columnInfo.a("thumbnail", "thumbnail", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(User.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = x3_2.u;
            // 43 columns: 22 fields from e to z plus 21 fields from A to U. Keep the count in step
            // when a column is added after U.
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
            // 7 columns, on the fields e to k.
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
            r3_2.a_2 columnInfo = new r3_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StickerPurchase");
            columnInfo.e = columnInfo.a("purchaseAt", "purchaseAt", objectSchemaInfo);
            columnInfo.f = columnInfo.a("expDate", "expDate", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(StickerPackage.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = p3_2.v;
            // 21 columns, on the fields e to y.
            p3_2.a_2 columnInfo = new p3_2.a_2(21, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StickerPackage");
            columnInfo.e = columnInfo.a("packageId", "packageId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("creator", "creator", objectSchemaInfo);
            columnInfo.h = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.i = columnInfo.a("imageMain", "imageMain", objectSchemaInfo);
            columnInfo.j = columnInfo.a("imageThumbnail", "imageThumbnail", objectSchemaInfo);
            // "_stickerResourceType" is the one column of StickerPackage whose two names differ.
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
            n3_2.a_2 columnInfo = new n3_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StickerCreator");
            columnInfo.e = columnInfo.a("userId", "userId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("name", "name", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Sticker.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = t3_2.v;
            // 11 columns, on the fields e to o.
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
            l3_2.a_2 columnInfo = new l3_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShareProfileData");
            columnInfo.e = columnInfo.a("userId", "userId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("displayName", "displayName", objectSchemaInfo);
            columnInfo.g = columnInfo.a("avatar", "avatar", objectSchemaInfo);
            columnInfo.h = columnInfo.a("isOa", "isOa", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(ShareContact.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = j3_2.u;
            j3_2.a_2 columnInfo = new j3_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShareContact");
            // The first column of ShareContact pairs "_shareType" with "shareType". The other two
            // columns use one name twice.
            columnInfo.e = columnInfo.a("_shareType", "shareType", objectSchemaInfo);
            columnInfo.f = columnInfo.a("userProfile", "userProfile", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contactData", "contactData", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Room.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = h3_2.C;
            // 69 columns: fields e to z give 22, A to Z give 26, and a0 to u0 give 21, so 22 + 26
            // + 21 = 69. Once the single lowercase letters run out, the field names continue with
            // capitals and then with a letter plus 0. A new column goes after u0, and the count
            // rises with it.
            h3_2.a_2 columnInfo = new h3_2.a_2(69, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Room");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("sessionId", "sessionId", objectSchemaInfo);
            // "_sessionType" here and "_permission" below are the two Room columns whose first
            // name has a leading underscore.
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
            // 46 columns: 22 fields from e to z plus 24 fields from A to X.
            f3_2.a_2 columnInfo = new f3_2.a_2(46, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResultMedia");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("imageSource", "imageSource", objectSchemaInfo);
            columnInfo.g = columnInfo.a("imageMedium", "imageMedium", objectSchemaInfo);
            columnInfo.h = columnInfo.a("imageThumbnail", "imageThumbnail", objectSchemaInfo);
            // "_type" here and "_msgStatus" further down are the two ResultMedia columns with
            // differing names.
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
            d3_2.a_2 columnInfo = new d3_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PeriodTime");
            columnInfo.e = columnInfo.a("above", "above", objectSchemaInfo);
            columnInfo.f = columnInfo.a("below", "below", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Options.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = b3_2.u;
            b3_2.a_2 columnInfo = new b3_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Options");
            columnInfo.e = columnInfo.a("optionId", "optionId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("optionName", "optionName", objectSchemaInfo);
            columnInfo.g = columnInfo.a("optionCode", "optionCode", objectSchemaInfo);
            columnInfo.h = columnInfo.a("optionNo", "optionNo", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Note.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = z2_2.z;
            // 13 columns, on the fields e to q.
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
            OsObjectSchemaInfo expectedSchemaInfo = x2_2.A;
            // 3 columns, on the fields e to g. The count does not depend on the table name
            // differing from the class name.
            x2_2.a_2 columnInfo = new x2_2.a_2(3, true);
            // Sticker2 is looked up under the schema name "MsgSticker", not under its own class
            // name, so this table name cannot be derived from the class. It is also a different
            // table from the "Sticker" one mapped for the Sticker class further up. Changing
            // either string makes the branch read another table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsgSticker");
            columnInfo.e = columnInfo.a("stickerId", "stickerId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("packageId", "packageId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("pathFile", "pathFile", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MsgAlbum.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = v2_2.v;
            // 10 columns, on the fields e to n.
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
            // The last MsgAlbum column pairs "_actionName" with "actionName".
            columnInfo.n = columnInfo.a("_actionName", "actionName", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MobileCountry.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = t2_2.u;
            // 10 columns, on the fields e to n.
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
            r2_2.a_2 columnInfo = new r2_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobileContactsData");
            columnInfo.e = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.f = columnInfo.a("contacts", "contacts", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MobileContact.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = p2_2.u;
            p2_2.a_2 columnInfo = new p2_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobileContact");
            columnInfo.e = columnInfo.a("mobile", "mobile", objectSchemaInfo);
            columnInfo.f = columnInfo.a("countryCode", "countryCode", objectSchemaInfo);
            columnInfo.g = columnInfo.a("dialCode", "dialCode", objectSchemaInfo);
            // The last MobileContact column pairs "_contactType" with "contactType".
            columnInfo.h = columnInfo.a("_contactType", "contactType", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(MessageContent.class)) {
            // MessageContent gets its column info from the static y on its own class, which takes
            // schemaInfo directly, instead of building it inline. The same holds for MediaAlbum,
            // GroupAction, GeneralAddress, General, CallSetting, CallContent, Avatar, Album and
            // CallUser below. Their column counts and names are not set in this method, so the
            // count rule of the inline branches does not apply to them here.
            return n2_2.y(schemaInfo);
        } else if (clazz.equals(MentionTag.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = l2_2.u;
            // 7 columns, on the fields e to k.
            l2_2.a_2 columnInfo = new l2_2.a_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MentionTag");
            columnInfo.e = columnInfo.a("mentionOffset", "mentionOffset", objectSchemaInfo);
            columnInfo.f = columnInfo.a("mentionId", "mentionId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("mentionLength", "mentionLength", objectSchemaInfo);
            // Only this MentionTag column has differing names, "_mentionType" and "mentionType".
            columnInfo.h = columnInfo.a("_mentionType", "mentionType", objectSchemaInfo);
            columnInfo.i = columnInfo.a("mentionText", "mentionText", objectSchemaInfo);
            columnInfo.j = columnInfo.a("isMentionAll", "isMentionAll", objectSchemaInfo);
            columnInfo.k = columnInfo.a("newMentionLength", "newMentionLength", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Member.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = j2_2.u;
            // 8 columns, on the fields e to l.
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
            return h2_2.y(schemaInfo);
        } else if (clazz.equals(GroupAction.class)) {
            return f2_2.y(schemaInfo);
        } else if (clazz.equals(GeneralAddress.class)) {
            return b2_2.y(schemaInfo);
        } else if (clazz.equals(General.class)) {
            return d2_2.y(schemaInfo);
        } else if (clazz.equals(FullName.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = z1_2.u;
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
            // CallUser is imported from the entity package, not from the realm subpackage the
            // other models come from. It is still matched and delegated like the other classes.
            return p1_2.y(schemaInfo);
        } else {
            // Every model class not listed above ends here, including one added to the schema
            // without a matching branch. The exception comes from getMissingProxyClassException
            // for that class and is thrown from this method, so no columnInfo is ever returned for
            // it.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
