/*
 * Turns download outcomes reported by the chat adapter into feedback on the chat room fragment.
 * Download errors and cancellations show a toast, expired media shows an alert with no dismiss
 * handler, and a network failure opens a picker dialog. Each text comes from UiText2 using a pair
 * of tag and def string resources.
 */
package app.chatroom.actions

import com.snocko.goochat.R
import unnamed.DialogLauncher
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener
import app.storage.UiText2
import app.auth.showAlertMessage

internal class ChatFileDownloadListener(private val fragment: ChatRoomFragment) : OnFileDownloadListener {
   override fun onDownloadMediaError() {
      fragment.showToast(
         UiText2.instance.getString(R.string.tag_file_message_type_010, R.string.def_file_message_type_010)
      )
   }

   override fun onMediaExp() =
      showAlertMessage(fragment.childFragmentManager,
            message = UiText2.getInstance()
               .getString(R.string.tag_file_message_type_008, R.string.def_file_message_type_008),
            onDismiss = null)

   override fun onNetworkError() =
      DialogLauncher.showPickerDialog(
         R.string.tag_general_dialog_034,
         R.string.def_general_dialog_034,
         fragment.childFragmentManager,
         null
      )

   override fun onCancelDownloadMedia() {
      fragment.showToast(
         UiText2.instance.getString(R.string.tag_file_message_type_009, R.string.def_file_message_type_009)
      )
   }
}
