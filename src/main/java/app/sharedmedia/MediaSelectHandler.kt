package app.sharedmedia

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment

/**
 * If more media is available, sets the adapter's selection mode and posts
 * the current session id together with [media] to the view model's
 * media selection.
 */
class MediaSelectHandler(private val fragment: SharedContentMediaFragment) : kotlin.Function2<ResultMedia, Int, Unit> {
    override fun invoke(media: ResultMedia, position: Int) {
        // Without more media, selection mode stays unchanged and no load is requested.
        if (fragment.viewModel.hasMore) {
            fragment.viewModel.mAdapter.selectionMode = true
            // Restarts selectedMediaState for this session and media; setValue must run on the
            // main thread.
            fragment.viewModel.mediaSelection.setValue(
                Pair(fragment.viewModel.sessionId, media)
            )
        }
    }
}
