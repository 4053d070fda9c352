/*
 * Shows a section title as small bold text in the secondary text colour, on a full-width gray
 * band.
 */
package app.ui.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.snocko.goochat.R

@Composable
fun TitleBar(title: String) {
    // The band is the full width, but the text inside it gets a left inset and a little vertical
    // padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.gray_setting), RectangleShape)
    ) {
        // The third argument is passed by position after a named modifier, which Kotlin allows
        // because it stays in the color parameter's slot.
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
            colorResource(R.color.text_secondary),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
