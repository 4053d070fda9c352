package app.language

import android.view.View

/** A language row: hands the row's language and position to the adapter's select callback. */
class LanguageItemClickListener(private val adapter: LanguageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.languages.getOrNull(position)?.let { adapter.languageSelectCallback?.invoke(it, position) }
    }
}
