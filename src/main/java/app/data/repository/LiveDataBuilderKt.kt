@file:JvmName("LiveDataBuilderKt")

package app.data.repository

import app.network.interceptor.Resource
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The repositories' get operation as a LiveData: LOADING, then the cached value of databaseQuery
 * (if any), then the result of networkCall, whose data is first handed to saveCallResult. The
 * block runs on Dispatchers.IO while the LiveData is observed (see GetOperationCoroutine).
 */
fun <T> liveData(
    networkCall: (suspend () -> Resource<T>)? = null,
    saveCallResult: (suspend (T) -> Unit)? = null,
    databaseQuery: (() -> LiveData<T>)? = null,
    shouldFetch: ((Unit) -> Boolean)? = null,
    onResult: ((Resource<T>) -> Unit)? = null,
): LiveData<Resource<T>> = androidx.lifecycle.liveData(Dispatchers.IO) {
    GetOperationCoroutine(
        cacheSource = databaseQuery,
        shouldFetch = shouldFetch,
        fetchCall = networkCall,
        fallbackSource = { MutableLiveData() },
        saveCallResult = saveCallResult,
        onResult = onResult,
    )
}

/** The get operation over a local query only: LOADING, then [block]'s cached value. */
fun <T> liveData(block: () -> LiveData<T>): LiveData<Resource<T>> = liveData(databaseQuery = block)
