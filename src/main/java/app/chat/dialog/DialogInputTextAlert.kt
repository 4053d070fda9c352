/*
 * Draws a white card with a title, a message, a numeric text field and two buttons, and takes the
 * title and message from a DialogInputTextAlertState. The typed text lives only in this
 * composable's remembered state. It leaves only through the first button, which passes it to
 * onValueChange. The second button calls onConfirm without the text.
 */
package app.chat.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Both callbacks default to doing nothing, so a caller that omits onValueChange loses whatever was
 * typed.
 */
@Composable
fun InputTextAlert(
    state: DialogInputTextAlertState,
    onValueChange: (String) -> Unit = {},
    onConfirm: () -> Unit = {},
) {


    // Padding comes before the background, so the 16dp acts as an outer margin. In a 400dp-wide
    // parent the box is 380dp wide and the white card is 348dp wide.
    val containModifier = Modifier
        .fillMaxWidth(fraction = 0.95f)
        .wrapContentHeight()
        .padding(16.dp)

    // Starts empty each time the composable enters composition; nothing in state seeds it.
    var textState = remember { mutableStateOf("") }

    val modifier = containModifier.background(
        color = Color.White,
        shape = RoundedCornerShape(8.dp)
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 16.dp),
            style = MaterialTheme.typography.titleMedium
        )

        Text(
            text = state.message,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.bodyMedium
        )

        // Each keystroke only updates the local state. KeyboardType.Number picks the soft keyboard
        // layout, and nothing here filters the characters entered.
        TextField(
            value = textState.value,
            onValueChange = { textState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                disabledContainerColor = Color.White,
                errorContainerColor = Color.White
            )
        )


        Row(
            modifier = Modifier
                .align(Alignment.End)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Reports the text exactly as typed, possibly empty; the field is not cleared
            // afterwards.
            TextButton(onClick = {
                onValueChange(textState.value)
            }) {
                Text(text = stringResource(android.R.string.ok))
            }
            Spacer(modifier = Modifier.width(8.dp))
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(android.R.string.cancel))
            }
        }
    }
}
