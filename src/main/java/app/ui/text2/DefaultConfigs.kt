/*
 * Holds a shared default config with zero size, color and text size, and a sans-serif typeface.
 */
package app.ui.text2

import android.graphics.Typeface

object DefaultConfigs {
    val defaultConfig = ValueItemConfig(
        Size2(0, 0),
        0,
        0f,
        Typeface.SANS_SERIF
    )

}
