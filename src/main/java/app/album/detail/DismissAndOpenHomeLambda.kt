package app.album.detail

import androidx.fragment.app.DialogFragment
import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.home.HomeActivity

class DismissAndOpenHomeLambda(private val activity: AlbumDetailActivity) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        // The dialog is dismissed first. EmptyEvent is then posted and HomeActivity started.
        p1.dismiss()
        EventBus.post(EmptyEvent())
        HomeActivity.start(activity)
    }
}
