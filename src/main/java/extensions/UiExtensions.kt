package extensions

import android.content.Intent
import android.os.Bundle
import app.callback.ImageUtils
import app.callback.putJsonExtra
import java.text.NumberFormat

/** The chat room's helpers for screen arguments and counts shown in titles. */
object UiExtensions {
    /** Puts the value in the arguments as JSON under the key. */
    @JvmStatic
    fun putObject(args: Bundle, key: String, value: Any?) = args.putJsonExtra(key, value)

    /** Puts the list in the intent as JSON under the key. */
    @JvmStatic
    fun putList(intent: Intent, key: String, list: List<*>?): Intent = ImageUtils.putJsonIntentExtra(intent, key, list)

    /** The count as the device's locale writes numbers (1,000 in English). */
    @JvmStatic
    fun formatCount(count: Int): String = NumberFormat.getIntegerInstance().format(count)
}
