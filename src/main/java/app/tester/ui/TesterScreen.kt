/*
 * Shows a tester settings screen that copies TesterState into local switch and slider state and
 * reports user changes upward through onEvent. On each recomposition, the local values are
 * overwritten from state, so the caller's state stays in charge. The slider, however, only takes
 * state values above zero. A coroutine started once collects the effects flow and forwards
 * back-navigation. While state.saved is true, a confirmation dialog is shown whose button sends
 * SaveEvent.
 */
package app.tester.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import unnamed.GeneralDialog
import app.ui.media2.MediaTopBar
import com.snocko.goochat.R
import app.prefs.sharedPreferences as currentPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import zt.TesterEffect
import zt.TesterEvent
import zt.TesterState

@Composable
fun TesterScreen(
    state: TesterState,
    effects: Flow<TesterEffect>?,
    onEvent: (TesterEvent) -> Unit,
    onNavigationRequested: (TesterEffect.NavigationEffect) -> Unit,
) {
    // Local state lets the slider and switch move as soon as the user drags or taps, before the
    // caller's state comes back.
    val sliderPosition = remember { mutableFloatStateOf(0f) }
    val isCheckedState = remember { mutableStateOf(false) }

    // Only positive values are copied. After a drag to 40, a sliderValue of 0 keeps the slider at
    // 40, while a sliderValue of 25 moves it back to 25.
    if (state.sliderValue > 0) {
        sliderPosition.value = state.sliderValue.toFloat()
    }
    // Unlike the slider, the switch is copied on every recomposition. If state.enabled stays
    // false, a local tap is undone on the next recomposition.
    isCheckedState.value = state.enabled

    // The constant key means collection starts once while the screen is in composition; a
    // different effects flow passed later is not collected. A null flow collects nothing.
    LaunchedEffect("side-effects_key") {
        effects?.onEach { effect ->
            when (effect) {
                is TesterEffect.NavigationEffect.NavigateBack ->
                    onNavigationRequested(TesterEffect.NavigationEffect.NavigateBack)
            }
        }?.collect()
    }
    // The dialog stays up as long as state.saved is true; confirming only sends SaveEvent, and it
    // closes when the caller's state turns saved off.
    if (state.saved) {
        GeneralDialog(message = "Save success", onConfirmButton = remember(onEvent) {
            {
                onEvent(TesterEvent.SaveEvent)
            }
        })
    }
    Scaffold(topBar = {
        // Localized title from preferences, falling back to a placeholder when missing
        val title = currentPreferences().getString("tester_screen_001", "Tester Setting") ?: "text"
        MediaTopBar(title = title, backBlock = remember(onEvent) {
            {
                // The back action does not navigate by itself; it only reports DismissEvent.
                onEvent(TesterEvent.DismissEvent)
            }
        })
    }) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(colorResource(id = R.color.gray_setting))
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = "Enable For Test",
                        style = MaterialTheme.typography.bodyLarge
                    )

                    Switch(
                        checked = isCheckedState.value,
                        onCheckedChange = remember(onEvent) {
                            {
                                // The local value is set first so the thumb moves at once; the
                                // line that copies state.enabled still decides the value on the
                                // next recomposition.
                                isCheckedState.value = it
                                onEvent(TesterEvent.ToggleEvent(it))
                            }
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = colorResource(id = R.color.white),
                            checkedTrackColor = colorResource(id = R.color.yellow_green),
                            uncheckedThumbColor = colorResource(id = R.color.white),
                            uncheckedTrackColor = colorResource(id = R.color.gray)
                        ),
                    )

                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(colorResource(id = R.color.gray_setting))
                )
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = "Message fetch save multiple",
                    )
                    // The slider works in floats from 0 to 100, while the caller's state and
                    // events carry whole numbers.
                    Slider(
                        value = sliderPosition.value,
                        onValueChange = remember(onEvent) {
                            {
                                sliderPosition.value = it
                                // A fraction is cut off by toInt, so 42.7 is sent as 42. Every
                                // step of a drag sends its own event.
                                onEvent(TesterEvent.SliderEvent(it.toInt()))
                            }
                        },
                        valueRange = 0f..100f
                    )
                    // The label shows the cut-off local value, which matches what was last sent,
                    // not necessarily state.sliderValue.
                    Text(text = sliderPosition.value.toInt().toString())
                }

            }
        }
    }
}
