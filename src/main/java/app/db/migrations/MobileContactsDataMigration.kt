package app.db.migrations

import io.realm.RealmSchema
import io.realm.e0_2

class MobileContactsDataMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        val mobileContactTable = schema.b("MobileContact")
        // Built only when MobileContact is present, since it is linked through contacts. Otherwise
        // only version moves.
        if (mobileContactTable != null) {
            schema.a("MobileContactsData")
                .a("name", String::class.java)
                .d("contacts", mobileContactTable)
        }
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When MobileContactsData is not null, migrate() reruns only at version 6. Otherwise it
        // always runs.
        schema.b("MobileContactsData")?.run {
            //first check main migrate

            if (this@MobileContactsDataMigration.version == 6L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
