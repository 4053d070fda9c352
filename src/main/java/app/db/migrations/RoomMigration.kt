/*
 * Upgrades an existing Room Realm class in place, one version step after another, and does nothing
 * when the schema has no Room class. Each block runs only when version equals its number, then
 * adds one. A start at 1 therefore runs every block in the same pass and ends at 19. Steps with no
 * schema change only advance the number. Blocks from 17 on test hasField before each change, so
 * they work on a class that already has some of these fields.
 */
package app.db.migrations

import io.realm.RealmSchema
import app.data.ChatNameNormalizer
import java.util.Date

class RoomMigration(schema: RealmSchema, version: Long) {

    private var version: Long

    init {
        this.version = version
        val room = schema.get("Room")
        room?.run {
            // From 1, isMentionMe keeps its stored values under the new name isMention, and two
            // fields are added. haveFail uses the boxed Boolean, so it stays nullable.
            if (this@RoomMigration.version == 1L) {
                renameField("isMentionMe", "isMention")
                addField("lastMsgSenderTime", Date::class.java)
                addField("haveFail", Boolean::class.javaObjectType)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 2L) {
                addField("restoreTime", Date::class.java)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 3L) {
                this@RoomMigration.version++
            }
            // sortName is added before transform, which runs a ChatNameNormalizer holding this
            // migration over each existing Room object.
            if (this@RoomMigration.version == 4L) {
                addField("sortName", String::class.java)
                transform(ChatNameNormalizer(this@RoomMigration))
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 5L) {
                addField("lastMessageTimeFetch", Date::class.java)
                addField("isFetchCompleted", Boolean::class.javaObjectType)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 6L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 7L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 8L) {
                addField("lastMsgIdSender", String::class.java)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 9L) {
                addField("firstUnknownMsgId", String::class.java)
                addField("firstUnknownMsgTime", Date::class.java)
                addField("firstMsgIdUnread", String::class.java)
                addField("pendingTime", Date::class.java)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 10L) {
                addField("stickerPackageId", String::class.java)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 10L) {
                addField("stickerPackageId", String::class.java)
                this@RoomMigration.version++
            }

            // Versions 11 through 16 bring no Room change, so a start anywhere in that range only
            // climbs to 17.
            if (this@RoomMigration.version == 11L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 12L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 13L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 14L) {
                this@RoomMigration.version++
            }

            if (this@RoomMigration.version == 15L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 16L) {
                this@RoomMigration.version++
            }
            // From 17, the unread start date and id are added only when absent, so a class that
            // already has either keeps it as it is.
            if (this@RoomMigration.version == 17L) {
                if (!this.hasField("startUnreadMsgDate")) {
                    this.addField("startUnreadMsgDate", Date::class.java)
                }
                if (!this.hasField("startUnreadMsgId")) {
                    this.addField("startUnreadMsgId", String::class.java)
                }
                this@RoomMigration.version++
            }
            // The renames keep stored values under lastMsgDate and lastMsgId. Each one runs only
            // while the old name is still there, so a class that was already renamed passes
            // through unchanged.
            if (this@RoomMigration.version == 18L) {
                if (this.hasField("lastMsgSenderTime")){
                    this.renameField("lastMsgSenderTime", "lastMsgDate")
                }
                if (this.hasField("lastMsgIdSender")){
                    this.renameField("lastMsgIdSender", "lastMsgId")
                }
                if (!this.hasField("lastMsgTimestamp")) {
                    this.addField("lastMsgTimestamp", Long::class.javaObjectType)
                }
                if (!this.hasField("firstMsgId")){
                    this.addField("firstMsgId", String::class.java)
                }
                if (!this.hasField("firstMsgDate")) {
                    this.addField("firstMsgDate", Date::class.java)
                }
                if (!this.hasField("firstMsgTimestamp")) {
                    this.addField("firstMsgTimestamp", Long::class.javaObjectType)
                }
                // firstMsgSyncComplete, lastMsgSyncComplete and isSyncPinComplete use the
                // primitive boolean, so Realm makes them required. isFetchCompleted and the two
                // timestamps use boxed types and stay nullable.
                if(!this.hasField("firstMsgSyncComplete")){
                    this.addField("firstMsgSyncComplete", Boolean::class.java)
                }
                if(!this.hasField("lastMsgSyncComplete")){
                    this.addField("lastMsgSyncComplete", Boolean::class.java)
                }
                if(!this.hasField("lastReadMsgRoomSync")){
                    this.addField("lastReadMsgRoomSync", String::class.java)
                }
                if(!this.hasField("lastReadMsgMeSync")){
                    this.addField("lastReadMsgMeSync", String::class.java)
                }
                if(!this.hasField("isFetchCompleted")){
                    this.addField("isFetchCompleted", Boolean::class.javaObjectType)
                }
                if(!this.hasField("isSyncPinComplete")){
                    this.addField("isSyncPinComplete", Boolean::class.java)
                }
                // The PeriodTime class, with above and below as required long values, is created
                // only when Room lacks periodTimes. Room then links to it as a list.
                if (!this.hasField("periodTimes")) {
                    val periodTimeTable = schema.create("PeriodTime")
                    periodTimeTable.addField("above", Long::class.java)
                    periodTimeTable.addField("below", Long::class.java)
                    this.addRealmListField("periodTimes", periodTimeTable)
                }
                // This last step leaves version at 19.
                this@RoomMigration.version++
            }
        }
    }
}
