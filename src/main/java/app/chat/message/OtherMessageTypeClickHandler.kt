/*
 * Decides what a tap on an OtherMessageType does. FILE is passed straight to the layout's
 * onItemClickCallback. CONTACT opens a MenuDialog titled with the type's text, which lists every
 * MenuOptionType and routes the chosen one to MenuItemClickHandler. All other types are ignored.
 */
package app.chat.message

import app.chat.dialog.DialogMenuItem
import app.chat.dialog.ChatMenuItems.SingletonHolder as provider
import app.chat.model.MenuOptionType
import app.chat.model.OtherMessageType
import com.snocko.goochat.R
import gochat.thai.app.presentation.customview.other_message_type.OtherMessageTypeLayout
import gochat.thai.app.presentation.dialog.MenuDialog

class OtherMessageTypeClickHandler(
        private val layout: OtherMessageTypeLayout
) : (OtherMessageType) -> Unit {
    override fun invoke(
            data: OtherMessageType
    ) {
        when(data) {
            OtherMessageType.FILE -> {
                // When the layout has no onItemClickCallback, the tap does nothing.
                layout.onItemClickCallback?.invoke(data)
            }

            OtherMessageType.CONTACT -> {
                val title = data.text
                // With no activity there is no fragment manager to show the dialog with, so the
                // tap is ignored.
                layout.activity?.let { activity ->
                    MenuDialog(MenuDialog.MenuDialogBuilder(activity.supportFragmentManager).apply {
                        this.title = title
                        titleTextAppearance = R.style.MediumBoldText
                        items = provider.getValue(layout.context).let {
                            // There is one menu item for each option, in declaration order and
                            // labelled with the option's text, so MenuItemClickHandler can receive
                            // options it has no branch for.
                            MenuOptionType.values().map { option ->
                                DialogMenuItem(option, option.text)
                            }
                        }
                        onItemClick = MenuItemClickHandler(layout)
                    })
                            .showDialog()
                }
            }

            else -> {}
        }
    }
}
