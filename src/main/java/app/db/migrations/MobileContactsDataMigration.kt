package app.db.migrations

import io.realm.RealmSchema

class MobileContactsDataMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        val mobileContactTable = schema.get("MobileContact")
        // Built only when MobileContact is present, since it is linked through contacts, and only
        // when MobileContactsData does not exist yet. Otherwise only version moves.
        if (mobileContactTable != null && schema.get("MobileContactsData") == null) {
            schema.create("MobileContactsData")
                .addField("name", String::class.java)
                .addRealmListField("contacts", mobileContactTable)
        }
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When MobileContactsData is not null, migrate() reruns only at version 6. Otherwise it
        // always runs.
        schema.get("MobileContactsData")?.run {
            //first check main migrate

            if (this@MobileContactsDataMigration.version == 6L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
