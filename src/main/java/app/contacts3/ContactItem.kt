/*
 * Holds one contact with a checked flag in Compose state, which data-class equality ignores.
 */
package app.contacts3

import androidx.compose.runtime.mutableStateOf

data class ContactItem(val id: String, val image: String?, val name: String) {
    val checked = mutableStateOf(false)
}
