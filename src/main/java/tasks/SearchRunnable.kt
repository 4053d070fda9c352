package tasks

import gochat.thai.app.presentation.base.ISearchableFragment
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity

/**
 * The all-contacts screen's delayed search (kind 1): once typing has paused, the search box text
 * is applied to every contacts tab shown, each filtering its own list.
 */
class SearchRunnable(val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as ContactsAllActivity
        // The text is read when the search runs, so the latest input is used.
        val query = activity.binding.searchView.text
        activity.supportFragmentManager.fragments
            .filterIsInstance<ISearchableFragment>()
            .forEach { it.filter(query) }
    }
}
