/*
 * Creates the ShareContact Realm class, linking to ShareProfileData and MobileContactsData, when
 * it is missing. When ShareContact is present at version 6, migrate() still runs, but its own
 * check finds the class, so only version moves to 7.
 */
package app.db.migrations

import io.realm.RealmSchema

class ShareContactMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        val shareProfileDataTable = schema.get("ShareProfileData")
        val mobileContactsDataTable = schema.get("MobileContactsData")
        // Both links read their classes when migrate runs, so this class depends on them already
        // being in the schema.
        if (schema.get("ShareContact") == null) {
            schema.create("ShareContact")
                .addField("shareType", String::class.java)
                .addRealmObjectField("userProfile", shareProfileDataTable)
                .addRealmObjectField("contactData", mobileContactsDataTable)
        }
        version++
    }
    init {
        this.schema = schema
        this.version = version
        schema.get("ShareContact")?.run {
            //first check main migrate

            if (this@ShareContactMigration.version == 6L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
