/*
 * Removes media with the given ids from the full-screen pager, when one is open. It then moves the
 * pager to a neighbouring item, or closes the pager when nothing is left at that position. For
 * each id it records the first matching index, deletes the last match from mediaList and redraws
 * the pages. It then picks the item now at that index, or the one before it when the last item was
 * removed.
 */
package app.album.detail

import app.callback.findIndex
import app.callback.isValidIndex
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.mediapreview.MediaRefKeyPredicate

class RemoveMediaFromPagerLambda(private val activity: AlbumDetailActivity) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        val fragment = activity.fullMediaPager
        if (fragment != null) {
            for (mediaId in p1) {

                // A null mediaList gives idx 0, and an id that is not in the list is skipped.
                var idx = fragment.mediaList?.indexOfFirst {
                    it.id == mediaId
                } ?: 0
                if (idx < 0) continue
                // lastIdx is taken before the removal; with 5 items, removing index 4 makes idx 3
                // below.
                val lastIdx = (fragment.mediaList?.size ?: 1) - 1
                val adapter = fragment.mediaList
                if (adapter != null) {
                    val pos = adapter.indexOfLast { item ->
                        item.id == mediaId
                    }
                    if (pos.isValidIndex(adapter)) {
                        adapter.removeAt(pos)
                        fragment.showPages()
                    }
                }

                val list = fragment.mediaList
                if (list != null) {
                    // stay on the previous item when the last one was removed
                    if (idx == lastIdx) idx--

                    if (idx.isValidIndex(list)) {

                        // The target item's mediaRefKey is looked up again so the page index
                        // matches that key.
                        val nextKey = list[idx].mediaRefKey ?: ""

                        val filterIndex = fragment.mediaList?.findIndex(MediaRefKeyPredicate(nextKey)) ?: 0

                        fragment.let {
                            // The page change is posted 100 ms later, without animation, so it
                            // runs after showPages.
                            it.binding.pager.postDelayed({ it.binding.pager.setCurrentItem(filterIndex, false) }, 100)

                        }
                    } else {
                        // An index out of range, for example after removing the only item, closes
                        // the pager.
                        fragment.dismiss()
                    }
                }

            }
        }
    }
}
