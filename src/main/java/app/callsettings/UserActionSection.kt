/*
 * Draws one white row with a title on the left and a trailing text button with an arrow, and sends
 * each tap to one of two callbacks chosen by selected. When selected is 0, taps call onAddUsers
 * and the button label is a string read from preferences. Any other value sends taps to
 * onEditUsers and shows the number itself as the label. The row and its button use the same
 * branch, so tapping either one gives the same callback.
 */
package app.callsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.snocko.goochat.R
import app.prefs.rememberPreferences
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * Only zero is special here. For example, selected = 3 labels the button "3" and any tap calls
 * onEditUsers, and negative values also take the edit branch.
 */
@Composable
fun UserActionSection(
    title: String,
    selected: Int = 0,
    onAddUsers:() -> Unit,
    onEditUsers:() -> Unit
) {
    Row(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .clickable {
                // This is the same branch as the TextButton below, so tapping the title area
                // behaves like tapping the button.
                if (selected==0){
                    onAddUsers()
                } else {
                    onEditUsers()
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the button leaves over, which pushes the button
        // to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleSmall
            )
        }


        Box(
            modifier = Modifier.padding(end = 8.dp).wrapContentWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            TextButton(
                onClick = {
                    if (selected==0){
                        onAddUsers()
                    } else {
                        onEditUsers()
                    }
                },
            ) {
                // Label is read from shared preferences by a resource key, with a resource default
                val text = if (selected==0) {
                    // The preference lookup runs only in the zero branch. If getString returns
                    // null, the literal "text" is shown instead.
                    val context = LocalContext.current
                    val preferences = rememberPreferences()
                    val key = context.getString(R.string.tag_call_setting_008)
                    preferences.getString(key, context.getString(R.string.def_call_setting_008)) ?: "text"
                } else "$selected"
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = text, style = MaterialTheme.typography.bodyMedium)
                    Spacer(modifier = Modifier.padding(2.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_right_arrow_small),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}
