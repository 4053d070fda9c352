/*
 * Connects ValreRelViewModel to CallSettingScreen. State and side effects flow down, and events
 * flow back up through setEvent. Navigation effects become either a back press or an activity
 * start for the add or edit exception screens. On every resume the screen sends LoadSettings, so
 * the state is rebuilt from the stored user's call setting each time it returns to the foreground.
 */
package app.valrerel

import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.callsettings.CallSettingScreen
import gochat.thai.app.presentation.settings.privacy.call.add.CallAddExceptionActivity
import gochat.thai.app.presentation.settings.privacy.call.edit.CallEditExceptionActivity
import java.util.ArrayList
import org.koin.androidx.compose.koinViewModel

@Composable
fun ValreRelScreen(viewModel: ValreRelViewModel = koinViewModel()) {
    val context = LocalContext.current
    // Null when no dispatcher owner is provided; NavigateBack then does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The Unit key keeps the effect from restarting on recomposition, so it fires only on
    // lifecycle resume.
    LifecycleResumeEffect(Unit) {
        viewModel.setEvent(ValreRelEvent.LoadSettings)
        onPauseOrDispose { /*NO-OP*/ }
    }

    CallSettingScreen(
        state = viewModel.state.value,
        sideEffect = viewModel.effects,
        onEvent = { event -> viewModel.setEvent(event) },
        onNavigationRequested = { effect ->
            when (effect) {
                is ValreRelSideEffect.NavigationEffect.NavigateBack -> {
                    onBackPressedDispatcher?.onBackPressed()
                }

                is ValreRelSideEffect.NavigationEffect.AddUser -> {
                    // selectedUserId is empty unless the effect was built with ids.
                    val intent = CallAddExceptionActivity.IntentFactory.createIntent(
                        context,
                        effect.type,
                        effect.selectedUserId
                    )
                    context.startActivity(intent)
                }

                is ValreRelSideEffect.NavigationEffect.EditUser -> {
                    // Both this screen and CallEditExceptionActivity must use these same extra
                    // keys.
                    val intent = Intent(context, CallEditExceptionActivity::class.java).apply {
                        // The type travels as its name string, so the receiver has to map it back
                        // by name.
                        putExtra("extra_call_exception_type", effect.type.name)
                        // Copied into an ArrayList because the extra requires one, which also
                        // means Member must be Parcelable.
                        putParcelableArrayListExtra(
                            "extra_call_user_list",
                            ArrayList(effect.users)
                        )
                    }
                    context.startActivity(intent)
                }
            }
        }
    )
}
