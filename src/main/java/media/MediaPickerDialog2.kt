package media

import android.view.View
import app.presentation.listeners.ProfileRegisterViewModel
import app.network.interceptor.Resource
import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Click dispatcher of the ID registration screen (kind 1: its save button). The typed ID goes to
 * the server through the same update as the Gochat ID settings screen (ProfileRegisterViewModel's
 * checkIdQuery); once it is saved the screen closes.
 */
class MediaPickerDialog2(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind != 1) return
        val activity = target as IdProfileRegisterActivity
        val viewModel = activity.getViewModel<ProfileRegisterViewModel>()
        viewModel.checkIdResult.observe(activity) { response ->
            if (response.status == Resource.Status.SUCCESS) activity.onBackPressed()
        }
        viewModel.checkIdQuery.value = activity.binding.nameInput.text.toString()
    }
}
