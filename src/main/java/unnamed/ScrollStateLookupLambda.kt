package unnamed

import p1.k0_2

class ScrollStateLookupLambda(
    val key: String,
    val defaultIndex: Int,
    val defaultOffset: Int,
    val sessionId: String
) : () -> k0_2 {
    override fun invoke(): k0_2 {
        // A saved position is reused only when it was stored for the same session. Otherwise the
        // defaults apply.
        val keyParams = ScrollStateStore.states[key]?.takeIf { it.params == sessionId }
        val index = keyParams?.index ?: defaultIndex
        val offset = keyParams?.scrollOffset ?: defaultOffset
        return k0_2(index, offset)
    }
}
