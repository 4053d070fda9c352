/*
 * Function object that hides the soft keyboard of whichever activity it is called with.
 */
package app.chatroom.actions

import app.ui.ViewHelper
import gochat.thai.app.presentation.base.BaseActivity

object ActivityInitializer : Function1<BaseActivity<*>, Unit> {

    override operator fun invoke(activity: BaseActivity<*>) {
        ViewHelper.hideKeyboard(activity)
    }
}
