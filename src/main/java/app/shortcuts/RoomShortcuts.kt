/*
 * Pairs an id and name with an optional avatar bitmap.
 */
package app.shortcuts

import android.graphics.Bitmap

data class RoomShortcuts(
    val id: String,
    val name: String,
    val avatars: Bitmap?,
)
