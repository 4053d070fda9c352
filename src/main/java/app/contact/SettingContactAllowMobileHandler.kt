/*
 * Handles each status update of a request that changes the add-by-mobile setting, keeping the
 * first switch and the progress overlay in step. Ordinal 1 sets the switch to the requested value.
 * Ordinals 2 and 5 restore the switch from the stored user and show a general dialog. Ordinal 4
 * shows progress, and any other ordinal is ignored.
 */
package app.contact

import com.snocko.goochat.R
import app.databinding.SettingsBinding3
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.settings.contact.SettingContactActivity
import kotlin.jvm.internal.Lambda
import app.network.interceptor.Resource
import unnamed.DialogLauncher

class SettingContactAllowMobileHandler(
    private val activity: SettingContactActivity,
    allowByMobile: Boolean
) : Lambda<Unit>(1), (Resource<*>) -> Unit {

    /**
     * The value given at construction is applied to the switch only when ordinal 1 arrives.
     */
    val allowMobile = allowByMobile

    override fun invoke(resource: Resource<*>) {
        this.activity.let { ref ->

            val status = resource.status

            when (status.ordinal) {
                1 -> {
                    ProgressActivity.hideProgress(ref)

                    ref.setToggleChecked(
                        (ref.binding as SettingsBinding3).switchFirst,
                        allowMobile
                    )
                }
                2, 5 -> {

                    ProgressActivity.hideProgress(ref)
                    // With no stored current user the switch falls back to off, so a failure never
                    // leaves it showing the requested value.
                    ref.setToggleChecked(
                        (ref.binding as SettingsBinding3).switchFirst,
                        ref.viewModel.mUserPreference.currentUser()?.addByPhone ?: false
                    )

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
            }

        }
    }
}
