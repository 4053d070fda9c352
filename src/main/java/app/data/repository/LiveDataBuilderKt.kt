package app.data.repository

import app.message.IsChatRoomAvailablePredicate
import app.network.interceptor.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Returns a LiveData whose block runs on Dispatchers.IO under job, so cancelling job stops it.
 * Arguments are passed by position, so their order must match GetOperationCoroutine's parameters.
 */
fun <T> liveData(
    job: Job = Job(),
    localCall: () -> LiveData<T> = { MutableLiveData() },
    remoteCall: (() -> LiveData<Resource<T>>)? = null,
    shouldFetchFunc: ((T) -> Boolean)? = null,
    dispatcher: IsChatRoomAvailablePredicate? = null,
    databaseCallBack: ((Resource<T>) -> Unit)? = null,
    predicate: ((T?, T?) -> Boolean)? = null,
    fetchResult: ((T?) -> Unit)? = null
) = androidx.lifecycle.liveData(job + Dispatchers.IO, block = GetOperationCoroutine(
    remoteCall,
    shouldFetchFunc,
    dispatcher,
    databaseCallBack,
    localCall,
    null,
    predicate,
    fetchResult
))
