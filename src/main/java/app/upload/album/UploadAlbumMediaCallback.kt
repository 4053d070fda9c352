package app.upload.album

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers

/**
 * The server's answer to one album item: a success moves the task on to the next item, an error
 * fails the task (see UploadResponseCoroutine).
 */
class UploadAlbumMediaCallback(
    private val task: AlbumUploadTask,
    private val index: Int,
    private val media: ResultMedia
) : (Resource<Containers<ResultMedia>>) -> Unit {
    override fun invoke(resource: Resource<Containers<ResultMedia>>) {
        UploadResponseCoroutine(resource, task, index).run()
    }
}
