/*
 * Routes a view click to one action chosen by an integer code fixed at construction, casting the
 * untyped target to the class that action needs. Code 0 posts the current room's session id, code
 * 1 focuses an input field and requests the soft keyboard, and code 2 dismisses a media dialog.
 * Any other code hides the keyboard and clears focus from the phone field.
 */
package app.ui.click

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.PhoneWhiteBinding
import app.ui.ViewHelper
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import gochat.thai.app.presentation.customview.GcEdittext
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import gochat.thai.app.presentation.mobile.MobileNumberSettingActivity

class ViewClickDispatcher(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            ACTION_POST_SESSION_ID -> {
                // A target of the wrong class for its code throws ClassCastException when the
                // click happens, not when the dispatcher is built.
                val activity = target as ChatProfileSettingActivity
                // With no room loaded, an empty string is posted rather than nothing.
                activity.viewModel.roomIdSource.postValue(activity.viewModel.room?.sessionId.orEmpty())
            }

            ACTION_FOCUS_EDITTEXT -> {
                val edittext = target as GcEdittext
                edittext.binding.inputText.requestFocus()
                edittext.binding.inputText?.let { edt ->
                    val imm =
                        edittext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT makes this a soft request that the system may decline.
                    imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            ACTION_DISMISS_DIALOG -> {
                val dialog = target as DialogFullMediaPager
                dialog.dismiss()
            }
            else -> {
                // Every code other than 0, 1 and 2 lands here, so any unlisted value needs a
                // MobileNumberSettingActivity target.
                val activity = target as MobileNumberSettingActivity
                ViewHelper.hideKeyboard(activity)
                (activity.binding as PhoneWhiteBinding).phoneLayout.clearFocus()
            }
        }
    }

    /**
     * These codes are private, so callers pass the raw numbers 0 to 2, and any other number
     * selects the phone-field branch.
     */
    companion object {
        private const val ACTION_POST_SESSION_ID = 0
        private const val ACTION_FOCUS_EDITTEXT = 1
        private const val ACTION_DISMISS_DIALOG = 2
    }
}
