package app.chat.viewholder

import kotlin.jvm.internal.Lambda

// Creates a fresh mv.a_2 each time it is invoked.
class DefaultValueFactory(i: Int) : Lambda<mv.a_2>(i), () -> mv.a_2 {

    override fun invoke(): mv.a_2 = mv.a_2()

    /**
     * Shared instance; the 0 passed to Lambda is the arity of invoke.
     */
    companion object {
        @JvmField
        val INSTANCE = DefaultValueFactory(0)
    }
}
