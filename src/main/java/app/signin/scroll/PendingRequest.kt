package app.signin.scroll

/** The result a [PendingRequest] is completed with. */
class RequestResult(val value: Any?)

/** The requests of one [registry]: those waiting and those answered, changed under [lock]. */
class RequestRegistry {
    val lock = Any()
    val pending = ArrayList<PendingRequest>()
    val completed = ArrayList<PendingRequest>()
}

/**
 * A request held in [registry] until its result comes (KeyboardScrollTask kind 0 completes it):
 * the result is kept and handed to [listener].
 */
class PendingRequest(val registry: RequestRegistry, val listener: Listener) {
    fun interface Listener {
        fun onResult(result: RequestResult)
    }

    var result: RequestResult? = null
        private set

    fun setResult(result: RequestResult) {
        this.result = result
    }
}
