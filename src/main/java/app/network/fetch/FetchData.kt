package app.network.fetch

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource

/**
 * The contact repository's get operation, under the names it calls: unit is the network call and
 * success stores its data; databaseQuery and shouldFetch serve a stored value first, as in liveData.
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
