package app.db.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.e0_2
import java.util.Date

/**
 * Follows the same version-gated pattern as the other migrations.
 */
class MediaMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        schema.a("MediaAlbum")
            .a("id", String::class.java)
            .a("albumId", String::class.java)
            .a("createdTime", Date::class.java)
            .a("duration", Long::class.java).n("duration", true)
            .a("width", Int::class.java).n("width", true)
            .a("height", Int::class.java).n("height", true)
            .a("imageSource", String::class.java)
            .a("indexMedia", Int::class.java).n("indexMedia", true)
            .a("mediaRefKey", String::class.java, FieldAttribute.PRIMARY_KEY)
            .a("mediaType", String::class.java)
            .a("originalContentUrl", String::class.java)
            .a("timeStamp", Long::class.java).n("timeStamp", true)
            .a("userId", String::class.java)
            .a("isLocal", Boolean::class.java).n("isLocal", true)
            .a("isDownloaded", Boolean::class.java).n("isDownloaded", true)
            .a("sessionId", String::class.java)
            .a("compressPath", String::class.java)
            .a("originPath", String::class.java)
            .a("originUriPath", String::class.java)
            .a("downloadPath", String::class.java)
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When MediaAlbum is not null, migrate() reruns only at version 7. At any other version
        // nothing changes. When it is null, migrate() runs regardless of version.
        schema.b("MediaAlbum")?.run {
            //first check main migrate

            if (this@MediaMigration.version == 7L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
