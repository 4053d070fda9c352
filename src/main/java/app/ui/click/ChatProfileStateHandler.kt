/*
 * Drives the progress indicator and the general error dialog of ChatProfileActivity from request
 * status updates, without touching any response data.
 */
package app.ui.click

import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import kotlin.jvm.internal.Lambda
import app.network.interceptor.Resource
import unnamed.GeneralDialog

    /**
     * Handler for request state changes.
     */
    class ChatProfileStateHandler(private val activity: ChatProfileActivity) : Lambda<Unit>(1),
        Function1<Resource<*>, Unit> {
        /**
         * There is no hide before the switch and no else branch, so any ordinal other than 1, 2, 4
         * or 5 leaves the indicator in its current state.
         */
        override fun invoke(p1: Resource<*>) {
            // Status ordinals: 4 shows progress, 1 hides it, 2 and 5 also show the dialog
            when (p1.status.ordinal) {
                4 -> {
                    ProgressActivity.showProgress(activity)
                }

                1 -> {
                    ProgressActivity.hideProgress(activity)
                }
                2, 5 -> {
                    // Hiding first means an error status leaves no progress indicator showing when
                    // the dialog opens.
                    ProgressActivity.hideProgress(activity)
                    GeneralDialog.show(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        activity.supportFragmentManager,
                        null
                    )
                }
            }
        }
    }
