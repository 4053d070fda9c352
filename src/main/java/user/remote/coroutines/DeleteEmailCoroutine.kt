package user.remote.coroutines

/** Removes the account email (`profile/email/remove`). */
class DeleteEmailCoroutine(
    private val repository: UserRemoteDataSource
) {
    suspend operator fun invoke() = repository.deleteEmail()
}
