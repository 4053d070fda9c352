package resource

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource

/**
 * The repositories' get operation ([app.data.repository.liveData]) under the builder form the chat
 * view model calls: LOADING, then the cached value of [dbSource] (or [query]), then the result of
 * [fetch], whose data is first handed to [save].
 */
object NetworkResource {
    fun <T> build(
        query: (() -> LiveData<T>)? = null,
        dbSource: (() -> LiveData<T>)? = null,
        fetch: (suspend () -> Resource<T>)? = null,
        save: (suspend (T) -> Unit)? = null,
    ): LiveData<Resource<T>> =
        liveData(networkCall = fetch, saveCallResult = save, databaseQuery = dbSource ?: query)
}
