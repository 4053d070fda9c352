/*
 * Runs when the user confirms regenerating a QR code. It dismisses the dialog, then checks whether
 * the view model holds a current room. If it does, it requests a new group invite link. Otherwise
 * it requests a new personal QR code. Each request's LiveData is observed with the activity as
 * lifecycle owner, so the matching state handler only receives updates while the screen is alive.
 */
package app.groupchat.viewmodel

import androidx.lifecycle.Observer
import app.user.GenerateNewQrCodeRequest
import app.user.GenerateNewQrCodeResult
import app.chat.dialog.ConfirmDialog
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity
import app.data.repository.liveData

internal class QRCodeRoomObserver(private val activity: QRCodeActivity) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {

        dialog.dismiss()
        val screen = activity

        val currentRoom: Room? = screen.viewModel.currentRoom
        if (currentRoom != null) {
            // Group QR code: regenerate the invite link of the current room
            val viewModel = screen.viewModel
            // currentRoom is read a second time here; a null session id is sent as an empty
            // string.
            val sessionId = viewModel.currentRoom?.sessionId
            val data = viewModel.groupRepo.generateInviteLink(sessionId ?: "")
            data.observe(screen, Observer(QRCodeStateHandler(screen)))
        } else {
            // Personal QR code: request a new one for the user
            val userRepo = screen.viewModel.userRepo
            val data = liveData(
                networkCall = { GenerateNewQrCodeRequest(userRepo)() },
                saveCallResult = { GenerateNewQrCodeResult()(it) },
            )
            data.observe(screen, Observer(QRCodeUserStateHandler(screen)))
        }
    }
}
