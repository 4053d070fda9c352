/*
 * Wraps the delete-message call of the API service in two forms: a suspending extension on the
 * remote data source, and a function returning a lambda that makes the same call only when
 * invoked.
 */
package app.message.remote

import gochat.thai.app.data.remote.model.Containers
import retrofit2.Response
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

/**
 * The event body is forwarded unchanged, and the caller receives the raw Retrofit response, status
 * code included.
 */
suspend fun MessageRemoteDataSource.deleteMessage(messageEventBody: MessageEventBody): Response<Containers<MessageEventBody>> {
	return apiService.deleteMessage(messageEventBody)
}

/** The delete call for MediaUploader.execute. */
fun DeleteMessageContinuation(source: MessageRemoteDataSource, messageEventBody: MessageEventBody): suspend () -> Response<Containers<MessageEventBody>> =
	{ source.apiService.deleteMessage(messageEventBody) }
