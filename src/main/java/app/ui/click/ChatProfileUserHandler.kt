/*
 * Applies user responses to ChatProfileActivity. Each update first clears progress. It then shows
 * progress again, or stores the delivered user in the activity's view model and rebinds the
 * profile and action buttons, or shows the general error dialog.
 */
package app.ui.click

import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import kotlin.jvm.internal.Lambda
import app.network.interceptor.Resource
import unnamed.GeneralDialog

    /**
     * Handler for User state changes.
     */
    class ChatProfileUserHandler(private val activity: ChatProfileActivity) : Lambda<Unit>(1),
        Function1<Resource<*>, Unit> {
        override fun invoke(p1: Resource<*>) {
            ProgressActivity.hideProgress(activity)
            // Status ordinals: 0 and 1 carry data, 4 shows progress, 2 and 5 show the dialog
            when (p1.status.ordinal) {
                4 -> {
                    ProgressActivity.showProgress(activity)
                }

                0, 1 -> {
                    // A null container, data or user leaves the stored user unchanged, but
                    // bindUserProfile and updateActionButtons still run against the user already
                    // held.
                    val data = p1.data as Containers<DataUser>?
                    data?.data?.user?.let { user ->
                        activity.viewModel.value.user = user
                    }

                    // Update UI based on new User state
                    activity.bindUserProfile()
                    activity.updateActionButtons()
                }

                2, 5 -> {
                    // Unlike the room handler, this branch makes no activity-level hideProgress
                    // call; only the static hide at the top of invoke applies.
                    GeneralDialog.show(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        activity.supportFragmentManager,
                        null
                    )
                }

                else -> {}
            }
        }
    }
