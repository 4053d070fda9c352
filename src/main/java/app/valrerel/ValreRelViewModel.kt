package app.valrerel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import activity.observers.BaseComposeViewModel
import app.privacy.AllowType
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.repository.call.CallRepository
import kotlinx.coroutines.launch

class ValreRelViewModel(private val callRepository: CallRepository) :
    BaseComposeViewModel<ValreRelEvent, ValreRelState, ValreRelSideEffect>() {

    /**
     * Uses the main looper, so posting and removing the debounce runnable happen on one thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This placeholder is never posted. It only gives the first removeCallbacks a target.
     */
    private var pendingUpdate: DelayedAllowTypeUpdate = DelayedAllowTypeUpdate(AllowType.EVERYBODY)

    /**
     * Seeds the state from the cached user, so the last known values show before any load.
     */
    override fun createInitialState(): ValreRelState {
        val user = UserInstance.getInstance().user
        val callSetting = user?.callSetting
        return if (callSetting != null) {
            ValreRelState(
                allowType = callSetting.allowType,
                privacyType = callSetting.previewPrivacy,
                neverAllowCount = callSetting.countNeverAllow,
                alwaysAllowCount = callSetting.countAlwaysAllow
            )
        } else {
            ValreRelState()
        }
    }

    override fun handleEvent(event: ValreRelEvent) {
        when (event) {
            is ValreRelEvent.LoadSettings -> {
                val user = UserInstance.getInstance().user
                val callSetting = user?.callSetting
                callSetting?.let {
                    // Does nothing when the cached user has no call setting.
                    setState(CallSettingCountsState(it))
                }
            }

            is ValreRelEvent.UpdateAllowTypeApi -> run {
                // Taps at 0, 50 and 120 ms each cancel the previous post. That sends one update at
                // 220 ms, carrying the last value.
                handler.removeCallbacks(pendingUpdate)
                pendingUpdate = DelayedAllowTypeUpdate(event.whoAllowType)
                handler.postDelayed(pendingUpdate, 100)
            }

            is ValreRelEvent.UpdatePrivacyApi -> viewModelScope.launch {
                // Replaces the privacy type and counts but keeps allowType from the current state.
                val callSetting = callRepository.updatePrivacy(event.privacy)
                setState {
                    copy(
                        privacyType = callSetting.previewPrivacy,
                        neverAllowCount = callSetting.countNeverAllow,
                        alwaysAllowCount = callSetting.countAlwaysAllow
                    )
                }
            }

            is ValreRelEvent.AddUserClicked -> viewModelScope.launch {
                val exceptions = callRepository.getExceptionList(event.type.name)
                // Add and edit share this path. An empty list leads to AddUser even after
                // EditUserClicked.
                setEffect(SelectUserEffect(event.type, exceptions))
            }

            is ValreRelEvent.EditUserClicked -> viewModelScope.launch {
                val exceptions = callRepository.getExceptionList(event.type.name)
                setEffect(SelectUserEffect(event.type, exceptions))
            }

            is ValreRelEvent.BackClicked -> {
                setEffect { ValreRelSideEffect.NavigationEffect.NavigateBack }
            }

            is ValreRelEvent.CloseClicked -> {
                setState(IdleState)
            }
        }
    }

    /**
     * An inner class, so it can reach viewModelScope and setState. It fires on the main thread and
     * then runs the request in a coroutine.
     */
    private inner class DelayedAllowTypeUpdate(private val whoAllowType: AllowType) : Runnable {
        override fun run() {
            viewModelScope.launch {
                val callSetting = callRepository.updateAllowType(whoAllowType)
                setState {
                    copy(
                        allowType = callSetting.allowType,
                        privacyType = callSetting.previewPrivacy,
                        neverAllowCount = callSetting.countNeverAllow,
                        alwaysAllowCount = callSetting.countAlwaysAllow
                    )
                }
            }
        }
    }
}
