/*
 * Callback that dismisses the bottom sheet it was built with. It ignores the dialog fragment it is
 * passed.
 */
package app.callback

import androidx.fragment.app.DialogFragment
import app.databinding.WebViewBinding
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog

class DismissBottomSheetAction(
    private val dialog: BaseBottomSheetItemMenuDialog<WebViewBinding>
): (DialogFragment) -> Unit {

    override fun invoke(dialogFragment: DialogFragment) {
        dialog.dismiss()
    }
}
