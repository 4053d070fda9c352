/*
 * Base for bottom-sheet confirmation dialogs that fixes the sheet theme to
 * NormalBottomSheetDialog, which subclasses cannot override.
 */
package gochat.thai.app.presentation.dialog.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.snocko.goochat.R

abstract class BaseBottomSheetConfirmationMenuDialog : BottomSheetDialogFragment() {
    final override fun getTheme(): Int {
        return R.style.NormalBottomSheetDialog
    }
}
