/*
 * Describes a link preview: title, description, image, URL parts and display text, with hidden and
 * loading flags. createTime comes from currentDate() when an instance is built, and every other
 * property defaults to empty or false.
 */
package app.chat

import app.ui.currentDate
import java.util.Date

class UrlPreview constructor(
    val isHidden: Boolean = false,
    val createTime: Date = currentDate(),
    val displayTimeMessage: String = "",
    val id:String = "",
    val title: String = "",
    val description: String = "",
    val image: String = "",
    val url: String = "",
    val domain: String = "",
    val path: String = "",
    val displayName: String = "",
    val isLoading: Boolean = false,
)
