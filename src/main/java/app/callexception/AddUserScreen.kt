/*
 * Binds the call-exception view model to its Compose UI and carries out the navigation effects the
 * UI reports. The view model comes from Koin, built with the call type and initial members, unless
 * a caller passes one in. The screen reads the current state, forwards every UI event to setEvent,
 * and maps each navigation effect to an activity launch or to finishing the host activity.
 */
package app.callexception

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import fl.CallParameters
import app.callback.findAppCompatActivity
import app.callexception.ui.CallEditExceptionScreen
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.settings.privacy.call.add.CallAddExceptionActivity
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun AddUserScreen(type: CallParameters, users: List<Member> = emptyList(),
    viewModel: CallExceptionViewModel
    = koinViewModel { parametersOf(type, users) }
 ) {
    val context : Context = LocalContext.current
        // Whatever the picker activity returns, including a cancel, OnResume is sent so the view
        // model can refresh its list.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.setEvent(AddUserEvent.OnResume)
        }
    // Reading state.value here makes this composable recompose whenever the view model replaces
    // its state.
    CallEditExceptionScreen(state = viewModel.state.value,
            sideEffects = viewModel.effects,
            onEvent = { event -> viewModel.setEvent(event) },
            onNavigationRequested = { navigationEffect ->
                when (navigationEffect) {
                    is AddUserSideEffect.NavigationEffect.AddUserNavigation -> {
                        // The picker receives the call type and the ids already chosen.
                        launcher.launch(CallAddExceptionActivity.IntentFactory.createIntent(
                            context,
                            navigationEffect.type,
                            navigationEffect.selectedUserIds
                        )
                        )
                    }
                    is AddUserSideEffect.NavigationEffect.BackNavigation -> {
                        // The safe call does nothing when no AppCompatActivity is found in the
                        // context chain.
                        context.findAppCompatActivity()?.finish()
                    }
                }
            }
        )

}
