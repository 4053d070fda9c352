/*
 * Value-compared bundle of size, text color, text size and typeface.
 */
package app.ui.text2

import android.graphics.Typeface

data class ValueItemConfig(
    val size: Size2,
    val textColor: Int,
    val textSize: Float,
    val textTypeface: Typeface
)
