package app.chat.realm

import gochat.thai.app.data.entity.realm.Sticker
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field

/**
 * Reflection helpers for merging Realm objects by their primary key.
 */
object PrimaryKeyHelper {

    /** The field marked @PrimaryKey in the object's class or a superclass, or null when none is. */
    @JvmStatic
    fun findPrimaryKeyField(obj: Any): Field? {
        var cls: Class<*>? = obj.javaClass
        while (cls != null && cls != Any::class.java) {
            cls.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.let { return it }
            cls = cls.superclass
        }
        return null
    }

    /** The stored (detached) sticker, which the message shows in place of the one it carried. */
    @JvmStatic
    fun toStickerContent(sticker: Sticker): Sticker = sticker
}
