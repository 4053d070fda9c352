package app.sticker.details

import app.ui.StickerFiles
import kotlinx.coroutines.Dispatchers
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

            // Queues the package's download work on the view model's own scope (off the main
            // thread, since queueing waits for WorkManager). The work buys a package that has no
            // purchase record through sticker/purchase first and keeps the package the server
            // answers with; nothing here marks it as paid.
            viewModel.launch(Dispatchers.IO) {
                StickerFiles.enqueueDownload(context, sticker)
            }

            // Runs right after the launch, without waiting for the purchase to finish.
            alertDialog.dismiss()
        }
    }
}
