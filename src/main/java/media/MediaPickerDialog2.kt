package media

import android.view.View
import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity

/**
 * Click listener in the (kind, target) form of the other shared listeners, under the name the ID
 * profile screen imports. Kind 1 is that screen's save button: the GoChat ID typed in nameInput is
 * submitted to the view model's saveQuery. Other kinds do nothing.
 */
class MediaPickerDialog2(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val activity = target as IdProfileRegisterActivity
                activity.viewModel.saveQuery.value = activity.binding.nameInput.text.toString()
            }
        }
    }
}
