/*
 * Dialog callback that ignores the dialog it receives. Only when the response code equals "1033"
 * does it move focus to the current-password field and ask the input method to show the soft
 * keyboard; any other code leaves the screen as it is.
 */
package app.settings.password

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.databinding.AbstractChangePasswordBinding
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.settings.account.password.SettingAccountChangePasswordActivity

class FocusCurrentPasswordCallback(
    val resource: Resource<Containers<DataUser>>,
    val activity: SettingAccountChangePasswordActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {

        if (resource.data?.code == "1033") {

            // Requires activity.binding to be an AbstractChangePasswordBinding; any other binding
            // type makes this cast throw.
            val bind = activity.binding as AbstractChangePasswordBinding

            // Focus the current-password field and bring up the soft keyboard
            if (bind.edtCurrentPassword.requestFocus()) {
                // Reached only when requestFocus succeeded. If the input method service is absent,
                // the nullable cast makes the toggle a no-op.
                val editText = bind.edtCurrentPassword
                (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager?)
                    ?.toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT,
                        0
                    )
            }

        }

    }
}
