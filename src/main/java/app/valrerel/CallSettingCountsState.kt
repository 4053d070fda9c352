package app.valrerel

import gochat.thai.app.data.entity.realm.CallSetting

/**
 * Copies all four call-setting fields into state. errorDialog and isLoading keep their values.
 */
class CallSettingCountsState(private val callSetting: CallSetting) :
    (State) -> State {
    override fun invoke(state: State): State =
        state.copy(
            allowType = callSetting.allowType,
            privacyType = callSetting.previewPrivacy,
            neverAllowCount = callSetting.countNeverAllow,
            alwaysAllowCount = callSetting.countAlwaysAllow
        )
}
