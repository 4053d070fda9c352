/*
 * RxJava consumer for passcode success events: a successful result sets passcodeMatched, any other
 * is dropped.
 */
package app.passcode

import app.event.OnSuccessPasscode
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class PasscodeSuccessConsumer(private val viewModel: PasscodeProtectViewModel)
    : Consumer<OnSuccessPasscode> {
    override fun accept(result: OnSuccessPasscode) {
        // Launched on the view model's main dispatcher so the LiveData value is set on the main
        // thread, whatever thread delivers the event.
        viewModel.launch {
            if (result.isSuccess) viewModel.passcodeMatched.value = Unit
        }
    }
}
