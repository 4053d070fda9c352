package app.db.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.e0_2
import java.util.Date

/**
 * Each step runs only when the local version equals its number, then bumps it, so later checks
 * match in the same pass. Steps must stay in ascending order.
 */
class AlbumMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        val mediaAlbum = schema.b("MediaAlbum")
        // If MediaAlbum comes back null, no Album fields are set up, yet version still rises at
        // the end.
        if (mediaAlbum != null) {
            schema.a("Album")
                .a("sessionId", String::class.java)
                .a("albumId", String::class.java, FieldAttribute.PRIMARY_KEY)
                .a("albumName", String::class.java)
                .a("mediaCount", Int::class.java).n("mediaCount", true)
                .a("mediaCountUpload", Int::class.java).n("mediaCountUpload", true)
                .a("creatorId", String::class.java)
                .d("mediaAlbums", mediaAlbum)
                .a("createdTime", Date::class.java)
                .a("updatedTime", Date::class.java)
                .a("actionName", String::class.java)
                .a("status", String::class.java).o("status", true)
                .a("errorCode", String::class.java)
                .a("mediaUploadId", String::class.java)
        }
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // The elvis branch runs migrate() at any version when b("Album") is null.
        schema.b("Album")?.run {
            //first check main migrate
            if (this@AlbumMigration.version == 7L) { //check main migrate
                // From 7, migrate() moves version to 8, so the 8, 9, 10 and 11 blocks follow in
                // the same pass and end at 12.
                migrate()
            }
            if (this@AlbumMigration.version == 8L) {
                this@AlbumMigration.version++
            }
            if (this@AlbumMigration.version == 9L) {
                this@AlbumMigration.version++
            }
            if (this@AlbumMigration.version == 10L) {
                this@AlbumMigration.version++
            }

            if (this@AlbumMigration.version == 11L) {
                // javaObjectType gives java.lang.Boolean, not primitive boolean.
                a("isDownloadFailed", Boolean::class.javaObjectType)
                this@AlbumMigration.version++
            }
        } ?: migrate()
    }
}
