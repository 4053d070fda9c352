/*
 * Creates the Note Realm class once ResultMedia, MentionTag and UrlPreviewContent all exist. Note
 * holds lists of the first two, a list of strings for likeUsers, and one UrlPreviewContent link.
 * The constructor calls migrate() when Note is missing and also when Note is present at version 7,
 * and migrate() itself checks again before building anything.
 */
package app.db.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class NoteMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        val resultMedia = schema.get("ResultMedia")
        val mention = schema.get("MentionTag")
        val urlPreviewTable = schema.get("UrlPreviewContent")

        // All three linked classes must be present and Note absent, or nothing is built and only
        // version moves. For example, Note present at version 7 passes through here unchanged and
        // leaves version at 8.
        if (resultMedia != null && mention != null && urlPreviewTable != null && schema.get("Note") == null) {
            schema.create("Note")
                .addField("noteId", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("sessionId", String::class.java)
                .addField("creatorId", String::class.java)
                .addField("contentNote", String::class.java)
                .addRealmListField("mediaNote", resultMedia)
                .addField("createTime", Date::class.java)
                .addField("updateTime", Date::class.java)
                .addRealmListField("mentionsNote", mention)
                .addRealmListField("likeUsers", String::class.java)
                .addField("likeCount", Int::class.java).setNullable("likeCount", true)
                .addRealmObjectField("linkMetaData", urlPreviewTable)
                .addField("countComment", Int::class.java).setNullable("countComment", true)
                .addField("mediaCount", Int::class.java).setNullable("mediaCount", true)
        }
        version++
    }
    init {
        this.schema = schema
        this.version = version
        schema.get("Note")?.run {
            //first check main migrate

            if (this@NoteMigration.version == 7L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
