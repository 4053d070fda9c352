/*
 * Lists the actions CallSettingScreen sends to ValreRelViewModel: reloading stored settings,
 * changing allow type or preview privacy, opening exception lists, going back, and closing the
 * error dialog.
 */
package app.valrerel

import app.privacy.AllowType
import fl.CallParameters
import app.privacy.PreviewPrivacy
import gochat.thai.app.presentation.base.ViewEvent

sealed class ValreRelEvent : ViewEvent {
    object LoadSettings : ValreRelEvent()
    /**
     * Debounced by 100 ms, so of several quick changes only the last launches an update.
     */
    data class UpdateAllowTypeApi(val whoAllowType: AllowType) : ValreRelEvent()
    data class UpdatePrivacyApi(val privacy: PreviewPrivacy) : ValreRelEvent()
    data class AddUserClicked(val type: CallParameters) : ValreRelEvent()
    data class EditUserClicked(val type: CallParameters) : ValreRelEvent()
    object BackClicked : ValreRelEvent()
    /**
     * Reduces with IdleState, which clears the error dialog.
     */
    object CloseClicked : ValreRelEvent()
}
