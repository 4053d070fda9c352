package app.chatroom.actions

import app.ui.ViewHelper
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction
import gochat.thai.app.presentation.base.BaseActivity

/** Opens the url of a LINK rich-menu action; an action without a url opens nothing. */
class RichMenuUrlOpener(private val action: RichMenuContentAction) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        val url = action.url ?: return
        ViewHelper.openUrl(activity, url)
    }
}
