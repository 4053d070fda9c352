/*
 * Requests the file message configuration from the repository's remote source and hands back the
 * wrapped resource unprocessed.
 */
package data.repository.system

import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

internal class FileConfigFetchStep(private val repository: SystemAppRepository) {

	suspend operator fun invoke(): Resource<Containers<FileMessageConfig>> =
		repository.remoteSource.getFileAppConfig()
}
