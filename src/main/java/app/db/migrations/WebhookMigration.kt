package app.db.migrations

import io.realm.RealmSchema
import io.realm.e0_2

class WebhookMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        schema.a("Webhook")
            .a("action", String::class.java)
            .a("actionType", String::class.java)
            .a("content", String::class.java)
            .a("contentType", String::class.java).o("contentType", true)
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When Webhook is not null, migrate() reruns only at version 6. Otherwise it always runs.
        schema.b("Webhook")?.run {
            //first check main migrate

            if (this@WebhookMigration.version == 6L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
