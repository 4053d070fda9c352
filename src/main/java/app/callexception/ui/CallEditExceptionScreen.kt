/*
 * Renders the call-exception contact screen from an AddUserState and reports every user action
 * upward as an AddUserEvent, so the screen itself holds no list or dialog logic. Navigation
 * arrives the other way, as side effects collected from a flow and passed to
 * onNavigationRequested. The top bar title and actions come first, then any dialog, then a column
 * with the search field, the add row and the user list. All visible text goes through prefText, so
 * stored preference text can replace the resource defaults.
 */
package app.callexception.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.callexception.AddUserEvent
import app.callexception.AddUserSideEffect
import app.callexception.AddUserState
import app.prefs.rememberPreferences
import app.prefs.text
import fl.CallParameters
import app.resources.TextResource
import app.theme3.ColorPalette
import app.ui.media2.MediaTopBar
import app.ui.media2.SearchBar
import app.ui.media2.WindowHost
import com.snocko.goochat.R
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.graphics.Color
import unnamed.GeneralDialog

@Composable
fun CallEditExceptionScreen(
    state: AddUserState,
    sideEffects: Flow<AddUserSideEffect>?,
    onEvent: (AddUserEvent) -> Unit,
    onNavigationRequested: (AddUserSideEffect.NavigationEffect) -> Unit,
) {

    // The key is a constant, so collection starts once when the screen enters composition and does
    // not restart if a different flow is passed later; a null flow means no navigation effects are
    // ever handled.
    LaunchedEffect(key1 = "side-effects_key") {
        sideEffects
            ?.collect { effect ->

                when (effect) {
                    is AddUserSideEffect.NavigationEffect.BackNavigation  -> onNavigationRequested(effect)
                    is AddUserSideEffect.NavigationEffect.AddUserNavigation -> onNavigationRequested(effect)
                }
            }
    }

    // System back goes through the same BackPressClick event as the top bar back arrow, so the
    // state holder decides what back means.
    BackHandler {
        onEvent(AddUserEvent.BackPressClick)
    }



    // The title depends on the call type: CallParameters.ALWAYS shows the 001 text and any other
    // value shows the 002 text.
    Scaffold(
        topBar = {
            MediaTopBar(
                title = text(
                    if (state.callType == CallParameters.ALWAYS) TextResource(R.string.tag_call_setting_edit_contact_001, R.string.def_call_setting_edit_contact_001)
                    else TextResource(R.string.tag_call_setting_edit_contact_002, R.string.def_call_setting_edit_contact_002)
                ),
                actionMenuContent = { SettingsButtonSection(onEvent, state) },
                backBlock = { onEvent(AddUserEvent.BackPressClick) },
            )
        },
    ) { paddingValues ->

        if (state.isLoading) {
            // While loading, WindowHost is shown but the column below is still composed, because
            // only the dialogs sit inside the else branch.
            WindowHost()
        } else {
            // The delete-all confirmation takes precedence: if showDeleteAll is true, any pending
            // errorDialog is not shown until it is cleared.
            if (state.showDeleteAll) {
                GeneralDialog(
                    title  = prefText(R.string.tag_call_setting_edit_contact_004, R.string.def_call_setting_edit_contact_004),
                    message    = prefText(R.string.tag_call_setting_edit_contact_005, R.string.def_call_setting_edit_contact_005),
                    confirmText = prefText(R.string.tag_general_dialog_014, R.string.def_general_dialog_014),
                    dismissText = prefText(R.string.tag_call_setting_edit_contact_006, R.string.def_call_setting_edit_contact_006),
                    dismissColor = Color.Red,
                    onConfirmButton = { onEvent(AddUserEvent.ConfirmDeleteAllClick) },
                    onDismissButton = { onEvent(AddUserEvent.CancelDeleteAllClick) },
                )
            }
            else if (state.errorDialog!=null){
                // The error dialog gets only a dismiss action, which sends DismissDialog so the
                // state can clear errorDialog.
                GeneralDialog(
                    message    = state.errorDialog,
                    onDismissButton = { onEvent(AddUserEvent.DismissDialog) },
                )
            }
        }
        // Padding from the Scaffold is applied first, so the gray background starts below the top
        // bar.
        val editContent = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(
                colorResource(R.color.gray_setting),
                shape = RectangleShape
            )
        Column(
            modifier = editContent,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            SearchField(state, onEvent)

            ExceptionListContent(state, onEvent)
        }
    }

}


@Composable
fun ExceptionListContent(
    state: AddUserState,
    onEvent: (AddUserEvent) -> Unit
){
    // An empty user list shows a centered placeholder text instead of the list and its delete-all
    // menu.
    if (state.users.isEmpty()){
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = prefText(R.string.tag_general_008, R.string.def_general_008),
                color = ColorPalette.shadow,
            )
        }
    }
    else{
        // Rows can be removed only when state.isEdit is true. A removal sends the user's id, while
        // tapping a row does nothing.
        showUserList(
            title = prefText(R.string.tag_call_setting_edit_contact_003, R.string.def_call_setting_edit_contact_003),// 标题
            textBottomMenu = prefText(R.string.tag_call_setting_edit_contact_004, R.string.def_call_setting_edit_contact_004),  // 清空按钮
            isDeletable = state.isEdit,
            users = state.users,
            onItemClick = {},
            onRemoveClick = { user -> onEvent(AddUserEvent.RemoveUserClick(user.id)) },
            onDeleteAll = { onEvent(AddUserEvent.DeleteAllClick) }
        )
    }
}

@Composable
fun SearchField(
    state: AddUserState,
    onEvent: (AddUserEvent) -> Unit
) {
    // The query text lives only in this composable and is not read back from state; it resets to
    // empty when the field leaves composition.
    val query = remember { mutableStateOf("") }
    val search = query.value
    // Each change sends the whole current text. For example, typing "ab" sends SearchQuery("a")
    // then SearchQuery("ab"). The search action clears the field and sends an empty query.
    SearchBar(
        text = search,
        onTextChange = { query.value = it
                        onEvent(AddUserEvent.SearchQuery(it))},
        onSearch = { query.value = ""
                        onEvent(AddUserEvent.SearchQuery(""))},
    )
    AddUserRow(
        text = prefText(R.string.tag_call_setting_edit_contact_007, R.string.def_call_setting_edit_contact_007),
        onAddUser = {onEvent(AddUserEvent.AddUserClick)}
    )
}

// 优先读取偏好设置中以标签为键保存的文案，否则使用默认字符串资源
@Composable
private fun prefText(tagRes: Int, defRes: Int): String {
    val context = LocalContext.current
    val preferences = rememberPreferences()
    val key = context.getString(tagRes)
    // If the preferences return null, the literal "text" is shown.
    return preferences.getString(key, context.getString(defRes)) ?: "text"
}
