/*
 * Maps each ValreRelEvent to a state reducer, a side effect, or a coroutine in viewModelScope.
 * Initial and reloaded state both come from the call setting of the user held by UserInstance.
 * Allow-type changes are debounced on a main-looper Handler: every new change cancels the pending
 * runnable and posts a fresh one 100 ms later. Only the runnable that survives launches the
 * update. State changes go through reducer objects passed to setState.
 */
package app.valrerel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import activity.observers.BaseComposeViewModel
import app.privacy.AllowType
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.repository.call.CallRepository
import kotlinx.coroutines.launch

class ValreRelViewModel(val callRepository: CallRepository) :
    BaseComposeViewModel<ValreRelEvent, ValreRelState, ValreRelSideEffect>() {

    /**
     * The main looper runs the debounced runnable on the main thread, where viewModelScope.launch
     * is called.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This initial runnable is never posted; it only gives removeCallbacks a target on the first
     * change.
     */
    private var pendingUpdate: DelayedAllowTypeUpdate = DelayedAllowTypeUpdate(AllowType.EVERYBODY)

    override fun createInitialState(): ValreRelState {
        val user = UserInstance.getInstance().getUser()
        val callSetting = user?.callSetting
        // A missing user or call setting gives the default state.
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
                val user = UserInstance.getInstance().getUser()
                val callSetting = user?.callSetting
                // Without a call setting the current state is left as it is.
                callSetting?.let {
                    setState(CallSettingCountsState(it))
                }
            }

            is ValreRelEvent.UpdateAllowTypeApi -> run {
                // For example, a change at 0 ms followed by another at 50 ms removes the first,
                // and only the second runs at 150 ms.
                handler.removeCallbacks(pendingUpdate)
                pendingUpdate = DelayedAllowTypeUpdate(event.whoAllowType)
                handler.postDelayed(pendingUpdate, 100)
            }

            is ValreRelEvent.UpdatePrivacyApi -> {
                // Replaces the privacy type and keeps allowType from the current state.
                viewModelScope.launch { UpdatePrivacySuspend(event.privacy) }
            }

            is ValreRelEvent.AddUserClicked -> {
                viewModelScope.launch { GetExceptionListSuspend(event.type) }
            }

            is ValreRelEvent.EditUserClicked -> {
                viewModelScope.launch { GetExceptionListSuspend(event.type) }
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
     * Inner so that run can reach the ViewModel's viewModelScope; each instance captures one allow
     * type.
     */
    private inner class DelayedAllowTypeUpdate(private val whoAllowType: AllowType) : Runnable {
        override fun run() {
            viewModelScope.launch { UpdateAllowTypeSuspend(whoAllowType) }
        }
    }
}
