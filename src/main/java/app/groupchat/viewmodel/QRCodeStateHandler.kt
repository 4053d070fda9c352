/*
 * Reacts to each state of the group invite-link request. It first calls showMainContent on the
 * activity. Loading shows the progress view, hides the first frame and disables the controls.
 * Error shows the message in a snackbar. No-connection opens a picker dialog. On success, the
 * room's invite link is shown as the new QR code. The cached bitmap is then cleared so
 * QRCodeSaveAction renders a new image. A confirmation snackbar follows.
 */
package app.groupchat.viewmodel

import android.view.View
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import app.databinding.LoadingScreenBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity
import unnamed.DialogLauncher.showPickerDialog

internal class QRCodeStateHandler(private val activity: QRCodeActivity) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        val screen = activity
        screen.showMainContent()
        // A null resource throws here, before any state is handled.
        val state = resource!!.status

        when (state) {
            Status.LOADING -> {
                (screen.binding as LoadingScreenBinding).progress.setVisibility(
                    View.VISIBLE
                )
                (screen.binding as LoadingScreenBinding).firstFrame.visibility =
                    View.INVISIBLE
                screen.setControlsEnabled(false)
            }
            Status.ERROR -> screen.createSnackbar(
                resource.message ?: ""
            ).show()
            Resource.ResourceStatus.NO_CONNECT -> showPickerDialog(
                R.string.tag_general_dialog_034,
                R.string.def_general_dialog_034,
                screen.supportFragmentManager,
                null
            )
            Status.SUCCESS -> {
                screen.showMainContent()
                // The payload is unwrapped from Containers; if it is missing, no QR code is drawn,
                // but the cache is still cleared and the snackbar still appears.
                val room: Room? = (resource.data as Containers<*>?)?.data as Room?
                if (room != null) {
                    // A null invite link is shown as an empty string.
                    screen.showQrCode(room.inviteLink ?: "")
                }

                screen.cachedBitmap = null
                screen.createSnackbar(
                    screen.stringProvider.resolveText(
                        R.string.tag_shared_qr_code_dialog_005,
                        R.string.def_shared_qr_code_dialog_005
                    )
                ).show()
            }
            else -> screen.showMainContent()
        }
    }
}
