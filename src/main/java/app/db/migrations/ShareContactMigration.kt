package app.db.migrations

import io.realm.RealmSchema
import io.realm.e0_2

class ShareContactMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        // The linked classes come from ShareProfileData and MobileContactsData, so those need to
        // exist before this step runs.
        val shareProfileDataTable = schema.b("ShareProfileData")
        val mobileContactsDataTable = schema.b("MobileContactsData")
        schema.a("ShareContact")
            .a("shareType", String::class.java)
            .e("userProfile", shareProfileDataTable)
            .e("contactData", mobileContactsDataTable)
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When ShareContact is not null, migrate() reruns only at version 6. Otherwise it always
        // runs.
        schema.b("ShareContact")?.run {
            //first check main migrate

            if (this@ShareContactMigration.version == 6L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
