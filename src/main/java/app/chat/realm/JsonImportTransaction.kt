/*
 * A Realm transaction that patches stored objects with the fields present in a JSON array. Each
 * element is parsed with the shared Gson into the target class. An element without a true isFull
 * flag is matched to a stored object by primary key, patched key by key, written with
 * insertOrUpdate, and passed to the callbacks. An element with isFull true is not written here;
 * only afterSave receives it, with isNew true.
 */
package app.chat.realm

import app.callback.ImageUtils
import app.data.RealmQueryHelper
import gochat.thai.app.data.local.ValidateEmptyOrNull
import io.realm.Realm
import io.realm.RealmObject
import org.json.JSONArray

class JsonImportTransaction<T : RealmObject> internal constructor(
    private val repository: RealmSyncHelper,
    private val clazz: Class<T>,
    private val array: JSONArray,
    private val afterUpdate: (
        (item: T, oldItem: T?, isNew: Boolean, realm: Realm) -> Unit
    )?,
    private val afterSave: (
        (item: T, oldItem: T?, isNew: Boolean, realm: Realm) -> Unit
    )?,
) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        val gson = ImageUtils.getGson()

        for (i in 0 until array.length()) {
            val jsonObj = array.getJSONObject(i)
            val newItem = gson.fromJson(jsonObj.toString(), clazz)

            if (!jsonObj.has("isFull") || !jsonObj.getBoolean("isFull")) {
                // Elements whose class has no primary key field are skipped. The key is read by
                // reflection and must be a String, or the cast throws.
                val primaryKeyField = PrimaryKeyHelper.findPrimaryKeyField(newItem) ?: continue
                val pkFieldName = primaryKeyField.name
                val pkFieldValue = newItem.javaClass.getDeclaredField(pkFieldName).apply {
                    isAccessible = true
                }[newItem] as String

                val existingItem = RealmQueryHelper.buildQuery(
                    realm,
                    clazz,
                    pkFieldName,
                    pkFieldValue
                ) as T?

                if (existingItem != null && existingItem.isValid) {
                    // Two copies are made: oldItemCopy keeps the values from before patching for
                    // the callbacks, and managedItem is patched and written back.
                    val oldItemCopy = realm.copyFromRealm(existingItem)

                    val managedItem = realm.copyFromRealm(existingItem)
                    // Only keys present in the JSON are applied, so absent fields keep their
                    // stored values. A key with no matching field is a no-op.
                    val keys = jsonObj.keys()

                    while (keys.hasNext()) {
                        val key = keys.next()
                        val oldField = RealmSyncHelper.findField(managedItem, key)
                        val newField = RealmSyncHelper.findField(newItem, key)
                        val isValidate =
                            newField?.isAnnotationPresent(ValidateEmptyOrNull::class.java) ?: false
                        newField?.isAccessible = true
                        oldField?.isAccessible = true
                        val oldValue: Any? = oldField?.get(managedItem)
                        val newValue: Any? = newField?.get(newItem)

                        // A field marked ValidateEmptyOrNull ignores an empty string; for example,
                        // "" keeps the stored value.
                        if (isValidate && newValue is String && newValue.isEmpty()) {
                            continue
                        }

                        // Nested Realm objects are passed to copyFieldValues, and the stored
                        // nested instance stays in the field.
                        val finalValue: Any? = when {
                            newValue is RealmObject && oldValue is RealmObject -> {
                                RealmSyncHelper.copyFieldValues(oldValue, newValue)
                                oldValue
                            }

                            else -> newValue
                        }

                        oldField?.isAccessible = true

                        // A null never overwrites, so a JSON null leaves the stored field
                        // unchanged.
                        if (finalValue != null && oldField != null) {
                            oldField[managedItem] = finalValue
                        }
                    }

                    // afterUpdate runs before the write, so changes it makes to item are saved.
                    // afterSave runs after the write.
                    afterUpdate?.invoke(managedItem, oldItemCopy, false, realm)
                    realm.insertOrUpdate(managedItem)
                    afterSave?.invoke(managedItem, oldItemCopy, false, realm)

                }
            } else {
                afterSave?.invoke(newItem, newItem, true, realm)
            }
        }

    }

}
