package app.album

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Lambda

/**
 * Stateless dialog callback whose only step is dismissing the dialog.
 */
object DismissDialogAction : Lambda<Unit>(1), (DialogFragment) -> Unit {

    override fun invoke(it: DialogFragment) {
        it.dismiss()
    }

}
