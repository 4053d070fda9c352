/*
 * Adds the Album Realm class, which holds a list of MediaAlbum objects, when the schema lacks it,
 * and otherwise steps an existing Album class forward. All the work runs in the constructor: it
 * stores the schema and the given version, then either walks the chained checks or calls
 * migrate(). Each check raises version by one, so a start value falls through every later check in
 * the same pass.
 */
package app.db.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class AlbumMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        val mediaAlbum = schema.get("MediaAlbum")
        // Album is built only when MediaAlbum exists, because mediaAlbums links to it. Either way,
        // version still goes up by one.
        if (mediaAlbum != null) {
            // Realm makes primitive Int fields required, so mediaCount and mediaCountUpload are
            // set nullable. status is made required. isDownloadFailed uses the boxed Boolean, so
            // it can be null.
            schema.create("Album")
                .addField("sessionId", String::class.java)
                .addField("albumId", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("albumName", String::class.java)
                .addField("mediaCount", Int::class.java).setNullable("mediaCount", true)
                .addField("mediaCountUpload", Int::class.java).setNullable("mediaCountUpload", true)
                .addField("creatorId", String::class.java)
                .addRealmListField("mediaAlbums", mediaAlbum)
                .addField("createdTime", Date::class.java)
                .addField("updatedTime", Date::class.java)
                .addField("actionName", String::class.java)
                .addField("status", String::class.java).setRequired("status", true)
                .addField("errorCode", String::class.java)
                .addField("mediaUploadId", String::class.java)
                .addField("isDownloadFailed", Boolean::class.javaObjectType)
        }
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // The elvis branch runs migrate() at any version when get("Album") is null.
        schema.get("Album")?.run {
            //first check main migrate
            if (this@AlbumMigration.version == 7L) { //check main migrate
                // From 7, version moves to 8, so the 8, 9, 10 and 11 blocks follow in
                // the same pass and end at 12.
                this@AlbumMigration.version++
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

            // Only the step from 11 changes the schema. It adds the nullable isDownloadFailed
            // field that a freshly built Album already gets from migrate(). A start at 12 or above
            // matches no block and leaves the class as it is.
            if (this@AlbumMigration.version == 11L) {
                addField("isDownloadFailed", Boolean::class.javaObjectType)
                this@AlbumMigration.version++
            }
        } ?: migrate()
    }
}
