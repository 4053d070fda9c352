/*
 * Creates the Webhook Realm class, with contentType required, when it is missing. When Webhook
 * already exists at version 6, the class is dropped and rebuilt through migrate(), which moves
 * version to 7.
 */
package app.db.migrations

import io.realm.RealmSchema

class WebhookMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        schema.create("Webhook")
            .addField("action", String::class.java)
            .addField("actionType", String::class.java)
            .addField("content", String::class.java)
            .addField("contentType", String::class.java).setRequired("contentType", true)
        version++
    }
    init {
        this.schema = schema
        this.version = version
        schema.get("Webhook")?.run {
            //first check main migrate

            if (this@WebhookMigration.version == 6L) { //check main migrate
                // The removal comes first, so the create call in migrate() builds the class from
                // scratch.
                this@WebhookMigration.schema.remove("Webhook")
                migrate()
            }
        } ?: migrate()
    }
}
