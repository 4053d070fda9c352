package app.tester.ui

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.pref.AppSettingsCache
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import zt.TesterEffect
import zt.TesterEvent
import zt.TesterState

/**
 * The tester settings: the "Enable For Test" flag (key_tester_enable, read by the message sync and
 * group creation) and the message fetch multiplier, both kept in the app preferences. Turning the
 * switch saves at once and shows "Save success"; the slider saves as it moves.
 */
class TesterViewModel : ViewModel() {
    private val preferences get() = AppSettingsCache.instance.getPrefs().preferences

    private val mutableState = MutableStateFlow(
        TesterState(
            enabled = preferences.getBoolean(KEY_ENABLE, false),
            sliderValue = preferences.getInt(KEY_FETCH_MULTIPLE, 0),
        )
    )
    val state: StateFlow<TesterState> = mutableState

    private val effectChannel = Channel<TesterEffect>(Channel.BUFFERED)
    val effects: Flow<TesterEffect> = effectChannel.receiveAsFlow()

    fun onEvent(event: TesterEvent) {
        when (event) {
            is TesterEvent.ToggleEvent -> {
                preferences.edit().putBoolean(KEY_ENABLE, event.enabled).apply()
                mutableState.value = mutableState.value.copy(enabled = event.enabled, saved = true)
            }
            is TesterEvent.SliderEvent -> {
                preferences.edit().putInt(KEY_FETCH_MULTIPLE, event.value).apply()
                mutableState.value = mutableState.value.copy(sliderValue = event.value)
            }
            TesterEvent.SaveEvent -> mutableState.value = mutableState.value.copy(saved = false)
            TesterEvent.DismissEvent -> effectChannel.trySend(TesterEffect.NavigationEffect.NavigateBack)
        }
    }

    companion object {
        const val KEY_ENABLE = "key_tester_enable"
        const val KEY_FETCH_MULTIPLE = "key_tester_fetch_save_multiple"
    }
}
