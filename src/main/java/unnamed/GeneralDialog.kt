/*
 * Shows a modal dialog with an optional title, a message and a right-aligned row of one or two
 * bold text buttons. The caller supplies the texts, colors and three callbacks. The dialog stays
 * on screen while it is composed, so the caller must remove it from each callback it wants to
 * close it. When no confirm label is passed, one is looked up in shared preferences on each
 * composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.colorResource
import com.snocko.goochat.R
import androidx.compose.ui.text.font.FontWeight
import android.content.Context

@Composable
fun GeneralDialog(
    title: String? = null,
    message: String,
    dismissText: String? = null,
    dismissColor: Color = colorResource(id = R.color.text_link_normal),
    // The confirm label is read from the shared preferences, falling back to the bundled default
    confirmText: String = run {
        // LocalContext can be read here because a composable's default argument expressions run in
        // composable scope.
        val context = LocalContext.current
        val sharedPref = context.getSharedPreferences("ui_text_preference", Context.MODE_PRIVATE)
        val preferenceKey = context.getString(R.string.tag_general_dialog_002)
        val default = context.getString(R.string.def_general_dialog_002)
        // getString returns the default when the key is missing, so the literal is used only if
        // the call still yields null.
        sharedPref.getString(preferenceKey, default) ?: "text"
    },
    confirmColor: Color = colorResource(id = R.color.text_link_normal),
    onDismissButton: () -> Unit = {},
    onConfirmButton: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    // With the default DialogProperties, onDismissRequest fires on back press or a tap outside,
    // never from the buttons.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties()
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .background(color = Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            // This white rounded card is the only visible surface, because the surrounding Box is
            // transparent.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // With no title, a 12dp spacer takes its place, so the message still sits 12 + 8 =
                // 20dp below the card's top edge instead of 8dp.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ),
                        style = MaterialTheme.typography.titleLarge
                    )
                } else {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // The message has no bottom padding, so the button row follows directly beneath
                // it.
                Text(
                    text = message,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                    style = MaterialTheme.typography.bodyMedium
                )
                // Arrangement.End packs the buttons to the right, and because dismiss is composed
                // first it appears to the left of confirm.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null dismissText removes the dismiss button entirely, so onDismissButton
                    // can then never run.
                    if (dismissText != null) {
                        TextButton(
                            onClick = onDismissButton,
                            modifier = Modifier
                                .background(color = Color.Transparent)
                        ) {
                            Text(text = dismissText, color = dismissColor, fontWeight = FontWeight.Bold)
                        }
                    }
                    // The confirm button is always shown, even when it is the only button.
                    TextButton(
                        onClick = onConfirmButton,
                        modifier = Modifier
                            .background(color = Color.Transparent)
                    ) {
                        Text(text = confirmText, color = confirmColor, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
