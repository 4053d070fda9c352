/*
 * Handles the result of an action on the option at a given adapter position. The progress
 * indicator is always hidden first. On ordinal 1 it removes that row and resets edit mode from the
 * returned user's options. On 2 it shows the message, on 4 it shows progress again, and on 5 it
 * opens a dialog.
 */
package app.optional.callbacks

import gochat.thai.app.presentation.base.ProgressActivity

import com.snocko.goochat.R
import app.callback.isValidIndex
import app.auth.showAlertMessage
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.me.general_account.optional.OptionalActivity
import app.network.interceptor.Resource
import unnamed.DialogLauncher

class OptionalResultCallback(
    private val activity:OptionalActivity
) : (Resource<*>, Int) -> Unit {

    override fun invoke(it: Resource<*>,position:Int) {
        ProgressActivity.hideProgress(activity)

        // branches follow the declaration order of the status enum
        when (it.status.ordinal) {
            1 -> {
                ProgressActivity.hideProgress(activity)

                val userContainer = it.data as Containers<DataUser>?
                val user = userContainer?.data?.user

                if (user != null){
                    activity.viewModel.adapter?.apply {
                        // isValidIndex guards removeAt, which throws IndexOutOfBoundsException for
                        // an index outside options; when it fails, no row is removed but edit mode
                        // is still updated.
                        if (isValidIndex(position, options)) {
                            options.removeAt(position)
                            notifyItemRemoved(position)
                        }
                    }

                    val items = user.general?.options

                    // Edit mode follows the options in the response, not those left in the
                    // adapter, so a response with no options passes true.
                    activity.initSwitchEditMode(items.isNullOrEmpty())
                }
            }
            2 -> {
                showAlertMessage(activity.supportFragmentManager, it.message.toString(), null)
            }
            4 -> {
                ProgressActivity.showProgress(activity)
            }
            5 -> {
                DialogLauncher.show(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
        }
    }
}
