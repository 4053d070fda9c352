package transform

import app.callback.ImageUtils
import app.db.migrations.MigrationState
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import java.util.Locale

/**
 * The Member step of RealmMigrations (from version 4): fills the new sortName column of every
 * stored Member with its lower-cased display name (a non-empty rename, a non-empty displayName,
 * else the masked phone number), as Member.update does for new rows. state is the Member chain's
 * version, still 4 while this runs.
 */
class SortNameFunction(private val state: MigrationState) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        val rename = obj.getString("rename").orEmpty()
        val displayName = obj.getString("displayName").orEmpty()
        val name = when {
            rename.isNotEmpty() -> rename
            displayName.isNotEmpty() -> displayName
            else -> ImageUtils.maskDigitsAfterFourth("${obj.getString("dialCode").orEmpty()}${obj.getString("mobile").orEmpty()}")
        }
        obj.setString("sortName", name.lowercase(Locale.ROOT))
    }
}
