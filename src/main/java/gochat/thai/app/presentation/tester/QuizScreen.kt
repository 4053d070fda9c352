/*
 * Shows the tester settings screen inside a Compose activity: the view model's state flows into
 * TesterScreen, user events flow back to onEvent, and a navigation request finishes the host
 * activity.
 */
package gochat.thai.app.presentation.tester

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.tester.ui.TesterScreen
import app.tester.ui.TesterViewModel

/** The tester settings screen on its view model; going back closes the hosting activity. */
@Composable
fun QuizScreen() {
    val activity = LocalContext.current as ComponentActivity
    // Keyed on the activity, so the same activity-scoped view model is reused across
    // recompositions instead of being looked up again.
    val viewModel = remember(activity) { ViewModelProvider(activity)[TesterViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    TesterScreen(
        state = state,
        effects = viewModel.effects,
        onEvent = viewModel::onEvent,
        onNavigationRequested = { (activity as Activity).finish() },
    )
}
