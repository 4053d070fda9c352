package resource

import androidx.lifecycle.LiveData
import app.network.interceptor.Resource

/**
 * The repositories' get operation ([app.data.repository.liveData]) over a local query, with an
 * optional network call whose result follows the cached value.
 */
fun <T> liveData(
    networkCall: (suspend () -> Resource<T>)?,
    databaseQuery: () -> LiveData<T>
): LiveData<Resource<T>> = app.data.repository.liveData(networkCall = networkCall, databaseQuery = databaseQuery)
