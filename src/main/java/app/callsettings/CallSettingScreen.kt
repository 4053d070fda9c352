/*
 * Renders the call settings screen from a ValreRelState, sending user actions up as ValreRelEvent
 * values and turning navigation side effects into onNavigationRequested calls. One effect collects
 * the optional side-effect flow while the screen is in composition. The Scaffold draws a top bar
 * and, in its content, a loader or error dialog over CallSettingsContent.
 */
package app.callsettings

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.ui.media2.MediaTopBar
import app.ui.media2.WindowHost
import app.valrerel.ValreRelEvent
import app.valrerel.ValreRelSideEffect
import app.valrerel.ValreRelState
import com.snocko.goochat.R
import app.prefs.rememberPreferences
import kotlinx.coroutines.flow.Flow
import unnamed.GeneralDialog

@Composable
fun CallSettingScreen(
    state: ValreRelState,
    sideEffect: Flow<ValreRelSideEffect>?,
    onEvent: (ValreRelEvent) -> Unit,
    onNavigationRequested: (ValreRelSideEffect.NavigationEffect) -> Unit,

    ) {


    // The key is a constant, so the collector starts once when the screen enters composition and
    // is not restarted on recomposition; it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "side-effects_key") {
        // When the flow is null nothing is collected, so no navigation is ever triggered from side
        // effects.
        sideEffect?.collect { effect ->
            when (effect) {
                is ValreRelSideEffect.NavigationEffect.NavigateBack -> {
                    onNavigationRequested(
                        ValreRelSideEffect.NavigationEffect.NavigateBack
                    )
                }

                is ValreRelSideEffect.NavigationEffect.AddUser -> {
                    onNavigationRequested(
                        effect
                    )
                }

                is ValreRelSideEffect.NavigationEffect.EditUser -> {
                    onNavigationRequested(
                       effect
                    )
                }
            }
        }
    }


    // The loader and error dialog are drawn in addition to CallSettingsContent, which is composed
    // in every state, including while loading.
    Scaffold(topBar = {
        val context = LocalContext.current
        // Title is read from shared preferences by a resource key, with a resource default
        val preferences = rememberPreferences()
        val key = context.getString(R.string.tag_call_setting_001)
        MediaTopBar(
            title = preferences.getString(key, context.getString(R.string.def_call_setting_001)) ?: "text",
            backBlock = {
                onEvent(ValreRelEvent.BackClicked)
            })
    }, content = {
        if (state.isLoading) {
            //show loader
            WindowHost()

        } else if (state.errorDialog != null) {
            // The dialog stays on screen for as long as state.errorDialog is non-null; confirming
            // it only sends CloseClicked.
            GeneralDialog(message = state.errorDialog, onConfirmButton = {
                onEvent(ValreRelEvent.CloseClicked)

            })

        }
        CallSettingsContent(
            paddingValues = it,
            state = state,
            onEvent = onEvent
        )
    })

}
