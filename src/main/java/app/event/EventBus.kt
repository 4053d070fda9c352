package app.event

/**
 * Being an object, it makes every post() and observe() use this same bus.
 */
object EventBus {
    private val bus = cw.b_2<Any>()

    fun post(event: Any) {
        bus.b(event)
    }

    // keeps only events of the given class and casts them to it
    fun <T> observe(clazz: Class<T>) =
            tv.e_2(tv.c_2(bus, pv.a_2.b_2(clazz)), pv.a_2.a_3(clazz))
}
