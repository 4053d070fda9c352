/*
 * Reacts to a Resource status update for ChatProfileActivity by clearing the progress indicator,
 * then showing it again or opening the general error dialog, depending on the status ordinal.
 */
package app.ui.click

import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import kotlin.jvm.internal.Lambda
import app.network.interceptor.Resource
import unnamed.GeneralDialog

    class ChatProfileErrorHandler(private val activity: ChatProfileActivity) :
        Lambda<Unit>(1), Function1<Resource<*>, Unit> {
        /**
         * Progress is hidden first on every call, so for ordinal 4 it is hidden and then shown
         * again, and for any other ordinal it is left hidden.
         */
        override fun invoke(p1: Resource<*>) {
            ProgressActivity.hideProgress(activity)
            // Status ordinals: 4 shows progress, 2 and 5 show the dialog
            when (p1.status.ordinal) {
                4 -> {
                    ProgressActivity.showProgress(activity)
                }

                2, 5 -> {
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
