package app.contacts.group

import io.reactivex.functions.Consumer

/**
 * Consumer that ignores every event it receives.
 */
object NoOpConsumer : Consumer<Unit> {
    /**
     * Accepts Unit, so there is no payload to handle.
     */
    override fun accept(value: Unit) {}
}
