/*
 * Draws a full-width white row with a 20dp add icon and a text label; tapping anywhere in the row
 * calls onAddUser, and the caller supplies both the label and the action.
 */
package app.callexception.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.snocko.goochat.R

@Composable
fun AddUserRow(text: String, onAddUser: () -> Unit) {
    // The clickable sits on the outer Box after fillMaxWidth, so the whole row width is the tap
    // target, not just the icon or the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .wrapContentHeight()
            .clickable { onAddUser() }
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_add_24),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
            // The 14dp padding on every side of the text sets the row's height, since the Box only
            // wraps its content.
            Text(
                text = text,
                modifier = Modifier.padding(14.dp)
            )
        }
    }
}
