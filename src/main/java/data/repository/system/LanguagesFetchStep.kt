/*
 * Fetches the supported languages through the repository's remote source and returns that result
 * as is.
 */
package data.repository.system

internal class LanguagesFetchStep(private val repository: SystemAppRepository) {

	suspend operator fun invoke() =
		repository.remoteSource.getLanguagesSupported()
}
