package app.db.migrations

import io.realm.RealmSchema
import io.realm.e0_2

class ShareProfileMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        schema.a("ShareProfileData")
            .a("userId", String::class.java)
            .a("displayName", String::class.java)
            .a("avatar", String::class.java)
            .a("isOa", String::class.java)
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When ShareProfileData is not null, migrate() reruns only at version 6. Otherwise it
        // always runs.
        schema.b("ShareProfileData")?.run {
            //first check main migrate

            if (this@ShareProfileMigration.version == 6L) { //check main migrate
                migrate()
            }
        } ?: migrate()
    }
}
