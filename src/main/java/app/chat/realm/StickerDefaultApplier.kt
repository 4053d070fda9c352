package app.chat.realm

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.remote.model.StickerPackageDefault
import io.realm.Realm

/**
 * Stores the server's default sticker packages. A package is shown by default when its id is in
 * showPackage (every given package when the server sends no such list); stored packages that are
 * no longer named lose the flag. Stored download state and order stay as they are.
 */
class StickerDefaultApplier(
    private val stickerDefault: StickerPackageDefault,
    private val holder: RealmSyncHelper
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val shown = stickerDefault.showPackage
        val packages = stickerDefault.packages ?: emptyList()
        if (shown != null) {
            realm.where(StickerPackage::class.java).equalTo("isShowDefault", true).findAll()
                .filter { it.packageId !in shown }
                .forEach { it.isShowDefault = false }
        }
        packages.forEach { it.isShowDefault = shown?.contains(it.packageId) ?: true }
        RealmSyncHelper.saveObjects(realm, packages, false)
        // The merge keeps a stored row's @IgnoreUpdate fields (isShowDefault among them), so the flag is set on the stored rows.
        packages.forEach { p -> realm.where(StickerPackage::class.java).equalTo("packageId", p.packageId).findFirst()?.isShowDefault = p.isShowDefault }
    }
}
