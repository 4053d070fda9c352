package app.contacts.group

import nv.b_2

/**
 * Consumer that ignores every event it receives.
 */
object NoOpConsumer : b_2<Unit> {
    /**
     * Accepts Unit, so there is no payload to handle.
     */
    override fun accept(value: Unit) {}
}
