@file:JvmName("LiveDataBuilderKt")

package app.data.repository

import app.network.interceptor.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The repositories' get operation as a LiveData: LOADING, then the cached value of databaseQuery
 * (if any), then the result of networkCall, whose data is first handed to saveCallResult. The
 * block runs on Dispatchers.IO while the LiveData is observed (see GetOperationCoroutine).
 * Java callers get the leading-argument overloads (networkCall, saveCallResult, ...).
 */
@JvmOverloads
fun <T> liveData(
    networkCall: (suspend () -> Resource<T>)? = null,
    saveCallResult: (suspend (T) -> Unit)? = null,
    databaseQuery: (() -> LiveData<T>)? = null,
    shouldFetch: ((Unit) -> Boolean)? = null,
    onResult: ((Resource<T>) -> Unit)? = null,
    // job: cancelling it stops the operation; onFailed hears only a failed call.
    job: Job? = null,
    onFailed: ((Resource<T>) -> Unit)? = null,
): LiveData<Resource<T>> = androidx.lifecycle.liveData(Dispatchers.IO + (job ?: EmptyCoroutineContext)) {
    GetOperationCoroutine(
        cacheSource = databaseQuery,
        shouldFetch = shouldFetch,
        fetchCall = networkCall,
        fallbackSource = { MutableLiveData() },
        saveCallResult = saveCallResult,
        onResult = if (onFailed == null) onResult else { result ->
            onResult?.invoke(result)
            if (result.status in listOf(Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED, Resource.ResourceStatus.NETWORK_ERROR)) onFailed(result)
        },
    )
}

/** The get operation over a local query only: LOADING, then [block]'s cached value. */
fun <T> liveData(block: () -> LiveData<T>): LiveData<Resource<T>> = liveData(databaseQuery = block)
