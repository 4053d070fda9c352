/*
 * Provides the Compose row content for the invite link button: an icon, a spacer and a label read
 * from shared preferences.
 */
package app.chat.dialog

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.prefs.rememberPreferences
import com.snocko.goochat.R

/**
 * Composable content of the invite link button.
 */
internal object InviteLinkComposables {

	/**
	 * The label is read from the preferences with the tag string resource as key and the def
	 * string resource as default. If the lookup yields null, the literal "text" is shown. The icon
	 * is 15dp, followed by an 8dp gap.
	 */
	val inviteLinkContent: @Composable RowScope.() -> Unit =
		{
				val modifier = Modifier
				var iconModifier = modifier.size(15.dp)
				Icon(painterResource(2131231362), "", iconModifier)
				Spacer(modifier.size(8.dp))

				val context: Context = LocalContext.current
				val sharedPreferences: SharedPreferences = rememberPreferences()
				val tagText = context.getString(R.string.tag_dialog_invite_link_003)
				val defText = context.getString(R.string.def_dialog_invite_link_003)
				val text = sharedPreferences.getString(tagText, defText) ?: "text"

				Text(text)
		}
}
