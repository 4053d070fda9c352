package user.remote.coroutines

/** Removes the profile photo (`profile/avatar/delete`). */
class DeleteAvatarCoroutine(
    private val repository: UserRemoteDataSource
) {
    suspend operator fun invoke() = repository.deleteAvatar()
}
