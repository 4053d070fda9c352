package gochat.thai.app.data.repository.message.remote

/**
 * The message API's remote data source (MessageRepository.remoteSource), under the name that the
 * message calls of app.message.remote extend.
 */
typealias MessageRemoteDataSource = app.message.remote.MediaUploader
