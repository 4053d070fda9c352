/*
 * Reacts to each state of the personal QR code request. It follows the same order as the group
 * handler: showMainContent first, then a branch by status. Loading shows the progress view and
 * disables the controls. Error shows the message in a snackbar. No-connection opens a picker
 * dialog. On success, the user's QR code is read from the DataUser payload and displayed. The
 * cached bitmap is then cleared so the next save renders the new code. A confirmation snackbar is
 * shown.
 */
package app.groupchat.viewmodel

import android.view.View
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import app.databinding.LoadingScreenBinding
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity
import unnamed.DialogLauncher.showPickerDialog

internal class QRCodeUserStateHandler(private val activity: QRCodeActivity) : (Resource<*>?) -> Unit {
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
                (screen.binding as LoadingScreenBinding).firstFrame.setVisibility(
                    View.INVISIBLE
                )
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
                // Both the container and its DataUser may be absent; in that case nothing is
                // drawn, but the cache reset and the snackbar still run.
                val dataUser: DataUser? = (resource.data as Containers<*>?)?.data as DataUser?
                var user: User? = null
                if (dataUser != null) {
                    user = dataUser.user
                }
                if (user != null) {
                    screen.showQrCode(user.qrCode)
                }

                // QRCodeSaveAction renders its image again only when cachedBitmap is null, so this
                // reset keeps a stale code from being saved.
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
