package app.chat.model

import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.IDialogMenuItemType

/** Where a shared contact card is picked from: the user's friends, or the phone's contacts. */
enum class MenuOptionType(private val tagRes: Int, private val defRes: Int) : IDialogMenuItemType {
    FRIENDS(R.string.tag_share_contact_option_friends, R.string.def_share_contact_option_friends),
    STRANGERS(R.string.tag_share_contact_option_mobile, R.string.def_share_contact_option_mobile);

    /** The menu label, read from the UI text store each time. */
    val text: String get() = UiText2.instance.getString(tagRes, defRes)

    override fun id(): Int = ordinal
}
