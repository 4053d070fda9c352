/*
 * Upgrades the Realm schema from a stored older version, and every step is chosen by oldVersion
 * alone; newVersion is only logged. The migration objects are constructed first with the shared
 * schema and oldVersion. Then Member, MessageContent and ResultMedia are upgraded inline, and
 * StickerPackageMigration runs last. Each inline block copies oldVersion into its own counter and
 * walks a chain of if checks, each bumping the counter, so one run applies every step from the
 * stored version to that block's final step. Any class the schema lacks is skipped.
 */
package app.livedata

import app.db.migrations.AlbumMigration
import app.db.migrations.MediaMigration
import app.db.migrations.MigrationState
import app.db.migrations.MobileContactMigration
import app.db.migrations.MobileContactsDataMigration
import app.db.migrations.NoteMigration
import app.db.migrations.RoomMigration
import app.db.migrations.ShareContactMigration
import app.db.migrations.ShareProfileMigration
import app.db.migrations.StickerPackageMigration
import app.db.migrations.UserMigration
import app.db.migrations.WebhookMigration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import timber.log.Timber
import transform.SortNameFunction
import java.util.Date

class RealmMigrations : RealmMigration {
    /**
     * Each block starts again from oldVersion instead of sharing one counter, so how far one block
     * advances never changes where another block starts.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.d(
            """migration oldVersion : {$oldVersion} newVersion : {$newVersion}"""
        )

        Timber.d("migrate ShareProfileDataMigration")
        val schema = realm.schema
        // Construction is the only call made on each of these objects. All of them run before the
        // MessageContent block, which later looks up ShareContact, MediaAlbum and Note by name.
        ShareProfileMigration(schema = schema, version = oldVersion)
        Timber.d("migrate MobileContactMigration")
        MobileContactMigration(schema = schema, version = oldVersion)
        Timber.d("migrate MobileContactsDataMigration")
        MobileContactsDataMigration(schema = schema, version = oldVersion)
        Timber.d("migrate ShareContactMigration")
        ShareContactMigration(schema = schema, version = oldVersion)
        Timber.d("migrate WebhookMigration")
        WebhookMigration(schema = schema, version = oldVersion)

        Timber.d("migrate MediaAlbumMigration")
        MediaMigration(schema = schema, version = oldVersion)
        Timber.d("migrate AlbumMigration")
        AlbumMigration(schema = schema, version = oldVersion)

        Timber.d("migrate NoteMigration")
        NoteMigration(schema = schema, version = oldVersion)

        Timber.d("migrate UserMigration")
        UserMigration(schema = schema, version = oldVersion)

        Timber.d("migrate MemberMigration")
        // MigrationState holds the version and is handed to SortNameFunction as its state
        // argument.
        val migrationState = MigrationState()
        migrationState.version = oldVersion
        // add column sortName
        schema.get("Member")?.let { addSchemer ->
            var initialVersion = 4L
            // Only a stored version of exactly 4 adds sortName. Nothing earlier changes
            // migrationState, so version 3 or 5 leaves Member unchanged.
            if (migrationState.version == initialVersion) {
                addSchemer.addField("sortName", String::class.java)
                // The column is added before transform runs, so every existing Member object
                // passed to SortNameFunction already has sortName.
                addSchemer.transform(SortNameFunction(state = migrationState))
                migrationState.version += 1
            }
        }
        Timber.d("migrate RoomMigration")
        RoomMigration(schema = schema, version = oldVersion)

        Timber.d("migrate MessageMigration")
        schema.get("MessageContent")?.let { messageContent ->
            var msgVer = oldVersion
            // Steps fall through in order. With oldVersion 16, step 16 adds indexes and bumps
            // msgVer to 17, step 17 only bumps it to 18, and step 18 adds isHideInChat and
            // searchTokens. A version of 0 or above 18 matches no step.
            if (msgVer == 1L) {
                messageContent.addField("oaId", String::class.java)
                messageContent.addField("restoreTime", Date::class.java)
                msgVer += 1
            }
            // Steps 2, 4, 9, 15 and 17 change nothing, but they must still bump msgVer so the next
            // step matches.
            if (msgVer == 2L) {
                msgVer += 1
            }
            if (msgVer == 3L) {
                messageContent.setNullable("createTime", true)
                messageContent.setNullable("updateTime", true)
                msgVer += 1
            }
            if (msgVer == 4L) {
                msgVer += 1
            }
            if (msgVer == 5L) {
                // add isFetchMessage
                messageContent.addField("isFetchMessage", Boolean::class.javaObjectType)
                msgVer += 1
            }
            if (msgVer == 6L) {
                // set link shareContact
                schema.get("ShareContact")?.let {
                    messageContent.addRealmObjectField("shareContact", it)
                }
                msgVer += 1
            }
            if (msgVer == 7L) {
                // add table child mediaAlbum
                var mediaAlbum: RealmObjectSchema? = schema.get("MediaAlbum")
                var msgAlbum: RealmObjectSchema? = null
                // MsgAlbum is created only when MediaAlbum exists, because its mediaAlbums list
                // links to that class. Without it, msgAlbum stays null and MessageContent gets no
                // album link.
                mediaAlbum?.let {
                    msgAlbum = schema.create("MsgAlbum")
                    msgAlbum?.let { albumMigration ->
                        albumMigration.addField("sessionId", String::class.java)
                        albumMigration.addField("albumId", String::class.java)
                        albumMigration.addField("albumName", String::class.java)
                        // The int field is added as required and then made nullable, which gives a
                        // nullable integer column; mediaCountUpload follows the same pattern.
                        albumMigration.addField("mediaCount", Int::class.javaPrimitiveType!!)
                        albumMigration.setNullable("mediaCount", true)
                        albumMigration.addField("mediaCountUpload", Int::class.javaPrimitiveType!!)
                        albumMigration.setNullable("mediaCountUpload", true)
                        albumMigration.addField("creatorId", String::class.java)
                        albumMigration.addRealmListField("mediaAlbums", it)
                        albumMigration.addField("createdTime", Date::class.java)
                        albumMigration.addField("updatedTime", Date::class.java)
                        albumMigration.addField("actionName", String::class.java)
                    }

                }

                var noteModel = schema.get("Note")
                msgAlbum?.let {
                    messageContent.addRealmObjectField("album", msgAlbum!!)
                }
                // The note link depends only on Note existing, whether or not MsgAlbum was
                // created.
                noteModel?.let {
                    messageContent.addRealmObjectField("note", it)
                }
                msgVer += 1
            }

            if (msgVer == 8L) {
                messageContent.addField("lastMsgIdSender", String::class.java)
                msgVer += 1
            }
            if (msgVer == 9L) {
                msgVer += 1
            }
            if (msgVer == 10L) {
                // MsgSticker is created with no existence check, with stickerId as its primary
                // key, and is then linked from MessageContent as sticker.
                val stickerModel = schema.create("MsgSticker")
                stickerModel.addField("stickerId", String::class.java, FieldAttribute.PRIMARY_KEY)
                stickerModel.addField("packageId", String::class.java)
                stickerModel.addField("pathFile", String::class.java)
                messageContent.addRealmObjectField("sticker", stickerModel)
                // add field isBroadcast
                messageContent.addField(
                    "isBroadcast",
                    Boolean::class.javaPrimitiveType!!
                )
                // isBroadcast, msgVersion and deleteMessage use primitive types, so they are
                // non-nullable columns. Step 11 later rebuilds deleteMessage on a boxed type.
                messageContent.addField("msgVersion", Int::class.javaPrimitiveType!!)
                messageContent.addField("deleteMessage", Boolean::class.javaPrimitiveType!!)
                msgVer += 1
            }

            // The step-10 primitive column is copied into a boxed column before it is removed, so
            // its stored values are carried over.
            if (msgVer == 11L) {
                // recreate deleteMessage as a boxed Boolean
                if (messageContent.hasField("deleteMessage")) {
                    // A temporary name is needed because two fields cannot share one name. The old
                    // deleteMessage is removed first, so the temporary field can then take that
                    // name.
                    messageContent.addField("deleteMessageTmp", Boolean::class.javaObjectType)
                        .transform { it.setBoolean("deleteMessageTmp", it.getBoolean("deleteMessage")) }
                    messageContent.removeField("deleteMessage")
                    messageContent.renameField("deleteMessageTmp", "deleteMessage")
                } else {
                    // A schema without deleteMessage gets the boxed column directly.
                    messageContent.addField("deleteMessage", Boolean::class.javaObjectType)
                }
                // Both branches end with the same required, boxed deleteMessage column.
                messageContent.setNullable("deleteMessage", false)
                msgVer += 1
            }
            if (msgVer == 12L) {
                // call
                val callerAndCallee = "CallUser"
                val callerAndCalleeSchema: RealmObjectSchema =
                    schema.get(callerAndCallee) ?: schema.create(callerAndCallee).also {
                        it.addField("avatar", String::class.java)
                        it.addField("displayName", String::class.java)
                        it.addField("id", String::class.java)
                    }

                // call
                val callContent = schema.create("CallContent")
                // CallContent is created without an existence check, unlike CallUser.
                callContent.let {
                    it.addField("actionName", String::class.java)
                    it.addField("callAction", String::class.java)
                    it.addField("callId", String::class.java)
                    it.addField("callState", String::class.java)
                    it.addField("callType", String::class.java)
                    it.addRealmObjectField("callee", callerAndCalleeSchema)
                    it.addRealmObjectField("caller", callerAndCalleeSchema)
                    it.addField("duration", Int::class.javaObjectType)
                    it.addField("endResult", String::class.java)
                    it.addField("endedAt", String::class.java)
                    it.addField("endedBy", String::class.java)
                    // Here hideMsgUserIds is a list of strings on CallContent; step 13 moves it
                    // onto MessageContent.
                    it.addRealmListField("hideMsgUserIds", String::class.java)
                    it.addField("isVideoCall", Boolean::class.javaObjectType)
                    it.addField("startedAt", String::class.java)
                    it.addField("startedBy", String::class.java)
                    it.addField("sessionId", String::class.java)
                    it.addField("messageId", String::class.java)
                }


                messageContent.addRealmObjectField("call", callContent)

                msgVer += 1
            }
            if (msgVer == 13L) {
                // call
                val callContentKey = "CallContent"
                // The list is removed from CallContent when present and then added to
                // MessageContent, so after this step it belongs to the message rather than to the
                // call.
                schema.get(callContentKey)?.let {
                    if (it.hasField("hideMsgUserIds")) {
                        it.removeField("hideMsgUserIds")
                    }
                }
                messageContent.addRealmListField("hideMsgUserIds", String::class.java)
                msgVer += 1
            }
            if (msgVer == 14L) {
                val callContentKey = "CallContent"
                schema.get(callContentKey)?.let {
                    // Each of the three fields becomes required only if it is not already. The
                    // whole step is skipped when CallContent is absent, and msgVer advances either
                    // way.
                    if (!it.isRequired("actionName")) {
                        it.setRequired("actionName", true)
                    }
                    if (!it.isRequired("callAction")) {
                        it.setRequired("callAction", true)
                    }
                    if (!it.isRequired("endResult")) {
                        it.setRequired("endResult", true)
                    }
                }
                msgVer += 1
            }
            if (msgVer == 15L) {
                msgVer += 1
            }
            // Each call runs only when hasIndex is false for that field, so repeating this step
            // leaves already-marked fields untouched.
            if (msgVer == 16L) {
                if (!messageContent.hasIndex("sessionId")) {
                    messageContent.addIndex("sessionId")
                }
                if (!messageContent.hasIndex("messageId")) {
                    messageContent.addIndex("messageId")
                }
                if (!messageContent.hasIndex("messageTimeStamp")) {
                    messageContent.addIndex("messageTimeStamp")
                }
                msgVer += 1
            }
            if (msgVer == 17L) {
                msgVer += 1
            }
            // This is the last step and does not increment msgVer. Both fields are added only when
            // hasField reports them absent, so a schema that already has them is left as is.
            if (msgVer == 18L) {
                // isHideInChat, searchTokens
                if (!messageContent.hasField("isHideInChat")) {
                    messageContent.addField(
                        "isHideInChat",
                        Boolean::class.javaPrimitiveType!!
                    )
                }
                if (!messageContent.hasField("searchTokens")) {
                    messageContent.addField("searchTokens", String::class.java)
                    // The searchTokens index is added only together with a newly added field, so
                    // an existing searchTokens field keeps whatever index state it has.
                    messageContent.addIndex("searchTokens")
                }
            }
        }

        Timber.d("migrate ResultMediaMigration")
        // ResultMedia steps start at 4. A stored version below 4 runs none of them, and a version
        // from 4 to 11 runs every step from there onward.
        schema.get("ResultMedia")?.let { resultMedia ->
            var resultMediaVer = oldVersion
            if (resultMediaVer == 4L) {
                resultMedia.setNullable("msgCreateTime", true)
                // type becomes required here, while msgCreateTime is relaxed to nullable.
                resultMedia.setRequired("type", true)
                // duration and expDate are added as primitive longs and then made nullable, as
                // fileSize is in step 6.
                resultMedia.addField("duration", Long::class.javaPrimitiveType!!)
                resultMedia.setNullable("duration", true)
                resultMedia.addField("originalContentUrl", String::class.java)
                resultMedia.addField("expDate", Long::class.javaPrimitiveType!!)
                resultMedia.setNullable("expDate", true)
                resultMedia.addField("videoCompressPath", String::class.java)
                resultMedia.addField("videoOriginPath", String::class.java)
                resultMedia.addField("videoOriginUriPath", String::class.java)
                resultMedia.addField("isDeleteCacheExp", Boolean::class.javaPrimitiveType!!)

                resultMediaVer += 1
            }
            if (resultMediaVer == 5L) {
                // Steps 5, 7, 8 and 9 only bump the counter, so that steps 6 and 10 can match.
                resultMediaVer += 1
            }
            if (resultMediaVer == 6L) {
                resultMedia.addField("fileSource", String::class.java)
                resultMedia.addField("fileName", String::class.java)
                resultMedia.addField("fileExtension", String::class.java)
                resultMedia.addField("fileSize", Long::class.javaPrimitiveType!!)
                resultMedia.setNullable("fileSize", true)

                resultMedia.addField("fileTmpPath", String::class.java)
                resultMedia.addField("fileDownloadPath", String::class.java)
                resultMedia.addField("fileOriginUri", String::class.java)
                resultMedia.addField("imageOriginUriPath", String::class.java)
                resultMedia.addField("isFileCompressSuccess", Boolean::class.javaObjectType)
                resultMedia.addField("fileTmpPathShare", String::class.java)

                // isPin is dropped from ResultMedia in the same step that adds the file columns.
                resultMedia.removeField("isPin")

                resultMediaVer += 1
            }
            if (resultMediaVer == 7L) {

                resultMediaVer += 1
            }
            if (resultMediaVer == 8L) {
                resultMediaVer += 1
            }
            if (resultMediaVer == 9L) {
                resultMediaVer += 1
            }
            if (resultMediaVer == 10L) {
                resultMedia.addField("mediaBase64", String::class.java)
                resultMedia.addField("isCancelUpload", Boolean::class.javaPrimitiveType!!)
                resultMediaVer += 1
            }
            // Step 11 is the last ResultMedia step and does not bump the counter; deleteMedia is a
            // boxed, nullable Boolean.
            if (resultMediaVer == 11L) {
                resultMedia.addField("deleteMedia", Boolean::class.javaObjectType)

            }
        }

        Timber.d("migrate StickerMigration")
        // Sticker package changes run after all inline blocks, with the same schema and
        // oldVersion.
        StickerPackageMigration(schema = schema, version = oldVersion)
    }
}
