package app.chat.dialog

import androidx.compose.material3.h3_2
import androidx.compose.material3.k3_2
import androidx.compose.material3.l3_2
import o1.e1_2

/**
 * Composable content for the dialog buttons.
 */
internal object DialogComposables {

	// OK button label
	val okButtonContent: i2.a_2 =
		i2.a_2(625732338, { _: e1_2, composer: a2.k_2, changed: Int ->
			if ((changed and 0x51) != 16 || !composer.u()) {
				// Both labels take their style from the same lookup, so only the text differs
				// between OK and Cancel.
				h3_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.s(l3_2.a_5) as k3_2).l, composer, 6, 0, 65534)
			} else composer.y()
		}, false)

	// Cancel button label
	val cancelButtonContent: i2.a_2 =
		i2.a_2(864890715, { _: e1_2, composer: a2.k_2, changed: Int ->
			if ((changed and 0x51) != 16 || !composer.u()) {
				// Same styling as the OK label.
				h3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.s(l3_2.a_5) as k3_2).l, composer, 6, 0, 65534)
			} else composer.y()
		}, false)
}
