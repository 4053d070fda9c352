@file:JvmName("LiveDataBuilderKt")

package app.data.repository

import app.network.interceptor.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
    // load: a local source built and read on the main thread (GetOperationCoroutine's fallback), for a block that
    // reaches views, e.g. AlbumUploader.uploadAlbum's progress event; databaseQuery runs on a handler thread.
    load: (() -> LiveData<T>)? = null,
): LiveData<Resource<T>> = androidx.lifecycle.liveData(Dispatchers.IO + (job ?: EmptyCoroutineContext)) {
    GetOperationCoroutine(
        cacheSource = databaseQuery,
        shouldFetch = shouldFetch,
        fetchCall = networkCall,
        fallbackSource = load ?: { MutableLiveData() },
        saveCallResult = saveCallResult,
        onResult = if (onFailed == null) onResult else { result ->
            onResult?.invoke(result)
            if (result.status in listOf(Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED, Resource.ResourceStatus.NETWORK_ERROR)) onFailed(result)
        },
    )
}

/**
 * A local query only: [block]'s values as CACHED, with no LOADING before them. ContactsViewModel
 * combines six of these slot by slot, each tuple waiting for a fresh value of all six: a LOADING
 * that came after another query's CACHED left the combine waiting for good.
 */
fun <T> liveData(block: () -> LiveData<T>): LiveData<Resource<T>> = MediatorLiveData<Resource<T>>().apply {
    addSource(liveData(databaseQuery = block)) { if (it.status != Resource.ResourceStatus.LOADING) value = it }
}
