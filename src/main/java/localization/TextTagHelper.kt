package localization

import android.widget.TextView
import app.storage.UiText2

/** Puts a server-given UI text on a view: the text for tagRes, or the bundled defRes when none. */
object TextTagHelper {
    @JvmStatic
    fun setTextWithDefault(tagRes: Int, defRes: Int, view: TextView) {
        view.text = UiText2.instance.getString(tagRes, defRes)
    }
}

/** The server-given UI text of tagRes (defRes when there is none) with placeholder replaced by value. */
fun formatLocalizedString(tagRes: Int, defRes: Int, placeholder: String, value: String): String =
    UiText2.instance.getString(tagRes, defRes).replace(placeholder, value)
