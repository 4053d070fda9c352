/*
 * Wraps BasicTextField as a controlled single-line field on a white 30 dp background. The caller's
 * value is flattened to one line, and edits are passed to onValueChange. Optional leading and
 * trailing composables sit around the text. A dim placeholder appears while the text is empty.
 */
package app.ui.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: String,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: String = "Placeholder",
    onValueChange: ((String) -> Unit)? = NoOpStringCallback,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    fontSize: TextUnit = MaterialTheme.typography.bodySmall.fontSize
) {
    // The scroll state only feeds the horizontal scrollable modifier below.
    val scrollState = rememberScrollState()
    // The field is single-line, so line breaks are shown as spaces
    val displayValue = value.replace("\n", " ")

    // Edits report the flattened text, so a value of "a\nb" is shown as "a b", and typing "c" at
    // the end reports "a bc" with the line break gone for good.
    BasicTextField(
        value = displayValue,
        onValueChange = remember(onValueChange) {
            { newDisplayValue: String -> onValueChange?.invoke(newDisplayValue) }
        },
        modifier = modifier
            .background(Color.White, MaterialTheme.shapes.extraSmall)
            .height(30.dp)
            .scrollable(scrollState, Orientation.Horizontal)
            .fillMaxWidth(),
        textStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface, fontSize = fontSize),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                leadingIcon?.invoke()
                // Weight 1 gives the text area all the width left between the two icons.
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder is drawn first in the same Box, so the cursor of the inner
                    // field is laid over it. It disappears once any character exists.
                    if (displayValue.isEmpty()) {
                        Text(
                            placeholder,
                            Modifier.padding(start = 6.dp),
                            maxLines = 1,
                            style = LocalTextStyle.current.copy(
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
                                fontSize = fontSize
                            )
                        )
                    }
                    // The decoration box must call innerTextField exactly here for the editable
                    // text to appear.
                    innerTextField()
                }
                trailingIcon?.invoke()
            }
        }
    )
}
