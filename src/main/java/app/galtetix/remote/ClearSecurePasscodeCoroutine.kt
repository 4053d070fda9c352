/*
 * Calls clearSecurePasscode with no parameters and returns the Response<BaseResponse> as received.
 */
package app.galtetix.remote

import retrofit2.Response
import gochat.thai.app.data.remote.model.BaseResponse

/**
 * `clearSecurePasscode` via Kotlin coroutine
 */
class ClearSecurePasscodeCoroutine(
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Response<BaseResponse> {
    return dataSource.apiService.clearSecurePasscode()
  }

}
