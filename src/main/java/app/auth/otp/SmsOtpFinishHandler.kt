package app.auth.otp

import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

/**
 * Posts an EmptyEvent to EventBus, then finishes the bound activity; the Unit argument is ignored.
 */
class SmsOtpFinishHandler(private val activity: SmsAutoOtpActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        EventBus.post(EmptyEvent())
        activity.finish()
    }
}
