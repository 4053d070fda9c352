/*
 * Forwards each rich-menu action to the layout's callbackEventAction; when that is null, the
 * action is dropped.
 */
package app.presentation.callbacks

import gochat.thai.app.data.entity.realm.official.RichMenuContentAction
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout

class OfficialChatMenuActionHandler(private val layout: OfficialChatMenuLayout) : (RichMenuContentAction) -> Unit {
  override fun invoke(action: RichMenuContentAction) {
    layout.callbackEventAction?.invoke(action)
  }

}
