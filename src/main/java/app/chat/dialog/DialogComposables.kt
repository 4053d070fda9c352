package app.chat.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable content for the dialog buttons.
 */
internal object DialogComposables {

	// OK button label
	val okButtonContent: @Composable RowScope.() -> Unit =
		{
				// Both labels take their style from the same lookup, so only the text differs
				// between OK and Cancel.
				Text("OK", style = MaterialTheme.typography.bodySmall)
		}

	// Cancel button label
	val cancelButtonContent: @Composable RowScope.() -> Unit =
		{
				// Same styling as the OK label.
				Text("Cancel", style = MaterialTheme.typography.bodySmall)
		}
}
