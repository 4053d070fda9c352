package app.db.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import io.realm.e0_2
import java.util.Date

class StickerPackageMigration(schema: e0_2, version: Long) {

    private var version: Long = 0
    private val schema : RealmSchema

    fun migrate(){
        // StickerCreator, Sticker and StickerPurchase are set up first, because StickerPackage
        // links to all three.
        val creatorTable = schema.a("StickerCreator")
            .a("userId", String::class.java, FieldAttribute.PRIMARY_KEY)
            .a("name", String::class.java)

        val stickerTable = schema.a("Sticker")
            .a("stickerId", String::class.java, FieldAttribute.PRIMARY_KEY)
            .c("keywords")
            .a("imageSource", String::class.java)
            .a("imageMedium", String::class.java)
            .a("imageThumbnail", String::class.java)
            .a("indexSticker", Int::class.java).n("indexSticker", true)
            .a("fileExtension", String::class.java)
            .a("packageId", String::class.java)
            .a("isDownloaded", Boolean::class.javaObjectType)
            .a("pathFile", String::class.java)
            .a("recentlyDate", Date::class.java)
        val stickerPurchaseTable = schema.a("StickerPurchase")
            .a("purchaseAt", Date::class.java)
            .a("expDate", Date::class.java)
        // StickerPackage is built only when all three linked results are non-null. Version rises
        // either way.
        if (creatorTable != null && stickerTable != null && stickerPurchaseTable != null) {
            schema.a("StickerPackage")
                .a("packageId", String::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java)
                .e("creator", creatorTable)
                .a("description", String::class.java)
                .a("imageMain", String::class.java)
                .a("imageThumbnail", String::class.java)
                .a("stickerResourceType", String::class.java)
                .a("characterType", String::class.java)
                .a("purchaseType", String::class.java)
                .a("status", String::class.java)
                .a("packageFile", String::class.java)
                .a("packageLink", String::class.java)
                .e("purchase",stickerPurchaseTable)
                .d("stickers",stickerTable)
                .a("stickerCount", Int::class.java).n("stickerCount", true)
                .a("createdTime", Date::class.java)
                .a("updatedTime", Date::class.java)
                .a("isShowDefault", Boolean::class.javaObjectType)
                .a("isDownloaded", Boolean::class.javaObjectType)
                .a("downloadTime", Date::class.java)
                .a("order", Int::class.java)
                .a("isSelected", Boolean::class.javaObjectType)
        }
        version++
    }

    init {
        this.schema = schema
        this.version = version
        // The version 11 block does not bump version, so it is the last step here.
        schema.b("StickerPackage")?.run {
            //first check main migrate

            if (this@StickerPackageMigration.version == 10L) { //check main migrate
                // From 10, migrate() moves version to 11, so the isSelected check below runs in
                // the same pass.
                migrate()
            }
            if (this@StickerPackageMigration.version == 11L) {
                // isSelected goes through l only when i reports it, so a schema without it passes
                // unchanged.
                if (this.i("isSelected")) {
                    this.l("isSelected")
                }
            }
        } ?: migrate()
    }


}
