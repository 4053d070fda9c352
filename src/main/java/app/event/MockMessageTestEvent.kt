/*
 * Every field has a default, so MockMessageTestEvent() gives a null session, index 0 and count 0.
 */
package app.event

data class MockMessageTestEvent(
    val sessionId: String? = null,
    val index: Int = 0,
    val count: Int = 0,
)
