package util

import android.content.Intent
import app.callback.ImageUtils
import java.lang.reflect.Type

/**
 * The list stored as JSON under [key] (as ImageUtils.putJsonIntentExtra writes it), read back as
 * [type]; an empty list when the extra is missing.
 */
fun <T> Intent.getJsonListFromIntent(key: String, type: Type): MutableList<T> {
    val json = getStringExtra(key) ?: return ArrayList()
    return ImageUtils.gson.fromJson<MutableList<T>>(json, type) ?: ArrayList()
}
