/*
 * Builds the sticker classes when the schema has no StickerPackage. StickerCreator, Sticker and
 * StickerPurchase are created first, then StickerPackage links to all three. An existing
 * StickerPackage at version 10 only has its version raised to 11. At 11, its isSelected field is
 * removed if present. The constructor stores the schema and version before the check, since
 * migrate() and the version steps read them.
 */
package app.db.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class StickerPackageMigration(schema: RealmSchema, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    /**
     * The three helper classes are created before StickerPackage because its creator, purchase and
     * stickers links need their schemas. StickerCreator and Sticker each carry their own primary
     * key.
     */
    fun migrate(){
        val creatorTable = schema.create("StickerCreator")
            .addField("userId", String::class.java, FieldAttribute.PRIMARY_KEY)
            .addField("name", String::class.java)

        // keywords is a list of plain strings. indexSticker is set nullable because Realm would
        // make a primitive Int required, while isDownloaded uses the boxed Boolean.
        val stickerTable = schema.create("Sticker")
            .addField("stickerId", String::class.java, FieldAttribute.PRIMARY_KEY)
            .addRealmListField("keywords", String::class.java)
            .addField("imageSource", String::class.java)
            .addField("imageMedium", String::class.java)
            .addField("imageThumbnail", String::class.java)
            .addField("indexSticker", Int::class.java).setNullable("indexSticker", true)
            .addField("fileExtension", String::class.java)
            .addField("packageId", String::class.java)
            .addField("isDownloaded", Boolean::class.javaObjectType)
            .addField("pathFile", String::class.java)
            .addField("recentlyDate", Date::class.java)
        val stickerPurchaseTable = schema.create("StickerPurchase")
            .addField("purchaseAt", Date::class.java)
            .addField("expDate", Date::class.java)
        if (creatorTable != null && stickerTable != null && stickerPurchaseTable != null) {
            // order is a primitive Int, so Realm makes it required, unlike stickerCount, which is
            // set nullable.
            schema.create("StickerPackage")
                .addField("packageId", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java)
                .addRealmObjectField("creator", creatorTable)
                .addField("description", String::class.java)
                .addField("imageMain", String::class.java)
                .addField("imageThumbnail", String::class.java)
                .addField("stickerResourceType", String::class.java)
                .addField("characterType", String::class.java)
                .addField("purchaseType", String::class.java)
                .addField("status", String::class.java)
                .addField("packageFile", String::class.java)
                .addField("packageLink", String::class.java)
                .addRealmObjectField("purchase",stickerPurchaseTable)
                .addRealmListField("stickers",stickerTable)
                .addField("stickerCount", Int::class.java).setNullable("stickerCount", true)
                .addField("createdTime", Date::class.java)
                .addField("updatedTime", Date::class.java)
                .addField("isShowDefault", Boolean::class.javaObjectType)
                .addField("isDownloaded", Boolean::class.javaObjectType)
                .addField("downloadTime", Date::class.java)
                .addField("order", Int::class.java)
                .addField("isSelected", Boolean::class.javaObjectType)
        }
        // Building the whole set counts as one step, so version rises by one from its start value.
        version++
    }

    init {
        this.schema = schema
        this.version = version
        schema.get("StickerPackage")?.run {
            //first check main migrate

            if (this@StickerPackageMigration.version == 10L) { //check main migrate
                // From 10, StickerPackage and its linked classes already exist, so only version
                // moves to 11, and the isSelected check below runs in the same pass.
                this@StickerPackageMigration.version++
            }
            // At 11, isSelected is removed only if it is there, so this block is reached the same
            // way from a start at 10 or 11. Version is not raised here.
            if (this@StickerPackageMigration.version == 11L) {
                if (this.hasField("isSelected")) {
                    this.removeField("isSelected")
                }
            }
        } ?: migrate()
    }


}
