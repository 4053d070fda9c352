/*
 * Flips the key_passcode_face_detect_activate flag in shared preferences and then finishes the
 * activity.
 */
package passcode

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class ToggleFaceDetectAction(private val activity: PassCodeSettingsActivity) : () -> Unit {
    override operator fun invoke() {
        val vm = activity.viewModel
        // The default is false, so when the key was never written, the first toggle stores true.
        val hadFaceDetect = vm.userPreference.sharedPreferences().getBoolean("key_passcode_face_detect_activate", false)
        vm.userPreference.sharedPreferences()
            .edit()
            .putBoolean("key_passcode_face_detect_activate", !hadFaceDetect)
            .apply()
        activity.finish()
    }
}
