/*
 * Creates the MediaAlbum Realm class, keyed by mediaRefKey, when the schema has none; otherwise
 * the only effect is to raise the private version from 7 to 8. Everything happens in the
 * constructor, which stores the schema and version before the check because migrate() reads both.
 */
package app.db.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class MediaMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        // Realm makes primitive Int, Long and Boolean fields required, so each is set nullable
        // right after it is added. The String and Date fields are nullable already.
        schema.create("MediaAlbum")
            .addField("id", String::class.java)
            .addField("albumId", String::class.java)
            .addField("createdTime", Date::class.java)
            .addField("duration", Long::class.java).setNullable("duration", true)
            .addField("width", Int::class.java).setNullable("width", true)
            .addField("height", Int::class.java).setNullable("height", true)
            .addField("imageSource", String::class.java)
            .addField("indexMedia", Int::class.java).setNullable("indexMedia", true)
            .addField("mediaRefKey", String::class.java, FieldAttribute.PRIMARY_KEY)
            .addField("mediaType", String::class.java)
            .addField("originalContentUrl", String::class.java)
            .addField("timeStamp", Long::class.java).setNullable("timeStamp", true)
            .addField("userId", String::class.java)
            .addField("isLocal", Boolean::class.java).setNullable("isLocal", true)
            .addField("isDownloaded", Boolean::class.java).setNullable("isDownloaded", true)
            .addField("sessionId", String::class.java)
            .addField("compressPath", String::class.java)
            .addField("originPath", String::class.java)
            .addField("originUriPath", String::class.java)
            .addField("downloadPath", String::class.java)
        // Building the class counts as one step, so a start at 3 leaves version at 4.
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When MediaAlbum is not null, only version moves, only at version 7. At any other version
        // nothing changes. When it is null, migrate() runs regardless of version.
        schema.get("MediaAlbum")?.run {
            //first check main migrate

            if (this@MediaMigration.version == 7L) { //check main migrate
                this@MediaMigration.version++
            }
        } ?: migrate()
    }
}
