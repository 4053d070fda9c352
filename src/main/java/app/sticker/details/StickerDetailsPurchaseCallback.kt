package app.sticker.details

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog
import kotlinx.coroutines.launch

class StickerDetailsPurchaseCallback(
    private val dialog: StickerDetailsDialog,
    private val alertDialog: DialogAlertMessage
) : Function1<DialogFragment, Unit> {

    override fun invoke(fragment: DialogFragment) {
        // With no stickerPackage nothing runs, and alertDialog is not dismissed either.
        dialog.stickerPackage?.let { sticker ->
            val viewModel = dialog.viewModel
            val context = dialog.requireContext().applicationContext

            // The confirmed removal (the alert asks to remove the package): its stored package and
            // sticker files go, and the package reads as not downloaded again.
            viewModel.launch {
                removeStickerCoroutine(viewModel, sticker, context)
            }

            // Runs right after the launch, without waiting for the removal to finish.
            alertDialog.dismiss()
        }
    }
}
