/*
 * Maps a loading flag onto the note list's loading indicator and refresh spinner.
 */
package notelist

import android.view.View
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

class LoadingStateHandler(private val fragment: NoteListFragment) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        // A missing binding counts as not refreshing.
        val isRefreshing = fragment.binding?.refreshLayout?.isRefreshing ?: false

        // The centre indicator shows only while loading and only when pull-to-refresh isn't
        // already spinning; it also hides the footer. Every other case clears both spinners.
        if (loading && !isRefreshing) {
            fragment.binding?.loadingIndicator?.visibility = View.VISIBLE
            fragment.binding?.footerLayout?.visibility = View.GONE
        } else {
            fragment.binding?.loadingIndicator?.visibility = View.GONE
            fragment.binding?.refreshLayout?.isRefreshing = false
        }
    }
}
