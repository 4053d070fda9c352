/*
 * Upgrades an existing User Realm class step by step. At two of the steps it also changes the
 * RichMenuContentAction class, and at one it writes a stored preference. Nothing happens when the
 * schema has no User class. Each block matches one version and raises it by one, so a start at 4
 * runs every block and ends at 16. migrateRichMenuAction receives the version before that step's
 * increment, and that value selects its change for 4 or 6.
 */
package app.db.migrations

import app.analytics.RefreshListener
import gochat.thai.app.data.pref.UserInstance
import io.realm.RealmSchema

class UserMigration(schema: RealmSchema, version: Long) {
    private var version: Long = 0
    private val schema : RealmSchema

    init {
        this.schema = schema
        this.version = version
        schema.get("User")?.run {
            // From 4, sortName is added before transform hands each User object to a
            // RefreshListener built with this migration. The rich-menu step for 4 then adds
            // webhookAction.
            if (this@UserMigration.version == 4L) {
                addField("sortName", String::class.java)
                transform(RefreshListener(this@UserMigration))
                migrateRichMenuAction(this@UserMigration.version)
                this@UserMigration.version++
            }
            if (this@UserMigration.version == 5L) {
                this@UserMigration.version++
            }
            // At 6, the rich-menu webhookAction string is replaced by a link to Webhook. The
            // key_room_time_update preference is also overwritten with a fixed timestamp string,
            // outside Realm.
            if (this@UserMigration.version == 6L) {
                migrateRichMenuAction(this@UserMigration.version)
                UserInstance.instance.getPreference().apply{
                    getSharedPreferences().edit().putString("key_room_time_update", "0001-01-01 00:00:00").apply()
                }
                this@UserMigration.version++
            }
            if (this@UserMigration.version == 7L) {
                this@UserMigration.version++
            }
            if (this@UserMigration.version == 8L) {
                this@UserMigration.version++
            }
            // Realm makes a primitive boolean required, so setNullable turns isSecure into a
            // nullable Boolean.
            if (this@UserMigration.version == 9L) {
                addField("isSecure", Boolean::class.java)
                setNullable("isSecure", true)
                this@UserMigration.version++
            }

            if (this@UserMigration.version == 10L) {
                this@UserMigration.version++
            }
            if (this@UserMigration.version == 11L) {
                this@UserMigration.version++
            }
            // callSetting links to the CallSetting class, which is reused when it exists and is
            // otherwise created with allowType, countAlwaysAllow, countNeverAllow and
            // previewPrivacy.
            if (this@UserMigration.version == 12L) {
                if (!this.hasField("CallSetting")) {
                    val callSettingTable = schema.get("CallSetting")
                        ?: schema.create("CallSetting").run {
                            this.addField(
                                "allowType",
                                String::class.java
                            )
                        }.apply {
                            this.addField(
                                "countAlwaysAllow",
                                Int::class.java
                            )
                        }.apply {
                            this.addField(
                                "countNeverAllow",
                                Int::class.java
                            )
                        }.apply {
                            this.addField(
                                "previewPrivacy",
                                String::class.java
                            )
                        }

                    this.addRealmObjectField(
                        "callSetting", callSettingTable
                    )
                }
                this@UserMigration.version++
            }
            if (this@UserMigration.version == 13L) {
                this@UserMigration.version++
            }
            if (this@UserMigration.version == 14L) {
                this@UserMigration.version++
            }
            // At 15, an existing CallSetting drops alwaysAllow and neverAllow and gains both count
            // fields when they are missing, so a class built at step 12 passes unchanged. When
            // CallSetting is missing, this step is skipped but version still moves to 16.
            if (this@UserMigration.version == 15L) {
                schema.get("CallSetting")?.let {
                    if (it.hasField("alwaysAllow")) it.removeField("alwaysAllow")
                    if (it.hasField("neverAllow")) it.removeField("neverAllow")
                    if (!it.hasField("countAlwaysAllow")) it.addField(
                        "countAlwaysAllow",
                        Int::class.java
                    )
                    if (!it.hasField("countNeverAllow")) it.addField("countNeverAllow", Int::class.java)
                }
                this@UserMigration.version++
            }
        }
    }

    /**
     * Acts only when RichMenuContentAction exists. At 4 it adds webhookAction as a string, and at
     * 6 it replaces that field with a single Webhook link. Any other version changes nothing.
     */
    private fun migrateRichMenuAction(version : Long){
        val richMenuContentActionTable = schema.get("RichMenuContentAction")
            richMenuContentActionTable?.run {
                if (version == 4L) {
                    this@run.addField("webhookAction", String::class.java)
                }
                if (version == 6L) {
                    // Webhook is looked up rather than created, so the link relies on that class
                    // already being in the schema.
                    val webhookTable = schema.get("Webhook")
                    this@run.removeField("webhookAction")
                    this@run.addRealmObjectField("webhook", webhookTable)
                }
            }
        }
}
