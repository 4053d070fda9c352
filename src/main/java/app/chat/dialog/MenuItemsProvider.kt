package app.chat.dialog

import android.content.Context

/** Hands out the shared ChatMenuItems (the chat and group long-press menu). */
object MenuItemsProvider {
    val provider: MenuItemsProvider get() = this

    fun get(context: Context): ChatMenuItems = provide(context)

    @JvmStatic
    fun provide(context: Context): ChatMenuItems = ChatMenuItems.getValue(context)
}
