package app.chat.dialog

import a2.x3_2
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material3.h3_2
import androidx.compose.material3.k0_2
import androidx.compose.ui.platform.LocalContext
import app.storage.ComposePreferences
import com.snocko.goochat.R
import o1.e1_2

/**
 * Composable content of the invite link button.
 */
internal object InviteLinkComposables {

	val inviteLinkContent: i2.a_2 =
		i2.a_2(88521619, { _: e1_2, composer: a2.k_2, changed: Int ->
			if ((changed and 0x51) != 16 || !composer.u()) {
				val modifier = androidx.compose.ui.e_2.a_2.b
				var iconModifier = androidx.compose.foundation.layout.e_2.i(modifier, 15f)
				// The icon is given an empty description string.
				k0_2.a(l3.d_2.a(2131231362, composer), "", iconModifier, 0L, composer, 440, 8)
				x3_2.a(androidx.compose.foundation.layout.e_2.i(modifier, 8f), composer)

				composer.e(1613981777)
				composer.e(380667113)
				val context = composer.s(LocalContext) as Context
				val sharedPreferences: SharedPreferences = ComposePreferences.rememberPreferences(composer)
				val tagText = context.getString(R.string.tag_dialog_invite_link_003)
				val defText = context.getString(R.string.def_dialog_invite_link_003)
				// When the key is absent, getString returns defText. "text" is used only if that
				// result is null.
				val text = sharedPreferences.getString(tagText, defText) ?: "text"
				composer.E()
				composer.E()

				h3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
			} else composer.y()
		}, false)
}
