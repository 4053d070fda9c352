/*
 * Builds the invite bottom sheet in Compose. InviteDialogWrapper draws a white panel with rounded
 * top corners, shifted down by a pixel offset, and stacks InviteDialogContent, a divider and a
 * share button inside it. The content shows a close icon, a title and a notice, a logo, and a
 * one-line link box with a copy icon. The title and notice come from SharedPreferences, with keys
 * and defaults taken from string resources. Every user action leaves through a callback, and the
 * composables hold no state of their own.
 */
package app.chat.dialog

import android.content.SharedPreferences
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme3.ColorPalette
import app.prefs.rememberPreferences
import com.snocko.goochat.R

@Composable
fun InviteDialogContent(
    state: DialogInviteState,
    onCopyLink: () -> Unit,
    onClose: () -> Unit,
) {
    // The context resolves the preference keys and their default texts from resources on each
    // composition.
    val context = LocalContext.current

    Column( // Parent Column
        Modifier.padding(16.dp), // Modifier for the outer Column
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) { // Content lambda for the outer Column

        Box(Modifier.fillMaxWidth()) { // First Box
            // The clickable area is only as large as the close image, and a tap calls onClose.
            Box(Modifier.clickable { onClose() }) { // Inner Box
                Image( // Close icon
                    painter = painterResource(id = R.drawable.ic_button_circle_close),
                    contentDescription = "Close Icon"
                )
            } // End of inner Box

            // Title text, read from preferences with a resource default
            val preferences: SharedPreferences = rememberPreferences()
            val dialogInviteLinkYourFriend = context.getString(R.string.tag_dialog_invite_link_001)
            val defDialogInviteLinkYourFriend = context.getString(R.string.def_dialog_invite_link_001)
            // A stored preference under the resource key takes priority over the resource default.
            // The "text" fallback is used only if getString yields null.
            val stringYourFriend: String = preferences.getString(
                dialogInviteLinkYourFriend,
                defDialogInviteLinkYourFriend
            ) ?: "text"
            // The text is centered in the full-width Box and sits in the same Box as the close
            // icon. Its position therefore does not depend on the icon's width.
            Text(
                text = stringYourFriend,
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.titleSmall
            )
        } // End of first Box

        // A Spacer has no content size, so 16dp padding on every side reserves 32dp in each
        // direction. The 8dp spacers below reserve 16dp.
        Spacer(Modifier.padding(16.dp)) // Spacer composable

        // Logo Image
        Image(
            painter = painterResource(id = R.drawable.ic_logo_goochat),
            contentDescription = ""
        )

        Spacer(Modifier.padding(8.dp)) // Spacer composable

        // Second Text
        val noticePreferences: SharedPreferences = rememberPreferences()
        val dialogInviteLinkNotice = context.getString(R.string.tag_dialog_invite_link_002)
        val defDialogInviteLinkNotice = context.getString(R.string.def_dialog_invite_link_002)
        // The notice follows the same lookup as the title: a stored value first, then the resource
        // default, then "text" on null.
        val stringNotice: String = noticePreferences.getString(
            dialogInviteLinkNotice,
            defDialogInviteLinkNotice
        ) ?: "text"
        Text(
            text = stringNotice,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(Modifier.padding(8.dp)) // Spacer composable

        // Row with link Text and copy Icon
        Row(
            modifier = Modifier
                .height(36.dp)
                .border(
                    width = 1.dp,
                    color = Color.LightGray,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the link the width left over after the icon. A long link is then
            // cut with an ellipsis on one line instead of pushing the copy icon out.
            Text(
                text = state.link,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = ColorPalette.surfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            // Because clickable comes after size, the tap target for copying is only the 18dp
            // icon.
            Icon(
                painter = painterResource(id = R.drawable.baseline_content_copy_24),
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
                    .clickable { onCopyLink() },
                tint = ColorPalette.outline
            )
        }

        // This spacer reserves 8dp of space below the link box.
        Spacer(Modifier.padding(4.dp))

    } // End of content lambda for the outer Column
}

@Composable
fun InviteDialogWrapper(
    state: DialogInviteState,
    initialOffset: Float = 0f,
    onShareLink: () -> Unit,
    onCopyLink: () -> Unit,
    onClose: () -> Unit,
) {
    // The offset lambda runs at placement and moves the panel by whole pixels, not dp. For
    // example, an initialOffset of 12.7f becomes 12 px down, since toInt truncates.
    Column(
        modifier = Modifier
            .offset { IntOffset(0, initialOffset.toInt()) }
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InviteDialogContent(state, onCopyLink, onClose)

        // Divider line
        Spacer(
            modifier = Modifier
                .height(0.8.dp)
                .fillMaxWidth()
                .background(
                    color = Color.LightGray,
                    shape = RectangleShape
                ),
        )

        Spacer(Modifier.padding(8.dp)) // Spacer

        // The padding here is only horizontal, so the button keeps its 48dp height while being
        // inset 16dp from each edge. RoundedCornerShape(30) rounds each corner by 30 percent of
        // the shorter side.
        Button(
            onClick = { onShareLink() },
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
            shape = RoundedCornerShape(30),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.error,
                contentColor = Color.White
            )
        ) {
            // The button label is delegated, and the Button's RowScope receiver is passed along so
            // the delegate can lay out row children.
            InviteLinkComposables.inviteLinkContent(this)
        }

        Spacer(Modifier.padding(8.dp)) // Spacer
    }
}
