package user.remote.coroutines

/** Confirms a new email with its code (`profile/email/verify`). */
class VerifyEmailCoroutine(
    private val repository: UserRemoteDataSource,
    private val email: String,
    private val code: String,
    private val referenceCode: String
) {
    suspend operator fun invoke() = repository.verifyEmail(email, code, referenceCode)
}
