package app.db.migrations

import io.realm.RealmSchema
import io.realm.e0_2

class MobileContactMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        schema.a("MobileContact")
            .a("mobile", String::class.java)
            .a("countryCode", String::class.java)
            .a("dialCode", String::class.java)
            .a("contactType", String::class.java)
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When MobileContact is not null, migrate() runs only at version 6. Otherwise it always
        // runs.
        schema.b("MobileContact")?.run {
            //first check main migrate

            if (this@MobileContactMigration.version == 6L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
