package app.network.fetch

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource

/**
 * The contacts repository's get operation: [unit] is the network call, [success] stores its
 * data; an optional cached [databaseQuery] is served first and [shouldFetch] decides whether the
 * network is asked at all. Same flow as the repositories' liveData builder.
 */
fun <T> fetchData(
    databaseQuery: (() -> LiveData<T>)? = null,
    shouldFetch: ((Unit) -> Boolean)? = null,
    unit: suspend () -> Resource<T>,
    success: (suspend (T) -> Unit)? = null,
): LiveData<Resource<T>> = liveData(
    networkCall = unit,
    saveCallResult = success,
    databaseQuery = databaseQuery,
    shouldFetch = shouldFetch,
)
