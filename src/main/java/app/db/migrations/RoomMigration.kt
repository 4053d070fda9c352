package app.db.migrations

import app.data.ChatNameNormalizer
import io.realm.e0_2
import java.util.Date

class RoomMigration(schema: e0_2, version: Long) {

    private var version: Long

    init {
        this.version = version
        // There is no fallback here. When Room is null, nothing happens at any version.
        val room = schema.b("Room")
        room?.run {
            // Steps chain in ascending order, so one pass applies every later step. Example:
            // starting at 1, version ends at 19.
            if (this@RoomMigration.version == 1L) {
                m("isMentionMe", "isMention")
                a("lastMsgSenderTime", Date::class.java)
                a("haveFail", Boolean::class.javaObjectType)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 2L) {
                a("restoreTime", Date::class.java)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 3L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 4L) {
                a("sortName", String::class.java)
                // The migration object itself is handed to ChatNameNormalizer, right after
                // sortName is set up.
                p(ChatNameNormalizer(this@RoomMigration))
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 5L) {
                a("lastMessageTimeFetch", Date::class.java)
                a("isFetchCompleted", Boolean::class.javaObjectType)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 6L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 7L) {
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 8L) {
                a("lastMsgIdSender", String::class.java)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 9L) {
                a("firstUnknownMsgId", String::class.java)
                a("firstUnknownMsgTime", Date::class.java)
                a("firstMsgIdUnread", String::class.java)
                a("pendingTime", Date::class.java)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 10L) {
                a("stickerPackageId", String::class.java)
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 10L) {
                a("stickerPackageId", String::class.java)
                this@RoomMigration.version++
            }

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
            if (this@RoomMigration.version == 17L) {
                // From here on, each field is handled only after checking i for its name. The step
                // therefore acts only where i reports the field absent.
                if (!this.i("startUnreadMsgDate")) {
                    this.a("startUnreadMsgDate", Date::class.java)
                }
                if (!this.i("startUnreadMsgId")) {
                    this.a("startUnreadMsgId", String::class.java)
                }
                this@RoomMigration.version++
            }
            if (this@RoomMigration.version == 18L) {
                // lastMsgSenderTime from step 1 and lastMsgIdSender from step 8 are paired with
                // lastMsgDate and lastMsgId.
                if (this.i("lastMsgSenderTime")){
                    this.m("lastMsgSenderTime", "lastMsgDate")
                }
                if (this.i("lastMsgIdSender")){
                    this.m("lastMsgIdSender", "lastMsgId")
                }
                if (!this.i("lastMsgTimestamp")) {
                    this.a("lastMsgTimestamp", Long::class.javaObjectType)
                }
                if (!this.i("firstMsgId")){
                    this.a("firstMsgId", String::class.java)
                }
                if (!this.i("firstMsgDate")) {
                    this.a("firstMsgDate", Date::class.java)
                }
                if (!this.i("firstMsgTimestamp")) {
                    this.a("firstMsgTimestamp", Long::class.javaObjectType)
                }
                if(!this.i("firstMsgSyncComplete")){
                    this.a("firstMsgSyncComplete", Boolean::class.java)
                }
                if(!this.i("lastMsgSyncComplete")){
                    this.a("lastMsgSyncComplete", Boolean::class.java)
                }
                if(!this.i("lastReadMsgRoomSync")){
                    this.a("lastReadMsgRoomSync", String::class.java)
                }
                if(!this.i("lastReadMsgMeSync")){
                    this.a("lastReadMsgMeSync", String::class.java)
                }
                if(!this.i("isFetchCompleted")){
                    this.a("isFetchCompleted", Boolean::class.javaObjectType)
                }
                if(!this.i("isSyncPinComplete")){
                    this.a("isSyncPinComplete", Boolean::class.java)
                }
                if (!this.i("periodTimes")) {
                    // PeriodTime is set up inside this step, and only when periodTimes is not
                    // already on Room.
                    val periodTimeTable = schema.a("PeriodTime")
                    periodTimeTable.a("above", Long::class.java)
                    periodTimeTable.a("below", Long::class.java)
                    this.d("periodTimes", periodTimeTable)
                }
                this@RoomMigration.version++
            }
        }
    }
}
