/*
 * Turns Retrofit responses into Resource values for repositories, sorting them into success,
 * empty, version update, maintenance, unauthorized and error states. Suspending calls go through
 * getResult and callback calls through enqueueCall. Both end in handleResponse, which falls back
 * to handleFailureResponse and then validateErrorStatusCode. Update and maintenance codes and HTTP
 * 401 are posted on the EventBus from the main thread. A maintenance answer subscribes a retry of
 * the request to RetryCallService events, and those subscriptions sit in one shared set that the
 * next handled response clears.
 */
package app.data.repository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import model.AppUpdateCode
import app.event.AppUpdateEvent
import app.event.EventBus
import app.event.RetryCallService
import app.event.UserExpiredEvent
import app.network.interceptor.Resource
import app.storage.UiText2
import com.google.gson.Gson
import org.koin.java.KoinJavaComponent
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * The context is only Dispatchers.IO, so the coroutines launched by enqueueCall run on the IO pool
 * with no parent job.
 */
abstract class BaseRemoteDataSource : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    // Holds the retry subscriptions made while the server is in maintenance
    private val maintenance by lazy { CompositeDisposable() }

    /**
     * The response is kept only when there is no further page to load or pagination is absent;
     * items and nextPage drive the caller's paging.
     */
    class PageResult<T>(
        var response: Resource<Containers<List<T>>>? = null,
    ) {
        var nextPage = 0
        var items: List<T> = ArrayList()

        // Replaces the list held by the wrapped response
        fun updateData(list: List<T>) {
            response?.data?.data = list
        }
    }

    /**
     * Example: a load-more page with currentPage 2 gives no response, that page's items and
     * nextPage 3. A last page with currentPage 2 keeps the response and nextPage 2. A null
     * currentPage counts as 0.
     */
    suspend fun <T> getRecursivelyResult(request: suspend () -> Response<Containers<List<T>>>): PageResult<T> {
        val response = getResult { request() }
        val data = response.data
        val pagination = data?.pagination
        if (data == null  || pagination == null) {
           return PageResult(response = response)
        }
        return if (pagination.isLoadMore()) {
            PageResult<T>().apply {
                items = data.data ?: ArrayList()
                nextPage = (pagination.currentPage ?: 0) + 1
            }
        } else {
            PageResult(response = response).apply {
                items = data.data ?: ArrayList()
                nextPage = pagination.currentPage ?: 0
            }
        }
    }

    /**
     * A response with a body goes straight to handleResponse. A null body is thrown as an
     * HttpException so that the catch branch sends it to handleResponse too.
     */
    suspend fun <T> getResult(request: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = request()
            if (response.body() != null) {
                handleResponse(request, response)
            } else {
                throw HttpException(response)
            }
        } catch (e: Throwable) {
            Timber.d(e.message)
            // Cancellation is rethrown so coroutine cancellation still propagates.
            // SocketTimeoutException is tested before IOException, its supertype, so a timeout
            // yields a plain error rather than a network error.
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Resource.error()
                is IOException -> Resource.networkError()
                is HttpException -> {
                    // The cast is unchecked. A missing error response gives a plain error.
                    val response = e.response() as? Response<T> ?: return Resource.error()
                    handleResponse(request, response)
                }
                else -> Resource.error()
            }
        }
    }

    /**
     * Passes a null request to handleResponse, so a maintenance retry has no request to run again
     * for enqueued calls.
     */
    fun <T> enqueueCall(call: Call<T>, onResult: (Resource<T>) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                launch {
                    // A cancelled call is recognised only by its message text and is flagged
                    // through canceled, so callers can tell it from a real failure.
                    if (t.message?.contains("Canceled") == true) {
                        val resource: Resource<T> = Resource.error<T>(t.message ?: "").also { it.canceled = true }
                        onResult.invoke(resource)
                    } else {
                        val resource: Resource<T> = Resource.error<T>(t.message ?: "")
                        onResult.invoke(resource)
                    }
                }
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                launch {
                    onResult.invoke(handleResponse(null, response))
                }
            }
        })
    }

    /**
     * Bodies that are not a BaseResponse skip the app-code checks and go straight to HTTP status
     * handling.
     */
    private suspend fun <T> handleFailureResponse(request: (suspend () -> Response<T>)?, response: Response<T>): Resource<T> {
        val baseResponse = response.body() as? BaseResponse
            ?: return validateErrorStatusCode(response)

        // Codes are matched case-insensitively. A null or unknown code becomes NONE, which is
        // handled as an ordinary error below.
        val updateCode = baseResponse.code
            ?.let { code ->
                AppUpdateCode.values().firstOrNull { code.equals(it.value, ignoreCase = true) } ?: AppUpdateCode.NONE
            } ?: AppUpdateCode.NONE

        val event = AppUpdateEvent(
            code = updateCode,
            message = baseResponse.message,
            description = baseResponse.description,
            url = baseResponse.storeLink
        )

        when (updateCode) {
            AppUpdateCode.FORCE,
            AppUpdateCode.OPTION -> {
                withContext(Dispatchers.Main) {
                    EventBus.post(event)
                }
                // The body is still returned alongside the VERSION status.
                return Resource(Resource.ResourceStatus.VERSION, response.body(), null, null)
            }

            AppUpdateCode.MAINTENANCE -> {
                withContext(Dispatchers.Main) {
                    EventBus.post(event)
                }
                // Retry the request once the app signals that the service is back
                val subscriber = EventBus.observe(RetryCallService::class.java)
                    .subscribe(RetryConsumer(this, request), Functions.ON_ERROR_MISSING)
                // RetryConsumer receives this source and the request, which is null for calls made
                // through enqueueCall.
                maintenance.add(subscriber)
                return Resource(Resource.ResourceStatus.MAINTENANCE, response.body(), null, null)
            }

            else -> {
                return validateErrorStatusCode(response)
            }
        }
    }

    private suspend fun <T> handleResponse(request: (suspend () -> Response<T>)?, response: Response<T>): Resource<T> {
        // Any answer ends the wait for maintenance: pending retries are dropped (the set stays
        // usable for the next maintenance answer).
        maintenance.clear()

        // Success needs all three checks: an HTTP 2xx status, a BaseResponse body and its
        // isSuccess flag. Anything else is handled as a failure.
        return if (response.isSuccessful && response.body() is BaseResponse && (response.body() as BaseResponse).isSuccess) {
            response.body()?.let { body ->
                val empty = when (body) {
                    is Containers<*> -> (body.data as? List<*>)?.isEmpty()
                    is List<*> -> (body as? List<*>)?.isEmpty()
                    else -> null
                }
                // A Containers whose data is an empty list, or a body that is an empty List, gives
                // EMPTY. Every other body gives success.
                if (empty == true) {
                    Resource(Resource.ResourceStatus.EMPTY, body, null, null)
                } else {
                    Resource.success(body)
                }
            } ?: validateErrorStatusCode(response)
        } else {
            handleFailureResponse(request, response)
        }
    }

    private suspend fun <T> validateErrorStatusCode(response: Response<T>): Resource<T> {
        // A non-blank error body is parsed with the Gson instance from Koin as Containers, and a
        // parse failure leaves it null. Without an error body, the response body is used if it is
        // a BaseResponse.
        val errorResponse: BaseResponse? = if (response.errorBody() != null) {
            try {
                val body = response.errorBody()?.string()
                if (body.isNullOrEmpty()) null else KoinJavaComponent.get<Gson>(Gson::class.java).fromJson(body, Containers::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            response.body() as? BaseResponse
        }

        // With no server message, the text comes from the string provider, given two resource ids.
        val message = errorResponse?.message
            ?: UiText2.UiTextProvider.getInstance().getString(R.string.tag_general_dialog_035, R.string.def_general_dialog_035)

        if (response.code() != 401) {
            return try {
                // Any exception while building the failure result falls back to a plain error.
                Resource.failure(message, errorResponse as T)
            } catch (e: Exception) {
                Resource.error()
            }
        } else {
            // An HTTP 401 posts UserExpiredEvent on the main thread and returns UNAUTHORIZED with
            // no data.
            withContext(Dispatchers.Main) { EventBus.post(UserExpiredEvent(message)) }
            return Resource(Resource.ResourceStatus.UNAUTHORIZED, null, null, null)
        }
    }
}
