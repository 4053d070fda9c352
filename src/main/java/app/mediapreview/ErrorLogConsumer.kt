package app.mediapreview

/**
 * A single stateless instance serves every subscriber; any Throwable is dropped without logging or
 * rethrowing.
 */
object ErrorLogConsumer : nv.b_2<Throwable> {

    override fun accept(it: Throwable) {
        // Errors are ignored
    }
}
