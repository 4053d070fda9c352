/*
 * Handles each status update of a contact-settings save and refreshes the auto-add state once the
 * request settles. Ordinal 1 also starts the contacts permission request on first permission and
 * passes SettingContactNetworkPermissionHandler to take the answer. Ordinals 2 and 5 show a
 * general dialog.
 */
package app.contact

import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.settings.contact.SettingContactActivity
import kotlin.jvm.internal.Lambda
import app.callback.ImageUtils
import app.network.interceptor.Resource
import unnamed.DialogLauncher

class SettingContactSaveHandler(
    private val activity: SettingContactActivity,
    private val isFirstPermission: Boolean
) : Lambda<Unit>(1), (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        this.activity.let { ref ->

            val status = resource.status

            when (status.ordinal) {
                1 -> {
                    ProgressActivity.hideProgress(ref)

                    ref.refreshAutoAddState()

                    if (isFirstPermission) {
                        ImageUtils.requestContactsPermission(
                            ref, true, SettingContactNetworkPermissionHandler(ref)
                        )
                    }
                }
                2, 5 -> {

                    ProgressActivity.hideProgress(ref)

                    ref.refreshAutoAddState()

                    DialogLauncher.showPickerDialog(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        ref.supportFragmentManager,
                        null
                    )
                }
                4 -> {
                    ProgressActivity.showProgress(ref)
                }

                else -> {
                    // Any other ordinal, such as 0 or 3, just hides progress, whereas the
                    // add-by-mobile handler ignores these.
                    ProgressActivity.hideProgress(ref)
                }
            }

        }
    }
}
