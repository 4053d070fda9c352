/*
 * Composable that gets the view model from Koin, passing the call type and selected user ids as
 * its parameters. It renders AddExceptionScreen with the current state value and the effects
 * stream, and forwards UI events through setEvent. When the back effect arrives, it sets RESULT_OK
 * on the hosting AppCompatActivity and finishes it.
 */
package app.call.presentation

import addexception.AddExceptionScreen
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.callback.findAppCompatActivity
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import fl.CallParameters

@Composable
fun CallAddExceptionScreen(
    type: CallParameters, selectedUserIds: Set<String>, viewModel: CallAddExceptionViewModel = koinViewModel {
        parametersOf(type, selectedUserIds)
    }
) {
    val context = LocalContext.current
    AddExceptionScreen(viewModel.state.value, viewModel.effects, { viewModel.setEvent(it) }) {
        when (it) {
            is ContactSideEffect.NavigationEffect.BackEffect -> {
                // If no AppCompatActivity can be found from the context, the safe call skips this
                // and the effect does nothing.
                context.findAppCompatActivity()?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
