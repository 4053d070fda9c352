package app.db.migrations

import io.realm.RealmSchema

class MobileContactMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        schema.create("MobileContact")
            .addField("mobile", String::class.java)
            .addField("countryCode", String::class.java)
            .addField("dialCode", String::class.java)
            .addField("contactType", String::class.java)
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When MobileContact is not null, only the version is advanced, and only at version 6.
        // Otherwise migrate() always runs.
        schema.get("MobileContact")?.run {
            //first check main migrate

            if (this@MobileContactMigration.version == 6L) { //check main migrate
                this@MobileContactMigration.version++
            }
        } ?: migrate()
    }
}
