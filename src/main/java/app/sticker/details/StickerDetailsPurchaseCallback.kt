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
        // With no stickerPackage nothing runs, and alertDialog.f0 is not called either.
        dialog.stickerPackage?.let { sticker ->
            val viewModel = dialog.viewModel
            val context = dialog.X()

            // Runs on the view model's own scope
            viewModel.launch {
                stickerPurchaseCoroutine(viewModel, sticker, context)
            }

            // Runs right after the launch, without waiting for the purchase to finish.
            alertDialog.dismiss()
        }
    }
}
