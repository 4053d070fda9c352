package app.user

import app.callback.ImageUtils

/**
 * Function that maps a trigger to the result of [ImageUtils.fromRepository] for [repository].
 */
class RepositoryAction(
    private val repository: UserRepository,
) : (Unit) -> Any? {
    /**
     * The Unit argument is ignored, so every call asks ImageUtils again.
     */
    override fun invoke(it: Unit): Any? = ImageUtils.fromRepository(repository)
}
