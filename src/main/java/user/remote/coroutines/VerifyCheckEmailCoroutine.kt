package user.remote.coroutines

/** Confirms the current email with its code (`profile/email/check/verify`). */
class VerifyCheckEmailCoroutine(
    private val repository: UserRemoteDataSource,
    private val email: String,
    private val code: String,
    private val referenceCode: String
) {
    suspend operator fun invoke() = repository.verifyCheckEmail(email, code, referenceCode)
}
