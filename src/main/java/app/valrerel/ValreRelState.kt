/*
 * Immutable screen state, replaced through copy by reducer objects. The defaults apply when the
 * user has no call setting: EVERYBODY, SHOW_MESSAGE and zero counts.
 */
package app.valrerel

import app.privacy.AllowType
import app.privacy.PreviewPrivacy
import gochat.thai.app.presentation.base.ViewState

data class ValreRelState(
    val errorDialog: String? = null,
    val isLoading: Boolean = false,
    val allowType: AllowType = AllowType.EVERYBODY,
    val privacyType: PreviewPrivacy = PreviewPrivacy.SHOW_MESSAGE,
    val neverAllowCount: Int = 0,
    val alwaysAllowCount: Int = 0
) : ViewState
