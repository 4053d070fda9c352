package app.valrerel

import gochat.thai.app.data.entity.realm.CallSetting

/**
 * Copies both counts from the call setting; other fields stay unchanged.
 */
class CallSettingCountsState(private val callSetting: CallSetting) : (ValreRelState) -> ValreRelState {
    override fun invoke(prevState: ValreRelState): ValreRelState {
        return prevState.copy(
            neverAllowCount = callSetting.countNeverAllow,
            alwaysAllowCount = callSetting.countAlwaysAllow,
        )
    }
}
