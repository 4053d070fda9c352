package fl

import androidx.compose.runtime.Composable
import app.prefs.prefText
import app.privacy.AllowType
import app.privacy.PreviewPrivacy
import com.snocko.goochat.R

/** Label of a "who may call me" choice, read from the UI texts like the screen's other labels. */
@Composable
fun allowTypeLabel(type: AllowType): String = when (type) {
    AllowType.EVERYBODY -> prefText(R.string.tag_call_setting_allow_001, R.string.def_call_setting_allow_001)
    AllowType.FRIENDS -> prefText(R.string.tag_call_setting_allow_002, R.string.def_call_setting_allow_002)
    AllowType.NOBODY -> prefText(R.string.tag_call_setting_allow_003, R.string.def_call_setting_allow_003)
}

/** Label of a call-notification preview choice; its message sits under _002 and _004. */
@Composable
fun privacyLabel(type: PreviewPrivacy): String = when (type) {
    PreviewPrivacy.SHOW_MESSAGE -> prefText(R.string.tag_call_setting_privacy_001, R.string.def_call_setting_privacy_001)
    PreviewPrivacy.HIDE_NOTIFICATION -> prefText(R.string.tag_call_setting_privacy_003, R.string.def_call_setting_privacy_003)
}
