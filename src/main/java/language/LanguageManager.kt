package language

import app.storage.UiText2

/** The server-given UI texts as the screens that name them LanguageManager reach them. */
typealias LanguageManager = UiText2

/** The text of [tagRes], or the text of [defaultRes] while none is stored; see [UiText2.getString]. */
fun UiText2.getLangValue(tagRes: Int, defaultRes: Int): String = getString(tagRes, defaultRes)
