package app.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import gochat.thai.app.presentation.dialog.DialogFullImage
import gochat.thai.app.presentation.settings.SettingFragment

/**
 * The settings screen's avatar: a tap shows the stored user's avatar full screen. Nothing opens
 * while no user is stored or the fragment has no fragment manager.
 */
class AvatarClickListener(
    private val fragment: SettingFragment,
    private val fragmentManager: FragmentManager?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val user = fragment.viewModel.userRepository.getUser() ?: return
        val manager = fragmentManager ?: return
        val dialog = DialogFullImage()
        dialog.arguments = Bundle().apply {
            putString("key_url", user.avatars?.getUrl().orEmpty())
        }
        dialog.show(manager, null)
    }
}
