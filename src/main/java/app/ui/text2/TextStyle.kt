/*
 * Keeps color, style, alignment and letter spacing as read-only properties.
 */
package app.ui.text2

import android.graphics.Typeface

class TextStyle (
    padding: Int,
    val color: Int,
    val style: Int,
    val alignment: Int,
    val letterSpacing: Float,
    typeface: Typeface)
