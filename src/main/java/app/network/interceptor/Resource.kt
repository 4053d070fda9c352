package app.network.interceptor

/**
 * The result of one data call as the screens see it: a status, the payload, a message and the
 * code. BaseRemoteDataSource builds it from a Retrofit response. An error carries its text in
 * both message and code: the OTP screens show code.
 */
class Resource<T>(
    var status: ResourceStatus = ResourceStatus.LOADING,
    var data: T? = null,
    var message: String? = null,
    var code: String? = null,
) {
    /** Set when the call was cancelled rather than failed. */
    var canceled: Boolean = false

    enum class ResourceStatus {
        // Many screens branch on the position (0, 1 and 3 carry data, 2 and 5 are errors, 4 is
        // loading, 6 to 8 are passed over while syncing), so the first ten keep their places.
        CACHED, SUCCESS, ERROR, EMPTY, LOADING, NETWORK_ERROR, LOADING_NETWORK, CANCEL,
        /** The local data is already current; nothing new came. */
        UPTODATE,
        FAILED, ERROR_NETWORK, VERSION, MAINTENANCE, UNAUTHORIZED, SERVER_ERROR, TIMEOUT,
        /** The statuses that the screens and stores of each feature also test for. */
        ACKNOWLEDGE, AUTO_COMPLETE, BAD_REQUEST, CACHE, CANCELED, COMPLETE, COMPLETED, DATA_ERROR,
        DELIVERED, EMPTY_ERROR, ERROR_POPUP, ERROR_PREDEFINED, EXCEPTION, EXPIRE, HAS_ERROR, IDLE, LOADED,
        MESSAGE, NAVIGATE, NETWORK_INTERNET, NOINTERNET, NOT_CHANGE, NOT_FOUND, NO_CONNECT,
        NO_CONNECTIVITY, NO_INTERNET, OFFLINE, OFFLINE_ERROR, OFFLINE_SUCCESS, RESTRICTED, RETRY,
        SESSION_EXPIRED, STUB, SUCCESSFUL, TOAST, TOKEN_EXPIRED, UNAUTHORISED, UNKNOWN_ERROR,
        UPLOAD_MEDIA_FAILED, WARNING,
        /** The call answered through its callback route (the webhook verification's other error). */
        CALL_BACK,
    }

    /** The statuses under the names some callers use; each is a [ResourceStatus]. */
    object Status {
        @JvmField val LOADING = ResourceStatus.LOADING
        @JvmField val SUCCESS = ResourceStatus.SUCCESS
        @JvmField val EMPTY = ResourceStatus.EMPTY
        @JvmField val CACHED = ResourceStatus.CACHED
        @JvmField val ERROR = ResourceStatus.ERROR
        @JvmField val FAILED = ResourceStatus.FAILED
        @JvmField val NETWORK = ResourceStatus.NETWORK_ERROR
        @JvmField val TIMEOUT = ResourceStatus.TIMEOUT
        @JvmField val UNAUTHORIZED = ResourceStatus.UNAUTHORIZED
        @JvmField val ACKNOWLEDGE = ResourceStatus.ACKNOWLEDGE
        @JvmField val AUTO_COMPLETE = ResourceStatus.AUTO_COMPLETE
        @JvmField val CACHE = ResourceStatus.CACHE
        @JvmField val CANCELED = ResourceStatus.CANCELED
        @JvmField val COMPLETED = ResourceStatus.COMPLETED
        @JvmField val DELIVERED = ResourceStatus.DELIVERED
        @JvmField val EMPTY_ERROR = ResourceStatus.EMPTY_ERROR
        @JvmField val EXCEPTION = ResourceStatus.EXCEPTION
        @JvmField val EXPIRE = ResourceStatus.EXPIRE
        @JvmField val IDLE = ResourceStatus.IDLE
        @JvmField val MESSAGE = ResourceStatus.MESSAGE
        @JvmField val NAVIGATE = ResourceStatus.NAVIGATE
        @JvmField val NETWORK_INTERNET = ResourceStatus.NETWORK_INTERNET
        @JvmField val OFFLINE = ResourceStatus.OFFLINE
        @JvmField val RESTRICTED = ResourceStatus.RESTRICTED
        @JvmField val STUB = ResourceStatus.STUB
        @JvmField val UNKNOWN_ERROR = ResourceStatus.UNKNOWN_ERROR
        @JvmField val WARNING = ResourceStatus.WARNING
        @JvmField val CALL_BACK = ResourceStatus.CALL_BACK
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data)

        @JvmStatic
        fun <T> empty(): Resource<T> = Resource(ResourceStatus.EMPTY)

        @JvmStatic
        fun <T> cache(data: T?): Resource<T> = Resource(ResourceStatus.CACHED, data)

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Resource(ResourceStatus.LOADING, data)

        @JvmStatic
        fun <T> error(message: String? = null, containers: T? = null): Resource<T> =
            Resource(ResourceStatus.ERROR, containers, message, message)

        /**
         * The server refused the call: an ERROR, where the screens look for a refusal, with the
         * server's text and its error body as [data] (its code and status code).
         */
        @JvmStatic
        fun <T> failure(message: String?, data: T?): Resource<T> = error(message, data)

        /** No connection could be made (an IOException other than a timeout). */
        @JvmStatic
        fun <T> networkError(): Resource<T> = Resource(ResourceStatus.NETWORK_ERROR)
    }
}

/** The status under the name that its importers use. */
typealias Status = Resource.ResourceStatus
