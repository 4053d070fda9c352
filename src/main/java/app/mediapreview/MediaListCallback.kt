package app.mediapreview

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class MediaListCallback(private val receiver: DialogFullMediaPager) : Function1<List<@JvmSuppressWildcards ResultMedia?>, Unit> {
    /**
     * Hands the list to the pager. The list
     * may hold null entries.
     */
    override fun invoke(p0: List<@JvmSuppressWildcards ResultMedia?>) {
        DialogFullMediaPager.applyMediaList(receiver, p0)
    }
}
