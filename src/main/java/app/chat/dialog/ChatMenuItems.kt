/*
 * Builds the entries of a chat's action menu, one DialogMenuItem per ChatAction constant, and
 * skips those that do not fit the chat's state or the caller's permission. One instance is shared
 * through the ContextLazy companion. buildMenuItems keeps no state between calls, so each call
 * returns a new list.
 */
package app.chat.dialog

import android.content.Context
import app.chat.model.ChatAction
import model.GroupPermission
import app.storage.UiText2
import app.ui.ContextLazy
import com.snocko.goochat.R

/**
 * Has no fields; the instance exists only to host buildMenuItems behind the shared companion.
 */
class ChatMenuItems {

    /**
     * One shared instance, built on the first getValue(context).
     */
    companion object SingletonHolder : ContextLazy<ChatMenuItems, Context>({ ChatMenuItems() })

        // Favorite entries depend on the current state, delete is only offered to the group owner.
        fun buildMenuItems(inside: Boolean, permission: GroupPermission): ArrayList<DialogMenuItem> {

            // Filled in ChatAction declaration order, so the menu shows its entries in that order.
            val fml = ArrayList<DialogMenuItem>()
            ChatAction.values().map { action ->
                val uiText = UiText2.getInstance();
                // Label, icon and tint follow the declaration order of ChatAction.
                val (name, icon, color) = when (action.ordinal) {
                    // Only ordinals 0 to 5 have a branch. Any further ChatAction constant reaches
                    // the else branch and makes every call throw, so a new constant needs a Triple
                    // here before the filter below can see it.
                    0 -> {
                        Triple(uiText.getString(R.string.tag_general_dialog_005, R.string.def_general_dialog_005), R.drawable.ic_move_to_inbox_24px, R.color.black)
                    }
                    1 -> {
                        Triple(uiText.getString(R.string.tag_general_dialog_029, R.string.def_general_dialog_029), R.drawable.ic_schedule_24px, R.color.black)
                    }
                    2 -> {
                        Triple(uiText.getString(R.string.tag_general_dialog_008, R.string.def_general_dialog_008), R.drawable.ic_delete_24px, R.color.black)
                    }
                    // Positions 3 to 5 take the carmine_pink tint, and positions 0 to 2 take
                    // black.
                    3 -> {
                        Triple(uiText.getString(R.string.tag_general_dialog_021, R.string.def_general_dialog_021), R.drawable.ic_delete_24px, R.color.carmine_pink)
                    }
                    4 -> {
                        Triple(uiText.getString(R.string.tag_general_dialog_012, R.string.def_general_dialog_012), R.drawable.ic_star_rate_24px, R.color.carmine_pink)
                    }
                    5 -> {
                        Triple(uiText.getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011), R.drawable.baseline_delete_24, R.color.carmine_pink)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val item = DialogMenuItem(action, name, icon, color)
                // Exactly one of FAVORITE and UN_FAVORITE is kept, chosen by inside. For example,
                // with inside true and a non-owner permission, UN_FAVORITE stays while FAVORITE
                // and DELETE are dropped.
                when (action) {
                    ChatAction.FAVORITE -> {
                        if (!inside) {
                            fml.add(item)
                        }
                    }
                    ChatAction.UN_FAVORITE -> {
                        if (inside) {
                            fml.add(item)
                        }
                    }
                    ChatAction.LEAVE -> {
                        fml.add(item)
                    }
                    ChatAction.DELETE -> {
                        if (permission == GroupPermission.OWNER) {
                            fml.add(item)
                        }
                    }
                    else -> fml.add(item)
                }
            }
            return fml
        }
}
