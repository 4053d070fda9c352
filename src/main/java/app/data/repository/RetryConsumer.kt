/*
 * Reruns a stored suspend request whenever a retry event arrives, launching it in the repository's
 * coroutine scope through getResult.
 */
package app.data.repository

import app.event.RetryCallService
import kotlinx.coroutines.launch
import io.reactivex.functions.Consumer
import retrofit2.Response

class RetryConsumer<T>(
    val repository: BaseRemoteDataSource,
    val block: (suspend () -> Response<T>)?
) : Consumer<RetryCallService> {

    override fun accept(t: RetryCallService) {
        block?.let { repository.launch { repository.getResult(it) } }
    }
}
