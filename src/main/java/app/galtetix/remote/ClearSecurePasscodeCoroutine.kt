package app.galtetix.remote

/**
 * `clearSecurePasscode` via Kotlin coroutine
 */
class ClearSecurePasscodeCoroutine(
  private val dataSource: GalteTixRemoteDataSource
) {

  /**
   * Sends no parameters and passes back the API result untyped.
   */
  suspend operator fun invoke(): Any? {
    return dataSource.apiService.clearSecurePasscode()
  }

}
