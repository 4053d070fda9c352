package user.remote.coroutines

/** Requests the code that confirms the current email (`profile/email/check/request`). */
class CheckEmailCoroutine(
    private val repository: UserRemoteDataSource,
    private val email: String
) {
    suspend operator fun invoke() = repository.checkEmail(email)
}
