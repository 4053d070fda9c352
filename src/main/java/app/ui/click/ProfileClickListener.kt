/*
 * One OnClickListener class serves several unrelated screens: kind picks the branch and target is
 * cast to the type that branch expects, so a mismatched pair throws ClassCastException at click
 * time. The branches open the name editor for the profile's user, copy a message's text to the
 * clipboard with a toast, go back, forward a dialog's view-profile callback, or toggle an address
 * list's mode.
 */
package app.ui.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.snocko.goochat.R

import app.callback.ImageUtils
import app.storage.UiText2
import app.model.ContactAction2
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.me.edit.SetNameActivity
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity

class ProfileClickListener(
    val kind: Int, val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as ChatProfileActivity
                // With no loaded user an empty User is sent, so the name editor always receives
                // the extra.
                val user = activity.viewModel.value.user ?: User()
                val launcher = activity.secondaryLauncher
                val intent = Intent(activity, SetNameActivity::class.java)
                ImageUtils.putJsonIntentExtra(intent, "extra_user_friend", user)
                // Launched through the activity's secondaryLauncher, so the result returns to that
                // launcher's callback.
                launcher.launch(intent)
            }
            1 -> {
                val activity = target as ViewAllMessageActivity
                val messageWithSender = activity.viewModel.messageContent
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", messageWithSender.getContentMsg(activity))
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, UiText2.getInstance().getString(R.string.tag_chat_room_069, R.string.def_chat_room_069), Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val activity = target as SearchContactIdOrMobileActivity
                activity.onBackPressed()
            }
            3 -> {
                val dialog = target as ContactLongTabDialog
                dialog.callback?.invoke(dialog, ContactAction2.VIEW_PROFILE)
            }
            else -> {
                // Any kind other than 0 to 3, including an unexpected value, ends up here and
                // casts target to the address screen.
                val activity = target as GeneralAddressActivity
                val adapter = activity.viewModel.adapter
                // A second click while the adapter is in mode 1 calls resetMode; otherwise the
                // toolbar text changes and, when an adapter exists, it switches to mode 1 and
                // redraws every row.
                if (adapter != null && adapter.mode == 1) {
                    activity.resetMode()
                } else {
                    activity.binding.toolbar.setEndMenuButtonText(
                        activity.stringProvider.getString(R.string.tag_general_address_011, R.string.def_general_address_011))
                    val currentAdapter = activity.viewModel.adapter
                    if (currentAdapter != null) {
                        currentAdapter.mode = 1
                        currentAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
