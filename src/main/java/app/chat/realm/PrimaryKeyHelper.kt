package app.chat.realm

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field

/** Finds the @PrimaryKey field of a model object's class, for the reflective merges of RealmSyncHelper. */
object PrimaryKeyHelper {
    @JvmStatic
    fun findPrimaryKeyField(data: RealmModel): Field? =
        data.javaClass.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
}
