/*
 * Renders the call-settings screen as one scrollable column with a selector for who may call,
 * user-list sections whose visibility follows that choice, and a selector for message preview
 * privacy. The screen keeps no state of its own. Every value shown is read from the ValreRelState
 * passed in, and every choice goes back out as a ValreRelEvent through onEvent, so the screen only
 * changes once the caller supplies an updated state. Headings come from preferenceText, which
 * looks up shared preferences under keys taken from string resources.
 */
package app.callsettings

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.media2.OptionItem
import app.ui.media2.SelectionList
import app.ui.media2.TitleBar
import app.prefs.prefText
import app.prefs.sharedPreferences
import com.snocko.goochat.R
import app.privacy.AllowType
import fl.CallParameters
import app.privacy.PreviewPrivacy
import fl.allowTypeLabel
import fl.privacyLabel
import app.valrerel.ValreRelEvent
import app.valrerel.ValreRelState

// Reads the text stored under the tag resource, falling back to the default resource and then to "text".
@Composable
private inline fun preferenceText(tagId: Int, defaultId: Int): String {
    val context = LocalContext.current
    val preferences: SharedPreferences = sharedPreferences()
    val tag = context.getString(tagId)
    return preferences.getString(tag, context.getString(defaultId)) ?: "text"
}

@Composable
fun CallSettingsContent(
    paddingValues: PaddingValues,
    state: ValreRelState,
    onEvent: (ValreRelEvent) -> Unit,
) {
    val backgroundGray = colorResource(R.color.gray_setting)
    // Padding is applied before background, so the top inset stays unpainted and only the area
    // below it turns gray. The scroll modifier comes last, so the column's content scrolls inside
    // that gray area.
    val backgroundModifier = Modifier
        .fillMaxWidth()
        .padding(top = paddingValues.calculateTopPadding())
        .background(backgroundGray, shape = RectangleShape)
        .verticalScroll(rememberScrollState())

    Column(modifier = backgroundModifier) {
        TitleBar(preferenceText(R.string.tag_call_setting_002, R.string.def_call_setting_002))

        // Options are matched by the enum's value used as the OptionItem id, so the selected item
        // must be built the same way as the list entries.
        val allowSelected = OptionItem(state.allowType.value, allowTypeLabel(state.allowType), null)
        val allowOptions = AllowType.entries.map {
            OptionItem(it.value, allowTypeLabel(it), null)
        }
        SelectionList(
            selected = allowSelected,
            options = allowOptions,
            onSelected = { selectedOption ->
                val selectedType = AllowType.entries.firstOrNull { it.value == selectedOption.id }
                    ?: AllowType.EVERYBODY
                onEvent(ValreRelEvent.UpdateAllowTypeApi(selectedType))
            },
        )

        TitleBar(preferenceText(R.string.tag_call_setting_003, R.string.def_call_setting_003))
        Spacer(modifier = Modifier.height(8.dp))

        TitleBar(preferenceText(R.string.tag_call_setting_004, R.string.def_call_setting_004))

        // Together with the next condition, this decides which lists appear: EVERYBODY shows only
        // the never-allow list, FRIENDS shows both lists, and NOBODY shows only the always-allow
        // list.
        if (state.allowType != AllowType.NOBODY) {
            UserActionSection(
                title = preferenceText(R.string.tag_call_setting_006, R.string.def_call_setting_006),
                selected = state.neverAllowCount,
                onAddUsers = { onEvent(ValreRelEvent.AddUserClicked(CallParameters.NEVER)) },
                onEditUsers = { onEvent(ValreRelEvent.EditUserClicked(CallParameters.NEVER)) },
            )
        }

        // Both sections use the same composable and differ only in the CallParameters value sent
        // with the add and edit events.
        if (state.allowType == AllowType.FRIENDS || state.allowType == AllowType.NOBODY) {
            UserActionSection(
                title = preferenceText(R.string.tag_call_setting_007, R.string.def_call_setting_007),
                selected = state.alwaysAllowCount,
                onAddUsers = { onEvent(ValreRelEvent.AddUserClicked(CallParameters.ALWAYS)) },
                onEditUsers = { onEvent(ValreRelEvent.EditUserClicked(CallParameters.ALWAYS)) },
            )
        }

        TitleBar(preferenceText(R.string.tag_call_setting_005, R.string.def_call_setting_005))

        val privacySelected = OptionItem(state.privacyType.value, privacyLabel(state.privacyType), null)
        val privacyOptions = PreviewPrivacy.entries.map { type ->
            OptionItem(
                id = type.value,
                label = privacyLabel(type),
                message = when (type) {
                    // This when is used as an expression, so every PreviewPrivacy entry needs its
                    // own message branch here or the code will not compile.
                    PreviewPrivacy.SHOW_MESSAGE -> prefText(
                        R.string.tag_call_setting_privacy_002,
                        R.string.def_call_setting_privacy_002,
                    )

                    PreviewPrivacy.HIDE_NOTIFICATION -> prefText(
                        R.string.tag_call_setting_privacy_004,
                        R.string.def_call_setting_privacy_004,
                    )
                },
            )
        }
        SelectionList(
            selected = privacySelected,
            options = privacyOptions,
            onSelected = { selectedOption ->
                val selectedType = PreviewPrivacy.entries.firstOrNull { it.value == selectedOption.id }
                    ?: PreviewPrivacy.SHOW_MESSAGE
                onEvent(ValreRelEvent.UpdatePrivacyApi(selectedType))
            },
        )
    }
}
