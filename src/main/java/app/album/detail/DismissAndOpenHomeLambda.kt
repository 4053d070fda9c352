package app.album.detail

import androidx.fragment.app.DialogFragment
import event.GoHomeEvent
import event.RxBus
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.home.HomeActivity

class DismissAndOpenHomeLambda(private val activity: AlbumDetailActivity) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        // The dialog is dismissed first. GoHomeEvent is then published and HomeActivity started.
        p1.dismiss()
        RxBus.publish(GoHomeEvent())
        HomeActivity.start(activity)
    }
}
