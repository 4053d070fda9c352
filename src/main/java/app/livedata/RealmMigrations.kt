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
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.d(
            """migration oldVersion : {$oldVersion} newVersion : {$newVersion}"""
        )

        Timber.d("migrate ShareProfileDataMigration")
        // The !! throws NullPointerException if the schema is null, aborting the whole migration
        // before any step runs.
        val schema = realm.B!!
        // Every migration receives the same schema and the unchanged oldVersion, so each keeps its
        // own version chain. Their order matters only where one class links to another created
        // earlier, such as ShareContact, MediaAlbum and Note used by MessageContent.
        ShareProfileMigration(schema = schema, oldVersion = oldVersion)
        Timber.d("migrate MobileContactMigration")
        MobileContactMigration(schema = schema, oldVersion = oldVersion)
        Timber.d("migrate MobileContactsDataMigration")
        MobileContactsDataMigration(schema = schema, oldVersion = oldVersion)
        Timber.d("migrate ShareContactMigration")
        ShareContactMigration(schema = schema, oldVersion = oldVersion)
        Timber.d("migrate WebhookMigration")
        WebhookMigration(schema = schema, oldVersion = oldVersion)

        Timber.d("migrate MediaAlbumMigration")
        MediaMigration(schema = schema, oldVersion = oldVersion)
        Timber.d("migrate AlbumMigration")
        AlbumMigration(schema = schema, oldVersion = oldVersion)

        Timber.d("migrate NoteMigration")
        NoteMigration(schema = schema, oldVersion = oldVersion)

        Timber.d("migrate UserMigration")
        UserMigration(schema = schema, oldVersion = oldVersion)

        Timber.d("migrate MemberMigration")
        // This state is local to the Member block and is seeded from oldVersion. Its increment
        // does not affect the other chains.
        val migrationState = MigrationState()
        migrationState.version = oldVersion
        // add column sortName
        schema.b("Member")?.let { addSchemer ->
            var initialVersion = 4L
            // sortName is added only when oldVersion is exactly 4. Any other old version skips
            // this block entirely.
            if (migrationState.version == initialVersion) {
                addSchemer.a("sortName", String::class.java)
                // The function receives migrationState before the increment below, so it runs
                // while the state still holds version 4.
                addSchemer.p(SortNameFunction(state = migrationState))
                migrationState.version += 1
            }
        }
        Timber.d("migrate RoomMigration")
        RoomMigration(schema = schema, oldVersion = oldVersion)

        Timber.d("migrate MessageMigration")
        schema.b("MessageContent")?.let { messageContent ->
            var msgVer = oldVersion
            // Each step matches exactly one version and then bumps msgVer, so the next step fires
            // in turn. For example, oldVersion 5 runs every step from 5 through 18. Version 0
            // matches none and changes nothing. Empty steps (2, 4, 9, 15, 17) only advance the
            // counter so the chain is not broken.
            if (msgVer == 1L) {
                messageContent.a("oaId", String::class.java)
                messageContent.a("restoreTime", Date::class.java)
                msgVer += 1
            }
            if (msgVer == 2L) {
                msgVer += 1
            }
            if (msgVer == 3L) {
                messageContent.n("createTime", true)
                messageContent.n("updateTime", true)
                msgVer += 1
            }
            if (msgVer == 4L) {
                msgVer += 1
            }
            if (msgVer == 5L) {
                // add isFetchMessage
                messageContent.a("isFetchMessage", Boolean::class.javaObjectType)
                msgVer += 1
            }
            if (msgVer == 6L) {
                // set link shareContact
                schema.b("ShareContact")?.let {
                    messageContent.e("shareContact", it)
                }
                msgVer += 1
            }
            // MsgAlbum is created only when MediaAlbum exists. The album link is added only if
            // MsgAlbum was created, and the note link only if Note exists.
            if (msgVer == 7L) {
                // add table child mediaAlbum
                var mediaAlbum: RealmObjectSchema? = schema.b("MediaAlbum")
                var msgAlbum: RealmObjectSchema? = null
                mediaAlbum?.let {
                    msgAlbum = schema.a("MsgAlbum")
                    msgAlbum?.let { albumMigration ->
                        albumMigration.a("sessionId", String::class.java)
                        albumMigration.a("albumId", String::class.java)
                        albumMigration.a("albumName", String::class.java)
                        albumMigration.a("mediaCount", Int::class.javaPrimitiveType!!)
                        albumMigration.n("mediaCount", true)
                        albumMigration.a("mediaCountUpload", Int::class.javaPrimitiveType!!)
                        albumMigration.n("mediaCountUpload", true)
                        albumMigration.a("creatorId", String::class.java)
                        albumMigration.d("mediaAlbums", it)
                        albumMigration.a("createdTime", Date::class.java)
                        albumMigration.a("updatedTime", Date::class.java)
                        albumMigration.a("actionName", String::class.java)
                    }

                }

                var noteModel = schema.b("Note")
                msgAlbum?.let {
                    messageContent.e("album", msgAlbum!!)
                }
                noteModel?.let {
                    messageContent.e("note", it)
                }
                msgVer += 1
            }

            if (msgVer == 8L) {
                messageContent.a("lastMsgIdSender", String::class.java)
                msgVer += 1
            }
            if (msgVer == 9L) {
                msgVer += 1
            }
            if (msgVer == 10L) {
                val stickerModel = schema.a("MsgSticker")
                stickerModel.a("stickerId", String::class.java, FieldAttribute.PRIMARY_KEY)
                stickerModel.a("packageId", String::class.java)
                stickerModel.a("pathFile", String::class.java)
                messageContent.e("sticker", stickerModel)
                // add field isBroadcast
                messageContent.a(
                    "isBroadcast",
                    Boolean::class.javaPrimitiveType!!
                )
                messageContent.a("msgVersion", Int::class.javaPrimitiveType!!)
                messageContent.a("deleteMessage", Boolean::class.javaPrimitiveType!!)
                msgVer += 1
            }

            // The step-10 primitive column is removed before the boxed one is added, so its stored
            // values are not carried over.
            if (msgVer == 11L) {
                // recreate deleteMessage as a boxed Boolean
                if (messageContent.i("deleteMessage")) {
                    messageContent.l("deleteMessage")
                }

                messageContent.a("deleteMessage", Boolean::class.javaObjectType)
                messageContent.n("deleteMessage", false)
                msgVer += 1
            }
            if (msgVer == 12L) {
                // call
                val callerAndCallee = "CallUser"
                val callerAndCalleeSchema: RealmObjectSchema =
                    schema.b(callerAndCallee) ?: schema.a(callerAndCallee).also {
                        it.a("avatar", String::class.java)
                        it.a("displayName", String::class.java)
                        it.a("id", String::class.java)
                    }

                // call
                val callContent = schema.a("CallContent")
                callContent.let {
                    it.a("actionName", String::class.java)
                    it.a("callAction", String::class.java)
                    it.a("callId", String::class.java)
                    it.a("callState", String::class.java)
                    it.a("callType", String::class.java)
                    it.e("callee", callerAndCalleeSchema)
                    it.e("caller", callerAndCalleeSchema)
                    it.a("duration", Int::class.javaObjectType)
                    it.a("endResult", String::class.java)
                    it.a("endedAt", String::class.java)
                    it.a("endedBy", String::class.java)
                    it.c("hideMsgUserIds")
                    it.a("isVideoCall", Boolean::class.javaObjectType)
                    it.a("startedAt", String::class.java)
                    it.a("startedBy", String::class.java)
                    it.a("sessionId", String::class.java)
                    it.a("messageId", String::class.java)
                }


                messageContent.e("call", callContent)

                msgVer += 1
            }
            // hideMsgUserIds is removed from CallContent only when present. It is then added to
            // MessageContent through the same call that created it on CallContent in step 12.
            if (msgVer == 13L) {
                // call
                val callContentKey = "CallContent"
                schema.b(callContentKey)?.let {
                    if (it.i("hideMsgUserIds")) {
                        it.l("hideMsgUserIds")
                    }
                }
                messageContent.c("hideMsgUserIds")
                msgVer += 1
            }
            if (msgVer == 14L) {
                val callContentKey = "CallContent"
                schema.b(callContentKey)?.let {
                    if (!it.k("actionName")) {
                        it.o("actionName", true)
                    }
                    if (!it.k("callAction")) {
                        it.o("callAction", true)
                    }
                    if (!it.k("endResult")) {
                        it.o("endResult", true)
                    }
                }
                msgVer += 1
            }
            if (msgVer == 15L) {
                msgVer += 1
            }
            // Each call runs only when the j check is false for that field, so repeating this step
            // leaves already-marked fields untouched.
            if (msgVer == 16L) {
                if (!messageContent.j("sessionId")) {
                    messageContent.b("sessionId")
                }
                if (!messageContent.j("messageId")) {
                    messageContent.b("messageId")
                }
                if (!messageContent.j("messageTimeStamp")) {
                    messageContent.b("messageTimeStamp")
                }
                msgVer += 1
            }
            if (msgVer == 17L) {
                msgVer += 1
            }
            // This is the last step and does not increment msgVer. Both fields are added only when
            // the i check reports them absent, so a schema that already has them is left as is.
            if (msgVer == 18L) {
                // isHideInChat, searchTokens
                if (!messageContent.i("isHideInChat")) {
                    messageContent.a(
                        "isHideInChat",
                        Boolean::class.javaPrimitiveType!!
                    )
                }
                if (!messageContent.i("searchTokens")) {
                    messageContent.a("searchTokens", String::class.java)
                    messageContent.b("searchTokens")
                }
            }
        }

        Timber.d("migrate ResultMediaMigration")
        // This chain starts at 4, so an oldVersion below 4 applies none of these steps. For
        // example, oldVersion 6 runs steps 6 through 11.
        schema.b("ResultMedia")?.let { resultMedia ->
            var resultMediaVer = oldVersion
            if (resultMediaVer == 4L) {
                resultMedia.n("msgCreateTime", true)
                resultMedia.o("type", true)
                resultMedia.a("duration", Long::class.javaPrimitiveType!!)
                resultMedia.n("duration", true)
                resultMedia.a("originalContentUrl", String::class.java)
                resultMedia.a("expDate", Long::class.javaPrimitiveType!!)
                resultMedia.n("expDate", true)
                resultMedia.a("videoCompressPath", String::class.java)
                resultMedia.a("videoOriginPath", String::class.java)
                resultMedia.a("videoOriginUriPath", String::class.java)
                resultMedia.a("isDeleteCacheExp", Boolean::class.javaPrimitiveType!!)

                resultMediaVer += 1
            }
            if (resultMediaVer == 5L) {
                resultMediaVer += 1
            }
            if (resultMediaVer == 6L) {
                resultMedia.a("fileSource", String::class.java)
                resultMedia.a("fileName", String::class.java)
                resultMedia.a("fileExtension", String::class.java)
                resultMedia.a("fileSize", Long::class.javaPrimitiveType!!)
                resultMedia.n("fileSize", true)

                resultMedia.a("fileTmpPath", String::class.java)
                resultMedia.a("fileDownloadPath", String::class.java)
                resultMedia.a("fileOriginUri", String::class.java)
                resultMedia.a("imageOriginUriPath", String::class.java)
                resultMedia.a("isFileCompressSuccess", Boolean::class.javaObjectType)
                resultMedia.a("fileTmpPathShare", String::class.java)

                // isPin is removed with no presence check, unlike the guarded removals in the
                // message steps.
                resultMedia.l("isPin")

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
                resultMedia.a("mediaBase64", String::class.java)
                resultMedia.a("isCancelUpload", Boolean::class.javaPrimitiveType!!)
                resultMediaVer += 1
            }
            // This is the last step and it does not increment resultMediaVer.
            if (resultMediaVer == 11L) {
                resultMedia.a("deleteMedia", Boolean::class.javaObjectType)

            }
        }

        Timber.d("migrate StickerMigration")
        // This runs after all other migrations.
        StickerPackageMigration(schema = schema, oldVersion = oldVersion)
    }
}
