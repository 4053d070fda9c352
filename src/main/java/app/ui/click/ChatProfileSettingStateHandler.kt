/*
 * Maps request status updates to the progress indicator and the error dialog of
 * ChatProfileSettingActivity, without reading or storing any response data.
 */
package app.ui.click

import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import kotlin.jvm.internal.Lambda
import app.network.interceptor.Resource
import unnamed.GeneralDialog

    /**
     * Handler for request state changes.
     */
    class ChatProfileSettingStateHandler(private val activity: ChatProfileSettingActivity) :
        Lambda<Unit>(
            1
        ), Function1<Resource<*>, Unit> {
        /**
         * Unlike the data handlers, this one does not hide progress up front. Any ordinal other
         * than 1, 2, 4 or 5 falls into the empty else and leaves the indicator as it was; only 1,
         * 2 and 5 hide it.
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
                    ProgressActivity.hideProgress(activity)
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
