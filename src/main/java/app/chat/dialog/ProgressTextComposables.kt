/*
 * Draws a fixed 200 by 100 dp white rounded card with an indeterminate spinner and, below it, an
 * index/count label taken from DialogProgressTextState.
 */
package app.chat.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

@Composable
fun ProgressText(state: DialogProgressTextState) {
    val modifier = Modifier
        .width(200.dp)
        .height(100.dp)
        .background(color = Color.White, shape = RoundedCornerShape(8.dp))
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Spacer(modifier = Modifier.height(8.dp))
        // A count of zero or less hides the label, so the default state shows only the spinner;
        // index 3 with count 5 prints 3/5.
        if (state.count > 0) {
            Text(text = "${state.index}/${state.count}")
        }
    }
}
