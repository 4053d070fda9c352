/*
 * Requests the next page of a section as the user scrolls down through the adapter's list. On each
 * downward scroll it takes the row just past the visible window and counts how many rows of that
 * row's section remain. When 26 or fewer remain and no load is running, it passes the section's
 * last contact to the listener's onLoadNextPage.
 */
package app.member.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ContactsListItem
import app.callback.isValidIndex

class ContactsScrollListener(private val context: ContactsAdapter) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        context.run {
            // Throws if the adapter has no RecyclerView set or its layout manager is not a
            // LinearLayoutManager.
            val layoutManager = this.recyclerView?.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            layoutManager.itemCount
            // Position just after the visible rows; with first at 20 and 8 children, it is 28.
            val fetchAt = first + layoutManager.childCount

            if (maxVisiblePosition < first) {
                maxVisiblePosition = first
            }

            // Only downward scrolls with fetchAt inside items continue, and no paging happens
            // while a search keyword is set.
            if (pagingEnabled && dy >= 0 && dy > 0 && isValidIndex(fetchAt, items)) {
                if (searchKeyword.isNullOrEmpty()) {
                    val visibleItem = items[fetchAt]
                    val parentSection = itemsByParent[visibleItem.parentType]
                    val visibleIndex = parentSection?.indexOf(visibleItem) ?: 0

                    // Example: in a 40-row section, a row at index 20 leaves 20 remaining, which
                    // is under the threshold of 26.
                    val remainsInSection = parentSection?.size?.minus(visibleIndex) ?: 0

                    if (remainsInSection <= 26 && !loading) {
                        val last = parentSection?.lastOrNull()
                        // Sub type 3 sections use their own "no more pages" flag
                        val isContact = if (last?.data?.subType == 3) {
                            showOaFlag
                        } else {
                            showContactsFlag
                        }

                        // A set flag means the section needs no more pages; a last row that is not
                        // an ItemDetail also stops the request.
                        if (!isContact && last is ContactsListItem.ItemDetail) {
                            last.data?.let {
                                listener?.onLoadNextPage(it)
                            }
                        }
                    }
                }
            }
        }

    }

}
