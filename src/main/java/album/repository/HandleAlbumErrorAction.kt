/*
 * Checks the Containers payload of a resource and asks the local store to reload this album for
 * one particular server code.
 */
package album.repository

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers

class HandleAlbumErrorAction(private val repository: AlbumRepository, private val sessionId: String,private val albumId: String) {
    /**
     * Null data or any other code leaves everything unchanged.
     */
    operator fun invoke(resource: Resource<*>) {
        (resource.data as Containers<*>?)?.let {
            // Server error code 8005 triggers a local album update
            if(it.code == "8005"){
                repository.localStore.loadAlbum(sessionId,albumId, true)
            }
        }
    }
}
