package app.data.repository

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun <T> LiveDataScope<Resource<T>>.GetOperationCoroutine(
    cacheSource: (() -> LiveData<T>)? = null,
    shouldFetch: ((Unit) -> Boolean)? = null,
    shouldUseCache: ((Unit) -> Boolean)? = null,
    fetchCall: (suspend () -> Resource<T>)?,
    fallbackSource: () -> LiveData<T>,
    onResponseStatus: ((Unit) -> Unit)? = null,
    saveCallResult: (suspend (T) -> Unit)? = null,
    onResult: ((Resource<T>) -> Unit)? = null
) {

    emit(Resource.loading<T>())

    // The cached source is mapped on its own handler thread, which quits once a value has been mapped.
    val source = cacheSource?.let {
        val rt = HandlerThread("performGetOperation")
        rt.start()
        val handler: Handler = Handler(rt.looper)
        withContext(handler.asCoroutineDispatcher()) { it().map {
            rt.quitSafely()
            Resource.cache(it)
        } }
    } ?: withContext(Dispatchers.Main) { fallbackSource().map { Resource.cache(it) } }

    emitSource(source)

    val fetchAllowed = shouldFetch?.invoke(Unit) ?: true
    val cacheAllowed = shouldUseCache?.invoke(Unit) ?: true
    // A missing predicate counts as true; the fetch runs only when both allow it and fetchCall is
    // set.
    val shouldFetchCall = fetchAllowed && cacheAllowed
    val fetchCall = fetchCall

    if (shouldFetchCall && fetchCall != null) {

        val response = fetchCall.invoke()

        onResponseStatus?.let { withContext(Dispatchers.Main) { it(Unit) } }

        val errorMessage = ""

        when(response.status) {
            ResourceStatus.ERROR -> {

                val error = Resource.error(response.message ?: errorMessage, response.data)
                withContext(Dispatchers.Main) { onResult?.invoke(error) }

                // onResult always gets the error, but observers see it only when the response
                // carries its own message.
                if (response.message != null) emit(error)

            }
            ResourceStatus.SUCCESS, ResourceStatus.UPTODATE -> {
                // A success without data emits nothing, so observers keep the cached value.
                response.data?.let { data ->
                    withContext(Dispatchers.Main) { saveCallResult?.invoke(data) }
                    // An emit after emitSource drops the cache source, so later cache changes no
                    // longer reach observers.
                    emit(response)
                }
            }
            ResourceStatus.NETWORK_ERROR -> {
                // A call that reached no server is a failed call too: onResult hears it, and
                // observers get it as it came.
                withContext(Dispatchers.Main) { onResult?.invoke(response) }
                emit(response)
            }
            ResourceStatus.EMPTY -> {
                val emptyResponse = response
                withContext(Dispatchers.Main) { onResult?.invoke(emptyResponse) }

                // Observers get the empty answer as it came, kept like a success's data: an
                // empty list (a new user's friends) is an answer, not a failure.
                response.data?.let { data -> withContext(Dispatchers.Main) { saveCallResult?.invoke(data) } }
                emit(response)
            }
            else -> emit(response)
        }

    } else if (!cacheAllowed) {

        // With the cache disallowed and no fetch, observers get an explicit empty result.
        withContext(Dispatchers.Main) { onResult?.invoke(Resource.empty()) }

        emit(Resource.empty())
    }


}
