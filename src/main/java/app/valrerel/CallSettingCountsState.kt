/*
 * Reducer that copies the stored call setting's allow type, preview privacy and both exception
 * counts onto the state, keeping errorDialog and isLoading.
 */
package app.valrerel

import gochat.thai.app.data.entity.realm.CallSetting

class CallSettingCountsState(private val callSetting: CallSetting) :
    (ValreRelState) -> ValreRelState {
    override fun invoke(state: ValreRelState): ValreRelState =
        state.copy(
            allowType = callSetting.allowType,
            privacyType = callSetting.previewPrivacy,
            neverAllowCount = callSetting.countNeverAllow,
            alwaysAllowCount = callSetting.countAlwaysAllow
        )
}
