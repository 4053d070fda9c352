package network

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Lets an endpoint return RxJava's Observable<T> or Single<T> (T the body, or Response<...> for
 * the whole answer); the call runs on the IO scheduler when subscribed. Any other return type
 * (Call, suspend functions) is left to Retrofit's own adapters.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        if (raw != Observable::class.java && raw != Single::class.java) return null
        val inner = (returnType as? ParameterizedType)?.let { getParameterUpperBound(0, it) }
            ?: throw IllegalStateException("${raw.simpleName} return type must be parameterized")
        val wantsResponse = getRawType(inner) == retrofit2.Response::class.java
        val bodyType = if (wantsResponse) {
            getParameterUpperBound(0, inner as? ParameterizedType
                ?: throw IllegalStateException("Response must be parameterized"))
        } else inner
        return RxCallAdapter<Any>(bodyType, wantsResponse, raw == Single::class.java)
    }

    private class RxCallAdapter<R : Any>(
        private val bodyType: Type,
        private val wantsResponse: Boolean,
        private val single: Boolean,
    ) : CallAdapter<R, Any> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<R>): Any {
            val observable = Observable.fromCallable<Any> {
                // Each subscription runs its own copy of the call.
                val response = call.clone().execute()
                when {
                    wantsResponse -> response
                    response.isSuccessful -> response.body() ?: throw HttpException(response)
                    else -> throw HttpException(response)
                }
            }.subscribeOn(Schedulers.io())
            return if (single) observable.singleOrError() else observable
        }
    }
}
