/*
 * RxJava consumer that finishes its EmailSettingActivity whenever an EmptyEvent arrives,
 * regardless of the event's content.
 */
package app.presentation.email

import app.event.EmptyEvent
import gochat.thai.app.presentation.me.email.EmailSettingActivity

class FinishActivityConsumer(
    private val activity: EmailSettingActivity
) : io.reactivex.functions.Consumer<EmptyEvent> {
    override fun accept(emptyEvent: EmptyEvent) {
        activity.finish()
    }
}
