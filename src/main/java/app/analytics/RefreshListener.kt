package app.analytics

import app.callback.ImageUtils
import com.snocko.goochat.R
import app.storage.UiText2
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import java.util.Locale

/**
 * UserMigration's step 4: fills the new sortName column of every stored User with the lower-cased
 * name it is shown under (the deleted-account label, a non-empty rename, a non-empty displayName,
 * else the masked phone number), as User.updateSortNameForSave does for new rows.
 */
class RefreshListener(migration: Any) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        val rename = obj.getString("rename").orEmpty()
        val displayName = obj.getString("displayName").orEmpty()
        val name = when {
            obj.get<Boolean?>("isDeletedAccount") == true ->
                UiText2.UiTextProvider.getInstance().getString(R.string.tag_general_016, R.string.def_general_016)
            rename.isNotEmpty() -> rename
            displayName.isNotEmpty() -> displayName
            else -> ImageUtils.maskDigitsAfterFourth("${obj.getString("dialCode").orEmpty()}${obj.getString("mobile").orEmpty()}")
        }
        obj.setString("sortName", name.lowercase(Locale.ROOT))
    }
}
