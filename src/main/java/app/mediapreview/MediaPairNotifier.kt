/*
 * Posts a refresh of the pager's media list and label onto the pager view's message queue, so it
 * runs later on the UI thread; it is skipped while hasNoSession is true.
 */
package app.mediapreview

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class MediaPairNotifier(private val receiver: DialogFullMediaPager) : Function1<Pair<MutableList<ResultMedia>, String>, Unit> {
    override fun invoke(p0: Pair<MutableList<ResultMedia>, String>) {
        receiver.run {
            if(!hasNoSession) binding.pager.post(MediaListRefresher(this, p0.first, p0.second))
        }
    }
}
