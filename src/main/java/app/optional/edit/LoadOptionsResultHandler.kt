/*
 * Reacts to each state of the option list load on the add/edit screen and sets the progress
 * indicator to match. On success in edit mode, it fills the number and name fields from the option
 * being edited. It then looks through the loaded entries for the one whose code matches that
 * option, shows its English name and makes it the picked option. Both failure branches show an
 * alert whose dismissal finishes the activity.
 */
package app.optional.edit

import gochat.thai.app.presentation.base.ProgressActivity

import app.auth.showAlertMessageWithCallback

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status

import app.storage.UiText2

import com.snocko.goochat.R

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.response.OptionalListResponse
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity

class LoadOptionsResultHandler(private val activity: OptionalAddActivity) : Function1<Resource<Containers<OptionalListResponse>>, Unit> {
    override fun invoke(resource: Resource<Containers<OptionalListResponse>>) {
        // Shown for every status; the SUCCESS, ERROR and NETWORK branches hide it.
        ProgressActivity.showProgress(activity)
        when(resource.status) {
            Status.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
                // Null when the response or its payload is missing; the loop below then does
                // nothing and the type label stays as it was.
                val result = resource.data?.data?.items

                // Compared to true, so a null editMode is handled like adding a new option and the
                // fields stay empty.
                if (activity.editMode == true) {
                    activity.binding.editTextSecond.setText(activity.options?.optionName)
                    activity.binding.editTextFirst.setText(activity.options?.optionNo)

                    // Entries are matched by code alone. If several share a code, the last one
                    // wins both the label and the picked option.
                    result?.forEach {
                        if (it.optionCode == activity.options?.optionCode) {
                            activity.binding.textViewThird.text = it.optionNameEn
                            // The option's type stays picked, so an edit that keeps it sends its code.
                            activity.viewModel.currentOption = it
                        }
                    }
                }
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
                ProgressActivity.hideProgress(activity)
                activity.supportFragmentManager.showAlertMessageWithCallback(resource.message.toString(),
                    false, LoadErrorDialogDismiss(activity)
                )
            }
            // Unlike the ERROR branch, this shows a message from string resources rather than the
            // server's, and dismissing it also closes the screen.
            Status.NETWORK -> {
                ProgressActivity.hideProgress(activity)
                activity.supportFragmentManager.showAlertMessageWithCallback(
                    UiText2.instance.getString(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    ),
                    false, DeleteErrorDialogDismiss(activity)
                )
            }
            else -> {}
        }
    }
}
