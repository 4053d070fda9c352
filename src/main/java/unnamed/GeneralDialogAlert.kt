package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.callback.ImageUtils
import app.storage.UiText2

/**
 * The alert of GeneralDialog for screens that are not composed: the server-given text of tagRes
 * (defRes when there is none) with the one confirm button; onDismiss gets the closed alert.
 */
object GeneralDialog {
    @JvmStatic
    fun show(tagRes: Int, defRes: Int, manager: FragmentManager, onDismiss: ((DialogFragment) -> Unit)?) =
        ImageUtils.showAlertMessage(manager, UiText2.instance.getString(tagRes, defRes), onDismiss)
}
