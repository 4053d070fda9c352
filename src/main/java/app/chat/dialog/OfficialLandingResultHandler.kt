/*
 * Reacts to a network Resource for the official landing dialog. Statuses with ordinal 0 or 1 that
 * carry a User inside Containers close the dialog, fire onAdded and open that user's official
 * profile with AddType.QR_CODE. Ordinals 2 and 5 fire onFailed and show an alert whose button
 * closes the landing dialog. Any other status is ignored.
 */
package app.chat.dialog

import app.network.interceptor.Resource
import app.storage.UiText2
import model.AddType
import com.snocko.goochat.R
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.OfficialLandingDialog

class OfficialLandingResultHandler(private val dialog: OfficialLandingDialog) :
    (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource.status.ordinal) {
            // Both ordinals share this path. Null data or a null user does nothing, and a non-null
            // payload that is not a User makes the cast throw.
            0, 1 -> {
                val data = resource.data as Containers<*>?
                if (data != null) {
                    val contact = data.data as User?

                    if (contact != null) {
                        // The dialog is dismissed and onAdded runs before the profile screen
                        // starts, using the dialog's activity as context.
                        dialog.dismiss()
                        // call back
                        dialog.onAdded?.invoke(Unit)

                        val addType = AddType.QR_CODE
                        OfficialProfileActivity.Launcher.start(
                                context = dialog.requireActivity(),
                                user = contact,
                                addType = addType
                        )
                    }
                }
            }
            2, 5 -> {
                // onFailed runs before either alert, whatever the response code.
                dialog.onFailed?.invoke(Unit)
                val data = resource.data as Containers<*>?
                if (data?.code == "5015") {
                    val message = resource.message ?: ""
                    ImageUtils.showAlertMessageWithCallback(dialog.parentFragmentManager,
                            message,
                            false,
                            OfficialLandingCloseListener(dialog))
                } else {
                    val message = DialogAlertMessage.createFull(UiText2.instance.getString(R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034),
                            textLeft = UiText2.instance.getString(R.string.tag_general_dialog_002,
                                    R.string.def_general_dialog_002))
                    // The left button dismisses both dialogs and runs onAdded, the same as the
                    // 5015 path.
                    message.onLeftClick = OfficialLandingDismissListener(dialog)
                    message.showAlert(dialog.parentFragmentManager)
                    message.isCancelable = false
                }
            }
            else -> {
                // ignore
            }
        }
    }
}
