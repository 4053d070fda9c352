package app.db.migrations

import io.realm.RealmSchema

class ShareProfileMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        schema.create("ShareProfileData")
            .addField("userId", String::class.java)
            .addField("displayName", String::class.java)
            .addField("avatar", String::class.java)
            .addField("isOa", String::class.java)
        version++
    }
    init {
        this.schema = schema
        this.version = version
        // When ShareProfileData is not null, only version moves, at version 6. Otherwise migrate()
        // always runs.
        schema.get("ShareProfileData")?.run {
            //first check main migrate

            if (this@ShareProfileMigration.version == 6L) { //check main migrate
                this@ShareProfileMigration.version++
            }
        } ?: migrate()
    }
}
