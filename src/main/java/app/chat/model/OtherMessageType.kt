package app.chat.model

import app.storage.UiText2
import com.snocko.goochat.R

/**
 * A kind of "other" message offered by the chat room's attachment panel: its label (a UI text key
 * and its default), its icon, and whether the panel shows it.
 */
enum class OtherMessageType(
    private val tagRes: Int,
    private val defRes: Int,
    val backgroundRes: Int,
    val isEnabled: Boolean = true,
) {
    FILE(R.string.tag_other_message_type_file, R.string.def_other_message_type_file, R.drawable.ic_other_message_file),
    CONTACT(R.string.tag_other_message_type_contact, R.string.def_other_message_type_contact, R.drawable.ic_other_message_contact);

    /** The label, read from the UI text store each time. */
    val text: String get() = UiText2.instance.getString(tagRes, defRes)
}
