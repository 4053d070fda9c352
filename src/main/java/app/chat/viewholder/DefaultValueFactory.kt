package app.chat.viewholder

import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Lambda

// Creates a fresh CompositeDisposable each time it is invoked.
class DefaultValueFactory(i: Int) : Lambda<CompositeDisposable>(i), () -> CompositeDisposable {

    override fun invoke(): CompositeDisposable = CompositeDisposable()

    /**
     * Shared instance; the 0 passed to Lambda is the arity of invoke.
     */
    companion object {
        @JvmField
        val INSTANCE = DefaultValueFactory(0)
    }
}
