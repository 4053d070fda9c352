/*
 * Saves Realm models and imports JSON arrays of them, merging incoming field values into stored
 * copies by reflection. syncObjects opens the default Realm and runs a JsonImportTransaction
 * asynchronously through executeTransaction, with a TimestampCallback as the success callback.
 * Failed transactions are sent to crash reporting instead of being thrown. Saving either
 * overwrites whole objects with insertOrUpdate or, through upsertByPrimaryKey, copies the stored
 * object out of Realm, overlays the new fields with mergeFields and writes the result back. The
 * IgnoreUpdate and ValidateEmptyOrNull field annotations decide which stored values survive a
 * merge.
 */
package app.chat.realm

import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.local.IgnoreUpdate
import gochat.thai.app.data.local.ValidateEmptyOrNull
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import java.lang.reflect.Field
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.CoroutineContext
import crash.CrashReporter

open class RealmSyncHelper : CoroutineScope, UrlPreviewRepository {

    /**
     * Coroutines launched from this helper run on the shared background pool, and the context
     * holds no Job that could cancel them as a group.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Realm runs the transaction on its own background thread and instance, and delivers the
     * callbacks on the calling thread, which must have a Looper.
     */
    fun executeAsync(
        realm: Realm,
        transaction: Realm.Transaction,
        onSuccess: Realm.Transaction.OnSuccess?
    ) {
        // A failed transaction is reported; onSuccess runs only after a commit.
        realm.executeTransactionAsync(transaction, { onSuccess?.onSuccess() }) { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    fun executeTransaction(
        realm: Realm,
        aSync: Boolean,
        transaction: Realm.Transaction,
        onSuccess: Realm.Transaction.OnSuccess? = null
    ) {
        // aSync picks the background path; otherwise the write blocks the calling thread.
        if (aSync) {
            executeAsync(realm, transaction, onSuccess)
        } else {
            try {
                // Realm cancels the transaction and rethrows if the block throws, so the catch
                // below skips onSuccess and only records the error.
                realm.executeTransaction(transaction)
                onSuccess?.onSuccess()
            } catch (throwable: Throwable) {
                CrashReporter.getInstance().recordException(throwable)
            }

        }
    }


    /**
     * Each call opens a reference-counted instance that the caller must close.
     */
    fun getDefaultRealm(): Realm = Realm.getDefaultInstance()

    /** The default Realm, under the name the room loaders, the message clean-up and the user transactions use. */
    fun getRealm(): Realm = getDefaultRealm()

    /** The same default Realm, for the callers that read it as a property. */
    val defaultRealm: Realm
        /**
         * The JvmName keeps this getter from clashing with the getDefaultRealm() function, which
         * has the same JVM signature.
         */
        @JvmName("defaultRealmProperty") get() = Realm.getDefaultInstance()

    fun <T : RealmObject> syncObjects(
        timestamp: Long?,
        clazz: Class<T>,
        array: JSONArray,
        afterUpdate: (old: T?, new: T, isOther: Boolean, realm: Realm) -> Unit,
        afterSave: (old: T?, new: T, isOther: Boolean, realm: Realm) -> Unit,
        onComplete: ((Long) -> Unit)
    ) {
        val realm = getDefaultRealm()
        // The lambdas only reorder arguments: the import passes the item first, while callers
        // receive the old object first, and the flag and Realm pass through unchanged.
        executeTransaction(
            realm,
            true,
            JsonImportTransaction(
                this, clazz, array,
                afterUpdate = { item, old, isNew, r -> afterUpdate(old, item, isNew, r) },
                afterSave = { item, old, isNew, r -> afterSave(old, item, isNew, r) },
            ),
            TimestampCallback(timestamp, onComplete)
        )
        // The write runs on its own instance and its callbacks don't use this one, so it is
        // released at once.
        realm.close()
    }

    companion object {

        // Matches either the declared field name or its @SerializedName value.
        fun findField(data: RealmModel?, fieldName: String?): Field? {
            // Only fields declared on the runtime class are searched, not inherited ones. A field
            // userId annotated @SerializedName("user_id") matches both "userId" and "user_id". A
            // null data throws at !!, and that exception is caught, so the method returns null.
            try {
                val declaredFields = data!!::class.java.declaredFields
                declaredFields.forEach {
                    val name = it!!.name
                    val serializedName: String? =
                        if (it.isAnnotationPresent(SerializedName::class.java)) it.getAnnotation(SerializedName::class.java)?.value else null
                    if (fieldName == name || fieldName == serializedName) return it
                }
            } catch (throwable: NullPointerException) {
            }
            return null
        }

        /**
         * With isHandleOtherData, every field of the stored object is replaced. Without it, the
         * object is merged by primary key. Both paths need an open transaction.
         */
        @JvmStatic
        fun saveObject(
            realm: Realm,
            data: RealmModel,
            isHandleOtherData: Boolean
        ) =
            if (isHandleOtherData) realm.insertOrUpdate(data)
            else upsertByPrimaryKey(realm, data)

        fun saveObjects(
            realm: Realm,
            list: List<RealmModel>,
            isHandleOtherData: Boolean
        ) {
            if (isHandleOtherData) {
                // Only this bulk path checks up front, and it throws IllegalStateException outside
                // a transaction.
                check(realm.isInTransaction) { "Changing Realm data can only be done from inside a transaction." }
                list.takeIf { it.isNotEmpty() }?.apply { realm.insertOrUpdate(this) }
            } else list.forEach { upsertByPrimaryKey(realm, it) }

        }


        // Merges the object into the stored copy with the same primary key, if any, and saves it.
        fun upsertByPrimaryKey(realm: Realm, e: RealmModel) {
            // The primary key value is cast to String, so a model with a key of another type fails
            // with ClassCastException.
            val field = PrimaryKeyHelper.findPrimaryKeyField(e)
            if (field == null) {
                throw Exception("Need primary key in realm object")
            } else {
                val primaryKey = field.name
                val idField = e::class.java.getDeclaredField(primaryKey)
                idField.isAccessible = true
                val id = idField.get(e) as String
                val managed = realm.where(e::class.java).equalTo(primaryKey, id).findFirst() as RealmModel?
                if (managed == null) {
                    // No stored copy exists, so the fields are laid over a fresh instance made
                    // with the no-arg constructor.
                    val unmanaged = e::class.java.newInstance()
                    mergeFields(realm, unmanaged, e)
                    realm.insertOrUpdate(unmanaged)
                } else {
                    // A detached copy is needed so its fields can be set by reflection and written
                    // back whole.
                    val unmanaged = realm.copyFromRealm(managed)
                    mergeFields(realm, unmanaged, e)
                    realm.insertOrUpdate(unmanaged)
                }
            }
        }


        fun mergeFields(
            realm: Realm,
            oldData: RealmModel,
            newData: RealmModel
        ): RealmModel {
            // Fields are taken from oldData's class and looked up by name on newData, so a field
            // missing on newData throws NoSuchFieldException.
            val declaredFields = oldData::class.java.declaredFields
            declaredFields.forEach { field ->
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) return@forEach // a class's own (e.g. Companion), not the object's data
                if (!field.isAnnotationPresent(IgnoreUpdate::class.java)) {
                    val updateData: RealmModel?
                    val foundField = newData::class.java.getDeclaredField(field.name)

                    val checkEmptyOrNull =
                        foundField.isAnnotationPresent(ValidateEmptyOrNull::class.java)
                    foundField.isAccessible = true
                    var fieldValue = foundField.get(newData)

                    // Fields marked @ValidateEmptyOrNull are not overwritten with null or empty strings.
                    val skip =
                        checkEmptyOrNull && (fieldValue == null || (fieldValue is String && (fieldValue as String).isEmpty()))

                    if (!skip) {
                        // A nested model that has a primary key is merged with its own stored
                        // copy, so a partial child does not wipe fields already saved. A child
                        // without a key is set as is.
                        if (fieldValue is RealmModel) {
                            val childObj = fieldValue!!
                            val m = PrimaryKeyHelper.findPrimaryKeyField(childObj)
                            if (m != null) {
                                val primaryKey = m.name
                                val idField = childObj::class.java.getDeclaredField(primaryKey)
                                idField.isAccessible = true
                                val id = idField.get(childObj) as String
                                val managed =
                                    realm.where(childObj::class.java).equalTo(primaryKey, id)
                                        .findFirst() as RealmModel?
                                if (managed != null) {
                                    val unmanaged = realm.copyFromRealm(managed)

                                    mergeFields(realm, unmanaged, childObj)
                                    updateData = unmanaged
                                } else updateData = childObj

                                fieldValue = updateData
                            }
                        }
                        field.isAccessible = true
                        // A null never overwrites, even without the annotation; the annotation
                        // only adds the empty-string case.
                        if (fieldValue != null) field.set(oldData, fieldValue)
                    }
                }

            }
            // The same oldData instance is returned, now holding the merged values.
            return oldData
        }

        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun copyFieldValues(target: RealmModel, source: RealmModel) {
            // When both values are models, the existing nested target object is updated in place
            // instead of being replaced.
            target::class.java.declaredFields.forEach {
                val fieldName = it.name
                val sourceField = source::class.java.getDeclaredField(fieldName)
                sourceField.isAccessible = true
                val targetField = target::class.java.getDeclaredField(fieldName)
                targetField.isAccessible = true
                val sourceValue = sourceField.get(source)
                val targetValue = targetField.get(target)
                if (sourceValue is RealmModel && targetValue is RealmModel) copyFieldValues(
                    targetValue, sourceValue
                )
                else if (sourceValue != null)
                    // A null source value leaves the target field unchanged.
                    targetField.set(target, sourceValue)
            }
        }
    }
}
