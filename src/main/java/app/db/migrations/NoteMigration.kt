package app.db.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.e0_2
import java.util.Date

class NoteMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        val resultMedia = schema.b("ResultMedia")
        val mention = schema.b("MentionTag")
        val urlPreviewTable = schema.b("UrlPreviewContent")

        // Note needs all three linked classes. If any one is null, Note is skipped but version
        // still rises.
        if (resultMedia != null && mention != null && urlPreviewTable != null) {
            schema.a("Note")
                .a("noteId", String::class.java, FieldAttribute.PRIMARY_KEY)
                .a("sessionId", String::class.java)
                .a("creatorId", String::class.java)
                .a("contentNote", String::class.java)
                .d("mediaNote", resultMedia)
                .a("createTime", Date::class.java)
                .a("updateTime", Date::class.java)
                .d("mentionsNote", mention)
                .c("likeUsers")
                .a("likeCount", Int::class.java).n("likeCount", true)
                .e("linkMetaData", urlPreviewTable)
                .a("countComment", Int::class.java).n("countComment", true)
                .a("mediaCount", Int::class.java).n("mediaCount", true)
        }
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When Note is not null, migrate() reruns only at version 7. Otherwise it always runs.
        schema.b("Note")?.run {
            //first check main migrate

            if (this@NoteMigration.version == 7L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
