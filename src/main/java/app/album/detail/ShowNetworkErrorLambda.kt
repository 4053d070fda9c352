/*
 * Shows the network error view after clearing the adapter's members and refreshing the whole
 * adapter with notifyDataSetChanged.
 */
package app.album.detail

import app.databinding.*

import android.view.View
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ShowNetworkErrorLambda(private val activity: AlbumDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.adapter.members = emptyList()
        activity.adapter.notifyDataSetChanged()
        activity.binding.lnErrorNetwork.visibility = View.VISIBLE
    }
}
