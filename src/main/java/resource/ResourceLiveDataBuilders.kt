package resource

import androidx.lifecycle.LiveData
import app.network.interceptor.Resource

/**
 * The get operation ([app.data.repository.liveData]) over a local loader only. The loaders of
 * app.message return their LiveData untyped, so the data arrives as Any? for the caller to cast.
 */
@Suppress("UNCHECKED_CAST")
fun resourceLiveData(loadFromDb: () -> Any): LiveData<Resource<Any?>> =
    app.data.repository.liveData(databaseQuery = { loadFromDb() as LiveData<Any?> })

/**
 * The get operation over a network call only: [saveCallResult] gets the data of a successful call
 * and [onResult] every result.
 */
fun <T> resourceLiveData(
    createCall: suspend () -> Resource<T>,
    saveCallResult: (suspend (T) -> Unit)? = null,
    onResult: ((Resource<T>) -> Unit)? = null,
): LiveData<Resource<T>> =
    app.data.repository.liveData(networkCall = createCall, saveCallResult = saveCallResult, onResult = onResult)
