package app.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Being an object, it makes every post() and observe() use this same bus.
 */
object EventBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun post(event: Any) {
        bus.onNext(event)
    }

    // keeps only events of the given class and casts them to it
    fun <T> observe(clazz: Class<T>): Observable<T> = bus.ofType(clazz)
}
