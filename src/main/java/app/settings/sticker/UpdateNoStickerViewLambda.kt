/*
 * Shows the receiver activity's empty layout for true and hides it for false, then sets the
 * toolbar's end menu button text from UiText2 in either case.
 */
package app.settings.sticker

import android.view.View
import com.snocko.goochat.R
import app.storage.UiText2
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity

class UpdateNoStickerViewLambda(
        arity: Int,
        val receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        val activity = receiver as SettingStickerActivity
        activity.binding.emptyLayout.visibility = if (p1) View.VISIBLE else View.GONE
        val binding = activity.binding
        val text = UiText2.instance.getString(R.string.tag_general_011, R.string.def_general_011)
        binding.toolbar.setEndMenuButtonText(text)
    }
}
