/*
 * Turns download outcomes on the shared-files screen into feedback through the wrapped fragment.
 * Cancellation and failure show a snackbar with text from the fragment's platformService. Expiry
 * shows an alert dialog, and a network error opens the download sheet; both are hosted by the
 * fragment's childFragmentManager.
 */
package ixralix.sort

import androidx.fragment.app.FragmentManager
import app.auth.showAlertMessage
import app.download.DownloadUiUtils
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment

class FileDownloadListener(private val fragment: SharedContentFileFragment) :
    OnFileDownloadListener {
    override fun onCancelDownloadMedia() {
        fragment.showSnackbar(
            fragment.platformService.getString(
                R.string.tag_file_message_type_009,
                R.string.def_file_message_type_009
            )
        )
    }

    override fun onDownloadMediaError() {
        fragment.showSnackbar(
            fragment.platformService.getString(
                R.string.tag_file_message_type_010,
                R.string.def_file_message_type_010
            )
        )
    }

    override fun onMediaExp() {
        // Unlike the snackbar callbacks, this text comes from UiText2, which is passed a tag
        // resource and a default resource.
        val message: String = UiText2.instance.getString(R.string.tag_file_message_type_008, R.string.def_file_message_type_008)
        showAlertMessage(fragment.childFragmentManager, message, null)
    }

    override fun onNetworkError() {
        val fragmentManager: FragmentManager = fragment.childFragmentManager
        DownloadUiUtils.showDownloadSheet(
            R.string.tag_general_dialog_034,
            R.string.def_general_dialog_034,
            fragmentManager,
            null
        )
    }
}
